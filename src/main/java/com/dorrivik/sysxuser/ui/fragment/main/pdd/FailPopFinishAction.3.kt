package com.dorrivik.sysxuser.ui.fragment.main.pdd

import com.dorrivik.sysxuser.ui.activity.NaviActivity

internal class FailPopFinishAction(
    private val owner: CashWheelWithdraw2Fra,
) : () -> Unit {
    /**
     * Does nothing when detached or hosted by another activity type.
     */
    override fun invoke() {
        (owner.activity as? NaviActivity)?.finish()
    }
}
