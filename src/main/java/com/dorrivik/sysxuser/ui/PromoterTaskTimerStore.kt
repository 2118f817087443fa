/*
 * Keeps at most one CountDownTimer per key: start cancels any timer already under that key, and
 * clear or clearAll cancel timers.
 */
package com.dorrivik.sysxuser.ui

import android.os.CountDownTimer

object PromoterTaskTimerStore {
    private val timers = mutableMapOf<String, CountDownTimer>()

    fun start(
        key: String,
        remainSeconds: Long,
        onTick: (Long) -> Unit,
        onFinish: () -> Unit,
    ) {
        clear(key)
        timers[key] = object : CountDownTimer(remainSeconds * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds left, truncated, e.g. 4500 ms reports 4.
                onTick(millisUntilFinished / 1000)
            }

            override fun onFinish() {
                // The entry leaves the map before the caller's callback runs.
                clear(key)
                onFinish()
            }
        }.start()
    }

    fun clear(key: String) {
        timers.remove(key)?.cancel()
    }

    fun clearAll() {
        timers.values.forEach { it.cancel() }
        timers.clear()
    }
}
