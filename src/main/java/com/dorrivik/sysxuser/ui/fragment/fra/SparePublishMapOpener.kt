/*
 * Zero-argument callback that asks SparePublishFra to open its map address selection.
 */
package com.dorrivik.sysxuser.ui.fragment.fra

class SparePublishMapOpener(val fra: SparePublishFra) : () -> Unit {
    override fun invoke() {
        fra.openSelectMapAddress()
    }

}
