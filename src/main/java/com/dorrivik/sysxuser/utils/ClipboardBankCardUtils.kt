/*
 * Reads the current clipboard text, checks whether it looks like a bank card number, and clears
 * the clipboard. getClipboardAndCheckBankCard chains getClipboardText into isBankCard.
 * getClipboardText gets the manager from getClipboardManager and sends it to the typed reader on
 * API 11 and above, or to the reflective getText reader below that. The readers log failures and
 * return null instead of throwing, so callers only need a null check. clearClipboard always does
 * its work on the main thread, posting itself there when called from any other thread.
 */
package com.dorrivik.sysxuser.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import java.util.regex.Pattern

/**
 * 剪切板银行卡工具类
 * 包含：剪切板读取、银行卡校验、剪切板清空
 */
object ClipboardBankCardUtils {

    private const val TAG = "ClipboardBankCardUtils"
    // 银行卡号格式正则（兼容空格/横线，13-30位字符）
    private val BANK_CARD_PATTERN: Pattern = Pattern.compile("^[0-9\\s-]{13,30}$")

    /**
     * 银行卡格式校验
     */
    fun isBankCard(content: String?): Boolean {
        // Returns true only when the text passes the pattern and, after whitespace and hyphens are
        // removed, leaves 13 to 19 digits. Example: "1234 5678 9012 3456 789" is 23 characters and
        // passes the pattern; removing the four spaces leaves 19 digits, so it is accepted. A run
        // of 20 digits with no separators passes the pattern but fails the length check.
        if (content.isNullOrEmpty()) {
            Log.d(TAG, "银行卡校验：内容为空")
            return false
        }
        // Only a coarse first filter: 13 to 30 characters of digits, whitespace and hyphens pass.
        // Thirteen hyphens alone pass here, strip to an empty string, and are then rejected by the
        // length check.
        if (!BANK_CARD_PATTERN.matcher(content).matches()) {
            Log.d(TAG, "银行卡校验：格式不符合（包含非法字符或长度异常）")
            return false
        }
        // Removes the separators so the next check counts digits only; the pattern's 30-character
        // limit also counts separators.
        val pureNumber = content.replace(Regex("[\\s-]"), "")
        if (pureNumber.length !in 13..19) {
            Log.d(TAG, "银行卡校验：纯数字长度不符合（实际：${pureNumber.length}位，要求：13-19位）")
            return false
        }
        val isAllDigit = pureNumber.all { it.isDigit() }
        if (!isAllDigit) {
            Log.d(TAG, "银行卡校验：包含非数字字符（过滤分隔符后仍有非法字符）")
            return false
        }
        return true
    }

    /**
     * 获取剪切板内容并校验银行卡
     */
    fun getClipboardAndCheckBankCard(context: Context): Pair<String?, Boolean> {
        // Returns the raw clipboard text together with the verdict, so the caller still gets the
        // text when it is not a card number.
        val clipboardText = getClipboardText(context)
        // Null text short-circuits to false without running any validation.
        val isBankCard = if (clipboardText != null) isBankCard(clipboardText) else false
        return clipboardText to isBankCard
    }

    /**
     * 通用方法：获取剪切板文本
     */
    fun getClipboardText(context: Context): String? {
        try {
            if (false) {
                throw ReflectiveOperationException()
            }
            // A null manager returns null at once. Otherwise the SDK level picks the reader: the
            // typed ClipboardManager on API 11 and above, reflection below.
            val clipboardManager = getClipboardManager(context) ?: return null
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                getTextForApi11(clipboardManager)
            } else {
                getTextForApiBelow11(clipboardManager)
            }
        } catch (e: SecurityException) {
            Log.e(TAG, "获取剪切板失败：无访问权限（Android 10+ 后台可能受限）", e)
        } catch (e: IllegalStateException) {
            Log.e(TAG, "获取剪切板失败：剪切板服务不可用", e)
        } catch (e: ClassCastException) {
            Log.e(TAG, "获取剪切板失败：类型转换错误", e)
        } catch (e: ReflectiveOperationException) {
            Log.e(TAG, "获取剪切板失败：反射调用异常（旧版设备）", e)
        } catch (e: NullPointerException) {
            Log.e(TAG, "获取剪切板失败：空指针异常", e)
        } catch (e: Exception) {
            Log.e(TAG, "获取剪切板失败：未知异常", e)
        }
        // Reached only after one of the catch clauses has logged. The clauses differ only in their
        // message, and every failure ends as null.
        return null
    }

    /**
     * 内部方法：获取剪切板管理器
     */
    private fun getClipboardManager(context: Context): Any? {
        return try {
            // Returned as Any? so each reader can handle it its own way: a cast to
            // ClipboardManager on API 11 and above, or a reflective call below.
            var clipboardManager: Any? = context.getSystemService(Context.CLIPBOARD_SERVICE)
            // Retries once. If the second call is also null, null is returned and getClipboardText
            // gives up.
            if (clipboardManager == null) {
                // 首次获取为空时再尝试一次
                clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE)
            }
            clipboardManager
        } catch (e: Exception) {
            // Exceptions from the system service lookup stop here and come back as null, not as a
            // throw.
            Log.e(TAG, "获取剪切板管理器失败", e)
            null
        }
    }

    /**
     * 内部方法：API 11 及以上读取剪切板文本
     */
    private fun getTextForApi11(clipboardManager: Any): String? {
        // A failed cast throws ClassCastException, which is caught and logged by getClipboardText.
        val cm = clipboardManager as ClipboardManager
        // A SecurityException here returns null with its own log line, so the outer handler in
        // getClipboardText never sees it.
        val primaryClip = try {
            cm.primaryClip
        } catch (e: SecurityException) {
            Log.e(TAG, "Android 15: 无权限访问剪切板", e)
            return null
        }

        // An empty clipboard gives null before any item is read.
        if (primaryClip == null) {
            Log.d(TAG, "剪切板无数据（primaryClip为null）")
            return null
        }

        // 依次尝试 文本 -> 强制转文本 -> uri -> intent，返回第一个非空结果
        for (i in 0 until primaryClip.itemCount) {
            // For each item in turn, the code tries text, then coerceToText, then uri, then
            // intent. The first non-empty string wins, and later items are read only if all four
            // are empty. Example: an item with no text but a content URI returns the URI string,
            // which isBankCard then rejects because of its letters.
            val item = primaryClip.getItemAt(i) ?: continue
            item.text?.toString()?.let { text ->
                if (!TextUtils.isEmpty(text)) return text
            }
            item.coerceToText(null)?.toString()?.let { text ->
                if (!TextUtils.isEmpty(text)) return text
            }
            item.uri?.toString()?.let { uriStr ->
                if (!TextUtils.isEmpty(uriStr)) return uriStr
            }
            item.intent?.toString()?.let { intentStr ->
                if (!TextUtils.isEmpty(intentStr)) return intentStr
            }
        }
        // Reached when no item gives a non-empty string, including when itemCount is 0.
        Log.d(TAG, "剪切板有数据，但无有效文本")
        return null
    }

    /**
     * 内部方法：API 11 以下通过反射读取剪切板文本
     */
    private fun getTextForApiBelow11(clipboardManager: Any): String? {
        return try {
            // Calls getText by name. A missing method or a failed invoke falls into the catch
            // below and becomes null.
            val textMethod = clipboardManager.javaClass.getMethod("getText")
            val text = textMethod.invoke(clipboardManager)?.toString()
            // Null and empty text are both turned into null, so callers see one value for "no
            // text".
            if (!TextUtils.isEmpty(text)) {
                Log.d(TAG, "旧版设备读取到剪切板文本")
                text
            } else {
                Log.d(TAG, "旧版设备剪切板无有效文本")
                null
            }
        } catch (e: Exception) {
            Log.e(TAG, "旧版设备读取剪切板失败", e)
            null
        }
    }

    /**
     * 清空剪切板（在主线程执行）
     */
    fun clearClipboard(context: Context) {
        // The runnable keeps the application context, not the caller's context, because it may run
        // later on the main thread.
        val appContext = context.applicationContext
        val runnable = Runnable {
            try {
                // If the service is missing or is not a ClipboardManager, the runnable returns
                // silently without a log line.
                val clipboardManager = appContext.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return@Runnable
                when {
                    // API 28 and above clear the clip outright. API 11 to 27 replace it with an
                    // empty plain-text clip labelled "empty". Older devices call setText("") by
                    // reflection.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> clipboardManager.clearPrimaryClip()
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB -> clipboardManager.setPrimaryClip(ClipData.newPlainText("empty", ""))
                    else -> {
                        val setTextMethod = clipboardManager.javaClass.getMethod("setText", CharSequence::class.java)
                        setTextMethod.invoke(clipboardManager, "")
                    }
                }
                Log.d(TAG, "剪切板已清空")
            } catch (e: Exception) {
                // Failures are logged and not rethrown, so a failed clear is invisible to the
                // caller.
                Log.e(TAG, "清空剪切板失败", e)
            }
        }
        // On the main thread the clear happens before this method returns. From any other thread
        // it is only posted, so the clipboard may still hold its old content right after the call.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run()
        } else {
            Handler(Looper.getMainLooper()).post(runnable)
        }
    }
}
