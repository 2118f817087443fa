/*
 * When invoked, asks the fragment to show its final stage with a countdown, passing along the
 * overlay helper captured at construction.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd

import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.PagViewHelper

private class HappyHandSecondClickAction(private val fra: CashWheelSprint1Fra, private val overlay: PagViewHelper) : () -> Unit {
    override fun invoke() {
        fra.showFinalStageWithCountdown(overlay)
    }
}
