package com.dorrivik.sysxuser.ui.fragment.main.pdd

import android.view.ViewGroup

internal class FailPopRootProvider(
    private val owner: CashWheelWithdraw2Fra,
) : () -> ViewGroup? {
    override fun invoke(): ViewGroup? {
        // binding 尚未初始化时返回 null
        return try {
            // as? returns null instead of throwing when the root is not a ViewGroup.
            owner.binding.root as? ViewGroup
        } catch (e: UninitializedPropertyAccessException) {
            null
        }
    }
}
