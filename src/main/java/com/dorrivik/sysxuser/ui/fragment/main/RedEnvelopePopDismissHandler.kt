/*
 * Dismisses the given popup, then always requests newcomer gift status. It neither checks the
 * pending flag nor clears redEnvelopePop.
 */
package com.dorrivik.sysxuser.ui.fragment.main

import com.dorrivik.sysxuser.popup.RedEnvelopePop

/**
 * 红包弹窗回调：关闭弹窗并查询新人礼包状态。
 */
internal class RedEnvelopePopDismissHandler(private val fra: HomeFra) : (RedEnvelopePop) -> Unit {
    override fun invoke(popup: RedEnvelopePop) {
        popup.dismiss()
        fra.newcomerGiftStatus(true)
    }
}
