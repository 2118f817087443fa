/*
 * Stores the user's avatar and nickname in MMkvUtils, then reads them back with the saved token to
 * build a percent-encoded query string on Url.URL_ZNKF, which open passes to WebViewFra through
 * RJump. Call cacheUserProfile before buildUrl or open if the page should show the current
 * profile. Otherwise the URL carries whatever was saved last, or the default avatar and an empty
 * name.
 */
package com.dorrivik.sysxuser.utils

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.ui.fragment.main.bean.UserInfoBean
import com.dorrivik.sysxuser.ui.fragment.web.WebViewFra

object AiCustomerServiceHelper {

    private const val DEFAULT_AVATAR = "https://files.example/userfiles/avatar.png"

    fun cacheUserProfile(user: UserInfoBean?) {
        // Null or blank values are skipped rather than saved, so an earlier avatar or nickname
        // stays in the cache.
        user?.icon?.trim().orEmpty().takeIf { it.isNotEmpty() }?.let { icon ->
            MMkvUtils.set("HEAD_URL", icon)
        }
        user?.nickname?.trim().orEmpty().takeIf { it.isNotEmpty() }?.let { nickname ->
            MMkvUtils.set("NICKNAME", nickname)
        }
    }

    fun resolveAvatarUrl(icon: String?): String {
        val rawIcon = icon?.trim().orEmpty()
        return when {
            rawIcon.isEmpty() -> DEFAULT_AVATAR
            rawIcon.startsWith("http", ignoreCase = true) -> rawIcon
            else -> Url.IP + rawIcon.trimStart('/')
        }
    }

    fun open(context: Context) {
        RJump.startFragment(context, WebViewFra::class.java, buildBundle())
    }

    fun buildBundle(): Bundle {
        return Bundle().apply {
            putString("title", "智能客服")
            putBoolean("hasRightText", true)
            putString("url", buildUrl())
            putBoolean("keyboardResize", true)
        }
    }

    fun buildUrl(): String {
        val token = MMkvUtils.getString("token").orEmpty()
        val avatar = cachedAvatarUrl()
        val nickname = cachedNickname()
        // Values are percent-encoded and appended right after Url.URL_ZNKF, so that base must
        // already end where a query parameter can begin.
        return Url.URL_ZNKF + "token=" + Uri.encode(token) +
            "&env=prod" +
            "&avatar=" + Uri.encode(avatar) +
            "&name=" + Uri.encode(nickname)
    }

    private fun cachedAvatarUrl(): String {
        // A stored empty string is turned into null, so resolveAvatarUrl falls back to
        // DEFAULT_AVATAR instead of Url.IP alone.
        return resolveAvatarUrl(MMkvUtils.getString("HEAD_URL", "").orEmpty().ifEmpty { null })
    }

    private fun cachedNickname(): String {
        return MMkvUtils.getString("NICKNAME", "").orEmpty()
    }
}
