/*
 * Pill-shaped bar that draws a full-width track and then a gradient bar whose width is
 * progressFraction of the view width. onSizeChanged rebuilds the gradient shader for each new
 * width.
 */
package com.dorrivik.sysxuser.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

/** 首页浮动入口底部进度条：底色淡红 + 横向渐变进度（红橙至橙） */
class HomeGiftProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Values outside 0..1 are clamped (1.3 becomes 1), and every change triggers a redraw.
     */
    var progressFraction: Float = 0f
        set(value) {
            field = value.coerceIn(0f, 1f)
            invalidate()
        }

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FFEFEF")
    }

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w <= 0) return
        // The gradient spans the whole width, so a partial bar shows only the left part of the
        // gradient.
        progressPaint.shader = LinearGradient(
            0f,
            0f,
            w.toFloat(),
            0f,
            Color.parseColor("#FF3800"),
            Color.parseColor("#FFA836"),
            Shader.TileMode.CLAMP
        )
    }

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        if (w <= 0f || h <= 0f) return
        // A radius of half the height rounds both ends into semicircles.
        val r = h / 2f
        canvas.drawRoundRect(0f, 0f, w, h, r, r, trackPaint)
        val fw = progressFraction
        if (fw <= 0f) return
        val pw = w * fw
        canvas.drawRoundRect(0f, 0f, pw, h, r, r, progressPaint)
    }
}
