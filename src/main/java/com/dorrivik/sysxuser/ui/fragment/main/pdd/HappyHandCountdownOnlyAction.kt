/*
 * Shared stateless callback whose body is empty, so invoking it does nothing.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd

private object HappyHandCountdownOnlyAction : () -> Unit {
    override fun invoke() {
        // 播放完成，无需处理
    }
}
