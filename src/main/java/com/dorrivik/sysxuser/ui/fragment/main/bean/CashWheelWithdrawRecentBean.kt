package com.dorrivik.sysxuser.ui.fragment.main.bean

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * 现金转盘最近零钱明细
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class CashWheelWithdrawRecentBean(
    var username: String? = null, //昵称
    var amount: Double? = null, //金额
    var withdrawTime: String? = null, //时间
    var avatar: String? = null, //头像
) : Parcelable
