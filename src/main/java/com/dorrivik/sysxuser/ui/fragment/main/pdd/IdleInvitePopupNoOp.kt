package com.dorrivik.sysxuser.ui.fragment.main.pdd

/** 空闲邀请弹窗的空回调。 */
val idleInvitePopupNoOp: (Int) -> Unit = {}
