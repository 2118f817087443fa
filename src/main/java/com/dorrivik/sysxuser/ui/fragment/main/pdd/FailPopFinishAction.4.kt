package com.dorrivik.sysxuser.ui.fragment.main.pdd

private class FailPopFinishAction(
    private val fra: CashWheelWithdraw3Fra,
) : () -> Unit {
    override fun invoke() {
        // Does nothing if no activity is attached to the fragment.
        fra.act?.finish()
    }
}
