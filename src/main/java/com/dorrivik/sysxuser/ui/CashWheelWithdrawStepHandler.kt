/*
 * Supplies a no-op step callback for places that require a handler.
 */
package com.dorrivik.sysxuser.ui

private object CashWheelWithdrawStepHandler : (CashWheelWithdrawStepUi) -> Unit {

    override fun invoke(step: CashWheelWithdrawStepUi) {
        // Default handler: does nothing
    }
}
