/*
 * Holds one time slot with its check flag, parsed from JSON by a Moshi-generated adapter and
 * parcelled as an int flag followed by the time string.
 */
package com.dorrivik.sysxuser.ui.fragment.publish.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppointTimeBean(
    var isCheck: Boolean = false,
    var time: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()
    )

    /**
     * AppointDayBean embeds these two values inline in its own parcel, so any added field needs a
     * matching read in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isCheck) 1 else 0)
        parcel.writeString(time)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppointTimeBean> {
        override fun createFromParcel(parcel: Parcel): AppointTimeBean {
            return AppointTimeBean(parcel)
        }

        override fun newArray(size: Int): Array<AppointTimeBean?> {
            return arrayOfNulls(size)
        }
    }

}
