/*
 * Leaves both the attach and detach callbacks empty, so an implementation overrides only the
 * window event it handles.
 */
package com.galtalin.baselibrary.util

import android.view.View

/**
 * Kotlin扩展类：接口默认实现
 */
interface SimpleAttachStateChangeListener : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        // 默认实现留空
    }

    override fun onViewDetachedFromWindow(v: View) {
        // 默认实现留空
    }
}
