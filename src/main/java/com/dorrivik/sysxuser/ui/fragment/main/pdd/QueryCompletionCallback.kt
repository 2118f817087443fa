/*
 * Runs the optional wrapped callback when invoked, and does nothing when that callback is null.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd

internal class QueryCompletionCallback(
    private val onComplete: (() -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        onComplete?.invoke()
    }
}
