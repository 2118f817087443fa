package com.dorrivik.sysxuser.ui.fragment.main.pdd

/**
 * When act is null, nothing finishes and no error is raised.
 */
fun failPopFinishAction(fra: CashWheelSprint2Fra): () -> Unit = {
    fra.act?.finish()
}
