/*
 * Records the app's own share text and its parsed code in MMKV, then tells clipboard readers to
 * skip matching content. copyShareToClipboard writes the clip with a fixed label and records the
 * same text. shouldIgnoreClipboardHelp checks the clip label first, then the exact trimmed text,
 * then the parsed code against the stored ones. Because the record persists, a share copied before
 * the process was killed is still recognized.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import com.dorrivik.sysxuser.utils.MMkvUtils

/**
 * 转盘分享：自写入识别与读取时忽略规则（MMKV 持久化）。
 *
 * - [markAppCopiedShare]：APP 内复制分享后落盘，进程被杀后仍可识别。
 * - [shouldIgnoreClipboardHelp]：ClipData.Description.label、原文、或码与「最近一次 APP 复制」一致时跳过。
 *
 * 复制仍需 ClipboardManager；读取由调用方使用 [com.dorrivik.sysxuser.utils.ClipboardBankCardUtils.getClipboardText]。
 */
object CashWheelSelfClipboardGuard {

    /** APP 内复制 / 分享时写入剪贴板的 label，勿改为其它字符串 */
    const val APP_SELF_CLIP_LABEL: String = "cash_wheel_app_self_share"

    /**
     * Both keys hold only the most recent copy, and each mark overwrites them.
     */
    private const val MMKV_KEY_RAW = "cash_wheel_self_clip_raw"
    private const val MMKV_KEY_CODE = "cash_wheel_self_clip_code"

    /**
     * 记录「APP 内复制」的分享内容（持久化）。
     * 可在复制到剪贴板前或后调用；空字符串不写入。
     */
    fun markAppCopiedShare(clipboardText: String) {
        val raw = clipboardText.trim()
        if (raw.isEmpty()) return
        MMkvUtils.set(MMKV_KEY_RAW, raw)
        // Text with no parseable code stores an empty code, which shouldIgnoreClipboardHelp treats
        // as nothing to match.
        MMkvUtils.set(MMKV_KEY_CODE, CashWheelHelper.parseCashWheelShareCode(raw).orEmpty())
    }

    /**
     * 是否应忽略本次剪贴板识别（避免对自己生成/复制的分享内容发起助力）。
     * 与 MMKV（[markAppCopiedShare] 写入）中的记录匹配时忽略。
     */
    fun shouldIgnoreClipboardHelp(context: Context, clipboardText: String): Boolean {
        // The label check comes first, so a clip labeled by the app is skipped even if its text
        // differs from the stored record.
        if (isAppSelfClipLabel(context)) return true
        val t = clipboardText.trim()
        if (t.isEmpty()) return false
        val lastRaw = MMkvUtils.get<String>(MMKV_KEY_RAW).orEmpty().trim()
        if (lastRaw.isNotEmpty() && t == lastRaw) return true
        val lastCode = MMkvUtils.get<String>(MMKV_KEY_CODE).orEmpty().trim()
        if (lastCode.isEmpty()) return false
        // A different text carrying the same code still matches, for example the stored code
        // pasted with other words around it.
        val code = CashWheelHelper.parseCashWheelShareCode(t) ?: return false
        return code == lastCode
    }

    /**
     * 写入系统剪贴板并登记自写入，之后读取时可被 [shouldIgnoreClipboardHelp] 过滤。
     */
    fun copyShareToClipboard(
        context: Context,
        text: String,
        toastMsg: String = "复制成功"
    ) {
        val trimmed = text.trim()
        if (trimmed.isEmpty()) return
        val cm =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cm.setPrimaryClip(ClipData.newPlainText(APP_SELF_CLIP_LABEL, trimmed))
        // Marked with the same trimmed text that went into the clip, so the raw comparison in
        // shouldIgnoreClipboardHelp sees equal strings.
        markAppCopiedShare(trimmed)
        Toast.makeText(context, toastMsg, Toast.LENGTH_SHORT).show()
    }

    private fun isAppSelfClipLabel(context: Context): Boolean {
        val cm =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return false
        val desc = cm.primaryClip?.description ?: return false
        // A missing label becomes an empty string, which never equals the app label.
        val label = desc.label?.toString() ?: ""
        return label == APP_SELF_CLIP_LABEL
    }
}
