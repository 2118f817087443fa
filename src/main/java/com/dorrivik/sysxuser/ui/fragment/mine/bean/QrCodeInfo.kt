/*
 * Wraps an optional QrCodeBean in a BaseBean subtype that Moshi can read from JSON, and makes it
 * Parcelable. When parceled, it writes a presence flag and then hands the nested bean to that
 * bean's own writer and CREATOR.
 */
package com.dorrivik.sysxuser.ui.fragment.mine.bean

import android.os.Parcel
import android.os.Parcelable
import com.dorrivik.sysxuser.bean.BaseBean
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QrCodeInfo (
    var data: QrCodeBean? = null
):BaseBean(),Parcelable{
    // A leading int marks whether the nested bean follows (0 = null)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else QrCodeBean.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the mutable property to a local lets the null check smart-cast it for the nested
        // call.
        val data = this.data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The written order must match the constructor: flag 1 first, then the nested bean's
            // own fields, which QrCodeBean.CREATOR reads back.
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QrCodeInfo> {
        override fun createFromParcel(parcel: Parcel): QrCodeInfo {
            return QrCodeInfo(parcel)
        }

        override fun newArray(size: Int): Array<QrCodeInfo?> {
            return arrayOfNulls(size)
        }
    }

}
