/*
 * Returns the same layout id for every item and position, ignoring both.
 */
package com.dorrivik.sysxuser.ui

class MineJoinListLayoutFn2(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(item: Any, position: Int): Int {
        return layout
    }
}
