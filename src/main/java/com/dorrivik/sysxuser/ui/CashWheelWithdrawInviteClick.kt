/*
 * Adapts a step callback into a view click listener that passes along the captured step.
 */
package com.dorrivik.sysxuser.ui

import android.view.View

private class CashWheelWithdrawInviteClick(
    private val onInviteClick: (CashWheelWithdrawStepUi) -> Unit,
    private val bean: CashWheelWithdrawStepUi
) : (View) -> Unit {

    override fun invoke(view: View) {
        onInviteClick(bean)
    }
}
