/*
 * Shows a tip view while a NestedScrollView is not scrolled to its bottom, and hides it once the
 * bottom is reached. Builder and create construct the helper and start listening at once. Each
 * scroll hides the tip and schedules a single delayed check that decides whether to show it again.
 */
package com.dorrivik.sysxuser.utils

import android.view.View
import androidx.core.widget.NestedScrollView
import com.elvora.extension.gone
import com.elvora.extension.visible

/**
 * The constructor is private, so every instance comes from Builder or create, and both call
 * initScrollListener.
 */
class ScrollTipHelper private constructor(
    private val scrollView: NestedScrollView,
    private val tipView: View,
    private val delayMillis: Long = 500L,
    private val threshold: Int = 10
) {
    /**
     * This holds the most recent pending check, so a new scroll cancels it and only the last one
     * runs.
     */
    private var scrollRunnable: Runnable? = null

    fun initScrollListener() {
        // The first check is delayed so the child has time to lay out before its height is
        // measured.
        scrollView.postDelayed({ checkScrollBottomAndUpdateTip() }, delayMillis)

        // This replaces any scroll-change listener already set on the scroll view.
        scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ ->
            tipView.gone()
            scrollRunnable?.let { scrollView.removeCallbacks(it) }
            val r = Runnable { checkScrollBottomAndUpdateTip() }
            scrollView.postDelayed(r, delayMillis)
            scrollRunnable = r
        })
    }

    private fun checkScrollBottomAndUpdateTip() {
        // Only the first child is measured, the usual single child of a NestedScrollView.
        val child = scrollView.getChildAt(0)
        if (child == null) {
            tipView.gone()
            return
        }
        // For example, scrollY 1200 plus height 800 gives 2000, which is at least 2005 minus 10,
        // so this counts as the bottom and the tip is hidden.
        val atBottom = (scrollView.scrollY + scrollView.height) >= (child.height - threshold)
        if (atBottom) tipView.gone() else tipView.visible()
    }

    /**
     * This cancels the pending check but leaves the scroll listener installed.
     */
    fun release() {
        scrollRunnable?.let { scrollView.removeCallbacks(it) }
        scrollRunnable = null
    }

    class Builder(
        private val scrollView: NestedScrollView,
        private val tipView: View
    ) {
        private var delayMillis: Long = 500L
        private var threshold: Int = 10

        fun setDelayMillis(delay: Long) = apply { delayMillis = delay }
        fun setThreshold(threshold: Int) = apply { this.threshold = threshold }

        fun build(): ScrollTipHelper =
            ScrollTipHelper(scrollView, tipView, delayMillis, threshold).also { it.initScrollListener() }
    }

    companion object {
        fun create(
            scrollView: NestedScrollView,
            tipView: View
        ): ScrollTipHelper = Builder(scrollView, tipView).build()
    }
}
