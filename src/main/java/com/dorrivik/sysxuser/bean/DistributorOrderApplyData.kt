/*
 * Carries an order result as five nullable strings, filled from JSON by the Moshi-generated
 * adapter and flattened into a Parcel as five strings in a fixed order.
 */
package com.dorrivik.sysxuser.bean

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

/**
 * 订单结果
 */
@JsonClass(generateAdapter = true)
data class DistributorOrderApplyData(
        var amount: String? = null,//付款
        var orderSn: String? = null,//订单
        var orderId: String? = null,//订单id
        var lastToPay: String? = null,//跳转的
        var attach: String? = null//传递的业务逻辑
) : Parcelable {
    /**
     * Reads the five strings back in the order writeToParcel writes them, so reordering fields on
     * only one side would shift every later value.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    /**
     * writeString accepts null, so unlike the numeric beans no presence flags are needed here.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(orderSn)
        parcel.writeString(orderId)
        parcel.writeString(lastToPay)
        parcel.writeString(attach)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DistributorOrderApplyData> {
        override fun createFromParcel(parcel: Parcel): DistributorOrderApplyData {
            return DistributorOrderApplyData(parcel)
        }

        override fun newArray(size: Int): Array<DistributorOrderApplyData?> {
            return arrayOfNulls(size)
        }
    }
}
