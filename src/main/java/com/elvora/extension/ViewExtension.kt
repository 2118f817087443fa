package com.elvora.extension

import android.graphics.Color
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.dorrivik.sysxuser.R

/**
 * 通用View的可视化设置
 */

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.disable() {
    isEnabled = false
}

fun View.enable() {
    isEnabled = true
}

fun View?.applyVisible(visible: Boolean) {
    // A null view is ignored, and false means GONE, not INVISIBLE.
    this ?: return
    if (visible) this.visible() else this.gone()
}

/**
 * 节流点击扩展函数
 * 距上次执行超过 wait 毫秒才执行block
 */
fun throttleClick(wait: Long = 500, block: (View) -> Unit) = View.OnClickListener {
    // The timestamp lives in the view's tag, so each view is throttled on its own. With wait 500,
    // clicks at 1000 and 1300 run once and 1600 runs again.
    val currentTime = SystemClock.uptimeMillis()
    val lastClickTime = it.getTag(R.id.click_timestamp)
    val lastClick = (lastClickTime as? Long) ?: 0L
    if (currentTime - lastClick > wait) {
        it.setTag(R.id.click_timestamp, currentTime)
        block(it)
    }
}

/**
 * 防抖点击扩展函数
 * 最后一次点击延迟后才执行block
 */
fun debounceClick(wait: Long = 500, block: (View) -> Unit) = View.OnClickListener {
    // One DebounceAction is kept per view, and its block is replaced so the latest one runs.
    var action = it.getTag(R.id.click_debounce_action) as? DebounceAction
    if (action == null) {
        action = DebounceAction(it, block)
        it.setTag(R.id.click_debounce_action, action)
    } else {
        action.setBlock(block)
    }
    // Dropping the pending post restarts the delay, so only the last click within wait fires.
    it.removeCallbacks(action)
    it.postDelayed(action, wait)
}

fun View.onClick(wait: Long = 500, block: (View) -> Unit) {
    this.setOnClickListener(throttleClick(wait, block))
}

fun Array<View>.onClick(wait: Long = 500, block: (View) -> Unit) {
    this.forEach {
        it.setOnClickListener(throttleClick(wait, block))
    }
}

/**
 * 设置背景为指定 drawable 资源
 *
 * @param drawableRes 资源 ID（如 R.drawable.bg_button）
 */
fun View.setBackgroundDrawableRes(drawableRes: Int) {
    background = ContextCompat.getDrawable(context, drawableRes)
}

fun View.setBackgroundColorRes(colorResId: Int) {
    setBackgroundColor(ContextCompat.getColor(context, colorResId))
}

/**
 * 支持多种格式的 HEX 颜色字符串设置背景颜色
 *
 * @param hexColor 颜色字符串，支持（大小写均可）格式：
 *   - "#FF6042"
 *   - "FF6042"
 *   - "#FFF" 或 "FFF"
 * @param defaultColorRes 解析失败时的备用颜色资源 ID，默认白色
 */
fun View.setBackgroundColorHex(hexColor: String?, defaultColorRes: Int = R.color.common_white) {
    if (hexColor.isNullOrBlank()) {
        setBackgroundColorRes(defaultColorRes)
        return
    }

    // Every '#' is stripped, so "##FFF" is accepted.
    val cleanHex = hexColor.trim().replace("#", "").uppercase()

    try {
        val color = when (cleanHex.length) {
            // Each digit is doubled, so "F0A" becomes "#FF00AA".
            3 -> { // 短格式：FFF → FFFFFF
                val r = cleanHex[0]
                val g = cleanHex[1]
                val b = cleanHex[2]
                Color.parseColor("#$r$r$g$g$b$b")
            }

            6 -> { // 标准格式：FF6042 → #FF6042
                Color.parseColor("#$cleanHex")
            }

            else -> { // 其他长度：如 4 位、5 位、8 位等
                // Other lengths, including 8-digit ARGB, use the default colour without throwing.
                ContextCompat.getColor(context, defaultColorRes)
            }
        }
        setBackgroundColor(color)
    } catch (e: Exception) {
        e.printStackTrace()
        setBackgroundColorRes(defaultColorRes)
    }
}

/**
 * 防双击扩展函数
 * @param interval 防双击间隔时长
 * @param action 实际点击事件
 */
private var lastClickTime: Long = 0
/**
 * lastClickTime is shared by every view using this, so a click on one blocks the others for
 * interval.
 */
fun View.clickNoRepeat(interval: Long = 500, action: (View) -> Unit) {
    setOnClickListener { v ->
        val current = System.currentTimeMillis()
        if (lastClickTime != 0L && current - lastClickTime < interval) {
            return@setOnClickListener // 忽略本次点击
        }
        lastClickTime = current
        action(v)
    }
}

/**
 * 动态设置 View 的 margin（左, 上, 右, 下）
 *
 * 仅当传入的值 != -1 时才更新对应方向的 margin。
 * 支持直接传入 px 值。
 *
 * 注意：View 的 LayoutParams 必须是 MarginLayoutParams 的子类（如 LinearLayout、FrameLayout、RelativeLayout 等）
 *
 * @param left   左侧 margin，-1 表示不修改，默认 -1
 * @param top    顶部 margin，-1 表示不修改，默认 -1
 * @param right  右侧 margin，-1 表示不修改，默认 -1
 * @param bottom 底部 margin，-1 表示不修改，默认 -1
 */
fun View.setMargins(
    left: Int = -1,
    top: Int = -1,
    right: Int = -1,
    bottom: Int = -1
) {
    // Views without MarginLayoutParams are left unchanged.
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return

    // 只有当值不为 -1 时才更新对应方向
    if (left != -1) params.leftMargin = left
    if (top != -1) params.topMargin = top
    if (right != -1) params.rightMargin = right
    if (bottom != -1) params.bottomMargin = bottom

    // Reassigning layoutParams requests a new layout so the new margins take effect.
    layoutParams = params
}
