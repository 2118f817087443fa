/*
 * Logs each WebSocket status string at debug level under the CashWheelWithdraw2Fra tag.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd

import android.util.Log

/**
 * WebSocket 状态日志
 */
internal object WebSocketStatusLogger : (String) -> Unit {
    override fun invoke(it: String) {
        Log.d("CashWheelWithdraw2Fra", "wsStatus: $it")
    }
}
