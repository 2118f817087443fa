/*
 * Holds one bookable day with its labels, check flag, chosen time and time slots, built from JSON
 * by a Moshi-generated adapter and carried between Android components as a Parcelable. The Parcel
 * constructor reads fields in the same order writeToParcel writes them, so both must change
 * together.
 */
package com.dorrivik.sysxuser.ui.fragment.publish.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppointDayBean(
    var dateLabel: String? = null,
    var dateValue: String? = null,
    var isCheck: Boolean = false,
    var selectedTime: String? = null,
    var timeRange: MutableList<String>? = null,
    var times: MutableList<AppointTimeBean>? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.createStringArrayList(),
        // presence flag, then the item count and the items
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            ArrayList<AppointTimeBean>(size).apply {
                repeat(size) { add(AppointTimeBean.CREATOR.createFromParcel(parcel)) }
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dateLabel)
        parcel.writeString(dateValue)
        // Reads back as true for any nonzero int.
        parcel.writeInt(if (isCheck) 1 else 0)
        parcel.writeString(selectedTime)
        parcel.writeStringList(timeRange)
        val times = this.times
        if (times == null) {
            parcel.writeInt(0)
        } else {
            // Two slots give 1, 2, then each slot's fields inline with no class marker, which is
            // why the reader calls AppointTimeBean.CREATOR directly; an empty list gives 1, 0 and
            // reads back empty, not null.
            parcel.writeInt(1)
            parcel.writeInt(times.size)
            for (bean in times) {
                bean.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppointDayBean> {
        override fun createFromParcel(parcel: Parcel): AppointDayBean {
            return AppointDayBean(parcel)
        }

        override fun newArray(size: Int): Array<AppointDayBean?> {
            return arrayOfNulls(size)
        }
    }
}
