/*
 * Holds an amount, a nullable popUp switch and four string fields, and can be built by Moshi and
 * passed through a Parcel. writeToParcel and CREATOR.createFromParcel must walk the fields in the
 * same order: amount, then popUp as a presence flag plus its value, then isOpen, startTime,
 * endTime and isBu. Reordering either side shifts every later read.
 */
package com.dorrivik.sysxuser.ui.fragment.main.bean

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class THLZBean(
    var amount: String? = null,
    var popUp: Boolean? = null,
    var isOpen: String? = null,
    var startTime: String? = null,
    var endTime: String? = null,
    var isBu: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        val popUpValue = popUp
        // nullable Boolean: presence flag, then the value
        if (popUpValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, false writes 1 then 0, true writes 1 then 1, and null writes only 0.
            parcel.writeInt(if (popUpValue) 1 else 0)
        }
        parcel.writeString(isOpen)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeString(isBu)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<THLZBean> {
        override fun createFromParcel(parcel: Parcel): THLZBean {
            return THLZBean(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<THLZBean?> {
            return arrayOfNulls(size)
        }
    }
}
