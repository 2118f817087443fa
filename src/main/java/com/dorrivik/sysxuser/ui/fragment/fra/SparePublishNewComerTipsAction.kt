/*
 * Zero-argument action whose invoke does nothing at all when called.
 */
package com.dorrivik.sysxuser.ui.fragment.fra

object SparePublishNewComerTipsAction : () -> Unit {
    override fun invoke() {
    }
}
