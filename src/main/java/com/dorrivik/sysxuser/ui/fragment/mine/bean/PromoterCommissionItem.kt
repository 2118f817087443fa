package com.dorrivik.sysxuser.ui.fragment.mine.bean

import android.os.Parcelable

import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * 推广佣金收益项
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class PromoterCommissionItem(
    var projectName: String? = null,//项目名称
    var type: String? = null,//类型
    var ratioText: String? = null,//比例/等级文案
    var tradeCount: Int? = null,//交易笔数
    var detailText: String? = null,//收益明细文案
    var amountText: String? = null,//收益金额文案
    var hasIncome: Boolean? = null//是否有收益
) : Parcelable
