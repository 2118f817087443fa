/*
 * Logs that online TTS loading begins, then returns the synthesizer's load result unchanged.
 */
package com.dorrivik.sysxuser.utils

import android.util.Log
import com.baidu.aipe.tts.AipeSpeechSynthesizer
import com.baidu.tts.client.ITtsError

internal suspend fun loadOnlineTts(synthesizer: AipeSpeechSynthesizer): ITtsError {
    Log.d(BaiduTtsManager.Companion.TAG, "开始加载在线TTS服务...")
    return synthesizer.loadOnlineTts()
}
