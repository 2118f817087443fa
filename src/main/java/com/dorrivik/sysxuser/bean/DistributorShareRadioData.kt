/*
 * Wraps a single nullable string decoded from JSON through a Moshi-generated adapter and parceled
 * as that one string.
 */
package com.dorrivik.sysxuser.bean

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DistributorShareRadioData(
        var radio: String? = null
) : Parcelable {
    /**
     * A null radio round-trips as null because writeString and readString both carry null strings.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(radio)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DistributorShareRadioData> {
        override fun createFromParcel(parcel: Parcel): DistributorShareRadioData {
            return DistributorShareRadioData(parcel)
        }

        override fun newArray(size: Int): Array<DistributorShareRadioData?> {
            return arrayOfNulls(size)
        }
    }
}
