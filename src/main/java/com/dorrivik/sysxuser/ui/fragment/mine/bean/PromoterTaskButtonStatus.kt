package com.dorrivik.sysxuser.ui.fragment.mine.bean

/**
 * Button state strings, each equal to its own constant name.
 */
object PromoterTaskButtonStatus {
    //邀约
    const val INVITE = "INVITE"

    //完成
    const val COMPLETE = "COMPLETE"

    //已完成
    const val FINISHED = "FINISHED"

    // 已过期
    const val EXPIRED = "EXPIRED"
}
