/*
 * One process-wide manager, obtained from getInstance, loads the speech engine in a main-thread
 * coroutine. It feeds every engine callback, failure and lifecycle change into one shared flow.
 * speak hands the text to speakOrQueue, which queues it and triggers loading while isInitialized
 * is false. Once loading succeeds, the queue is drained through speakInternal. observeTtsState
 * subscribes a callback to the flow. release cancels loading, frees the engine and empties the
 * queue, so a later speak or onAppForeground loads the engine again.
 */
package com.dorrivik.sysxuser.utils

import android.content.Context
import com.baidu.aipe.tts.AipeSpeechSynthesizer
import com.baidu.tts.client.TtsMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Reads texts aloud with Baidu's online TTS. Texts asked for before the engine is loaded wait in a
 * queue and are spoken once it is; every engine event is published as a [TtsState].
 */
class BaiduTtsManager private constructor(context: Context) {

    private val appContext = context.applicationContext
    /**
     * SupervisorJob keeps one failing child from cancelling the whole scope. Main.immediate runs a
     * launch at once when the caller is already on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * There is no replay, so observers only get states emitted after they subscribe. Up to 32
     * states are buffered for slow collectors before emit suspends and tryEmit fails.
     */
    internal val _ttsStateFlow = MutableSharedFlow<TtsState>(extraBufferCapacity = 32)

    /**
     * Written by the loading coroutine and by release, and read by speakOrQueue. Volatile makes
     * each write visible to readers on other threads.
     */
    @Volatile
    internal var isInitialized = false
    /**
     * Guards pendingSpeakTexts, which is only read or changed while this lock is held.
     */
    internal val pendingLock = Any()
    internal val pendingSpeakTexts = mutableListOf<String>()
    private var synthesizer: AipeSpeechSynthesizer? = null
    private var initJob: Job? = null
    /**
     * Utterance number passed to the engine. It is incremented before use, so the first one is
     * "1".
     */
    private var sn = 0

    sealed class TtsState {
        object InitStart : TtsState()
        data class Success(val message: String) : TtsState()
        data class Error(val code: Int, val message: String) : TtsState()
        data class Progress(val progress: Int) : TtsState()
        data class PermissionDenied(val missingPermissions: List<String>) : TtsState()
        data class ParamInvalid(val invalidParam: String) : TtsState()
        object Paused : TtsState()
        object Resumed : TtsState()
        object Stopped : TtsState()
        object Released : TtsState()
    }

    internal fun ensureInitializedInternal() {
        // Returns early when the engine is loaded or a load is still running, so repeated calls
        // start at most one load at a time.
        if (isInitialized || initJob?.isActive == true) return
        initJob = scope.launch {
            _ttsStateFlow.emit(TtsState.InitStart)
            val engine = AipeSpeechSynthesizer(appContext)
            // Each engine callback is handed to onSynthesizeResponse in its own coroutine on this
            // scope, because the emit there suspends.
            engine.setListener { response ->
                scope.launch { onSynthesizeResponse(response.synthesizeType, response.sn, this@BaiduTtsManager, response.progress, response) }
            }
            val error = loadOnlineTts(engine)
            // On a non-zero code the half-built engine is released and isInitialized stays false.
            // Queued texts are kept and wait for the next load attempt.
            if (error.code != 0) {
                engine.release()
                _ttsStateFlow.emit(TtsState.Error(error.code, "在线TTS加载失败：${error.description}"))
                return@launch
            }
            // The engine is stored before the flag turns true, so any caller that sees the flag
            // also finds the engine.
            synthesizer = engine
            isInitialized = true
            _ttsStateFlow.emit(TtsState.Success("TTS初始化成功"))
            // The queue is copied and cleared in one locked step, then spoken outside the lock, so
            // each queued text is spoken once.
            val pending = synchronized(pendingLock) { pendingSpeakTexts.toList().also { pendingSpeakTexts.clear() } }
            flushPendingSpeaks(pending, this@BaiduTtsManager)
        }
    }

    fun speak(text: String) {
        scope.launch { speakOrQueue(text, this@BaiduTtsManager, text.take(20), TtsMode.ONLINE) }
    }

    /**
     * Does nothing without an engine. A non-zero result from speak is published as an Error state.
     */
    internal fun speakInternal(text: String, ttsMode: TtsMode) {
        val engine = synthesizer ?: return
        val error = engine.speak(text, (++sn).toString(), ttsMode)
        if (error.code != 0) {
            scope.launch { _ttsStateFlow.emit(TtsState.Error(error.code, "播报失败：${error.description}")) }
        }
    }

    /**
     * Each call starts its own collector, and the callback runs on the main thread. Cancel the
     * returned Job to stop receiving states.
     */
    fun observeTtsState(onStateChanged: (TtsState) -> Unit): Job =
        scope.launch { _ttsStateFlow.collect(LoggingTtsStateCollector(onStateChanged)) }

    /** Back in the foreground the engine is loaded again if it was released or never loaded. */
    fun onAppForeground() = ensureInitializedInternal()

    fun release() {
        initJob?.cancel()
        synthesizer?.release()
        synthesizer = null
        isInitialized = false
        synchronized(pendingLock) { pendingSpeakTexts.clear() }
        // tryEmit is used because release does not suspend. With no collectors the Released state
        // is simply dropped.
        _ttsStateFlow.tryEmit(TtsState.Released)
    }

    companion object {
        const val TAG = "BaiduTtsManager"

        @Volatile
        private var instance: BaiduTtsManager? = null

        /**
         * Double-checked locking: once the instance exists, the volatile read skips the lock. Only
         * the first caller's context is used, and only its application context is kept.
         */
        fun getInstance(context: Context): BaiduTtsManager =
            instance ?: synchronized(this) { instance ?: BaiduTtsManager(context).also { instance = it } }

        fun ensureInitialized(context: Context) = getInstance(context).ensureInitializedInternal()
    }
}
