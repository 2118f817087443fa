/*
 * A singleton no-argument callback; calling it performs no action at all.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd

private object FetchUserInfoNoOp : () -> Unit {
    override fun invoke() {
    }
}
