/*
 * Centered XPopup dialog whose layout is bound in onCreate; the close icon and the invite button
 * each forward to a callback from the caller, and the invite button dismisses the popup first.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd.pop

import android.content.Context
import com.elvora.extension.onClick
import com.lxj.xpopup.core.CenterPopupView
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.databinding.PopCashWheelFail1Binding

/**
 * 现金转盘未中奖弹窗
 */
class CashWheelFail1Pop(
    private val mContext: Context,
    private val call: () -> Unit,
    private val onDismissListener: () -> Unit = {}
) : CenterPopupView(mContext) {
    private lateinit var binding: PopCashWheelFail1Binding

    override fun onCreate() {
        super.onCreate()
        binding = PopCashWheelFail1Binding.bind(popupImplView)
        // The close icon only invokes onDismissListener and never calls dismiss, so the popup
        // stays open unless that callback closes it.
        binding.ivDismiss.onClick {
            onDismissListener()
        }
        binding.tvGoInvite.onClick {
            dismiss()
            call()
        }
    }

    override fun getImplLayoutId() = R.layout.pop_cash_wheel_fail_1
}
