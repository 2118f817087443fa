package com.dorrivik.sysxuser.ui.fragment.main.pdd

/** 忽略收到的 WebSocket 消息。 */
val webSocketMessageIgnore: (String) -> Unit = {}
