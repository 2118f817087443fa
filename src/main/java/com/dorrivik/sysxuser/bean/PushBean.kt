/*
 * Holds a routeUrl and speaker pair that Moshi can build from JSON and that travels through a
 * Parcel, written by writeToParcel and rebuilt by the nested Creator.
 */
package com.dorrivik.sysxuser.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PushBean(
    var routeUrl: String? = null,
    var speaker: String? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(routeUrl)
        parcel.writeString(speaker)
    }

    class Creator : Parcelable.Creator<PushBean> {
        override fun createFromParcel(parcel: Parcel): PushBean {
            // Reads routeUrl then speaker to match the write order, and a null written by
            // writeString reads back as null.
            return PushBean(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<PushBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PushBean> = Creator()
    }
}
