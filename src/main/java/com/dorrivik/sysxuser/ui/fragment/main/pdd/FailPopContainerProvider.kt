package com.dorrivik.sysxuser.ui.fragment.main.pdd

import android.view.ViewGroup

private class FailPopContainerProvider(
    private val fra: CashWheelWithdraw3Fra,
) : () -> ViewGroup? {
    // No container while the binding has not been set yet.
    override fun invoke(): ViewGroup? =
        try {
            fra.binding.containerView2
        } catch (e: UninitializedPropertyAccessException) {
            // Only an unset binding yields null.
            null
        }
}
