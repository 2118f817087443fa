/*
 * Wraps a Java-WebSocket client so callers see only connect, send and close plus four listener
 * callbacks. connect() builds a fresh client whose callbacks forward events, start a text "ping"
 * heartbeat on open, and schedule a reconnect with a doubling delay on close or error. Heartbeat
 * and reconnect tasks share one daemon Timer, which scheduleSafely recreates if it has been
 * cancelled. Once close() runs, the closingByUser flag stays set, so neither connect() nor a
 * pending reconnect task opens a new connection for this instance.
 */
package com.dorrivik.sysxuser.utils.websocket

import android.util.Log
import org.java_websocket.client.WebSocketClient
import org.java_websocket.drafts.Draft_6455
import org.java_websocket.exceptions.WebsocketNotConnectedException
import org.java_websocket.handshake.ServerHandshake
import java.net.URI
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 一个纯封装的 WebSocket 客户端：
 *
 * 该类只负责：连接、心跳、断线重连，不关心具体怎么解析消息，
 * 把 onConnected / onMessage / onDisconnected / onError 通过 [WebSocketListener] 回调出去。
 */
class MyWebSocket(
    /** 完整的 WebSocket URL */
    private val url: String,
    /** 消息监听回调 */
    private val listener: WebSocketListener
) {

    /** 监听接口，由使用方实现 */
    interface WebSocketListener {
        /** 连接成功 */
        fun onConnected()

        /** 收到文本消息 */
        fun onMessage(msg: String)

        /** 连接断开 */
        fun onDisconnected(code: Int, reason: String)

        /**
         * 出错
         * @param ex 具体异常
         */
        fun onError(ex: Exception)
    }

    /**
     * Replaced on every connect(); the previous instance is closed first so each wrapper has one
     * live client.
     */
    private var client: WebSocketClient? = null
    /**
     * Volatile because recreateTimerLocked swaps in a new Timer; the true argument makes its
     * thread a daemon.
     */
    @Volatile
    private var timer = Timer(true)
    private var heartbeatTask: TimerTask? = null
    private var reconnectTask: TimerTask? = null

    private val HEARTBEAT_INTERVAL_MS: Long = 180_000L   // 每 180 秒发一次 ping
    private val RECONNECT_DELAY_BASE: Long = 3_000L      // 初始 3 秒
    private val RECONNECT_DELAY_MAX: Long = 60_000L

    /**
     * reconnect() uses the current value, then doubles it for next time, and onOpen resets it to
     * the base. Example: 3000, 6000, 12000, 24000, 48000, then 60000 for every later attempt
     * because 96000 is capped.
     */
    private var reconnectDelayMs: Long = RECONNECT_DELAY_BASE

    /** 由外部显式调用 close() 后为 true，之后不再重连 */
    private val closingByUser = AtomicBoolean(false)

    /** 避免并发重复 connect 导致多个 client 互相覆盖 */
    private val connecting = AtomicBoolean(false)

    /** 连接 WebSocket */
    fun connect() {
        // The flag is never reset, so after close() this instance cannot connect again.
        if (closingByUser.get()) {
            Log.d(TAG, "connect: skipped, closingByUser=true")
            return
        }
        // Registered before the connecting check, so closeAll() can reach an instance even while
        // its connection is pending; the set ignores repeat adds.
        synchronized(activeSocketsLock) {
            activeSockets += this
        }
        // Only one caller passes until onOpen, onClose, onError, the catch block or close() clears
        // the flag.
        if (!connecting.compareAndSet(false, true)) {
            Log.d(TAG, "connect: skipped, already connecting")
            return
        }
        Log.i(TAG, "connect: start, url=$url")
        try {
            client?.let {
                Log.d(TAG, "connect: closing previous client before new connect")
                runCatching { it.close() }
            }
            val uri = URI(url)
            client = object : WebSocketClient(uri, Draft_6455()) {
                override fun onOpen(handshake: ServerHandshake) {
                    connecting.set(false)
                    // 连接成功：重置重连间隔
                    reconnectDelayMs = RECONNECT_DELAY_BASE
                    // A successful open cancels any reconnect still pending from an earlier
                    // failure.
                    reconnectTask?.cancel()
                    reconnectTask = null

                    Log.i(TAG, "onOpen: websocket connected")
                    listener.onConnected()
                    startHeartbeat()
                }

                override fun onMessage(message: String?) {
                    message?.let { Log.d(TAG, "onMessage: $it") }
                    // Null frames are dropped, so the listener only receives non-null text.
                    message?.let { listener.onMessage(it) }
                }

                // onClose and onError can both call reconnect() for one failure; the earlier task
                // is cancelled, but each call still doubles the next delay.
                override fun onClose(code: Int, reason: String?, remote: Boolean) {
                    connecting.set(false)
                    stopHeartbeat()
                    Log.w(
                        TAG,
                        "onClose: code=$code, reason=${reason ?: ""}, remote=$remote, closingByUser=${closingByUser.get()}"
                    )
                    listener.onDisconnected(code, reason ?: "")
                    reconnect()
                }

                override fun onError(ex: Exception?) {
                    connecting.set(false)
                    stopHeartbeat()
                    Log.e(TAG, "onError: ${ex?.message}", ex)
                    // A null exception is not forwarded, but a reconnect is still scheduled.
                    if (ex != null) {
                        listener.onError(ex)
                    }
                    reconnect()
                }
            }

            Log.d(TAG, "connect: client.connect()")
            client?.connect()
        } catch (e: Exception) {
            connecting.set(false)
            Log.e(TAG, "connect: create/connect failed: ${e.message}", e)
            listener.onError(e)
            reconnect()
        }
    }

    /** 是否已连接 */
    val isOpen: Boolean
        get() = client?.isOpen == true

    /** 是否已发起连接但尚未建立 */
    val isConnecting: Boolean
        get() = connecting.get() && !isOpen

    /** 向 WebSocket 发送字符串消息 */
    fun send(msg: String): Boolean {
        // Read once into a local so a concurrent connect() replacing the field cannot change the
        // client between the check and the send.
        val c = client
        if (c == null || !c.isOpen) {
            Log.d(TAG, "send: skipped, socket not open")
            return false
        }
        return try {
            Log.d(TAG, "send: $msg")
            c.send(msg)
            true
        } catch (e: Throwable) {
            // A socket that dropped between the isOpen check and send() gets the same recovery as
            // a close; other failures are only logged.
            if (e is WebsocketNotConnectedException) {
                Log.w(TAG, "send: socket disconnected during send, msg=$msg")
                stopHeartbeat()
                reconnect()
            } else {
                Log.e(TAG, "send: failed, msg=$msg", e)
            }
            false
        }
    }

    /** 主动关闭连接，之后不再重连 */
    fun close() {
        // Set first so that the onClose fired by client.close() below finds the flag and skips
        // reconnect.
        closingByUser.set(true)
        connecting.set(false)
        Log.i(TAG, "close: closing websocket by user")
        reconnectTask?.cancel()
        reconnectTask = null

        stopHeartbeat()
        try {
            client?.close()
        } catch (_: Throwable) {
        }
        // Same lock as scheduleSafely, so cancelling cannot interleave with a schedule call.
        synchronized(this) {
            try {
                timer.cancel()
            } catch (_: Throwable) {
            }
        }

        synchronized(activeSocketsLock) {
            activeSockets -= this
        }
    }

    /**
     * The first ping goes out one interval after open, then every 180 seconds; a disconnect seen
     * by send() triggers its reconnect path.
     */
    private fun startHeartbeat() {
        stopHeartbeat()
        Log.d(TAG, "startHeartbeat: interval=${HEARTBEAT_INTERVAL_MS}ms")
        heartbeatTask = object : TimerTask() {
            override fun run() {
                try {
                    send("ping")
                } catch (e: Throwable) {
                    Log.e(TAG, "heartbeat: send ping failed", e)
                }
            }
        }
        scheduleSafely(
            heartbeatTask,
            HEARTBEAT_INTERVAL_MS,
            HEARTBEAT_INTERVAL_MS,
            source = "startHeartbeat"
        )
    }

    private fun stopHeartbeat() {
        try {
            heartbeatTask?.cancel()
        } catch (_: Throwable) {
        }
        heartbeatTask = null
    }

    private fun reconnect() {
        if (closingByUser.get()) {
            Log.d(TAG, "reconnect: skipped, closingByUser=true")
            return
        }

        // 取消之前的重连任务
        reconnectTask?.cancel()

        // 本次实际延迟 = 当前递增的时间（限制在 RECONNECT_DELAY_BASE 与 RECONNECT_DELAY_MAX 之间）
        val currentDelay = reconnectDelayMs.coerceIn(RECONNECT_DELAY_BASE, RECONNECT_DELAY_MAX)

        // 为「下一次」重连时间预先扩大一倍，最大不超过 RECONNECT_DELAY_MAX（1 分钟）
        reconnectDelayMs = (reconnectDelayMs * 2).coerceAtMost(RECONNECT_DELAY_MAX)

        Log.w(TAG, "reconnect: schedule reconnect in ${currentDelay}ms")

        reconnectTask = object : TimerTask() {
            override fun run() {
                // Re-checked because close() may run between scheduling and firing.
                if (closingByUser.get()) {
                    Log.d(TAG, "reconnectTask: cancelled, closingByUser=true")
                    return
                }
                stopHeartbeat()
                // 清掉旧 client，避免多个连接同时存在
                try {
                    client?.close()
                } catch (_: Throwable) {
                }
                Log.i(TAG, "reconnectTask: trigger connect()")
                connect()
            }
        }
        scheduleSafely(reconnectTask, currentDelay, source = "reconnect")
    }

    /**
     * 统一处理 Timer.schedule，避免 timer cancelled 时抛 IllegalStateException 导致崩溃。
     */
    private fun scheduleSafely(
        task: TimerTask?,
        delay: Long,
        period: Long? = null,
        source: String
    ) {
        if (task == null) return
        synchronized(this) {
            try {
                if (period == null) {
                    timer.schedule(task, delay)
                } else {
                    timer.schedule(task, delay, period)
                }
            } catch (e: IllegalStateException) {
                // Timer.schedule throws this when the timer was cancelled or the task was already
                // scheduled or cancelled; the timer is replaced and the schedule retried once, and
                // a second failure is only logged.
                Log.w(TAG, "$source: timer unavailable, recreate and retry schedule", e)
                recreateTimerLocked()
                try {
                    if (period == null) {
                        timer.schedule(task, delay)
                    } else {
                        timer.schedule(task, delay, period)
                    }
                } catch (retryError: Throwable) {
                    Log.e(TAG, "$source: retry schedule failed", retryError)
                }
            }
        }
    }

    /**
     * Callers hold the lock on this; tasks still queued on the old timer are discarded with it.
     */
    private fun recreateTimerLocked() {
        try {
            timer.cancel()
        } catch (_: Throwable) {
        }
        timer = Timer(true)
    }

    companion object {
        private const val TAG = "MyWebSocket"
        private val activeSockets = mutableSetOf<MyWebSocket>()
        private val activeSocketsLock = Any()

        fun closeAll() {
            // Snapshot taken under the lock because each close() removes the socket from the set;
            // per-socket runCatching keeps one failure from stopping the rest.
            val sockets = synchronized(activeSocketsLock) { activeSockets.toList() }
            Log.i(TAG, "closeAll: closing ${sockets.size} socket(s)")
            sockets.forEach {
                runCatching { it.close() }.onFailure { t ->
                    Log.e(TAG, "closeAll: close socket failed", t)
                }
            }
        }
    }
}
