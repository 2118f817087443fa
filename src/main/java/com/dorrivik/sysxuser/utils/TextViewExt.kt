/*
 * Kotlin extensions for TextView, View and String. They cover trimmed text reading, colours and
 * compound drawables set from resource ids, clipboard copying with a toast, a once-per-second
 * countdown, and an order-number span. Drawable sizing converts dp to px through a private helper.
 * The countdown runs in a lifecycle scope supplied by the caller and returns its Job, so the
 * caller or that scope decides when it stops early.
 */
package com.dorrivik.sysxuser.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleCoroutineScope
import com.dorrivik.sysxuser.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 去首尾空格
 */
fun TextView?.text(): String {
    // A null view or null text yields an empty string instead of null.
    return this?.text?.toString()?.trim() ?: ""
}

/**
 * 从资源设置文字颜色
 */
fun TextView.setTextColorRes(resId: Int) {
    // Resolves the resource id to a colour int first, because setTextColor expects a colour value,
    // not an id.
    setTextColor(ContextCompat.getColor(context, resId))
}

/**
 * 文字添加删除线
 */
fun TextView.setStrikeThruText(enabled: Boolean = true) {
    paint.isStrikeThruText = enabled
}

/**
 * 清除所有图标
 */
fun TextView.clearAllDrawables() {
    // Passing null for all four sides removes every compound drawable.
    setCompoundDrawables(null, null, null, null)
}

/**
 * 按资源设置图标
 */
fun TextView.setDrawable(
    leftResId: Int = 0,
    topResId: Int = 0,
    rightResId: Int = 0,
    bottomResId: Int = 0,
    size: Int = 0
) {
    // An id of 0 means no drawable on that side.
    val left = if (leftResId != 0) ContextCompat.getDrawable(context, leftResId) else null
    val top = if (topResId != 0) ContextCompat.getDrawable(context, topResId) else null
    val right = if (rightResId != 0) ContextCompat.getDrawable(context, rightResId) else null
    val bottom = if (bottomResId != 0) ContextCompat.getDrawable(context, bottomResId) else null

    val drawables = listOf(left, top, right, bottom)
    drawables.forEach { drawable ->
        drawable?.apply {
            // A positive size gives a square of size dp. For example, 16 at density 2.0 gives
            // 32×32 px; otherwise the intrinsic size is used.
            if (size > 0) {
                val newWidth = dp2px(size)
                setBounds(0, 0, newWidth, newWidth)
            } else {
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            }
        }
    }

    // setCompoundDrawables draws with the bounds set above, which is why each drawable gets
    // explicit bounds first.
    setCompoundDrawables(left, top, right, bottom)
}

private fun TextView.dp2px(dp: Int): Int {
    val density = context.resources.displayMetrics.density
    // Adding 0.5 rounds to the nearest pixel. For example, 15 dp at density 1.5 gives 22.5 + 0.5 =
    // 23.0, so 23.
    return (dp * density + 0.5f).toInt()
}

// 复制到剪贴板
fun String.copyToClipboard(context: Context, toastMsg: String = "复制成功") {
    val clipboard =
        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText("copy_text", this)
    clipboard.setPrimaryClip(clip)
    Toast.makeText(context, toastMsg, Toast.LENGTH_SHORT).show()
}

// 复制TextView内容
fun TextView.copyText(toastMsg: String = "复制成功") {
    // Null text copies nothing and shows no toast.
    text?.toString()?.copyToClipboard(context, toastMsg)
}

// 点击复制
fun View.setOnCopyClickListener(text: String, toastMsg: String = "复制成功") {
    // The text is captured when the listener is set, not read at click time.
    setOnClickListener { text.copyToClipboard(context, toastMsg) }
}

/**
 * TextView 倒计时扩展函数
 *
 * @param endTime 结束时间戳（毫秒）
 * @param contentStart 倒计时前文字
 * @param contentEnd 倒计时后文字
 * @param onFinish 结束回调
 * @param prefixSuffixColorRes 倒计时前/后文字颜色
 * @param timeColorRes 倒计时时间颜色
 */
fun TextView.startCountdown(
    endTime: Long,
    contentStart: String? = null,
    contentEnd: String? = null,
    lifecycleScope: LifecycleCoroutineScope,
    onFinish: (() -> Unit)? = null,
    prefixSuffixColorRes: Int? = null,
    timeColorRes: Int? = null
): Job {
    // Remaining time is recomputed from the wall clock on each pass, so delays running long do not
    // add up. Reaching zero sets the end text, calls onFinish once and leaves the loop.
    return lifecycleScope.launch {
        while (true) {
            val remaining = endTime - System.currentTimeMillis()
            if (remaining <= 0) {
                text = "已结束"
                onFinish?.invoke()
                break
            }

            val start = contentStart ?: ""
            val end = contentEnd ?: ""
            val timeText = formatRemainingCountdownTimePart(remaining)

            // 确定是否需要差异化着色
            if (timeColorRes != null) {
                // 有 timeColorRes 说明需要差异化：时间用指定色，前后用默认黑色
                val defaultColorRes = prefixSuffixColorRes ?: R.color.common_black
                // Prefix and suffix get their own colour only when timeColorRes is given;
                // otherwise prefixSuffixColorRes is ignored and plain text is set.
                val defaultColor = ContextCompat.getColor(context, defaultColorRes)
                val timeColor = ContextCompat.getColor(context, timeColorRes)

                val full = "$start$timeText$end"
                val spannable = SpannableString(full)

                // Spans follow the string lengths. For example, an 8-character start and an
                // 8-character time give a time span of 8 to 16, and the suffix runs from 16 to the
                // end.
                val startEnd = start.length
                val timeEnd = startEnd + timeText.length

                spannable.setSpan(
                    ForegroundColorSpan(defaultColor),
                    0,
                    startEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannable.setSpan(
                    ForegroundColorSpan(timeColor),
                    startEnd,
                    timeEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannable.setSpan(
                    ForegroundColorSpan(defaultColor),
                    timeEnd,
                    full.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                text = spannable
            } else {
                text = "$start$timeText$end"
            }

            // One refresh per second; the delay is also where cancellation of the Job takes
            // effect.
            delay(1000L)
        }
    }
}

fun buildOrderSnWithCopySpan(context: Context, orderSn: String?): CharSequence {
    val suffix = " I 复制"
    // A null order number leaves only the suffix.
    val full = orderSn.orEmpty() + suffix
    // 仅末尾的“复制”两字着色
    val start = full.length - 2
    return SpannableString(full).apply {
        setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.common_blue_10)),
            start,
            full.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}
