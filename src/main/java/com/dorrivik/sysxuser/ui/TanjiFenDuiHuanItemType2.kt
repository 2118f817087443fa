/*
 * Returns its stored layout id regardless of model and position.
 */
package com.dorrivik.sysxuser.ui

class TanjiFenDuiHuanItemType2(private val layout: Int): (Any,Int)->Int{
    override fun invoke(model: Any, position: Int): Int = layout
}
