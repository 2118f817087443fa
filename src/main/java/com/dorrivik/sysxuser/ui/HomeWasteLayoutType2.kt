/*
 * Returns the same layout id for every item and position given.
 */
package com.dorrivik.sysxuser.ui

class HomeWasteLayoutType2(private val layout: Int) : (Any, Int) -> Int? {
    override fun invoke(p1: Any, p2: Int): Int? {
        return layout
    }
}
