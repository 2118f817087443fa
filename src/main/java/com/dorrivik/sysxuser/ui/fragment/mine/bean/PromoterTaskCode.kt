package com.dorrivik.sysxuser.ui.fragment.mine.bean

/**
 * String constants that task codes can be compared against. Each value equals its own constant
 * name, so a task code from JSON matches a constant only if the text is exactly the same.
 */
object PromoterTaskCode {
    //成为推广员
    const val INVITE_BECOME_PROMOTER = "INVITE_BECOME_PROMOTER"

    //兑换券码餐馆新顾客,首次购买产品
    const val INVITE_MER_FIRST_PRODUCT = "INVITE_MER_FIRST_PRODUCT"

    //兑换券码餐馆新顾客，首次核销
    const val INVITE_MER_FIRST_HS_ORDER = "INVITE_MER_FIRST_HS_ORDER"

    //HSY首次核销
    const val INVITE_HSY_FIRST_HS_ORDER = "INVITE_HSY_FIRST_HS_ORDER"

    //微信小程序登录
    const val INVITE_XCX_LOGIN = "INVITE_XCX_LOGIN"

    //邀请安装APP一字码APP
    const val INVITE_APP_LOGIN = "INVITE_APP_LOGIN"

    //邀请安装APP一字码HSYAPP
    const val INVITE_HSY_APP_LOGIN = "INVITE_HSY_APP_LOGIN"
}
