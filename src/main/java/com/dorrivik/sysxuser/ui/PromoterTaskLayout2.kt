/*
 * Fixed-layout resolver: both arguments are ignored and layout is returned.
 */
package com.dorrivik.sysxuser.ui

internal class PromoterTaskLayout2(val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
