/*
 * Keeps two independent dedup records behind one lock. One gates which raw phase pushes enter a
 * queue that drainAll later hands over and empties. The other is a bounded FIFO that gates UI
 * playback. clear resets the queue and its enqueue keys but leaves the playback keys, and both
 * paths share buildDedupKey, so one push gets the same key in each.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd.util

import com.dorrivik.sysxuser.ui.fragment.main.bean.WebSocketInfo

/**
 * 百亿现金大轮盘：阶段推送的去重入队与出队，以及 UI 播放前的去重判断。
 */
object CashWheelWithdrawPhaseAdvancementBridge {

    private val lock = Any()
    private val queuedRawMessages = ArrayDeque<String>()
    /**
     * Enqueue keys are removed only by clear, so a key stays rejected even after its message has
     * been drained.
     */
    private val withdraw1EnqueueSeen = HashSet<String>()

    /** [tryConsumeForUiPlayback] 已消费过的推送 key，按先进先出最多保留 [MAX_PLAYBACK_DEDUP_KEYS] 个。 */
    private val playbackDedupSeen = HashSet<String>()
    private val playbackDedupFifo = ArrayDeque<String>()
    private const val MAX_PLAYBACK_DEDUP_KEYS = 64

    /**
     * The trimmed taskId is preferred, giving keys like "t:42"; without one, the trimmed message's
     * hash is used, so messages that differ only in surrounding whitespace share a key.
     */
    private fun buildDedupKey(websocket: WebSocketInfo, rawMessage: String): String {
        val tid = websocket.data?.taskId?.trim().orEmpty()
        return if (tid.isNotEmpty()) "t:$tid" else "m:${rawMessage.trim().hashCode()}"
    }

    /**
     * 按 taskId（无则按消息内容）去重后入队；已入队过或消息为空时返回 false。
     */
    fun tryEnqueueFromWithdraw1(websocket: WebSocketInfo, rawJson: String): Boolean {
        val normalized = rawJson.trim()
        if (normalized.isEmpty()) return false
        val dedupKey = buildDedupKey(websocket, rawJson)
        synchronized(lock) {
            // Checking and recording the key inside one lock means two threads pushing the same
            // taskId enqueue it only once.
            if (withdraw1EnqueueSeen.contains(dedupKey)) return false
            withdraw1EnqueueSeen.add(dedupKey)
            queuedRawMessages.addLast(normalized)
        }
        return true
    }

    fun drainAll(): List<String> {
        synchronized(lock) {
            val copy = queuedRawMessages.toList()
            queuedRawMessages.clear()
            return copy
        }
    }

    fun clear() {
        synchronized(lock) {
            queuedRawMessages.clear()
            withdraw1EnqueueSeen.clear()
        }
    }

    /**
     * 判断本条推送是否首次用于 UI 播放；重复的返回 false。
     */
    fun tryConsumeForUiPlayback(websocket: WebSocketInfo, rawMessage: String): Boolean {
        val dedupKey = buildDedupKey(websocket, rawMessage)
        synchronized(lock) {
            if (playbackDedupSeen.contains(dedupKey)) return false
            playbackDedupSeen.add(dedupKey)
            playbackDedupFifo.addLast(dedupKey)
            // When the 65th distinct key arrives, the oldest is dropped from both structures, so
            // that push can be played again.
            while (playbackDedupFifo.size > MAX_PLAYBACK_DEDUP_KEYS) {
                val removed = playbackDedupFifo.removeFirst()
                playbackDedupSeen.remove(removed)
            }
        }
        return true
    }
}
