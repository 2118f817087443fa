/*
 * Inflates the bubble content into this vertical LinearLayout and keeps references to its two text
 * rows, the action card and the close button. The action and close views are public so callers
 * attach their own listeners. currentContentKey joins both texts so callers can tell whether the
 * bubble already shows given content. A looping scale pulse on the action card runs until
 * stopActionBreathing or releaseAnimations ends it and resets the scale.
 */
package com.dorrivik.sysxuser.view

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import com.dorrivik.sysxuser.R

/**
 * 气泡内部布局：上下两行文案、操作卡片和关闭按钮。
 */
class HomeDragComerBubbleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val tvSubtitle: TextView
    private val tvTitle: TextView
    val actionView: View
    val closeView: View

    private var breathingAnim: ObjectAnimator? = null

    init {
        orientation = VERTICAL
        clipChildren = false
        clipToPadding = false
        // The layout must contain all four ids looked up below, since each is stored in a non-null
        // property.
        inflate(context, R.layout.view_home_drag_comer_bubble_content, this)
        tvSubtitle = findViewById(R.id.tv_bubble_subtitle)
        tvTitle = findViewById(R.id.tv_bubble_title)
        actionView = findViewById(R.id.card_bubble_action)
        closeView = findViewById(R.id.iv_bubble_close)
    }

    /**
     * 设置展示文案：上方为副标题，下方为标题
     */
    fun setBubbleContent(subtitle: CharSequence, title: CharSequence) {
        tvSubtitle.text = subtitle
        tvTitle.text = title
    }

    /**
     * Example: subtitle "New" and title "Offer" give "New|Offer".
     */
    fun currentContentKey(): String = tvSubtitle.text.toString() + "|" + tvTitle.text.toString()

    /** 操作卡片轻微呼吸闪动，循环直到 [stopActionBreathing] */
    fun startActionBreathing() {
        // Cancels any earlier pulse first so two animators never drive the same scale properties.
        stopActionBreathing()
        // Each 520 ms cycle grows the card to 1.08 at 45 percent, about 234 ms, then shrinks it
        // back to 1; starting and ending at 1 lets RESTART loop without a visible jump.
        val scaleX = PropertyValuesHolder.ofKeyframe(
            android.view.View.SCALE_X,
            Keyframe.ofFloat(0f, 1f),
            Keyframe.ofFloat(0.45f, 1.08f),
            Keyframe.ofFloat(1f, 1f)
        )
        val scaleY = PropertyValuesHolder.ofKeyframe(
            android.view.View.SCALE_Y,
            Keyframe.ofFloat(0f, 1f),
            Keyframe.ofFloat(0.45f, 1.08f),
            Keyframe.ofFloat(1f, 1f)
        )
        breathingAnim = ObjectAnimator.ofPropertyValuesHolder(actionView, scaleX, scaleY).apply {
            duration = 520L
            interpolator = AccelerateDecelerateInterpolator()
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
            start()
        }
    }

    fun stopActionBreathing() {
        breathingAnim?.cancel()
        breathingAnim = null
        actionView.animate().cancel()
        // Cancelling stops the pulse mid-cycle, so the scale is put back to 1 explicitly.
        actionView.scaleX = 1f
        actionView.scaleY = 1f
    }

    fun releaseAnimations() {
        stopActionBreathing()
        // Also cancels the bubble's own property animation and restores full opacity, so an
        // interrupted fade does not leave it partly transparent.
        animate().cancel()
        alpha = 1f
    }

}
