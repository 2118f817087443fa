/*
 * Wraps an optional PromoterCenterIndex as a Moshi-mapped response that can also be passed in an
 * Android Parcel. A leading int marker tells the reader whether the nested summary follows.
 */
package com.dorrivik.sysxuser.ui.fragment.mine.bean

import android.os.Parcel
import android.os.Parcelable
import com.dorrivik.sysxuser.bean.BaseBean
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromoterCenterIndexInfo(
    var data: PromoterCenterIndex? = null
) : BaseBean(), Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else PromoterCenterIndex.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null data writes only 0. Otherwise 1 is followed by the summary's full field sequence,
        // which the constructor hands to PromoterCenterIndex.CREATOR.
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PromoterCenterIndexInfo> {
        override fun createFromParcel(parcel: Parcel): PromoterCenterIndexInfo {
            return PromoterCenterIndexInfo(parcel)
        }

        override fun newArray(size: Int): Array<PromoterCenterIndexInfo?> {
            return arrayOfNulls(size)
        }
    }
}
