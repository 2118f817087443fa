/*
 * Places a text bubble above the icon of one item in a horizontal RecyclerView and hides it while
 * the list scrolls. refresh picks the text and setItemWidth supplies a width; both must be set
 * before anything shows. Each then waits for the next global layout to run positionBubble. If the
 * item view or icon is not ready yet, positionBubble retries on delayed posts. The retries are
 * tracked in pendingRunnables so release can cancel them along with the scroll listener.
 */
package com.dorrivik.sysxuser.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elvora.extension.gone
import com.elvora.extension.visible
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.utils.websocket.NearbyHsOrdersWsState
import com.dorrivik.sysxuser.view.MineHsyBubbleView

/**
 * 「我的」页气泡：定位到列表第 [joinIndex] 项图标的上方，列表滑动时隐藏。
 */
class MineHsyBubbleHelper(
    private val context: Context,
    private val container: ViewGroup,
    private val recyclerView: RecyclerView,
    private val bubbleView: MineHsyBubbleView,
    private val joinIndex: Int = JOIN_INDEX
) {
    companion object {
        const val JOIN_INDEX = 1
        /**
         * Together with RETRY_DELAY_MS this caps the wait for the target item at about 20 × 50 ms
         * = 1 s.
         */
        private const val MAX_POSITION_RETRY = 20
        private const val RETRY_DELAY_MS = 50L
    }

    /**
     * Stays 0 until setItemWidth is called, and every show path hides the bubble while it is not
     * positive.
     */
    private var itemWidth = 0
    private var bubbleText: String? = null
    /**
     * Holds posted retries until they run, since each one removes itself on running, so release
     * can cancel the rest.
     */
    private val pendingRunnables = mutableListOf<Runnable>()

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(rv, dx, dy)
            // Any horizontal movement hides the bubble at once; the text is kept so it can come
            // back when scrolling stops.
            if (dx != 0) hideOverlayOnly()
        }

        override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
            super.onScrollStateChanged(rv, newState)
            when (newState) {
                // When scrolling settles the bubble reappears only if the list is back at its
                // start (see refreshOnScrollIdle).
                RecyclerView.SCROLL_STATE_IDLE -> refreshOnScrollIdle()
                else -> {
                    if (!bubbleText.isNullOrEmpty()) hideOverlayOnly()
                }
            }
        }
    }

    /**
     * The listener is registered on construction, so release must be called to detach it from a
     * RecyclerView that outlives this helper.
     */
    init {
        recyclerView.addOnScrollListener(scrollListener)
    }

    fun setItemWidth(width: Int) {
        itemWidth = width
        schedulePosition()
    }

    fun refresh(isLoggedIn: Boolean, isRegisterHsy: String? = null, isHsy: String? = null) {
        // Either flag counts only when it is exactly the string "1".
        val hasHsy = isRegisterHsy == "1" || isHsy == "1"
        // Not logged in, or logged in without either flag, shows the newcomer-subsidy text. With a
        // flag and pushed nearby-order data, it shows the nearby-order text, formatted with
        // estimateIncome when that is non-null. With a flag but no pushed data the text is null,
        // which hides the bubble.
        bubbleText = when {
            !isLoggedIn -> context.getString(R.string.mine_hsy_bubble_newcomer_subsidy)
            hasHsy -> if (NearbyHsOrdersWsState.hasPushData()) {
                val price = NearbyHsOrdersWsState.estimateIncome
                if (price != null) {
                    context.getString(R.string.mine_hsy_bubble_nearby_order_fmt, price)
                } else {
                    context.getString(R.string.mine_hsy_bubble_nearby_order)
                }
            } else {
                null
            }
            else -> context.getString(R.string.mine_hsy_bubble_newcomer_subsidy)
        }
        schedulePosition()
    }

    fun release() {
        recyclerView.removeOnScrollListener(scrollListener)
        pendingRunnables.forEach { recyclerView.removeCallbacks(it) }
        pendingRunnables.clear()
    }

    private fun schedulePosition() {
        val text = bubbleText
        if (text.isNullOrEmpty() || itemWidth <= 0) {
            hideOverlayOnly()
            return
        }
        bubbleView.setBubbleText(text)
        // Positioning waits for the next layout pass so the list children have real bounds; the
        // one-shot listener removes itself before positioning so it fires once per schedule.
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    positionBubble()
                }
            }
        )
    }

    private fun hideOverlayOnly() {
        bubbleView.gone()
    }

    private fun refreshOnScrollIdle() {
        if (bubbleText.isNullOrEmpty() || itemWidth <= 0) return
        val scrollOffset = recyclerView.computeHorizontalScrollOffset()
        // A non-zero offset means the first items are scrolled away, so the bubble stays hidden
        // rather than pointing at a shifted icon.
        if (scrollOffset != 0) {
            hideOverlayOnly()
            return
        }
        positionBubble()
    }

    private fun positionBubble(retry: Int = 0) {
        val text = bubbleText
        if (text.isNullOrEmpty() || itemWidth <= 0) {
            hideOverlayOnly()
            return
        }
        // Without a LinearLayoutManager the method returns and leaves the bubble's visibility
        // unchanged.
        val lm = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val joinView = lm.findViewByPosition(joinIndex)
        if (joinView == null) {
            if (retry < MAX_POSITION_RETRY) {
                postRetry { positionBubble(retry + 1) }
            } else {
                hideOverlayOnly()
            }
            return
        }

        val icon = joinView.findViewById<View>(R.id.iv_logo) ?: return
        // An icon with no size yet is retried like a missing item view. Once the retries run out
        // the method returns without hiding, unlike the missing-view case.
        if (icon.width <= 0 || icon.height <= 0) {
            if (retry < MAX_POSITION_RETRY) {
                postRetry { positionBubble(retry + 1) }
            }
            return
        }

        bubbleView.setBubbleText(text)
        // INVISIBLE keeps the bubble off screen while it is measured and laid out by hand. The
        // manual layout at (0, 0) makes bubbleIcon.left and bottom valid before the offsets are
        // computed.
        bubbleView.visibility = View.INVISIBLE
        bubbleView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        bubbleView.layout(0, 0, bubbleView.measuredWidth, bubbleView.measuredHeight)

        val bubbleIcon = bubbleView.findViewById<View>(R.id.iv_hsy_bubble_icon) ?: return
        val (iconX, iconY) = getOffsetInAncestor(icon, container)
        val iconCenterX = iconX + icon.width / 2f

        val bubbleIconCenterX = bubbleIcon.left + bubbleIcon.width / 2f
        // Aligns the bubble's own icon centre with the target icon centre. For example, a target
        // at x = 100 and 40 wide has its centre at 120; a bubble icon with left 10 and width 20
        // has its centre at 20; so translationX is 100. The math treats the bubble as laid out at
        // the container's origin.
        bubbleView.translationX = iconCenterX - bubbleIconCenterX
        val gap = context.resources.getDimension(R.dimen.font4)
        // Moves the bubble up so its icon's bottom edge sits gap pixels above the target icon's
        // top.
        bubbleView.translationY = iconY - gap - bubbleIcon.bottom
        bubbleView.visible()
    }

    private fun postRetry(action: () -> Unit) {
        val runnable = object : Runnable {
            override fun run() {
                pendingRunnables.remove(this)
                action()
            }
        }
        pendingRunnables.add(runnable)
        recyclerView.postDelayed(runnable, RETRY_DELAY_MS)
    }

    /**
     * Sums left and top of each view up the parent chain until the ancestor is reached. If the
     * ancestor is not in the chain, the walk stops at the first parent that is not a View.
     */
    private fun getOffsetInAncestor(view: View, ancestor: View): Pair<Int, Int> {
        var x = 0
        var y = 0
        var current: View? = view
        while (current != null && current != ancestor) {
            x += current.left
            y += current.top
            current = current.parent as? View
        }
        return x to y
    }
}
