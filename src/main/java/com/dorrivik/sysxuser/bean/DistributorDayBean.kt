/*
 * Holds one dated amount that Moshi fills from JSON through a generated adapter and that Android
 * passes between components as a Parcel, written by writeToParcel and rebuilt by the private
 * Parcel constructor in the same field order.
 */
package com.dorrivik.sysxuser.bean

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DistributorDayBean(
        var statDate: String? = null,
        var amount: Double? = null
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel wrote them, so a leading 0 means amount was null and
     * no double follows.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(statDate)
        val amount = amount
        // presence flag followed by the value
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DistributorDayBean> {
        override fun createFromParcel(parcel: Parcel): DistributorDayBean {
            return DistributorDayBean(parcel)
        }

        override fun newArray(size: Int): Array<DistributorDayBean?> {
            return arrayOfNulls(size)
        }
    }
}
