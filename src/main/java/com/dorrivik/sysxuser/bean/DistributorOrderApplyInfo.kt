/*
 * Wraps an optional order result for Moshi JSON decoding and for parceling, where the nested
 * object is written inline after a one-int presence flag rather than as a separately tagged
 * Parcelable.
 */
package com.dorrivik.sysxuser.bean

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DistributorOrderApplyInfo(
        var data: DistributorOrderApplyData? = null
) : BaseBean(), Parcelable {
    /**
     * Reads the flag first, and on 1 hands off to the nested CREATOR, which consumes exactly the
     * five strings that DistributorOrderApplyData.writeToParcel wrote.
     */
    private constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else DistributorOrderApplyData.CREATOR.createFromParcel(parcel)) {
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

    companion object CREATOR : Parcelable.Creator<DistributorOrderApplyInfo> {
        override fun createFromParcel(parcel: Parcel): DistributorOrderApplyInfo {
            return DistributorOrderApplyInfo(parcel)
        }

        override fun newArray(size: Int): Array<DistributorOrderApplyInfo?> {
            return arrayOfNulls(size)
        }
    }
}
