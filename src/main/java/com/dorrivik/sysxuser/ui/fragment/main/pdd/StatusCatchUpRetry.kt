/*
 * Retry action that asks the owner, each time it runs, to schedule another status catch-up if one
 * is needed.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd

/**
 * 状态补拉：再次按需调度补拉
 */
internal class StatusCatchUpRetry(
    private val owner: CashWheelWithdraw2Fra,
) : () -> Unit {
    override fun invoke() {
        owner.scheduleStatusCatchUpIfNeeded()
    }
}
