/*
 * A single shared callback that takes no arguments and does nothing.
 */
package com.dorrivik.sysxuser.ui.fragment.publish

private object NoOpSelectViewCallback : Function0<Unit> {
    override fun invoke() {}
}
