/*
 * Keeps task ids taken from WebSocket messages as a stack, newest last; a non-blank id passed in
 * by the caller always wins. resolveWaitTaskId consumes an id, resolveAckTaskId only peeks, and
 * consumeAckTaskId pops the id afterwards.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd.util

import com.dorrivik.sysxuser.ui.fragment.main.bean.WebSocketInfo

import kotlin.collections.ArrayDeque

/** 缓存 WebSocket 消息中的 task_id（显式传入的 taskId 优先）。 */
class WsTaskIdCache {
    private val taskIds = ArrayDeque<String>()

    fun offerFromWebSocket(websocket: WebSocketInfo) {
        // Nothing is stored when the extractor returns null; duplicate ids are kept.
        CashWheelWebSocketHelper.extractWebSocketTaskId(websocket)?.let { offer(it) }
    }

    private fun offer(taskId: String) {
        taskIds.addLast(taskId)
    }

    /** 优先非空的 [explicit]（与栈顶相同则一并出栈）；无则 LIFO 出栈。 */
    fun resolveWaitTaskId(explicit: String? = null): String? {
        // Example: with stack [a, b], explicit "b" pops b and returns it, explicit "c" returns c
        // and leaves the stack as it is, and none returns b after popping it.
        val id = explicit?.trim()?.takeIf { it.isNotEmpty() }
        if (id != null) {
            if (taskIds.lastOrNull() == id) taskIds.removeLast()
            return id
        }
        return taskIds.removeLastOrNull()
    }

    /** 显式 > 栈顶 peek（不消费）。 */
    fun resolveAckTaskId(explicit: String? = null): String? {
        explicit?.trim()?.takeIf { it.isNotEmpty() }?.let { return it }
        return taskIds.lastOrNull()
    }

    /** task_id 与栈顶相同时将其出栈（LIFO）。 */
    fun consumeAckTaskId(taskId: String?) {
        val id = taskId?.trim()?.takeIf { it.isNotEmpty() } ?: return
        // Only a matching top entry is removed; the same id deeper in the stack stays.
        if (taskIds.lastOrNull() == id) taskIds.removeLast()
    }
}
