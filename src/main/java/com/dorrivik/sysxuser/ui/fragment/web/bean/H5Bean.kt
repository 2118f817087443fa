/*
 * Holds a status, a message, an optional TokenBean and three more strings, which Moshi decodes
 * through its generated adapter and which can also be passed in an Android Parcel. writeToParcel
 * and CREATOR.createFromParcel must use the same order: status, msg, an int flag, the token if
 * present, then title, hiddenNavBar and url.
 */
package com.dorrivik.sysxuser.ui.fragment.web.bean

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class H5Bean(
    var status: String? = null,
    var msg: String? = null,
    var data: TokenBean? = null,
    var title: String? = null,
    var hiddenNavBar: String? = null,
    var url: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(msg)
        // presence flag followed by the token fields
        val data = this.data
        // The reader treats only 0 as absent, and any other value makes it parse a token next, so
        // this one int must match on both sides.
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
        parcel.writeString(title)
        parcel.writeString(hiddenNavBar)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<H5Bean> {
        override fun createFromParcel(parcel: Parcel): H5Bean {
            // Kotlin evaluates these arguments left to right, so the reads follow the write order
            // exactly.
            return H5Bean(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else TokenBean.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<H5Bean?> {
            return arrayOfNulls(size)
        }
    }
}
