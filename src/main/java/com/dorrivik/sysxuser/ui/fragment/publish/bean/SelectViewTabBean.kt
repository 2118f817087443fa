/*
 * Describes one selectable tab with an id, a title and a checked flag, which Moshi reads from JSON
 * and the methods below store in a Parcel.
 */
package com.dorrivik.sysxuser.ui.fragment.publish.bean

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SelectViewTabBean(
    var id: String? = null,
    var title: String? = null,
    var isCheck: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        // The Boolean is stored as an int, 1 for true and 0 for false.
        parcel.writeInt(if (isCheck) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectViewTabBean> {
        override fun createFromParcel(parcel: Parcel): SelectViewTabBean {
            // Fields are read back in write order, and any nonzero int decodes as checked.
            return SelectViewTabBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<SelectViewTabBean?> {
            return arrayOfNulls(size)
        }
    }
}
