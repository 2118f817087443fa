package com.dorrivik.sysxuser.ui.fragment.main.bean

import android.os.Parcelable
import com.dorrivik.sysxuser.bean.BaseBean
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * 现金转盘最近提现广播信息
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class CashWheelWithdrawRecentInfo(
    var data: List<CashWheelWithdrawRecentBean>? = null
) : BaseBean(), Parcelable
