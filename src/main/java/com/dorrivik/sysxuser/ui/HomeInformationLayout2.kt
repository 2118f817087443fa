/*
 * Layout picker that returns its fixed layout id whatever the model or position.
 */
package com.dorrivik.sysxuser.ui

class HomeInformationLayout2(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
