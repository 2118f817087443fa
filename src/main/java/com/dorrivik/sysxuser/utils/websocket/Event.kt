package com.dorrivik.sysxuser.utils.websocket

/** LiveData payload that is handed out once. */
class Event<out T>(private val content: T) {

    private var handled = false

    /** The content the first time, then null. */
    fun getContentIfNotHandled(): T? = if (handled) null else {
        handled = true
        content
    }
}
