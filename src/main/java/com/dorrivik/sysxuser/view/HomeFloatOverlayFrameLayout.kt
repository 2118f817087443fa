/*
 * Container that sends a whole gesture to the iv_drag_comer child when DOWN lands on it, skipping
 * FrameLayout's normal dispatch and this container's intercept step. floatGestureTarget holds that
 * child from DOWN until UP or CANCEL. Every other gesture goes through the usual dispatch.
 */
package com.dorrivik.sysxuser.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import com.dorrivik.sysxuser.R

/**
 * 首页悬浮拖动入口所在的容器。
 * 在本容器上统一分发：若按下点落在浮钮 [R.id.iv_drag_comer] 上，整段事件（DOWN/MOVE/UP/CANCEL）交给浮钮，避免父级先 intercept。
 */
class HomeFloatOverlayFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {


    private var ivDragComer: View? = null
    /**
     * Set only on a DOWN that hits the floating child; while it is non-null, MOVE, UP and CANCEL
     * go straight to it.
     */
    private var floatGestureTarget: View? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        ensureFloatViews()
    }

    /**
     * Looks the child up lazily, and retries on each dispatch while it is still missing.
     */
    private fun ensureFloatViews() {
        if (ivDragComer == null) {
            ivDragComer = findViewById(R.id.iv_drag_comer)
        }

    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        ensureFloatViews()
        val dragComer = ivDragComer
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                floatGestureTarget = null
                val x = ev.x
                val y = ev.y
                val child =
                    (dragComer?.takeIf { it.visibility == View.VISIBLE && hitTest(it, x, y) })
                if (child != null) {
                    floatGestureTarget = child
                    return dispatchTransformedToChild(child, ev)
                }
            }
            MotionEvent.ACTION_MOVE,
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                floatGestureTarget?.let { target ->
                    val handled = dispatchTransformedToChild(target, ev)
                    if (ev.actionMasked == MotionEvent.ACTION_UP ||
                        ev.actionMasked == MotionEvent.ACTION_CANCEL
                    ) {
                        floatGestureTarget = null
                    }
                    return handled
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun hitTest(v: View, x: Float, y: Float): Boolean =
        x >= v.x && x < v.x + v.width && y >= v.y && y < v.y + v.height

    /**
     * Sends a copy shifted by the child's position so the child sees its own local coordinates.
     * The copy is recycled even if dispatch throws, and the original event stays unchanged.
     */
    private fun dispatchTransformedToChild(child: View, ev: MotionEvent): Boolean {
        val ev2 = MotionEvent.obtain(ev)
        ev2.offsetLocation(-child.x, -child.y)
        return try {
            child.dispatchTouchEvent(ev2)
        } finally {
            ev2.recycle()
        }
    }
}
