/*
 * Draws a row of step nodes with a label under each, joined by a line drawn in the done colour up
 * to the fractional position currentProgress. setNodeTexts and the currentProgress setter only
 * store state and invalidate, so onDraw works out all geometry again from the current width and
 * label count.
 */
package com.dorrivik.sysxuser.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The steps of an order in a row: a node and a label per step, joined by a line that is coloured up
 * to [currentProgress] (1.5 reaches halfway between the second and third node).
 */
class OrderStepView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    private val density = resources.displayMetrics.density
    private val done = Color.parseColor("#FF2BB673")
    private val todo = Color.parseColor("#FFD5D8DC")
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 2 * density }
    private val nodePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 12 * density
        textAlign = Paint.Align.CENTER
    }
    private var nodeTexts: List<String> = emptyList()

    var currentProgress: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    fun setNodeTexts(texts: List<String>) {
        nodeTexts = texts
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // getDefaultSize takes the width the parent offers, while resolveSize keeps 48dp unless an
        // EXACTLY spec sets another height or an AT_MOST spec caps it lower.
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize((48 * density).toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val n = nodeTexts.size
        if (n == 0) return
        // Each label gets an equal column, and its node sits at the column centre: with width 300
        // and three labels, step is 100 and the nodes fall at x 50, 150 and 250.
        val step = width.toFloat() / n
        val cy = 14 * density
        val x = { i: Float -> step / 2 + i * step }
        linePaint.color = todo
        canvas.drawLine(x(0f), cy, x(n - 1f), cy, linePaint)
        linePaint.color = done
        // The clamp keeps the done segment between the first and last node. With three nodes,
        // progress 1.5 ends at x 200, midway between the second and third nodes, and a negative
        // value draws nothing.
        canvas.drawLine(x(0f), cy, x(currentProgress.coerceIn(0f, n - 1f)), cy, linePaint)
        nodeTexts.forEachIndexed { i, text ->
            val reached = i <= currentProgress
            // A node counts as reached when its index is at most currentProgress, so 1.5 marks
            // nodes 0 and 1.
            nodePaint.color = if (reached) done else todo
            canvas.drawCircle(x(i.toFloat()), cy, 5 * density, nodePaint)
            textPaint.color = if (reached) Color.parseColor("#FF333333") else Color.parseColor("#FF999999")
            canvas.drawText(text, x(i.toFloat()), cy + 24 * density, textPaint)
        }
    }
}
