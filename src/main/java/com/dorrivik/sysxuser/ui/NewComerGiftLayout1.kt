/*
 * Layout resolver that ignores model and position and returns the fixed id.
 */
package com.dorrivik.sysxuser.ui

/** 新人礼包列表的类型布局：始终返回 [layout]。 */
internal class NewComerGiftLayout1(val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
