/*
 * Ignores model and position and returns the layout given at construction.
 */
package com.dorrivik.sysxuser.ui

internal class FinanceV2SearchLayoutType1(private val layout:Int) : (Any, Int) -> Int{
    override fun invoke(model: Any, pos: Int): Int {
        return layout
    }
}
