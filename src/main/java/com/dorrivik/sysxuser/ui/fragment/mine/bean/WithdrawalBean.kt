/*
 * Carries one withdrawal record as nine nullable strings, each defaulting to null, so a JSON
 * object with missing keys still maps through the Moshi adapter. writeToParcel and the Parcel
 * constructor move all nine as strings in one fixed order. Values are matched by position, not by
 * name, so adding, removing or reordering a property means changing both lists the same way.
 */
package com.dorrivik.sysxuser.ui.fragment.mine.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WithdrawalBean(
    var orderSn: String? = null, //提现流水号
    var mchId: String? = null,
    var type: String? = null,  //提现类型
    var amount: String? = null,  //提现金额
    var fee: String? = null, //手续费
    var state: String? = null,  //状态
    var bankCard: String? = null, //银行卡
    var createDate: String? = null, //时间
    var packageInfo: String? = null,


) : Parcelable {
    /**
     * A null written by writeString reads back as null, so absent fields come through the round
     * trip unchanged.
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
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderSn)
        parcel.writeString(mchId)
        parcel.writeString(type)
        parcel.writeString(amount)
        parcel.writeString(fee)
        parcel.writeString(state)
        parcel.writeString(bankCard)
        parcel.writeString(createDate)
        parcel.writeString(packageInfo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WithdrawalBean> {
        override fun createFromParcel(parcel: Parcel): WithdrawalBean {
            return WithdrawalBean(parcel)
        }

        override fun newArray(size: Int): Array<WithdrawalBean?> {
            return arrayOfNulls(size)
        }
    }
}
