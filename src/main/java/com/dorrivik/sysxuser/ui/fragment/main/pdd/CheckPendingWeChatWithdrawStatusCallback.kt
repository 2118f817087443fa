/*
 * Provides a callback that, when invoked, does nothing at all.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd

private object CheckPendingWeChatWithdrawStatusCallback : () -> Unit {
    override fun invoke() {
    }
}
