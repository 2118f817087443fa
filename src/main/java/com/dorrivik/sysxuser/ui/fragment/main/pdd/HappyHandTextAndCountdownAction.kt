package com.dorrivik.sysxuser.ui.fragment.main.pdd

/**
 * Shared stateless completion callback that deliberately does nothing when invoked.
 */
private object HappyHandTextAndCountdownAction : () -> Unit {
    override fun invoke() {
        // HappyHand PAG 播放完成回调，无需处理
    }
}
