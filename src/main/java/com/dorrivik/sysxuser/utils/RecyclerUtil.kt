/*
 * Configures RecyclerViews with a layout manager and a nested-scrolling flag, and gives grids
 * padding and even spacing. The grid spacing comes from a private ItemDecoration that splits gaps
 * evenly between columns. The flow layout manager wraps items onto a new row when the width runs
 * out. Both private classes are only attached through the setters here.
 */
package com.dorrivik.sysxuser.utils

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

object RecyclerUtil {

    /** A vertical list; [nestedScrolling] false for lists inside a scrolling page. */
    @JvmStatic
    fun setRecyclerView(context: Context, recyclerView: RecyclerView, nestedScrolling: Boolean) =
        setRecyclerView(context, recyclerView, RecyclerView.VERTICAL, nestedScrolling)

    @JvmStatic
    @JvmOverloads
    fun setRecyclerView(
        context: Context,
        recyclerView: RecyclerView,
        orientation: Int,
        nestedScrolling: Boolean,
        reverseLayout: Boolean = false,
    ) {
        recyclerView.layoutManager = LinearLayoutManager(context, orientation, reverseLayout)
        recyclerView.isNestedScrollingEnabled = nestedScrolling
    }

    /** A picture grid inside a scrolling page. */
    @JvmStatic
    fun setPictureRecyclerView(context: Context, recyclerView: RecyclerView, spanCount: Int) {
        // Nested scrolling is off so the grid moves with the surrounding page instead of scrolling
        // on its own.
        recyclerView.layoutManager = GridLayoutManager(context, spanCount)
        recyclerView.isNestedScrollingEnabled = false
    }

    /** A grid with [spaceX]/[spaceY] dp between cells and [paddingX]/[paddingY] dp around it. */
    @JvmStatic
    @JvmOverloads
    fun setGridRecyclerView(
        context: Context,
        recyclerView: RecyclerView,
        spanCount: Int,
        spaceX: Int = 0,
        spaceY: Int = 0,
        paddingX: Int = 0,
        paddingY: Int = 0,
    ) {
        recyclerView.layoutManager = GridLayoutManager(context, spanCount)
        val px = { dp: Int -> Utils.dip2px(context, dp.toFloat()) }
        // Padding is given in dp and converted to pixels. Turning clipToPadding off lets items
        // draw into the padding while scrolling.
        recyclerView.setPadding(px(paddingX), px(paddingY), px(paddingX), px(paddingY))
        recyclerView.clipToPadding = false
        // Walks backwards so removing a decoration doesn't shift the indices still to be visited.
        // Dropping an earlier GridSpace keeps repeated calls from stacking spacing.
        for (i in recyclerView.itemDecorationCount - 1 downTo 0) {
            if (recyclerView.getItemDecorationAt(i) is GridSpace) recyclerView.removeItemDecorationAt(i)
        }
        // With both spaces at 0 no decoration is added, and the cells sit flush.
        if (spaceX > 0 || spaceY > 0) recyclerView.addItemDecoration(GridSpace(spanCount, px(spaceX), px(spaceY)))
    }

    /** Items laid out left to right, wrapping to a new row when one is full (tags). */
    @JvmStatic
    fun setFlexRecyclerView(context: Context, recyclerView: RecyclerView) {
        recyclerView.layoutManager = FlowLayoutManager()
        recyclerView.isNestedScrollingEnabled = false
    }

    private class GridSpace(private val spanCount: Int, private val spaceX: Int, private val spaceY: Int) :
        RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            // A view that has no adapter position, such as one being removed, gets no offsets.
            if (position < 0) return
            val column = position % spanCount
            // Each cell gives up the same total width, so the columns stay equal.
            outRect.left = column * spaceX / spanCount
            // With spanCount 3 and spaceX 30, the columns get left/right offsets of 0/20, 10/10
            // and 20/0. Each column gives up 20 px, and every gap between columns is 30.
            outRect.right = spaceX - (column + 1) * spaceX / spanCount
            // Only rows after the first get a top gap, so the first row sits directly on the
            // padding.
            if (position >= spanCount) outRect.top = spaceY
        }
    }

    /**
     * Creates and lays out every item in a single pass, without scrolling and without recycling
     * off-screen views, so the cost grows with the item count.
     */
    private class FlowLayoutManager : RecyclerView.LayoutManager() {
        override fun generateDefaultLayoutParams() =
            RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)

        /**
         * Auto-measure lets a wrap_content RecyclerView take its size from the laid-out children.
         */
        override fun isAutoMeasureEnabled() = true

        override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
            // All attached views are scrapped first and added again below, so each layout pass
            // starts from an empty view.
            detachAndScrapAttachedViews(recycler)
            val right = width - paddingRight
            var x = paddingLeft
            var y = paddingTop
            var rowHeight = 0
            for (i in 0 until state.itemCount) {
                val child = recycler.getViewForPosition(i)
                addView(child)
                measureChildWithMargins(child, 0, 0)
                val lp = child.layoutParams as RecyclerView.LayoutParams
                // Widths and heights include decorations and margins, matching the bounds passed
                // to layoutDecoratedWithMargins below.
                val w = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin
                val h = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin
                // Wraps when the item would pass the right edge, unless it is first in its row; an
                // item wider than the row then sits alone and overflows. With a usable width of
                // 300 px and 120 px items, two fit (x reaches 240), and the third wraps because
                // 240 + 120 > 300.
                if (x + w > right && x > paddingLeft) {
                    x = paddingLeft
                    // The next row starts below the tallest item of the row just finished.
                    y += rowHeight
                    rowHeight = 0
                }
                layoutDecoratedWithMargins(child, x, y, x + w, y + h)
                x += w
                rowHeight = maxOf(rowHeight, h)
            }
        }
    }
}
