/*
 * Shows a centered popup with a withdrawal amount; the invite button closes it and then runs the
 * supplied callback.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd.pop

import android.content.Context
import com.elvora.extension.onClick
import com.lxj.xpopup.core.CenterPopupView
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.databinding.PopCashWheelInviteBinding

class CashWheelInvitePop(
    private val mContext: Context,
    private val withdrawAmountText: String = "29.9元",
    private val call: () -> Unit,
    private val onDismissListener: () -> Unit = {}
) : CenterPopupView(mContext) {

    private lateinit var binding: PopCashWheelInviteBinding

    // Runs the caller's listener after each dismissal, including the one the invite button
    // triggers.
    override fun onDismiss() {
        super.onDismiss()
        onDismissListener.invoke()
    }

    override fun onCreate() {
        super.onCreate()
        // The layout is bound here because popupImplView only exists after creation.
        binding = PopCashWheelInviteBinding.bind(popupImplView)
        binding.tvWithdrawAmount.text = withdrawAmountText

        binding.ivDismiss.onClick { dismiss() }
        binding.tvGoInvite.onClick {
            dismiss()
            call.invoke()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.pop_cash_wheel_invite
}
