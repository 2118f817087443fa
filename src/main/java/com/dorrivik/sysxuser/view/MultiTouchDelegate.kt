package com.dorrivik.sysxuser.view

import android.graphics.Rect
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup

/**
 * A TouchDelegate for several children of [parent]: a touch within [extraPx] of a child's bounds
 * goes to that child. The child that took the down event keeps the gesture.
 */
class MultiTouchDelegate(
    private val parent: View,
    private val targets: List<View>,
    private val extraPx: Int,
) : TouchDelegate(Rect(), parent) {

    private var current: View? = null

    private fun expandedBounds(view: View): Rect {
        val rect = Rect()
        view.getDrawingRect(rect)
        (parent as? ViewGroup)?.offsetDescendantRectToMyCoords(view, rect)
        rect.inset(-extraPx, -extraPx)
        return rect
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x.toInt()
        val y = event.y.toInt()
        val target = when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> targets.firstOrNull {
                it.isShown && it.isEnabled && expandedBounds(it).contains(x, y)
            }.also { current = it }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> current.also { current = null }
            else -> current
        } ?: return false
        // The event is moved to the target's centre, so it lands inside the target's own bounds.
        event.setLocation(target.width / 2f, target.height / 2f)
        return target.dispatchTouchEvent(event)
    }
}
