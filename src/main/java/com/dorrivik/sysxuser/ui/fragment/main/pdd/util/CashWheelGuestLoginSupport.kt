/*
 * Keeps one pending share token in MMKV under a fixed key: saving trims and skips blank input, and
 * consuming returns it once.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd.util

import com.dorrivik.sysxuser.utils.MMkvUtils

/**
 * 大转盘访客登录辅助：在 MMKV 中暂存分享口令，供之后取出一次
 */
object CashWheelGuestLoginSupport {

    private const val MMKV_KEY_PENDING_SHARE = "cash_wheel_guest_pending_share_token"

    /**
     * 去除首尾空白后把分享口令写到 MMKV，空串忽略
     */
    fun savePendingShareToken(token: String) {
        val t = token.trim()
        if (t.isEmpty()) return
        MMkvUtils.set(MMKV_KEY_PENDING_SHARE, t)
    }

    /**
     * 取出并清除暂存的分享口令，无则返回 null
     */
    fun consumePendingShareToken(): String? {
        val raw = MMkvUtils.getString(MMKV_KEY_PENDING_SHARE, "")
        val t = raw?.trim().orEmpty()
        if (t.isEmpty()) return null
        // Overwriting with an empty value makes a later consume see a blank and return null.
        MMkvUtils.set(MMKV_KEY_PENDING_SHARE, "")
        return t
    }
}
