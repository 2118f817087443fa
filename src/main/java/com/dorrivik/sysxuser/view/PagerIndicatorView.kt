/*
 * Draws a small horizontal track, 22dp by 2dp, centered in the view, with an 11dp slider inside it
 * whose left edge follows a progress value from 0 to 1. setProgress stores the clamped value and
 * requests a redraw. onDraw turns progress into the slider's x offset within the track. onMeasure
 * takes the full width it is offered, and its height is just the track plus vertical padding.
 */
package com.dorrivik.sysxuser.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class PagerIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Always kept within 0..1 by setProgress, so the slider never leaves the track.
     */
    private var progress = 0f
    private val paintBackground = Paint(Paint.ANTI_ALIAS_FLAG)
    private val paintSlider = Paint(Paint.ANTI_ALIAS_FLAG)
    private val backgroundColorValue = Color.parseColor("#E5E5E5")
    private val sliderColorValue = Color.parseColor("#9F9F9F")
    /**
     * Sizes are converted once, at construction, with getDp's truncation. For example, at density
     * 2.625, 22dp becomes 57px and 11dp becomes 28px.
     */
    private val backgroundHeight = getDp(2).toFloat()
    private val sliderHeight = getDp(2).toFloat()
    private val backgroundWidth = getDp(22).toFloat()
    private val sliderWidth = getDp(11).toFloat()

    init {
        paintBackground.style = Paint.Style.FILL
        paintBackground.color = backgroundColorValue
        paintSlider.style = Paint.Style.FILL
        paintSlider.color = sliderColorValue
    }

    fun setProgress(progress: Float) {
        // NaN or infinite input is ignored, so the previous position is kept.
        if (progress.isNaN() || progress.isInfinite()) return
        val value = progress.coerceIn(0f, 1f)
        // Skips invalidate when the clamped value is unchanged. For example, 1.3 and then 1.0 both
        // store 1, so only the first call redraws.
        if (value != this.progress) {
            this.progress = value
            invalidate()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        try {
            // Uses the offered size whatever the spec mode, so an unspecified width can measure as
            // 0.
            val desiredWidth = MeasureSpec.getSize(widthMeasureSpec).coerceAtLeast(0)
            val desiredHeight =
                (backgroundHeight.toInt() + paddingTop + paddingBottom).coerceAtLeast(1)
            setMeasuredDimension(desiredWidth, desiredHeight)
        } catch (_: Exception) {
            setMeasuredDimension(0, 1)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        try {
            if (width <= 0 || height <= 0) return
            val cx = width / 2f
            val cy = height / 2f

            // 绘制背景
            canvas.drawRect(
                RectF(
                    cx - backgroundWidth / 2,
                    cy - backgroundHeight / 2,
                    cx + backgroundWidth / 2,
                    cy + backgroundHeight / 2
                ),
                paintBackground
            )

            // 计算滑块X轴偏移量
            val minX = cx - backgroundWidth / 2
            // The slider travels over the track width minus its own width. At density 2 that is 44
            // - 22 = 22px, so progress 0.5 puts the slider's left edge 11px in from the track's
            // left edge.
            val availableWidth = (backgroundWidth - sliderWidth).coerceAtLeast(1f)
            val sliderX = minX + progress * availableWidth

            // 绘制滑块
            canvas.drawRect(
                RectF(
                    sliderX,
                    cy - backgroundHeight / 2,
                    sliderX + sliderWidth,
                    cy + backgroundHeight / 2
                ),
                paintSlider
            )
        } catch (_: Exception) {
        }
    }

    /**
     * Truncates toward zero. For example, 2dp at density 1.5 gives 3px.
     */
    private fun getDp(dp: Int): Int {
        return try {
            (dp * resources.displayMetrics.density).toInt().coerceAtLeast(0)
        } catch (_: Exception) {
            0
        }
    }
}
