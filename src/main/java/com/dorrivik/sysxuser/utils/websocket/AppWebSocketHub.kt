/*
 * Keeps one shared WebSocket to the URL from AppWebSocketHelper, open only while a stored app
 * token exists, and passes incoming messages to lifecycle-bound collectors. Callers go through
 * ensureConnected, directly or via subscribe. Under one lock, it reuses an open or connecting
 * socket for the same URL; otherwise it replaces the socket and starts a health-check loop.
 * Listener callbacks drop heartbeats, feed NEARBY_HS_ORDERS payloads into NearbyHsOrdersWsState
 * and emit every other message on the shared flow. Disconnects and errors schedule a delayed
 * recheck, and disconnect is the only path that clears NearbyHsOrdersWsState.
 */
package com.dorrivik.sysxuser.utils.websocket

import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.dorrivik.sysxuser.utils.MMkvUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object AppWebSocketHub {
    private const val TAG = "AppWebSocketHub"

    /**
     * A loop started at time 0 first checks at 30 s, then at 60 s, and so on.
     */
    private const val HEALTH_CHECK_INTERVAL_MS = 30_000L

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the other jobs in this scope.
     */
    private val ioScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Volatile
    private var webSocket: MyWebSocket? = null

    @Volatile
    private var connectedUrl: String? = null

    private val lock = Any()

    /**
     * startHealthCheckLocked returns early while this job is active, so at most one loop is
     * started through it.
     */
    private var healthCheckJob: Job? = null

    /**
     * With no replay, a subscriber only sees messages that arrive after it starts collecting.
     */
    private val _messages = MutableSharedFlow<AppWebSocketMessage>(
        replay = 0,
        extraBufferCapacity = 64
    )
    val messages: SharedFlow<AppWebSocketMessage> = _messages.asSharedFlow()

    data class AppWebSocketMessage(val rawJson: String)

    val isConnected: Boolean
        get() = synchronized(lock) { webSocket?.isOpen == true }

    fun ensureConnected() {
        // With an empty token, the health loop stops but any existing socket is left untouched.
        val token = MMkvUtils.getString("apptoken").orEmpty()
        if (token.isEmpty()) {
            Log.w(TAG, "ensureConnected: skipped, appTokenEmpty=true")
            stopHealthCheckLocked()
            return
        }
        val url = AppWebSocketHelper.buildHomeWebSocketUrl()
        synchronized(lock) {
            ensureConnectedLocked(url)
        }
    }

    fun disconnect() {
        synchronized(lock) {
            if (webSocket == null) return
            Log.i(TAG, "disconnect")
            stopHealthCheckLocked()
            closeSocketLocked(clearState = true)
        }
    }

    /**
     * A failed send, or no socket at all, triggers a reconnect, but the message itself is not
     * resent.
     */
    fun send(msg: String) {
        ioScope.launch {
            if (webSocket?.send(msg) != true) {
                Log.w(TAG, "send: failed, trigger ensureConnected")
                ensureConnected()
            }
        }
    }

    fun subscribe(
        owner: LifecycleOwner,
        onActive: (() -> Unit)? = null,
        onMessage: (String) -> Unit
    ) {
        owner.lifecycleScope.launch {
            // The block reruns each time the owner reaches STARTED, so it reconnects and calls
            // onActive again. Collection is cancelled below STARTED, but the socket stays open.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                ensureConnected()
                onActive?.invoke()
                messages.collect { onMessage(it.rawJson) }
            }
        }
    }

    private fun ensureConnectedLocked(url: String) {
        val socket = webSocket
        if (socket != null && connectedUrl == url && socket.isOpen) {
            Log.d(TAG, "ensureConnected: already connected, scene=HOME")
            startHealthCheckLocked()
            return
        }
        // A socket still connecting to the same URL is kept, so repeated calls do not open
        // parallel connections.
        if (socket != null && connectedUrl == url && socket.isConnecting) {
            Log.d(TAG, "ensureConnected: already connecting, skip")
            startHealthCheckLocked()
            return
        }
        if (socket != null && connectedUrl == url) {
            Log.w(TAG, "ensureConnected: socket not open, reconnecting")
        } else if (socket != null && connectedUrl != url) {
            Log.w(TAG, "ensureConnected: url changed, reconnecting")
        }

        // clearState is false here, so NearbyHsOrdersWsState survives reconnects and URL changes.
        closeSocketLocked(clearState = false)
        connectedUrl = url
        Log.i(TAG, "ensureConnected: connecting, scene=HOME, url=$url")
        val newSocket = MyWebSocket(url, createListener())
        webSocket = newSocket
        // connect runs on the IO scope, so the lock is released before the connection attempt
        // proceeds.
        ioScope.launch { newSocket.connect() }
        startHealthCheckLocked()
    }

    private fun createListener(): MyWebSocket.WebSocketListener = object : MyWebSocket.WebSocketListener {
        override fun onConnected() {
            Log.i(TAG, "onConnected")
        }

        override fun onMessage(msg: String) {
            if (msg == "ping" || msg == "pong") {
                Log.d(TAG, "onMessage: heartbeat $msg")
                return
            }
            Log.i(TAG, "onMessage: $msg")
            val data = AppWebSocketMessageParser.parseNearbyHsOrders(msg)
            when {
                data == null -> Log.d(TAG, "onMessage: ignored, not NEARBY_HS_ORDERS")
                // apply returning false means the payload matched the current data; the UI is then
                // asked to retry instead.
                NearbyHsOrdersWsState.apply(data) ->
                    Log.d(TAG, "onMessage: applied NEARBY_HS_ORDERS")
                else -> {
                    Log.d(TAG, "onMessage: duplicate NEARBY_HS_ORDERS, data unchanged")
                    NearbyHsOrdersWsState.notifyUiRetry()
                }
            }
            // Parsed or not, every non-heartbeat message reaches the flow; if the 64-slot buffer
            // is full, tryEmit drops it.
            _messages.tryEmit(AppWebSocketMessage(rawJson = msg))
        }

        override fun onDisconnected(code: Int, reason: String) {
            Log.w(TAG, "onDisconnected: code=$code, reason=$reason")
            scheduleReconnectIfNeeded()
        }

        override fun onError(ex: Exception) {
            Log.e(TAG, "onError: ${ex.message}", ex)
            scheduleReconnectIfNeeded()
        }
    }

    /**
     * For example, an error at t=0 is rechecked at t=5 s. If a new socket is open or connecting by
     * then, or disconnect has nulled it, nothing happens.
     */
    private fun scheduleReconnectIfNeeded() {
        ioScope.launch {
            delay(5_000)
            val stillDead = synchronized(lock) {
                val socket = webSocket
                // No socket means disconnect ran, and an open or connecting one needs nothing.
                socket != null && !socket.isOpen && !socket.isConnecting
            }
            if (!stillDead) return@launch
            Log.w(TAG, "scheduleReconnectIfNeeded: socket still dead, ensureConnected")
            ensureConnected()
        }
    }

    private fun startHealthCheckLocked() {
        if (healthCheckJob?.isActive == true) return
        healthCheckJob = ioScope.launch {
            while (isActive) {
                delay(HEALTH_CHECK_INTERVAL_MS)
                val needReconnect = synchronized(lock) {
                    val token = MMkvUtils.getString("apptoken").orEmpty()
                    // Without a token, the loop keeps ticking but never asks to reconnect.
                    if (token.isEmpty()) {
                        false
                    } else {
                        val socket = webSocket
                        socket == null || (!socket.isOpen && !socket.isConnecting)
                    }
                }
                if (needReconnect) {
                    Log.w(TAG, "healthCheck: connection lost, reconnecting")
                    ensureConnected()
                }
            }
        }
    }

    private fun stopHealthCheckLocked() {
        healthCheckJob?.cancel()
        healthCheckJob = null
    }

    /**
     * Nulling both fields makes the next ensureConnectedLocked call build a fresh socket rather
     * than reuse this one.
     */
    private fun closeSocketLocked(clearState: Boolean) {
        webSocket?.close()
        webSocket = null
        connectedUrl = null
        if (clearState) {
            NearbyHsOrdersWsState.clear()
        }
    }
}
