/*
 * Adapts a given callback, forwarding each invocation directly to onDone.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd

private class RefreshCachedUserAfterWxBindAction(
    private val onDone: () -> Unit,
) : () -> Unit {
    override fun invoke() = onDone()
}
