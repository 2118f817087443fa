/*
 * Trims the text and emits error -11 when the result is blank. While the manager is not
 * initialized, it queues the text and triggers initialization. Otherwise it speaks the text in the
 * requested mode.
 */
package com.dorrivik.sysxuser.utils

import android.util.Log
import com.baidu.tts.client.TtsMode

internal suspend fun speakOrQueue(
    text: String,
    manager: BaiduTtsManager,
    preview: String,
    ttsMode: TtsMode
) {
    val trimText = text.trim()
    // 1. 文本非空校验
    if (trimText.isEmpty()) {
        Log.e(BaiduTtsManager.Companion.TAG, "播报失败：文本为空")
        manager._ttsStateFlow.emit(BaiduTtsManager.TtsState.Error(-11, "播报失败：文本为空"))
        return
    }

    // 2. 初始化状态校验
    if (!manager.isInitialized) {
        Log.w(BaiduTtsManager.Companion.TAG, "TTS 未就绪，入队等待初始化：$preview")
        // The trimmed text is queued, not the preview, and the list is changed only under
        // pendingLock.
        synchronized(manager.pendingLock) { manager.pendingSpeakTexts.add(trimText) }
        manager.ensureInitializedInternal()
        return
    }

    // 3. 启动播报
    manager.speakInternal(trimText, ttsMode)
}
