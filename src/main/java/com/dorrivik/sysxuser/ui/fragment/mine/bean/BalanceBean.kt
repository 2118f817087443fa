/*
 * Holds an account's balances, revenue totals, distribution figures and income and expense
 * amounts, all kept as text with no arithmetic here. It is filled from JSON through a generated
 * Moshi adapter and moved between Android components as a Parcelable. The JSON keys "in" and "out"
 * are mapped to income and expenses through Gson's SerializedName. The parcel constructor reads
 * fourteen strings by position, so its order must match writeToParcel exactly.
 */
package com.dorrivik.sysxuser.ui.fragment.mine.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

/**
 * @Description 账户余额数据模型
 */
@JsonClass(generateAdapter = true)
data class BalanceBean(
    /** 账户余额(总) */
    var totalBalance: String? = null,
    /** 佣金余额 */
    var commissionBalance: String? = null,
    /** 商家收益余额 */
    var merRevenueBalance: String? = null,
    /** 58平台红包余额 */
    var redEnvelopeBalance: String? = null,
    /** 历史收益额(总) */
    var totalHistoricalRevenue: String? = null,
    /** 平台赠送可提现红包 */
    var redEnvelopeWithdrawable: String? = null,
    /** 平台可提现金额说明文章 */
    var redEnvelopeWithdrawableMessage: String? = null,

    /** 分销累计历史收益 */
    var distributorTotalHistoricalProfit: String? = null,
    /** 分销余额 */
    var distributorTotalBalance: String? = null,
    /** 分销累计历史权益金 */
    var distributorTotalHistoricalRightsGold: String? = null,
    /** 当前可提现收益 */
    var distributorCanWithdrawProfit: String? = null,
    /** 当前可使用权益金 */
    var distributorCanUseRightsGold: String? = null,

    /** // 收入 */
    @SerializedName(value = "in")
    var income: String? = null,
    /** // 支出 */
    @SerializedName(value = "out")
    var expenses: String? = null,
) : Parcelable {

    /**
     * Each readString fills the next constructor parameter in turn, from totalBalance through
     * expenses. This is the same order writeToParcel uses, so null strings also come back as null
     * in the right field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    /**
     * The write order follows the field declarations. A new field needs a write here and a read at
     * the same position in the parcel constructor; otherwise every later value shifts into the
     * wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(totalBalance)
        parcel.writeString(commissionBalance)
        parcel.writeString(merRevenueBalance)
        parcel.writeString(redEnvelopeBalance)
        parcel.writeString(totalHistoricalRevenue)
        parcel.writeString(redEnvelopeWithdrawable)
        parcel.writeString(redEnvelopeWithdrawableMessage)
        parcel.writeString(distributorTotalHistoricalProfit)
        parcel.writeString(distributorTotalBalance)
        parcel.writeString(distributorTotalHistoricalRightsGold)
        parcel.writeString(distributorCanWithdrawProfit)
        parcel.writeString(distributorCanUseRightsGold)
        // Income and expenses are written last, which matches their place as the final two
        // constructor parameters.
        parcel.writeString(income)
        parcel.writeString(expenses)
    }

    /**
     * Returns 0 because every field is a plain string and none is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BalanceBean> {
        override fun createFromParcel(parcel: Parcel): BalanceBean {
            return BalanceBean(parcel)
        }

        /**
         * Gives Parcelable arrays a null-filled array of the requested size, for the framework to
         * fill in.
         */
        override fun newArray(size: Int): Array<BalanceBean?> {
            return arrayOfNulls(size)
        }
    }


}
