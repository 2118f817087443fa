/*
 * Turns a root-view getter into a nullable ViewGroup supplier for the cash-wheel fragment.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd

import android.view.View
import android.view.ViewGroup

/** binding 尚未初始化时返回 null，否则返回根布局（仅当其为 ViewGroup）。 */
internal class FailPopRootProvider(
    private val root: () -> View,
) : () -> ViewGroup? {
    override fun invoke(): ViewGroup? {
        return try {
            root() as? ViewGroup
        } catch (e: UninitializedPropertyAccessException) {
            // Other exceptions thrown by root() still propagate to the caller.
            null
        }
    }
}

/**
 * The fragment's binding is read on each call, so the provider can be created before it is
 * assigned.
 */
fun failPopRootProvider(fra: CashWheelSprint2Fra): () -> ViewGroup? = FailPopRootProvider { fra.binding.root }
