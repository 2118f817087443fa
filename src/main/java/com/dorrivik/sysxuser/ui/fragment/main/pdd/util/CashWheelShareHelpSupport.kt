/*
 * Starts share help from two sources: a token passed in the fragment's arguments, and a share code
 * read from the clipboard when the fragment resumes. The argument path runs at most once, as
 * decided by the caller's flag. The clipboard path needs a resumed, added fragment and a logged-in
 * user. It drops app-copied shares through CashWheelSelfClipboardGuard and sends only a code that
 * parses.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd.util

import android.util.Log
import androidx.fragment.app.Fragment
import com.dorrivik.sysxuser.utils.ClipboardBankCardUtils
import com.dorrivik.sysxuser.utils.LoginSessionHelper

/**
 * 转盘分享入口：启动参数携带的 pending token、回到前台读取剪贴板、延迟检查。
 * 需由持有 [Fragment] 环境的调用方在 onResume 等时机传入参数。
 */
object CashWheelShareHelpSupport {

    private const val TAG = "CashWheelShareHelp"
    const val ARG_PENDING_SHARE_TOKEN = "arg_cash_wheel_pending_share_token"
    /** 剪贴板延迟检查的延时（毫秒） */
    const val CLIPBOARD_CHECK_DELAY_MS = 500L

    /** 处理启动参数携带的分享 token：借助 isHandled / markHandled 只处理一次 */
    fun tryPendingShareHelpFromArguments(
        fragment: Fragment,
        isHandled: () -> Boolean,
        markHandled: () -> Unit
    ) {
        if (isHandled()) return
        val token = fragment.arguments?.getString(ARG_PENDING_SHARE_TOKEN)?.trim().orEmpty()
        if (token.isEmpty()) return
        // The flag is set before the request starts, so a repeat call returns early at the
        // isHandled check.
        markHandled()
        CashWheelHelpInvoker.requestHelp(fragment.requireContext(), token)
    }

    /** 回到前台读剪贴板，识别出分享码时发起助力 */
    fun tryClipboardShareHelpOnResume(fragment: Fragment, logTag: String = TAG) {
        // Passing this guard also means the fragment is attached, so the requireContext calls
        // below have a context.
        if (!fragment.isResumed || !fragment.isAdded) return
        if (!LoginSessionHelper.isLoggedIn()) return

        val clipboardText = ClipboardBankCardUtils.getClipboardText(fragment.requireContext())?.trim().orEmpty()
        Log.d(logTag, "tryClipboardShareHelpOnResume: clipboardText.length=${clipboardText.length}")
        if (clipboardText.isEmpty()) return
        if (CashWheelSelfClipboardGuard.shouldIgnoreClipboardHelp(fragment.requireContext(), clipboardText)) {
            Log.d(logTag, "tryClipboardShareHelpOnResume: skip app self-copied share")
            return
        }

        val code = CashWheelHelper.parseCashWheelShareCode(clipboardText) ?: return
        CashWheelHelpInvoker.requestHelp(fragment.requireContext(), code)
    }

    /** The clipboard check a fragment runs when it comes back to the front. */
    fun runClipboardCheckIfNeeded(fragment: Fragment) = tryClipboardShareHelpOnResume(fragment)

    fun scheduleClipboardCheck(fragment: Fragment, runnable: Runnable) {
        // Removing first leaves one pending check. Two calls 100 ms apart run the runnable once,
        // 500 ms after the second call. With no view, nothing is posted.
        fragment.view?.removeCallbacks(runnable)
        fragment.view?.postDelayed(runnable, CLIPBOARD_CHECK_DELAY_MS)
    }

    fun cancelClipboardCheck(fragment: Fragment, runnable: Runnable) {
        fragment.view?.removeCallbacks(runnable)
    }
}
