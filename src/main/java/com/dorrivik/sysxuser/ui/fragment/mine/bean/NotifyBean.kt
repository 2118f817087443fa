/*
 * Holds one notification setting record, read from JSON through a Moshi-generated adapter and made
 * Parcelable for passing between Android components. Strings are written by position. The nullable
 * Int isEnable carries a presence flag, so both null and a value survive the round trip.
 */
package com.dorrivik.sysxuser.ui.fragment.mine.bean

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotifyBean(
    var id: String? = null,
    var uid: String? = null,
    var roleType: String? = null,
    var noticeType: String? = null,
    var isEnable: Int? = null,
    var createTime: String? = null,
    var updateTime: String? = null
):Parcelable{
    /**
     * Kotlin evaluates arguments left to right, so the isEnable flag is read before its value. An
     * isEnable of 1 is stored as 1, 1 and restored as 1, while null is stored as a single 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(uid)
        parcel.writeString(roleType)
        parcel.writeString(noticeType)
        // presence flag, followed by the value when present
        val enable = isEnable
        if (enable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(enable)
        }
        parcel.writeString(createTime)
        parcel.writeString(updateTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotifyBean> {
        override fun createFromParcel(parcel: Parcel): NotifyBean {
            return NotifyBean(parcel)
        }

        override fun newArray(size: Int): Array<NotifyBean?> {
            return arrayOfNulls(size)
        }
    }
}
