package com.dorrivik.sysxuser.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/** Reports the soft keyboard opening and closing, judged by the visible height of the window. */
class SoftKeyBoardListener private constructor(activity: Activity) {

    interface OnSoftKeyBoardChangeListener {
        fun keyBoardShow(height: Int)
        fun keyBoardHide(height: Int)
    }

    private val rootView: View = activity.window.decorView
    private var visibleHeight = 0
    private var listener: OnSoftKeyBoardChangeListener? = null

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val rect = Rect()
        rootView.getWindowVisibleDisplayFrame(rect)
        val height = rect.height()
        if (visibleHeight == 0) {
            visibleHeight = height
            return@OnGlobalLayoutListener
        }
        // Changes under 200 px are bars or insets, not the keyboard.
        val diff = visibleHeight - height
        if (diff > 200) {
            listener?.keyBoardShow(diff)
            visibleHeight = height
        } else if (-diff > 200) {
            listener?.keyBoardHide(-diff)
            visibleHeight = height
        }
    }

    init {
        rootView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    companion object {
        @JvmStatic
        fun setListener(activity: Activity?, listener: OnSoftKeyBoardChangeListener) {
            activity ?: return
            SoftKeyBoardListener(activity).listener = listener
        }
    }
}
