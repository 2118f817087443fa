/*
 * A callback bound to a fragment and a method; invoking it calls spinFissionCashWithdraw with that
 * method.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd

private class ShowWithdrawalPopConfirmAction(
    private val fra: CashWheelWithdraw3Fra,
    private val withdrawMethod: String,
) : () -> Unit {
    override fun invoke() {
        fra.spinFissionCashWithdraw(withdrawMethod)
    }
}
