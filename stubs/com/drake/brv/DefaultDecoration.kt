/*
 * Stand-in for BRV's DefaultDecoration (com.drake.brv): draws a drawable between the rows of a
 * vertical list, and optionally before the first and after the last row.
 */
package com.drake.brv

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation

class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    /**
     * No shown code reads orientation, so dividers always go under the rows of a vertical list
     * whatever it holds, unlike BRV, whose DefaultDecoration lays its dividers out by this
     * setting.
     */
    var orientation = DividerOrientation.VERTICAL
    var startVisible = false
    var endVisible = false
    private var drawable: Drawable? = null

    fun setDrawable(@DrawableRes id: Int) {
        drawable = ContextCompat.getDrawable(context, id)
    }

    private fun size() = drawable?.intrinsicHeight?.coerceAtLeast(1) ?: 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.top = if (position == 0 && startVisible) size() else 0
        outRect.bottom = if (position < last || endVisible) size() else 0
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = drawable ?: return
        val last = (parent.adapter?.itemCount ?: 0) - 1
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == 0 && startVisible) {
                divider.setBounds(parent.paddingLeft, child.top - size(), parent.width - parent.paddingRight, child.top)
                divider.draw(canvas)
            }
            if (position < last || endVisible) {
                divider.setBounds(parent.paddingLeft, child.bottom, parent.width - parent.paddingRight, child.bottom + size())
                divider.draw(canvas)
            }
        }
    }
}
