/*
 * Maps the three repeat choices to the integer that PAGView.setRepeatCount takes.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd.util

/**
 * [org.libpag.PAGView.setRepeatCount] 的类型安全封装。
 */
sealed class PagRepeatMode {
    /** 播一次即停 */
    object Once : PagRepeatMode()

    /** 无限循环 */
    object Loop : PagRepeatMode()

    /** 固定次数 [count] */
    data class Times(val count: Int) : PagRepeatMode()

    /**
     * Loop maps to 0, and Times passes count through with no range check.
     */
    fun toRepeatCount(): Int = when (this) {
        is Once -> 1
        is Loop -> 0
        is Times -> count
    }
}
