/*
 * Wraps the list of bookable days, extends BaseBean, is parsed from JSON by a Moshi-generated
 * adapter, and parcels the list as a count followed by each day's fields inline.
 */
package com.dorrivik.sysxuser.ui.fragment.publish.bean

import android.os.Parcel
import android.os.Parcelable
import com.dorrivik.sysxuser.bean.BaseBean
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppointTimeInfo(
    var data: List<AppointDayBean>
) : BaseBean(), Parcelable {
    constructor(parcel: Parcel) : this(
        // item count, then the items
        parcel.readInt().let { size ->
            ArrayList<AppointDayBean>(size).apply {
                repeat(size) { add(AppointDayBean.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val data = this.data
        // The list is non-null, so unlike AppointDayBean.times no presence flag is written; three
        // days give 3 and then each day's fields, and the reader builds an ArrayList of exactly
        // that size.
        parcel.writeInt(data.size)
        for (bean in data) {
            bean.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppointTimeInfo> {
        override fun createFromParcel(parcel: Parcel): AppointTimeInfo {
            return AppointTimeInfo(parcel)
        }

        override fun newArray(size: Int): Array<AppointTimeInfo?> {
            return arrayOfNulls(size)
        }
    }
}
