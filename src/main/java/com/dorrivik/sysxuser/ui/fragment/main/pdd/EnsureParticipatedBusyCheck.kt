/*
 * Wraps a fragment query as a no-argument Boolean function, asking afresh on each call.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd

private class EnsureParticipatedBusyCheck(private val fra: CashWheelSprint1Fra) : () -> Boolean {
    override fun invoke(): Boolean = fra.areSprintOverlayContainersBusyForParticipatedPag()
}
