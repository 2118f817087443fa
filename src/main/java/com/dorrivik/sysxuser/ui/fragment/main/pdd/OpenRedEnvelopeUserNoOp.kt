/*
 * A single shared function object that does nothing when invoked.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd

internal object OpenRedEnvelopeUserNoOp : () -> Unit {
    override fun invoke() {}
}
