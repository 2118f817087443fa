/*
 * Adapts a plain callback into a collector for the TTS state flow. Each state goes to the callback
 * first, then to the log at a level chosen per kind. Failures, missing permissions and invalid
 * parameters are logged as errors, progress as debug, and the other states as info.
 */
package com.dorrivik.sysxuser.utils

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

internal class LoggingTtsStateCollector(
    private val onStateChanged: (BaiduTtsManager.TtsState) -> Unit
) : FlowCollector<BaiduTtsManager.TtsState> {
    /**
     * Runs inside the collecting coroutine, so the callback receives states one at a time in
     * emission order. A slow callback delays the states after it.
     */
    override suspend fun emit(value: BaiduTtsManager.TtsState) {
        // The callback runs before logging, so an exception thrown by it skips the log line for
        // that state.
        onStateChanged(value)
        // States not listed below still reach the callback but produce no log line.
        when (value) {
            is BaiduTtsManager.TtsState.Success -> {
                // 成功状态：无论是播报开始/完成/音频信息，都打印成功日志
                Log.i(BaiduTtsManager.Companion.TAG, "✅ ${value.message}")
            }

            is BaiduTtsManager.TtsState.Error -> {
                // 错误状态：打印错误信息和错误码
                Log.e(BaiduTtsManager.Companion.TAG, "❌ ${value.message} (错误码：${value.code})")
            }

            // The object states are matched by equality, because each one is a single instance.
            BaiduTtsManager.TtsState.Paused -> {
                // 暂停状态：打印暂停提示
                Log.i(BaiduTtsManager.Companion.TAG, "⏸️ 播报已暂停")
            }

            BaiduTtsManager.TtsState.Resumed -> {
                // 恢复状态：打印恢复提示
                Log.i(BaiduTtsManager.Companion.TAG, "▶️ 播报已恢复")
            }

            BaiduTtsManager.TtsState.Stopped -> {
                // 停止状态：打印停止提示
                Log.i(BaiduTtsManager.Companion.TAG, "⏹️ 播报已停止")
            }

            BaiduTtsManager.TtsState.Released -> {
                // 释放状态：打印资源释放提示
                Log.i(BaiduTtsManager.Companion.TAG, "🗑️ TTS资源已释放")
            }

            is BaiduTtsManager.TtsState.Progress -> {
                // 进度状态：打印播报进度
                Log.d(BaiduTtsManager.Companion.TAG, "📊 播报进度：${value.progress}%")
            }

            BaiduTtsManager.TtsState.InitStart -> {
                Log.i(BaiduTtsManager.Companion.TAG, "🔄 开始初始化TTS引擎...")
            }

            is BaiduTtsManager.TtsState.PermissionDenied -> {
                // An empty list logs nothing after the colon.
                Log.e(BaiduTtsManager.Companion.TAG, "🚫 权限缺失：${value.missingPermissions.joinToString(",")}")
            }

            is BaiduTtsManager.TtsState.ParamInvalid -> {
                Log.e(BaiduTtsManager.Companion.TAG, "⚠️ 参数非法：${value.invalidParam}")
            }

            else -> {}
        }
    }
}
