/*
 * Holds a nullable success flag and a text string, read from JSON through a Moshi-generated
 * adapter and Parcelable for passing between Android components.
 */
package com.dorrivik.sysxuser.ui.fragment.mine.bean

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OcrBean(
    var success: Boolean? = null,
    var text: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString()
    ) {
    }

    /**
     * The nullable Boolean becomes two ints: a presence flag, then 1 or 0. So false is written as
     * 1, 0, and null as a single 0 that the constructor turns back into null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (success == null) 0 else 1)
        if (success != null) parcel.writeInt(if (success!!) 1 else 0)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OcrBean> {
        override fun createFromParcel(parcel: Parcel): OcrBean {
            return OcrBean(parcel)
        }

        override fun newArray(size: Int): Array<OcrBean?> {
            return arrayOfNulls(size)
        }
    }
}
