/*
 * Feeds a cash-wheel help token into CashWheelHelpInvoker from one of two sources: a token passed
 * in the fragment's arguments when the page is entered, or a share code read from the clipboard
 * when the page resumes. Both paths need a logged-in session and a non-blank token. Both end in
 * invokeHelp with clipboard clearing on and toasts off, so the caller learns the outcome only
 * through onResult. The caller, not this object, keeps the "argument already handled" flag through
 * the two lambdas.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd.util

import androidx.fragment.app.Fragment

import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelHelpBean
import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelHelpInfo
import com.dorrivik.sysxuser.utils.ClipboardBankCardUtils
import com.dorrivik.sysxuser.utils.LoginSessionHelper

/**
 * 金币转盘助力入口统一逻辑：处理页面参数中的待助力 token 以及剪贴板中的分享口令。
 */
object CashWheelHelpEnterSupport {

    fun requestOnEnter(
        fragment: Fragment,
        pendingArgHandled: () -> Boolean,
        markPendingArgHandled: () -> Unit,
        onResult: (CashWheelHelpBean?, CashWheelHelpInfo?) -> Unit
    ) {
        // Checked first so the argument token is sent at most once while the caller's flag stays
        // set.
        if (pendingArgHandled()) return
        val token = fragment.arguments?.getString("arg_cash_wheel_pending_share_token")?.trim().orEmpty()
        if (token.isEmpty() || !LoginSessionHelper.isLoggedIn()) return
        // The flag is only set after the login check passes, so a logged-out entry can still use
        // the token on a later call.
        markPendingArgHandled()
        invokeHelp(fragment, token, clearClipboard = true, onResult = onResult)
    }

    fun tryClipboardOnResume(
        fragment: Fragment,
        onResult: (CashWheelHelpBean?, CashWheelHelpInfo?) -> Unit
    ) {
        // The clipboard is only read while the fragment is added and resumed, which requireContext
        // below depends on.
        if (!fragment.isResumed || !fragment.isAdded || !LoginSessionHelper.isLoggedIn()) return
        val clip = ClipboardBankCardUtils.getClipboardText(fragment.requireContext())?.trim().orEmpty()
        if (clip.isEmpty()) return
        // Text the guard matches for this context is dropped before any parsing.
        if (CashWheelSelfClipboardGuard.shouldIgnoreClipboardHelp(fragment.requireContext(), clip)) {
            return
        }
        // Text that is not a share code stops here and leaves the clipboard untouched.
        val code = CashWheelHelper.parseCashWheelShareCode(clip) ?: return
        invokeHelp(fragment, code, clearClipboard = true, onResult = onResult)
    }

    fun invokeHelp(
        fragment: Fragment,
        shareToken: String,
        clearClipboard: Boolean,
        onResult: (CashWheelHelpBean?, CashWheelHelpInfo?) -> Unit
    ) {
        // A blank token returns silently, so onResult is never called.
        val token = shareToken.trim()
        if (token.isEmpty()) return
        CashWheelHelpInvoker.requestHelp(
            fragment.requireContext(),
            token,
            clearClipboard = clearClipboard,
            showToast = false,
            onResult = onResult
        )
    }
}
