package com.galtalin.baselibrary.util

import android.content.Context
import android.content.ContextWrapper

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Context相关的拓展函数
 */
val Context.baseContext: Context
    get() {
        // Smart cast makes this call ContextWrapper's own getBaseContext, so exactly one wrapper
        // layer is removed.
        return if (this is ContextWrapper) baseContext else this
    }

/**
 * Throws ClassCastException if neither the context nor the unwrapped context is a LifecycleOwner.
 */
val Context.defaultLifecycle: Lifecycle
    get() = ((this as? LifecycleOwner) ?: (baseContext as LifecycleOwner)).lifecycle

/**
 * 用于从当前上下文中获取对应的 FragmentActivity
 */
val Context.defaultActivity: FragmentActivity?
    get() = (this as? FragmentActivity) ?: (baseContext as? FragmentActivity)
