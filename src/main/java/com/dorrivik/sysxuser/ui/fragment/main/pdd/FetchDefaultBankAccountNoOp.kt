/*
 * Supplies a no-argument callback whose invocation has no effect whatsoever.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd

private object FetchDefaultBankAccountNoOp : () -> Unit {
    override fun invoke() {
    }
}
