/*
 * Layout resolver that ignores both arguments and returns the constructor layout.
 */
package com.dorrivik.sysxuser.ui

class CashWheelWithdrawLayoutType4(private val layout: Int) : Function2<Any?, Int, Int> {
    override fun invoke(p1: Any?, p2: Int): Int {
        return layout
    }
}
