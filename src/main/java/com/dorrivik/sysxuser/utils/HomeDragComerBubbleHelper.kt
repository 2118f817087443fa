/*
 * Shows a draggable two-line bubble only when a nearby-recycling WebSocket push arrives, and fades
 * it away on dismiss. Each push is turned into a subtitle and title, stored in pendingContent and
 * passed to requestShow on the main thread. requestShow does one of three things: shows the bubble
 * directly, fades the current bubble out and back in with the new text, or reposts itself while a
 * fade is pending. contentTransitioning and bodyVisible track which of these states holds. dismiss
 * and release both clear pendingContent, which also stops an already-posted showBubble from making
 * the bubble visible.
 */
package com.dorrivik.sysxuser.utils

import android.content.Context
import android.os.Looper
import android.view.View
import com.elvora.extension.gone
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.view.HomeDragComerBubbleView
import kotlin.math.roundToInt

/**
 * 首页可拖动文案气泡：仅附近回收 WS 推送时展示，无推送不可见。
 */
class HomeDragComerBubbleHelper(
    private val context: Context,
    private val bubbleView: HomeDragComerBubbleView
) {

    /**
     * Set when showBubble starts a fade-in. Cleared when a replay or dismiss fades the bubble out,
     * and by release.
     */
    private var bodyVisible = false

    /** 待展示的气泡内容 */
    private var pendingContent: BubbleContent? = null

    /** 显示/内容切换进行中，避免淡入过程中重复进入 */
    private var contentTransitioning = false

    fun setAnchorVisible(visible: Boolean) {}

    /** 保留兼容入口，空实现 */
    fun refresh(isHsy: String? = null, replayAnimation: Boolean = false) {}

    /** 附近回收 WS 推送：1km 内副标题；estimateIncome 有效时主标题显示预估收入 */
    fun onNearbyWsPush(distance: String?, estimateIncome: String?) {
        // Pushes may arrive off the main thread, so state and view changes are then posted to
        // bubbleView. The newest push overwrites any earlier pending text.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            pendingContent = buildNearbyContent(distance, estimateIncome)
            requestShow()
        } else {
            bubbleView.post {
                pendingContent = buildNearbyContent(distance, estimateIncome)
                requestShow()
            }
        }
    }

    /**
     * Same effect as onNearbyWsPush.
     */
    fun enqueueNearbyPush(distance: String?, estimateIncome: String?) {
        onNearbyWsPush(distance, estimateIncome)
    }

    fun retryNearbyPush(distance: String?, estimateIncome: String?) {
        onNearbyWsPush(distance, estimateIncome)
    }

    fun dismiss() {
        hideBubbleAnimated()
    }

    /**
     * Unlike dismiss, hides the bubble at once with no fade and drops any queued retry.
     */
    fun release() {
        pendingContent = null
        contentTransitioning = false
        bodyVisible = false
        bubbleView.removeCallbacks(retryShowRunnable)
        bubbleView.releaseAnimations()
        bubbleView.gone()
    }

    /**
     * Queued by scheduleRetryShow; reruns requestShow with whatever pendingContent holds then.
     */
    private val retryShowRunnable = Runnable {
        requestShow()
    }

    /** 已显示完成则整段淡出再淡入；切换中则稍后重试 */
    private fun requestShow() {
        // Nothing to show once dismiss or release has cleared pendingContent.
        val content = pendingContent ?: return
        when {
            contentTransitioning -> {
                // isBubbleFadingIn holds for any visible bubble below full alpha, so it also
                // catches a fade-out in progress. In that case the animation is cancelled and the
                // bubble is replayed with the new content. The retry path covers a transition
                // while the bubble is GONE, for example between a replay's fade-out ending and its
                // posted fade-in starting.
                if (isBubbleFadingIn()) {
                    bubbleView.animate().cancel()
                    contentTransitioning = false
                    replayBubble(content)
                } else {
                    scheduleRetryShow()
                }
            }
            // A bubble shown at full alpha is faded out first, so the text is swapped while it is
            // hidden.
            isBubbleFullyVisible() -> replayBubble(content)
            else -> applyContentAndShow(content)
        }
    }

    private fun isBubbleFullyVisible(): Boolean {
        return bodyVisible &&
            bubbleView.visibility == View.VISIBLE &&
            bubbleView.alpha >= 1f
    }

    private fun isBubbleFadingIn(): Boolean {
        return bubbleView.visibility == View.VISIBLE && bubbleView.alpha < 1f
    }

    private fun runOnMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            block()
        } else {
            bubbleView.post(block)
        }
    }

    private fun replayBubble(content: BubbleContent) {
        // contentTransitioning stays true through the fade-out and the next fade-in; it is cleared
        // only when fadeIn finishes.
        contentTransitioning = true
        fadeOut {
            bodyVisible = false
            applyContentAndShow(content)
        }
    }

    private fun applyContentAndShow(content: BubbleContent) {
        bubbleView.setBubbleContent(content.subtitle, content.title)
        showBubble()
    }

    private fun scheduleRetryShow() {
        // Removing the callback before posting keeps at most one retry queued.
        bubbleView.removeCallbacks(retryShowRunnable)
        bubbleView.post(retryShowRunnable)
    }

    /**
     * Blank or whitespace-only values count as missing and use the fixed strings.
     */
    private fun buildNearbyContent(distance: String?, estimateIncome: String?): BubbleContent {
        val dist = distance?.trim()?.takeIf { it.isNotEmpty() }
        val income = estimateIncome?.trim()?.takeIf { it.isNotEmpty() }
        val subtitle = if (dist != null) {
            buildNearbyDistanceSubtitle(dist)
        } else {
            context.getString(R.string.home_drag_comer_bubble_nearby_subtitle)
        }
        val title = if (income != null) {
            context.getString(
                R.string.home_drag_comer_bubble_nearby_title_fmt,
                income
            )
        } else {
            context.getString(R.string.home_drag_comer_bubble_nearby_title)
        }
        return BubbleContent(subtitle = subtitle, title = title)
    }

    private fun buildNearbyDistanceSubtitle(distanceKm: String): String {
        // The distance is read as kilometres. Below 1.0 it is shown in whole metres: "0.3456"
        // gives 345.6, which rounds to 346. Any other value, including text that does not parse,
        // is passed to the kilometre format unchanged.
        val km = distanceKm.toDoubleOrNull()
        return if (km != null && km < 1.0) {
            val meters = (km * 1000).roundToInt()
            context.getString(R.string.home_drag_comer_bubble_nearby_subtitle_m_fmt, meters)
        } else {
            context.getString(
                R.string.home_drag_comer_bubble_nearby_subtitle_fmt,
                distanceKm
            )
        }
    }

    private fun showBubble() {
        bubbleView.post {
            // A dismiss or release before this pass clears pendingContent, so nothing is shown.
            if (pendingContent == null) return@post
            // The two flags are set together. contentTransitioning clears when the fade-in ends,
            // which also starts the breathing animation.
            bodyVisible = true
            contentTransitioning = true
            fadeIn(onEnd = { contentTransitioning = false })
        }
    }

    private fun hideBubbleAnimated() {
        pendingContent = null
        bubbleView.removeCallbacks(retryShowRunnable)
        // If the bubble is already hidden, no fade is run: the view is just kept GONE and its
        // animations released.
        if (!bodyVisible && bubbleView.visibility != View.VISIBLE) {
            contentTransitioning = false
            bubbleView.gone()
            bubbleView.releaseAnimations()
            return
        }
        // Otherwise the bubble fades out, with contentTransitioning true until the fade ends. A
        // push arriving meanwhile cancels this fade and replays the bubble with the new text.
        bodyVisible = false
        contentTransitioning = true
        fadeOut { contentTransitioning = false }
    }

    private fun fadeIn(onEnd: (() -> Unit)? = null) {
        // Any running fade is cancelled and the bubble restarts from fully transparent.
        bubbleView.animate().cancel()
        bubbleView.alpha = 0f
        bubbleView.visibility = View.VISIBLE
        if (bubbleView.visibility != View.VISIBLE) return
        bubbleView.animate()
            .alpha(1f)
            .setDuration(FADE_DURATION_MS)
            .withEndAction {
                bubbleView.startActionBreathing()
                onEnd?.invoke()
            }
            .start()
    }

    private fun fadeOut(onEnd: (() -> Unit)?) {
        // Breathing stops before the fade. At the end the view is GONE with alpha restored to 1,
        // and then onEnd runs.
        bubbleView.stopActionBreathing()
        bubbleView.animate().cancel()
        bubbleView.animate()
            .alpha(0f)
            .setDuration(FADE_DURATION_MS)
            .withEndAction {
                bubbleView.visibility = View.GONE
                bubbleView.alpha = 1f
                onEnd?.invoke()
            }
            .start()
    }

    private data class BubbleContent(
        val subtitle: CharSequence,
        val title: CharSequence
    )

    companion object {
        /**
         * Shared by fade-in and fade-out.
         */
        private const val FADE_DURATION_MS = 320L
    }
}
