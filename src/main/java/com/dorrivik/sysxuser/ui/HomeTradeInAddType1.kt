/*
 * Type selector that returns its constructor layout for every model and position.
 */
package com.dorrivik.sysxuser.ui

class HomeTradeInAddType1(private val layout: Int): (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
