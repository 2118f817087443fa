/*
 * Singleton function object that accepts a message string and does nothing.
 */
package com.dorrivik.sysxuser.ui.fragment.main

/**
 * 首页附近订单 WebSocket 消息回调，不做处理。
 */
internal object NearbyHsOrdersSocketHandler : (String) -> Unit {
    override fun invoke(msg: String) {}
}
