/*
 * Position callback that ignores the position it receives.
 */
package com.dorrivik.sysxuser.ui

/** 签到列表的默认位置回调。 */
internal object SignInPositionListener : (Int) -> Unit {
    override fun invoke(p: Int) { /* 空实现 */ }
}
