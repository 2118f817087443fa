/*
 * Wraps an optional radio result for Moshi JSON decoding and for parceling, and as a data class
 * gets equals, hashCode and copy built from data alone.
 */
package com.dorrivik.sysxuser.bean

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DistributorShareRadioInfo(
        var data: DistributorShareRadioData? = null
) : BaseBean(), Parcelable {
    /**
     * A 0 flag yields null data, while a 1 makes the nested CREATOR read the single string that
     * DistributorShareRadioData.writeToParcel wrote right after the flag.
     */
    private constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else DistributorShareRadioData.CREATOR.createFromParcel(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val data = data
        // presence flag followed by the nested object
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DistributorShareRadioInfo> {
        override fun createFromParcel(parcel: Parcel): DistributorShareRadioInfo {
            return DistributorShareRadioInfo(parcel)
        }

        override fun newArray(size: Int): Array<DistributorShareRadioInfo?> {
            return arrayOfNulls(size)
        }
    }
}
