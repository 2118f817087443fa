package com.dorrivik.sysxuser.ui.fragment.main.pdd

import android.view.ViewGroup

/** binding 尚未初始化时返回 null，否则返回根布局（仅当其为 ViewGroup）。 */
fun failPopRootProvider(fra: CashWheelSprint2Fra): () -> ViewGroup? = {
    try {
        // Read on each call, so the provider can exist before binding does.
        fra.binding.root as? ViewGroup
    } catch (e: UninitializedPropertyAccessException) {
        null
    }
}
