/*
 * Drives on-screen countdowns. One helper formats remaining milliseconds as a clock string, and
 * another parses server date-time text into epoch milliseconds. Two coroutine loops run in a
 * lifecycle scope and tick until zero. The end-time loop passes each remaining value through the
 * formatter, and either loop stops when its scope or returned Job is cancelled.
 */
package com.dorrivik.sysxuser.utils

import androidx.lifecycle.LifecycleCoroutineScope
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** 将剩余毫秒格式化为 `HH:mm:ss` 或 `X天 HH:mm:ss`。 */
fun formatRemainingCountdownTimePart(remainingMillis: Long): String {
    if (remainingMillis <= 0L) {
        return String.format(Locale.ROOT, "%02d:%02d:%02d", 0, 0, 0)
    }
    // Days are never wrapped, lower units are reduced modulo the next unit, and sub-second
    // remainders are dropped. For example, 90061999 ms becomes "1天 01:01:01".
    val days = TimeUnit.MILLISECONDS.toDays(remainingMillis)
    val hours = TimeUnit.MILLISECONDS.toHours(remainingMillis) % 24
    val minutes = TimeUnit.MILLISECONDS.toMinutes(remainingMillis) % 60
    val seconds = TimeUnit.MILLISECONDS.toSeconds(remainingMillis) % 60
    return if (days > 0) {
        String.format(Locale.ROOT, "%d天 %02d:%02d:%02d", days, hours, minutes, seconds)
    } else {
        String.format(Locale.ROOT, "%02d:%02d:%02d", hours, minutes, seconds)
    }
}

/** 将服务端 `yyyy-MM-dd HH:mm:ss` 时间解析为毫秒；为空或解析失败返回 null。 */
fun String?.parseCashWheelServerDateTimeMillis(): Long? {
    val s = this?.trim().orEmpty()
    if (s.isEmpty()) return null
    return try {
        // A new formatter is built per call and uses the device's default time zone and locale;
        // malformed text throws and becomes null.
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(s)?.time
    } catch (_: Throwable) {
        null
    }
}

/**
 * The extension compiles to a static method whose String parameter is the receiver, so this
 * overload needs another JVM name to avoid an identical signature.
 */
@JvmName("parseCashWheelServerDateTimeMillisOf")
fun parseCashWheelServerDateTimeMillis(raw: String?): Long? = raw.parseCashWheelServerDateTimeMillis()

/**
 * 按秒倒计时，在每个时刻调用 [onTick]，减到 0 后延迟 [finishDelayMs] 再调用 [onFinish]。
 */
fun LifecycleCoroutineScope.startCountdown(
    startSeconds: Int,
    intervalMs: Long = 1000L,
    finishDelayMs: Long = 0L,
    onTick: (Int) -> Unit,
    onFinish: () -> Unit
): Job {
    var remaining = startSeconds.coerceAtLeast(0)
    return launch {
        while (true) {
            // The tick comes before the zero check, so startSeconds 3 reports 3, 2, 1, 0 with
            // three intervals between; a negative start reports 0 once.
            onTick(remaining)
            if (remaining == 0) break
            remaining--
            delay(intervalMs)
        }
        if (finishDelayMs > 0) delay(finishDelayMs)
        onFinish()
    }
}

/**
 * 按绝对结束时间戳刷新剩余时间。
 */
fun LifecycleCoroutineScope.startCountdownToEndTimeMillis(
    endTimeMillis: Long,
    intervalMs: Long = 1000L,
    onTick: (String) -> Unit,
    onFinish: () -> Unit = {}
): Job {
    return launch {
        while (true) {
            // Remaining time is recomputed from the wall clock each pass, so late delays don't
            // accumulate drift; a past end time gives one "00:00:00" tick, then onFinish.
            val remaining = endTimeMillis - System.currentTimeMillis()
            if (remaining <= 0L) {
                onTick(formatRemainingCountdownTimePart(0L))
                onFinish()
                break
            }
            onTick(formatRemainingCountdownTimePart(remaining))
            delay(intervalMs)
        }
    }
}
