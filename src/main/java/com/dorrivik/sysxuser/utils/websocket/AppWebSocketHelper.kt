/*
 * Builds the home-screen WebSocket address by appending the stored app token and the HOME scene as
 * query parameters to the base URL.
 */
package com.dorrivik.sysxuser.utils.websocket

import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.utils.MMkvUtils

/**
 * WebSocket 地址
 */
object AppWebSocketHelper {

    const val HOME_SCENE = "HOME"
    /**
     * 首页使用的 WebSocket 地址（带登录 token）
     */
    fun buildHomeWebSocketUrl(): String {
        // A missing stored token leaves the apptoken parameter empty.
        val token = MMkvUtils.getString("apptoken") ?: ""

        val baseUrl = Url.at("wss://admin.service.example/ws")
        return buildString {
            append(baseUrl)
            append("?apptoken=")
            append(token)
            append("&scene=")
            append(HOME_SCENE)
        }
    }

}
