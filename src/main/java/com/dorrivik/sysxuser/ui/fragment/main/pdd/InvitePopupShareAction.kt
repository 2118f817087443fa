package com.dorrivik.sysxuser.ui.fragment.main.pdd

import kotlin.jvm.internal.Ref.BooleanRef

/** 标记已从弹窗发起邀请，并打开分享弹窗。 */
fun invitePopupShareAction(invitedFromPopup: BooleanRef, fra: CashWheelSprint2Fra): () -> Unit = {
    invitedFromPopup.element = true
    fra.showCashWheelSharePop()
}
