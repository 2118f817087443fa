/*
 * Holds an id and three string fields, decoded from JSON by a Moshi-generated adapter and written
 * to a Parcel as an optional int followed by three strings.
 */
package com.dorrivik.sysxuser.bean

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DistributorRatioBean(
        var id: Int? = null,
        var value: String? = null,
        var message: String? = null,
        var getRadio: String? = null
) : Parcelable {
    /**
     * Mirrors writeToParcel: for example an id of 5 is stored as 1 then 5, and a null id as a lone
     * 0, after which the three strings are read in order.
     */
    private constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The local copy lets the compiler smart-cast the mutable property to Int.
        val id = id
        // presence flag followed by the value
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(value)
        parcel.writeString(message)
        parcel.writeString(getRadio)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DistributorRatioBean> {
        override fun createFromParcel(parcel: Parcel): DistributorRatioBean {
            return DistributorRatioBean(parcel)
        }

        override fun newArray(size: Int): Array<DistributorRatioBean?> {
            return arrayOfNulls(size)
        }
    }
}
