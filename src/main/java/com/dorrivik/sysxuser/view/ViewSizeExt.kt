package com.dorrivik.sysxuser.view

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** Sets the layout width to [px]. */
fun View.setFixedWidth(px: Int) {
    val lp = layoutParams ?: return
    if (lp.width != px) {
        lp.width = px
        layoutParams = lp
    }
}

/** Wraps the content but is never narrower than [px]. */
fun View.setMinWidthWrapContent(px: Int) {
    minimumWidth = px
    val lp = layoutParams ?: return
    if (lp.width != ViewGroup.LayoutParams.WRAP_CONTENT) {
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams = lp
    }
}

/**
 * Moves [indicator] with the horizontal scroll of this list. With [itemCount] items that all fit
 * in one page of [pageSize], the indicator is hidden.
 */
fun RecyclerView.bindPagerIndicator(indicator: PagerIndicatorView, pageSize: Int = 0, itemCount: Int = Int.MAX_VALUE) {
    indicator.visibility = if (itemCount > pageSize) View.VISIBLE else View.GONE
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val range = recyclerView.computeHorizontalScrollRange() - recyclerView.computeHorizontalScrollExtent()
            indicator.setProgress(if (range > 0) recyclerView.computeHorizontalScrollOffset().toFloat() / range else 0f)
        }
    })
}

/** Once laid out, reports the width each of [columns] items gets (content width / columns). */
fun RecyclerView.onWidthMeasured(columns: Int, block: (Int) -> Unit) {
    val report = { block((width - paddingLeft - paddingRight) / columns.coerceAtLeast(1)) }
    if (isLaidOut && !isLayoutRequested) {
        report()
        return
    }
    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
        override fun onLayoutChange(v: View, l: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, or: Int, ob: Int) {
            v.removeOnLayoutChangeListener(this)
            report()
        }
    })
}
