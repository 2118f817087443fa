/*
 * Returns the fixed layout id for every item, ignoring model and position.
 */
package com.dorrivik.sysxuser.ui

class ActivityListType1(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }

}
