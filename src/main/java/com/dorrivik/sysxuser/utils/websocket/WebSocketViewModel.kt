/*
 * Wraps a MyWebSocket connection in a ViewModel so that UI observers get a status string and
 * incoming messages as LiveData. initWebSocket builds the socket with a listener. The listener
 * turns connect, disconnect and error callbacks into wsStatus updates and wraps each message in an
 * Event on wsMessage. connect() and send() both run on the IO dispatcher inside viewModelScope.
 * Call initWebSocket before sendMessage, or messages are skipped; onCleared closes the socket when
 * the ViewModel goes away.
 */
package com.dorrivik.sysxuser.utils.websocket

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * WebSocket ViewModel
 * -----------------------------------------------------
 * - 管理 WebSocket 生命周期
 * - 提供 wsStatus(连接状态) 与 wsMessage(最新消息) 两个 LiveData
 * - 通过日志方便确认连接 / 消息收发情况
 */
class WebSocketViewModel : ViewModel() {

    companion object {
        private const val TAG = "WebSocketViewModel"
    }

    private var webSocket: MyWebSocket? = null

    /**
     * Status callbacks write with postValue, so they can come from any thread. If several values
     * are posted before the main thread runs, observers see only the latest one.
     */
    private val _wsStatus = MutableLiveData<String>()
    val wsStatus: LiveData<String> = _wsStatus

    private val _wsMessage = MutableLiveData<Event<String>>()
    val wsMessage: LiveData<Event<String>> = _wsMessage

    /**
     * 初始化 WebSocket
     */
    fun initWebSocket(url: String) {
        Log.d(TAG, "initWebSocket: start, url=$url")

        // 先关闭旧连接
        if (webSocket != null) {
            Log.d(TAG, "initWebSocket: closing previous socket before re-init")
            // Closes the old instance before the next statement overwrites the field; once it is
            // overwritten, that instance can no longer be reached to close it.
            webSocket?.close()
        }

        webSocket = MyWebSocket(url, object : MyWebSocket.WebSocketListener {
            override fun onConnected() {
                Log.i(TAG, "onConnected: websocket connected")
                _wsStatus.postValue("✅ 已连接")
            }

            override fun onMessage(msg: String) {
                Log.d(TAG, "onMessage: $msg")
                // Each message is set on the main thread in its own step, so observers see every one.
                viewModelScope.launch(Dispatchers.Main) { _wsMessage.value = Event(msg) }
            }

            override fun onDisconnected(code: Int, reason: String) {
                Log.w(TAG, "onDisconnected: code=$code, reason=$reason")
                _wsStatus.postValue("❌ 断开：$reason")
            }

            override fun onError(ex: Exception) {
                Log.e(TAG, "onError: ${ex.message}", ex)
                _wsStatus.postValue("\u26a0\ufe0f 错误：${ex.message}")
            }
        })

        viewModelScope.launch(Dispatchers.IO) {
            Log.d(TAG, "initWebSocket: invoking connect()")
            // The field is read when the coroutine runs, not when it is launched, so this connects
            // whichever instance is current at that moment.
            webSocket!!.connect()
        }
    }

    /**
     * 发送消息
     */
    fun sendMessage(msg: String) {
        Log.d(TAG, "sendMessage: $msg")
        if (webSocket == null) {
            Log.w(TAG, "sendMessage: skipped, webSocket not initialized")
            return
        }
        // The null check above runs on the caller's thread, while send runs later on IO against
        // the field's value at that time.
        viewModelScope.launch(Dispatchers.IO) {
            webSocket!!.send(msg)
        }
    }

    override fun onCleared() {
        super.onCleared()
        Log.d(TAG, "onCleared: closing websocket")
        webSocket?.close()
    }
}
