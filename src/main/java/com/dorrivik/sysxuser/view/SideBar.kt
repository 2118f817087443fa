/*
 * Draws 27 index entries, A to Z then #, in equal cells from top to bottom, and maps each touch's
 * y position to one of them. onTouchEvent keeps the touched index in choose and calls the listener
 * only when that index changes. Lifting the finger or cancelling the gesture clears the index, and
 * onDraw paints the chosen entry in its own colour.
 */
package com.dorrivik.sysxuser.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View

/** A–Z index bar: touching or sliding over it reports the letter under the finger. */
class SideBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    fun interface OnTouchingLetterChangedListener {
        fun onTouchingLetterChanged(s: String)
    }

    private val letters = ('A'..'Z').map { it.toString() } + "#"
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private var choose = -1
    private var listener: OnTouchingLetterChangedListener? = null

    fun setOnTouchingLetterChangedListener(listener: OnTouchingLetterChangedListener?) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cell = height.toFloat() / letters.size
        // Text takes 70% of the cell height but never more than 12sp, so a tall bar keeps its
        // letters at 12sp.
        paint.textSize = minOf(cell * 0.7f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics))
        letters.forEachIndexed { i, letter ->
            paint.color = if (i == choose) Color.parseColor("#EA3E23") else Color.parseColor("#666666")
            // Adding a third of the text size lowers the baseline, so each glyph sits near the
            // middle of its cell.
            canvas.drawText(letter, width / 2f, cell * i + cell / 2 + paint.textSize / 3, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // y as a fraction of the height picks the cell, so a touch at half the height gives 13.5
        // and index 13, which is N. The clamp sends drags above or below the bar to the first or
        // last entry.
        val index = (event.y / height * letters.size).toInt().coerceIn(0, letters.size - 1)
        when (event.action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> choose = -1
            else -> if (index != choose) {
                choose = index
                listener?.onTouchingLetterChanged(letters[index])
            }
        }
        invalidate()
        // Returning true keeps the rest of the gesture's events coming to this view.
        return true
    }
}
