/*
 * Wraps a fragment so that invoking it calls refreshCashWheelStatusAfterRevive on that fragment.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd

private class FailPopRefreshAction(
    private val fra: CashWheelWithdraw3Fra,
) : () -> Unit {
    override fun invoke() {
        fra.refreshCashWheelStatusAfterRevive()
    }
}
