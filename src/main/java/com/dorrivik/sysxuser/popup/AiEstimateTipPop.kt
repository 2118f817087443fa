/*
 * A centered popup with two choices. Each choice closes the popup and then runs its own callback.
 */
package com.dorrivik.sysxuser.popup

import android.content.Context
import com.elvora.extension.onClick
import com.lxj.xpopup.core.CenterPopupView
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.databinding.PopAiEstimateTipBinding

/**
 * 估价提示：去估价或直接预约。
 */
class AiEstimateTipPop(
    mContext: Context,
    private val onConfirm: () -> Unit,
    private val onCancel: () -> Unit,
) : CenterPopupView(mContext) {

    override fun onCreate() {
        super.onCreate()
        val binding = PopAiEstimateTipBinding.bind(popupImplView)
        // dismissWith runs the callback only after the dismiss has finished, so whatever the
        // callback opens starts with this popup gone.
        binding.tvConfirm.onClick { dismissWith { onConfirm() } }
        binding.tvCancel.onClick { dismissWith { onCancel() } }
    }

    override fun getImplLayoutId() = R.layout.pop_ai_estimate_tip
}
