package com.dorrivik.sysxuser.ui.fragment.main.pdd

/**
 * Accepts socket text and ignores it, so no message triggers any action.
 */
private object NoOpWebSocketMessageHandler : (String) -> Unit {
    override fun invoke(text: String) {
        // 消息回调留空
    }
}
