package com.dorrivik.sysxuser.ui.fragment.main.pdd

import com.dorrivik.sysxuser.ui.fragment.TitleFragment

/**
 * Finishes the page's activity; does nothing when no activity is attached.
 */
internal class FailPopFinishAction(private val fra: TitleFragment) : () -> Unit {
    override fun invoke() {
        fra.act?.finish()
    }
}

fun failPopFinishAction(fra: CashWheelSprint2Fra): () -> Unit = FailPopFinishAction(fra)
