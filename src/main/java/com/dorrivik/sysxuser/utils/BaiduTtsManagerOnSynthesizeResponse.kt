/*
 * Turns one synthesizer callback into a log line and, for some callback types, a state emitted on
 * the manager's state flow. Playback start and finish, progress updates, synthesis errors and
 * audio info each emit a state. Synthesis start and finish only log. The sn value appears in every
 * log line so that a message can be matched to its request.
 */
package com.dorrivik.sysxuser.utils

import android.util.Log
import com.baidu.tts.client.SynthesizerResponse

internal suspend fun onSynthesizeResponse(
    synthesizeType: SynthesizerResponse.SynthesizeType,
    sn: String,
    manager: BaiduTtsManager,
    progress: Int,
    response: SynthesizerResponse
) {
    when (synthesizeType) {
        SynthesizerResponse.SynthesizeType.PLAY_START -> {
            Log.i(BaiduTtsManager.Companion.TAG, "播报开始（sn：$sn）")
            manager._ttsStateFlow.emit(BaiduTtsManager.TtsState.Success("播报开始"))
        }

        SynthesizerResponse.SynthesizeType.PLAY_PROGRESS -> {
            Log.d(BaiduTtsManager.Companion.TAG, "播报进度更新：$progress%（sn：$sn）")
            manager._ttsStateFlow.emit(BaiduTtsManager.TtsState.Progress(progress))
        }

        SynthesizerResponse.SynthesizeType.PLAY_FINISH -> {
            Log.i(BaiduTtsManager.Companion.TAG, "播报完成（sn：$sn）")
            manager._ttsStateFlow.emit(BaiduTtsManager.TtsState.Success("播报完成"))
        }

        SynthesizerResponse.SynthesizeType.SYNTHESIZE_ERROR -> {
            val errMsg = response.synthesizerError?.description ?: "未知错误"
            val errorMsg = "合成错误：$errMsg"
            // When the error object is missing, the code falls back to -10 and the description to
            // a generic text, so an Error state is still emitted.
            val code = response.synthesizerError?.code ?: -10
            Log.e(BaiduTtsManager.Companion.TAG, "$errorMsg（sn：$sn，错误码：$code）")
            manager._ttsStateFlow.emit(
                BaiduTtsManager.TtsState.Error(
                    code, errorMsg
                )
            )
        }

        SynthesizerResponse.SynthesizeType.SYNTHESIZE_START -> {
            Log.d(BaiduTtsManager.Companion.TAG, "合成开始（sn：$sn）")
        }

        SynthesizerResponse.SynthesizeType.SYNTHESIZE_FINISH -> {
            Log.d(BaiduTtsManager.Companion.TAG, "合成完成（sn：$sn）")
        }

        SynthesizerResponse.SynthesizeType.AUDIO_INFO -> {
            // Without synthesizer data the duration reads 0 ms. The message is emitted as a
            // Success state that carries the duration text.
            val allAudioMs = response.synthesizerData?.allAudioMs ?: 0
            val audioInfoMsg = "音频信息：总时长=${allAudioMs} ms（sn：$sn）"
            Log.i(BaiduTtsManager.Companion.TAG, audioInfoMsg)
            manager._ttsStateFlow.emit(BaiduTtsManager.TtsState.Success(audioInfoMsg))
        }

        else -> {
            // Any other callback type is logged as a warning with its enum name and emits no
            // state.
            Log.w(
                BaiduTtsManager.Companion.TAG,
                "收到未知类型的合成回调：${synthesizeType.name}（sn：$sn）"
            )
        }
    }
}
