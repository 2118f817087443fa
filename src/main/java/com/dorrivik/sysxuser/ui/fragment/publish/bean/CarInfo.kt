/*
 * Wraps a single CarBean, extends BaseBean, and parcels it by writing the bean's fields inline
 * with no header.
 */
package com.dorrivik.sysxuser.ui.fragment.publish.bean

import android.os.Parcel
import android.os.Parcelable
import com.dorrivik.sysxuser.bean.BaseBean
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarInfo(
        var data: CarBean
):BaseBean(),Parcelable {
    constructor(parcel: Parcel) : this(
        CarBean.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No null marker is written since data is non-null; the reader passes the parcel straight
        // to CarBean.CREATOR, so the layout equals CarBean's.
        data.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarInfo> {
        override fun createFromParcel(parcel: Parcel): CarInfo {
            return CarInfo(parcel)
        }

        override fun newArray(size: Int): Array<CarInfo?> {
            return arrayOfNulls(size)
        }
    }
}
