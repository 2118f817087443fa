/*
 * Posts a help request for a share token and reports the result through an optional callback and
 * an optional toast. The three volatile fields act as one process-wide gate shared by all callers.
 * inFlight refuses new requests until the success or error callback clears it. lastShareToken and
 * lastHelpAtMs refuse the same token again within the debounce window. The gate is checked and
 * updated inside one synchronized block, while clipboard clearing and the network call run after
 * the lock is released.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd.util

import android.content.Context
import android.util.Log

import com.hjq.toast.Toaster
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelHelpBean
import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelHelpInfo
import com.dorrivik.sysxuser.utils.ClipboardBankCardUtils
import com.dorrivik.sysxuser.utils.OkHttpUtils

import java.util.HashMap

/**
 * 金币转盘助力统一调用入口。
 * 请求进行中时不再重复发起；同一 token 在 5 秒窗口内的重复调用会被去重拦截。
 */
object CashWheelHelpInvoker {

    private const val TAG = "CashWheelHelpInvoker"
    /**
     * The window counts from when the last request was accepted. Example: if a token is accepted
     * at 1000 ms, the same token at 5999 ms is skipped, but at 6000 ms it is allowed because
     * 6000-1000 is not below 5000.
     */
    private const val DEBOUNCE_MS = 5_000L

    @Volatile
    private var inFlight = false
    @Volatile
    private var lastShareToken: String? = null
    @Volatile
    private var lastHelpAtMs: Long = 0L

    fun requestHelp(
        context: Context,
        shareToken: String,
        clearClipboard: Boolean = true,
        showToast: Boolean = true,
        onResult: ((CashWheelHelpBean?, CashWheelHelpInfo?) -> Unit)? = null
    ) {
        val token = shareToken.trim()
        if (token.isEmpty()) return

        synchronized(this) {
            val now = System.currentTimeMillis()
            // Any token is refused while a request is running, even a different one, and skipped
            // calls never invoke onResult.
            if (inFlight) {
                Log.d(TAG, "skip help: request in flight, token=$token")
                return
            }
            // Only the last token is remembered, so alternating between two tokens is never
            // debounced.
            if (token == lastShareToken && now - lastHelpAtMs < DEBOUNCE_MS) {
                Log.d(TAG, "skip help: debounced, token=$token")
                return
            }
            // These are recorded before sending, so a failed request still starts the window for
            // this token.
            inFlight = true
            lastShareToken = token
            lastHelpAtMs = now
        }

        // The clipboard is cleared before the server answers, whatever the outcome.
        if (clearClipboard) {
            ClipboardBankCardUtils.clearClipboard(context.applicationContext)
        }

        val params = HashMap<String, Any>()
        params["shareToken"] = token
        OkHttpUtils.postData(
            context,
            Url.cashWheelHelp,
            params,
            CashWheelHelpInfo::class.java,
            { helpInfo ->
                inFlight = false
                // The callback gets both the data part and the whole response, either of which may
                // be null, and it runs before any toast.
                onResult?.invoke(helpInfo?.data, helpInfo)
                if (showToast) {
                    // A result of "0" counts as success. Otherwise a blank note falls back to the
                    // default failure text.
                    if (helpInfo?.result == "0") {
                        Toaster.show(helpInfo.resultNote ?: "助力成功")
                    } else {
                        Toaster.show(helpInfo?.resultNote.orEmpty().ifBlank { "助力失败" })
                    }
                }
            },
            {
                // The error path only releases the gate, with no callback and no toast.
                inFlight = false
            },
            false
        )
    }
}
