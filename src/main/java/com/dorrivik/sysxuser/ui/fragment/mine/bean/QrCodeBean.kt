/*
 * Holds one optional invite image string, read from JSON through a Moshi-generated adapter and
 * passed between Android components as a Parcelable.
 */
package com.dorrivik.sysxuser.ui.fragment.mine.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QrCodeBean(
    var inviteImg :String? = null
):Parcelable{
    /**
     * Reads the single string that writeToParcel writes, so a null inviteImg comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(inviteImg)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QrCodeBean> {
        override fun createFromParcel(parcel: Parcel): QrCodeBean {
            return QrCodeBean(parcel)
        }

        override fun newArray(size: Int): Array<QrCodeBean?> {
            return arrayOfNulls(size)
        }
    }

}
