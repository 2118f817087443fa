package com.dorrivik.sysxuser.ui.fragment.main.pdd

/**
 * Does nothing if the fragment has no activity.
 */
private class FailPopFinishAction(private val fra: CashWheelSprint1Fra) : () -> Unit {
    override fun invoke() {
        fra.act?.finish()
    }
}
