/*
 * Turns a cash wheel share code, taken from the clipboard or a scanned text, into navigation to
 * the matching cash wheel page. A fragment calls onFragmentResume and onFragmentPause, which
 * schedule and cancel a delayed clipboard check. A guest who has a code goes straight to the open
 * page with the token. A logged-in user first triggers a status query, and the stage it returns
 * picks the target page. cashWheelStatus runs the same query without a share token, and a flag
 * stops two such queries from running at once.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd.util

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import com.hjq.toast.Toaster
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelInfo
import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelStage
import com.dorrivik.sysxuser.ui.fragment.main.pdd.CashWheelAppendFra
import com.dorrivik.sysxuser.ui.fragment.main.pdd.CashWheelFailFra
import com.dorrivik.sysxuser.ui.fragment.main.pdd.CashWheelOpenFra
import com.dorrivik.sysxuser.ui.fragment.main.pdd.CashWheelSprint1Fra
import com.dorrivik.sysxuser.ui.fragment.main.pdd.CashWheelSprint2Fra
import com.dorrivik.sysxuser.ui.fragment.main.pdd.CashWheelWithdraw1Fra
import com.dorrivik.sysxuser.ui.fragment.main.pdd.CashWheelWithdraw2Fra
import com.dorrivik.sysxuser.ui.fragment.main.pdd.CashWheelWithdraw3Fra
import com.dorrivik.sysxuser.utils.ClipboardBankCardUtils
import com.dorrivik.sysxuser.utils.LoginSessionHelper
import com.dorrivik.sysxuser.utils.OkHttpUtils

/**
 * Bound to one host fragment for its lifetime; delayMillis is the wait between a resume and the
 * clipboard read.
 */
class CashWheelHelper(
    private val fragment: Fragment,
    private val delayMillis: Long = 500L
) {

    /**
     * Set just before the cashWheelStatus request is sent and cleared in both its success and
     * failure callbacks, so a second call while one is in flight returns at once; the clipboard
     * status query never reads or sets it.
     */
    private var statusQueryInProgress = false

    /**
     * Runs after a delay, so it checks again that the fragment is still added and resumed. A
     * logged-in user's pending share token takes priority, and when one is returned the clipboard
     * is not read on that pass.
     */
    private val clipboardCommandRunnable = Runnable {
        if (!fragment.isResumed || !fragment.isAdded) return@Runnable
        if (!LoginSessionHelper.isLoggedIn()) {
            tryHandleGuestClipboardCommand()
        } else if (!tryResumeAfterGuestLogin()) {
            tryHandleClipboardCommand()
        }
    }

    /**
     * Removing before posting leaves at most one pending run, however often resume fires; with no
     * view nothing is scheduled.
     */
    fun onFragmentResume() {
        val view = fragment.view ?: return
        view.removeCallbacks(clipboardCommandRunnable)
        view.postDelayed(clipboardCommandRunnable, delayMillis)
    }

    /**
     * Cancels a pending run so the clipboard is not read once the fragment has paused.
     */
    fun onFragmentPause() {
        fragment.view?.removeCallbacks(clipboardCommandRunnable)
    }

    /**
     * Text with no recognised share code is ignored. A guest is sent to the open page without a
     * status query.
     */
    fun handleScannedShareCode(rawText: String) {
        if (!fragment.isAdded) return
        val code = parseCashWheelShareCode(rawText) ?: return
        if (!LoginSessionHelper.isLoggedIn()) {
            navigateGuestToOpenRedEnvelope(code)
            return
        }
        cashWheelStatusFromClipboard(code)
    }

    /**
     * Returns true only when a pending token was returned and a status query was started with it.
     */
    private fun tryResumeAfterGuestLogin(): Boolean {
        val shareToken = CashWheelGuestLoginSupport.consumePendingShareToken() ?: return false
        cashWheelStatusFromClipboard(shareToken)
        return true
    }

    private fun tryHandleGuestClipboardCommand() {
        if (!fragment.isAdded) return
        val context = fragment.context ?: return
        // A null clipboard becomes the empty string and returns at the next check.
        val clipboardText = ClipboardBankCardUtils.getClipboardText(context)?.trim().orEmpty()
        Log.d(TAG, "tryHandleGuestClipboardCommand: clipboardText=$clipboardText")
        if (clipboardText.isEmpty()) return
        // Text the app copied itself is skipped, so the user's own share is not treated as an
        // incoming code.
        if (CashWheelSelfClipboardGuard.shouldIgnoreClipboardHelp(context, clipboardText)) {
            Log.d(TAG, "tryHandleGuestClipboardCommand: skip app self-copied share")
            return
        }
        val code = parseCashWheelShareCode(clipboardText) ?: return
        navigateGuestToOpenRedEnvelope(code)
    }

    private fun navigateGuestToOpenRedEnvelope(shareToken: String) {
        val context = fragment.context ?: return
        // The clipboard is cleared before navigating so the same command is not handled again on
        // the next resume; on this path that also happens when the code came from a scan.
        ClipboardBankCardUtils.clearClipboard(context)
        // Guests get no status query, so the stage is UNKNOWN and no record id is passed.
        startCashWheelFragment(
            target = CashWheelOpenFra::class.java,
            stage = CashWheelStage.UNKNOWN,
            pendingShareToken = shareToken
        )
    }

    private fun tryHandleClipboardCommand() {
        if (!fragment.isAdded) return
        val context = fragment.context ?: return
        val clipboardText = ClipboardBankCardUtils.getClipboardText(context)?.trim().orEmpty()
        Log.d(TAG, "tryHandleClipboardCommand: clipboardText=$clipboardText")
        if (clipboardText.isEmpty()) return
        // Same self-copy guard as the guest path. The clipboard is only cleared once a code has
        // parsed, so unrelated clipboard text is left alone.
        if (CashWheelSelfClipboardGuard.shouldIgnoreClipboardHelp(context, clipboardText)) {
            Log.d(TAG, "tryHandleClipboardCommand: skip app self-copied share")
            return
        }
        val shareToken = parseCashWheelShareCode(clipboardText) ?: return
        ClipboardBankCardUtils.clearClipboard(context)
        cashWheelStatusFromClipboard(shareToken)
    }

    /**
     * Sends an empty body to the status endpoint and passes only a success callback. The share
     * token is never sent; it is handed to the target page.
     */
    private fun cashWheelStatusFromClipboard(shareToken: String) {
        val context = fragment.context ?: return
        OkHttpUtils.postData(
            context,
            Url.cashWheelStatus,
            hashMapOf<String, Any>(),
            CashWheelInfo::class.java,
            { info ->
                if (!fragment.isAdded) return@postData
                // Only a result of "0" counts as success, and a null response fails the same way.
                // Failures are only logged, with no toast.
                if (info?.result != "0") {
                    Log.w(TAG, "clipboard status failed: ${info?.resultNote}")
                    return@postData
                }
                val data = info?.data
                navigateFromClipboard(
                    stage = data?.stage ?: CashWheelStage.UNKNOWN,
                    recordId = data?.recordId,
                    shareToken = shareToken,
                    expireTime = data?.expireTime
                )
            }
        )
    }

    /**
     * Mirrors the stage mapping in cashWheelStatus, but every branch carries the share token.
     * UNKNOWN goes to the open page together with ACTIVITY_OPEN, and there is no check on status
     * "8" here.
     */
    private fun navigateFromClipboard(
        stage: CashWheelStage,
        recordId: String?,
        shareToken: String,
        expireTime: String? = null
    ) {
        // The stage itself is passed only to the open, fail and success pages; the other pages get
        // just the record id and token.
        when (stage) {
            CashWheelStage.ACTIVITY_OPEN, CashWheelStage.UNKNOWN -> startCashWheelFragment(
                CashWheelOpenFra::class.java,
                recordId = recordId,
                stage = stage,
                pendingShareToken = shareToken
            )

            CashWheelStage.APPEND_STAGE_1, CashWheelStage.APPEND_STAGE_2 ->
                startCashWheelFragment(CashWheelAppendFra::class.java, recordId = recordId, pendingShareToken = shareToken)

            CashWheelStage.FINAL_STAGE_1 ->
                startCashWheelFragment(CashWheelSprint1Fra::class.java, recordId = recordId, pendingShareToken = shareToken)

            CashWheelStage.FINAL_STAGE_2,
            CashWheelStage.FINAL_STAGE_3,
            CashWheelStage.FINAL_STAGE_4 ->
                startCashWheelFragment(CashWheelSprint2Fra::class.java, recordId = recordId, pendingShareToken = shareToken)

            CashWheelStage.FINAL_STAGE_5 ->
                startCashWheelFragment(CashWheelWithdraw1Fra::class.java, recordId = recordId, pendingShareToken = shareToken)

            CashWheelStage.WITHDRAW_STAGE_1,
            CashWheelStage.WITHDRAW_STAGE_2,
            CashWheelStage.WITHDRAW_STAGE_3,
            CashWheelStage.WITHDRAW_STAGE_4,
            CashWheelStage.WITHDRAW_STAGE_4A,
            CashWheelStage.WITHDRAW_STAGE_4B,
            CashWheelStage.WITHDRAW_STAGE_5,
            CashWheelStage.WITHDRAW_STAGE_6,
            CashWheelStage.WITHDRAW_STAGE_7,
            CashWheelStage.WITHDRAW_STAGE_8,
            CashWheelStage.WITHDRAW_STAGE_9,
            CashWheelStage.WITHDRAW_STAGE_10,
            CashWheelStage.WITHDRAW_STAGE_11,
            CashWheelStage.WITHDRAW_STAGE_PAY_VALUE,
            CashWheelStage.WITHDRAW_STAGE_REGENERATE,
            CashWheelStage.WITHDRAW_STAGE_ECO_MEDAL,
            CashWheelStage.WITHDRAW_COMPLETE ->
                startCashWheelFragment(CashWheelWithdraw2Fra::class.java, recordId = recordId, pendingShareToken = shareToken)

            CashWheelStage.ACTIVITY_FAIL ->
                startCashWheelFragment(
                    CashWheelFailFra::class.java,
                    recordId = recordId,
                    stage = stage,
                    pendingShareToken = shareToken
                )

            // Only the success page receives the expiry time.
            CashWheelStage.ACTIVITY_SUCCESS ->
                startCashWheelFragment(
                    CashWheelWithdraw3Fra::class.java,
                    recordId = recordId,
                    stage = stage,
                    expireTime = expireTime,
                    pendingShareToken = shareToken
                )

            else -> Log.d(TAG, "clipboard help skip: stage=$stage")
        }
    }

    /**
     * onSuccess runs only after a successful response while the fragment is still added, including
     * when the stage falls into the else branch. It does not run on failure, when the fragment is
     * detached, or when the call is skipped.
     */
    fun cashWheelStatus(onSuccess: (() -> Unit)? = null) {
        if (statusQueryInProgress) {
            Log.d(TAG, "cashWheelStatus: skip, query in progress")
            return
        }
        // With no context the method returns before setting the flag, so the flag cannot stay
        // stuck.
        val context = fragment.context ?: return
        statusQueryInProgress = true
        OkHttpUtils.postData(
            context,
            Url.cashWheelStatus,
            hashMapOf<String, Any>(),
            CashWheelInfo::class.java,
            { info ->
                statusQueryInProgress = false
                // The flag was cleared on the line above, before this check, so a detached
                // fragment still releases it.
                if (!fragment.isAdded) return@postData
                if (info?.result != "0") {
                    Toaster.show(info?.resultNote ?: "状态查询失败")
                    return@postData
                }

                val data = info?.data
                val stage = data?.stage ?: CashWheelStage.UNKNOWN
                val recordId = data?.recordId
                val expireTime = data?.expireTime

                // A status of "8" overrides the stage and always opens the open page.
                if (data?.status == "8") {
                    startCashWheelFragment(CashWheelOpenFra::class.java, recordId = recordId, stage = stage)
                    return@postData
                }

                when (stage) {
                    CashWheelStage.ACTIVITY_OPEN ->
                        startCashWheelFragment(CashWheelOpenFra::class.java, recordId = recordId, stage = stage)

                    CashWheelStage.APPEND_STAGE_1, CashWheelStage.APPEND_STAGE_2 ->
                        startCashWheelFragment(CashWheelAppendFra::class.java, recordId = recordId)

                    CashWheelStage.FINAL_STAGE_1 ->
                        startCashWheelFragment(CashWheelSprint1Fra::class.java, recordId = recordId)

                    CashWheelStage.FINAL_STAGE_2,
                    CashWheelStage.FINAL_STAGE_3,
                    CashWheelStage.FINAL_STAGE_4 ->
                        startCashWheelFragment(CashWheelSprint2Fra::class.java, recordId = recordId)

                    CashWheelStage.FINAL_STAGE_5 ->
                        startCashWheelFragment(CashWheelWithdraw1Fra::class.java, recordId = recordId)

                    CashWheelStage.WITHDRAW_STAGE_1,
                    CashWheelStage.WITHDRAW_STAGE_2,
                    CashWheelStage.WITHDRAW_STAGE_3,
                    CashWheelStage.WITHDRAW_STAGE_4,
                    CashWheelStage.WITHDRAW_STAGE_4A,
                    CashWheelStage.WITHDRAW_STAGE_4B,
                    CashWheelStage.WITHDRAW_STAGE_5,
                    CashWheelStage.WITHDRAW_STAGE_6,
                    CashWheelStage.WITHDRAW_STAGE_7,
                    CashWheelStage.WITHDRAW_STAGE_8,
                    CashWheelStage.WITHDRAW_STAGE_9,
                    CashWheelStage.WITHDRAW_STAGE_10,
                    CashWheelStage.WITHDRAW_STAGE_11,
                    CashWheelStage.WITHDRAW_STAGE_PAY_VALUE,
                    CashWheelStage.WITHDRAW_STAGE_REGENERATE,
                    CashWheelStage.WITHDRAW_STAGE_ECO_MEDAL,
                    CashWheelStage.WITHDRAW_COMPLETE ->
                        startCashWheelFragment(CashWheelWithdraw2Fra::class.java, recordId = recordId)

                    CashWheelStage.ACTIVITY_FAIL ->
                        startCashWheelFragment(CashWheelFailFra::class.java, recordId = recordId, stage = stage)

                    CashWheelStage.ACTIVITY_SUCCESS ->
                        startCashWheelFragment(
                            CashWheelWithdraw3Fra::class.java,
                            recordId = recordId,
                            stage = stage,
                            expireTime = expireTime
                        )

                    // Unlike the clipboard path, UNKNOWN has its own branch here, with the same
                    // target as ACTIVITY_OPEN.
                    CashWheelStage.UNKNOWN ->
                        startCashWheelFragment(CashWheelOpenFra::class.java, recordId = recordId, stage = stage)

                    else -> Unit
                }

                onSuccess?.invoke()
            },
            { statusQueryInProgress = false }
        )
    }

    /**
     * Builds the argument bundle and opens the target page through RJump. Null or empty values are
     * left out, so the target finds the key absent rather than empty.
     */
    fun startCashWheelFragment(
        target: Class<out TitleFragment>,
        recordId: String? = null,
        stage: CashWheelStage? = null,
        expireTime: String? = null,
        pendingShareToken: String? = null
    ) {
        if (!fragment.isAdded) return
        // The activity is preferred as the context, with the fragment's context as a fallback.
        val context: Context = fragment.activity ?: fragment.context ?: return
        val args = Bundle().apply {
            // The stage is stored as its code string, not as the enum.
            stage?.let { putString("arg_cash_wheel_stage", it.code) }
            if (!recordId.isNullOrEmpty()) {
                putString("arg_cash_wheel_record_id", recordId)
            }
            if (!expireTime.isNullOrEmpty()) {
                putString("arg_cash_wheel_expire_time", expireTime)
            }
            if (!pendingShareToken.isNullOrEmpty()) {
                putString("arg_cash_wheel_pending_share_token", pendingShareToken)
            }
        }
        RJump.startFragment(context, target, args)
    }

    /**
     * TAG names every log line from this helper.
     */
    companion object {
        private const val TAG = "CashWheelClipboardCommand"

        /** Extracts the share code from a cash wheel share text, or null if the text is not one. */
        fun parseCashWheelShareCode(text: String): String? {
            // The text must first contain one of the three markers, and only then are the patterns
            // tried in order, the first match winning. For example, "xx assistCode_AB12cd yy"
            // gives "AB12cd", and "【收啦】复制口令 XY9 打开APP" gives "XY9". A code stops at the first
            // character that is not an ASCII letter or digit, so "assistCode_AB-12" gives "AB".
            // Text with a marker but no matching pattern gives null.
            val trimmed = text.trim()
            val isCashWheelText = trimmed.contains("assistCode_", ignoreCase = true) ||
                trimmed.contains("【收啦】复制口令") ||
                trimmed.contains("【收啦回收】")
            if (!isCashWheelText) return null

            Regex("assistCode_([A-Za-z0-9]+)", RegexOption.IGNORE_CASE)
                .find(trimmed)
                ?.groupValues?.getOrNull(1)
                ?.trim()
                ?.takeIf { it.isNotEmpty() }
                ?.let { return it }

            Regex("【收啦】复制口令\\s*([A-Za-z0-9]+)\\s*打开APP")
                .find(trimmed)
                ?.groupValues?.getOrNull(1)
                ?.trim()
                ?.takeIf { it.isNotEmpty() }
                ?.let { return it }

            // The third pattern is tried only when that marker is present. It allows a full-width
            // or ASCII colon and optional 💰 around the code, so "口令：💰K7💰" gives "K7".
            if (trimmed.contains("【收啦回收】")) {
                Regex("口令[：:]\\s*(?:💰\\s*)?([A-Za-z0-9]+)(?:\\s*💰)?")
                    .find(trimmed)
                    ?.groupValues?.getOrNull(1)
                    ?.trim()
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { return it }
            }
            return null
        }
    }
}
