/*
 * Layout chooser that returns the same layout for any model and position.
 */
package com.dorrivik.sysxuser.ui

class XiTongListLayoutType1(
    private val layout: Int
): (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
