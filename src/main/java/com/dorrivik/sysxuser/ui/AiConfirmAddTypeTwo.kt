/*
 * Returns the layout id given at construction for every model and position.
 */
package com.dorrivik.sysxuser.ui

/**
 * 无论数据与位置，始终返回固定的布局。
 */
class AiConfirmAddTypeTwo(private val layout: Int) : Function2<Any, Int, Int> {

    override fun invoke(model: Any, position: Int) = layout
}
