/*
 * Gives the fragment's binding root as a ViewGroup, or null if binding is missing or the root is
 * another type.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd

import android.view.ViewGroup

private class FailPopRootLookup(private val fra: CashWheelSprint1Fra) : () -> ViewGroup? {
    override fun invoke(): ViewGroup? = fra.binding?.root as? ViewGroup
}
