/*
 * Sets the badge's FrameLayout margins once the anchor has a nonzero width. bind tries twice: a
 * one-shot layout listener and a posted call.
 */
package com.dorrivik.sysxuser.utils

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout

/**
 * 把角标叠放在 RadioGroup 中锚点分段的右上角。
 *
 * 在 ViewTree 布局测量完成后读取锚点的真实位置，再设置角标的边距。
 */
object PackRecommendBadgeHelper {
    fun bind(
        container: ViewGroup,
        radioGroup: View,
        anchorView: View,
        badgeView: View,
    ) {
        container.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Until the anchor is measured, the listener stays registered and retries on
                    // the next layout pass.
                    if (anchorView.width <= 0) return

                    place(radioGroup, anchorView, badgeView)
                    container.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        )

        // This is a second attempt after the queued frame. Repeating is harmless because the
        // margins are recomputed from scratch.
        container.post { place(radioGroup, anchorView, badgeView) }
    }

    private fun place(
        radioGroup: View,
        anchorView: View,
        badgeView: View,
    ) {
        if (anchorView.width <= 0) return

        val badgeWidth = badgeView.width.takeIf { it > 0 } ?: run {
            badgeView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            badgeView.measuredWidth
        }
        // This assumes radioGroup is a direct child of container. Example: group left 16, anchor
        // left 120, width 80 gives 216; a badge width of 40 gives a leftMargin of 176, so the
        // right edges align.
        val anchorRight = radioGroup.left + anchorView.left + anchorView.width
        val anchorTop = radioGroup.top + anchorView.top
        val params = badgeView.layoutParams as? FrameLayout.LayoutParams ?: return

        params.leftMargin = anchorRight - badgeWidth
        params.topMargin = anchorTop

        badgeView.layoutParams = params
    }
}
