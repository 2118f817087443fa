/*
 * Centered XPopup dialog that binds its layout in onCreate; both the close icon and the invite
 * button dismiss it, and onDismissListener fires from onDismiss rather than from either button.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd.pop

import android.content.Context
import com.elvora.extension.onClick
import com.lxj.xpopup.core.CenterPopupView
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.databinding.PopCashWheelFail2Binding

/**
 * 现金转盘未中奖弹窗
 */
class CashWheelFail2Pop(
    private val mContext: Context,
    private val call: () -> Unit,
    private val onDismissListener: () -> Unit = {}
) : CenterPopupView(mContext) {
    private lateinit var binding: PopCashWheelFail2Binding

    // Runs on every dismissal, whatever triggered it, so onDismissListener fires on both the close
    // and the invite path.
    override fun onDismiss() {
        super.onDismiss()
        onDismissListener()
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopCashWheelFail2Binding.bind(popupImplView)
        binding.ivDismiss.onClick {
            dismiss()
        }
        // dismiss is requested before call runs, so the callback starts while the popup is
        // closing.
        binding.tvGoInvite.onClick {
            dismiss()
            call()
        }
    }

    override fun getImplLayoutId() = R.layout.pop_cash_wheel_fail_2
}
