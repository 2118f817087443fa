/*
 * Shows a confirmation popup for a withdrawal; confirming it calls spinFissionCashWithdraw with
 * the method passed to invoke.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd

import android.content.Context

import com.lxj.xpopup.XPopup
import com.dorrivik.sysxuser.popup.TipsPop

private class ShowWithdrawalPopAction(
    private val ctx: Context,
    private val fra: CashWheelWithdraw3Fra,
) : (String) -> Unit {
    override fun invoke(withdrawMethod: String) {
        XPopup.Builder(ctx)
            .isViewMode(true)
            .asCustom(
                TipsPop(
                    ctx,
                    "温馨提示",
                    "是否确认提现",
                    "确认",
                    "取消",
                    call = object : () -> Unit {
                        override fun invoke() {
                            fra.spinFissionCashWithdraw(withdrawMethod)
                        }
                    },
                )
            )
            .show()
    }
}
