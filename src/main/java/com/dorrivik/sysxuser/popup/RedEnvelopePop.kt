/*
 * A centered popup whose four texts are fixed at construction. The confirm and tips actions are
 * passed in, and closeAction runs on every close.
 */
package com.dorrivik.sysxuser.popup

import android.content.Context
import com.elvora.extension.onClick
import com.lxj.xpopup.core.CenterPopupView
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.databinding.PopRedEnvelopeBinding

/**
 * 红包弹窗：标题、金额、提示与确认按钮。
 */
class RedEnvelopePop(
    mContext: Context,
    private val title: String,
    private val amount: String,
    private val tips: String,
    private val btnText: String,
    private val confirmAction: (RedEnvelopePop) -> Unit = { it.dismiss() },
    private val tipsAction: () -> Unit = {},
    private val closeAction: () -> Unit = {},
) : CenterPopupView(mContext) {

    private lateinit var binding: PopRedEnvelopeBinding

    override fun onCreate() {
        super.onCreate()
        binding = PopRedEnvelopeBinding.bind(popupImplView)
        binding.tvTitle.text = title
        binding.tvAmount.text = amount
        binding.tvTips.text = tips
        binding.tvConfirm.text = btnText
        binding.tvTips.onClick { tipsAction() }
        // confirmAction receives the popup itself, so it decides whether and when to close. By
        // default it just dismisses.
        binding.tvConfirm.onClick { confirmAction(this) }
        binding.ivClose.onClick { dismiss() }
    }

    override fun onDismiss() {
        super.onDismiss()
        // closeAction runs after super.onDismiss. It runs alike for the close icon, for a confirm
        // that dismisses, and for any other dismiss.
        closeAction()
    }

    override fun getImplLayoutId() = R.layout.pop_red_envelope
}
