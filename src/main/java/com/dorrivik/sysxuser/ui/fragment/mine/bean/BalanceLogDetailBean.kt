/*
 * Holds one balance log entry as eleven nullable strings. A Moshi-generated adapter builds it from
 * JSON, and it is passed between Android components as a Parcelable. writeToParcel and
 * createFromParcel pair fields by position alone, so each field must be written and read at the
 * same index.
 */
package com.dorrivik.sysxuser.ui.fragment.mine.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BalanceLogDetailBean(
    var dateTime1: String? = null,

    var dateTime2: String? = null,


    var realAmount: String? = null,


    var amount: String? = null,


    var fee: String? = null,

    var title: String? = null,


    var orderSn: String? = null,


    var io: String? = null,

    var withdrawType: String? = null,

    var iconType: String? = null,

    var payType: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Fields are written in constructor order. writeString accepts null, so a missing field
        // comes back as null without a separate presence flag.
        parcel.writeString(dateTime1)
        parcel.writeString(dateTime2)
        parcel.writeString(realAmount)
        parcel.writeString(amount)
        parcel.writeString(fee)
        parcel.writeString(title)
        parcel.writeString(orderSn)
        parcel.writeString(io)
        parcel.writeString(withdrawType)
        parcel.writeString(iconType)
        parcel.writeString(payType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BalanceLogDetailBean> {
        override fun createFromParcel(parcel: Parcel): BalanceLogDetailBean {
            // Each positional read fills the next constructor parameter, dateTime1 through
            // payType. Every field is a String, so swapping two reads, such as amount and fee,
            // compiles but silently exchanges their values.
            return BalanceLogDetailBean(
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
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BalanceLogDetailBean?> {
            return arrayOfNulls(size)
        }
    }

}
