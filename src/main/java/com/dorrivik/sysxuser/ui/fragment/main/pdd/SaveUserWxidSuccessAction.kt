/*
 * When invoked, resumes a pending WeChat withdrawal with method "1", provided the cached user has
 * a unionid.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd

import com.hjq.toast.Toaster

private class SaveUserWxidSuccessAction(
    private val fra: CashWheelWithdraw3Fra,
) : () -> Unit {
    override fun invoke() {
        if (!fra.pendingContinueWeChatWithdraw) return
        // The flag is cleared before the unionid check, so any later call returns early whether or
        // not this one withdrew.
        fra.pendingContinueWeChatWithdraw = false
        val unionid = fra.cachedUser?.unionid
        if (unionid.isNullOrBlank()) {
            Toaster.show("微信绑定失败，请重试")
            return
        }
        fra.spinFissionCashWithdraw("1")
    }
}
