/*
 * Supplies the fragment's binding root as a ViewGroup, or null when there is no binding.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd

import android.view.ViewGroup

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class CashWheelAppendFraFailPopManagerRoot(val fragment: CashWheelAppendFra) :
    Lambda<ViewGroup?>(0), Function0<ViewGroup?> {
    override fun invoke(): ViewGroup? {
        var group: ViewGroup? = null
        // The binding is read twice, so a null on the second read also ends in null, and a root
        // that is not a ViewGroup is dropped the same way.
        if (fragment.binding != null) {
            val root = fragment.binding?.root
            if (root is ViewGroup) {
                group = root
            }
        }

        return group
    }
}
