/*
 * Centered confirm dialog whose title, message and button labels replace the layout's text only
 * when they are not null. Cancel and the dismiss icon each run their own callback and then close.
 * Confirm closes first and runs call afterwards.
 */
package com.dorrivik.sysxuser.popup

import android.content.Context
import com.elvora.extension.clickNoRepeat
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.lxj.xpopup.core.CenterPopupView
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.databinding.PopTipsBinding

class TipsPop(
    mContext: Context,
    val title: String? = null,
    val content: String? = null,
    val right: String? = null,
    val left: String? = null,
    val leftShow: Boolean = true, // 是否显示左边按钮
    val deleteShow: Boolean = true, // 是否显示删除
    val call: () -> Unit = {},
    val cancelCall: () -> Unit = {},
    val dismissCall: () -> Unit = {},
) : CenterPopupView(mContext) {

    private lateinit var binding: PopTipsBinding

    override fun onCreate() {
        super.onCreate()
        binding = PopTipsBinding.bind(popupImplView)
        // Only visibility changes, so the click listeners set below still stay attached.
        if (leftShow == false) binding.tvCancel.gone()
        if (deleteShow == false) binding.imDismiss.gone()
        title?.apply {
            binding.tvHint.text = this
        }
        content?.apply {
            binding.tvContent.text = this
        }
        right?.apply {
            binding.tvConfirm.text = this
        }
        left?.apply {
            binding.tvCancel.text = this
        }
        binding.tvCancel.onClick {
            cancelCall()
            dismiss()
        }
        binding.imDismiss.onClick {
            dismissCall()
            dismiss()
        }
        binding.tvConfirm.clickNoRepeat(1000){
            // dismissWith runs call after the close finishes, so call can open another popup
            // without overlapping this one.
            dismissWith {
                call.invoke()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_tips
    }
}
