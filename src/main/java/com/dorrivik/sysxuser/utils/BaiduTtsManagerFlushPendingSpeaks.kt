/*
 * Speaks each queued text in list order through the manager in online mode.
 */
package com.dorrivik.sysxuser.utils

import com.baidu.tts.client.TtsMode

internal suspend fun flushPendingSpeaks(
    pending: List<String>,
    manager: BaiduTtsManager
) {
    pending.forEach { text ->
        manager.speakInternal(text, TtsMode.ONLINE)
    }
}
