/*
 * Clears HomeFra's redEnvelopePop and runs a deferred newcomer-gift check at most once.
 */
package com.dorrivik.sysxuser.ui.fragment.main

/**
 * 红包弹窗关闭回调：清空弹窗引用，有待处理的新人礼包时再查询其状态。
 */
internal class RedEnvelopeDismissCallback(private val fra: HomeFra) : () -> Unit {
    override fun invoke() {
        fra.redEnvelopePop = null
        if (fra.pendingShowNewComerAfterRedEnvelope) {
            // The flag is reset before the call, so a repeated dismissal skips the check.
            fra.pendingShowNewComerAfterRedEnvelope = false
            fra.newcomerGiftStatus(true)
        }
    }
}
