/*
 * When invoked, asks the owner to suppress its idle invite popup, unless the shared flag shows an
 * invite was sent from the popup.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd

import kotlin.jvm.internal.Ref

/**
 * 空闲回调：若本次未通过弹窗发起邀请，则抑制空闲邀请弹窗
 */
internal class InvitePopupIdleCallback(
    private val invitedFromPopup: Ref.BooleanRef,
    private val owner: CashWheelSprint2Fra,
) : () -> Unit {
    override fun invoke() {
        // The Ref is read at call time, so any write made to it before invocation takes effect.
        if (!invitedFromPopup.element) {
            owner.suppressIdleInvitePopup()
        }
    }
}
