/*
 * Holds one entry of the new-user list, with status and amount kept as strings, and parcels them
 * as two strings in that order.
 */
package com.dorrivik.sysxuser.ui.fragment.main.bean

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewComerChildBean(
    var status: String? = null,// 状态标识
    var amount: String? = null// 金额
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewComerChildBean> =
            object : Parcelable.Creator<NewComerChildBean> {
                override fun createFromParcel(parcel: Parcel) = NewComerChildBean(parcel)

                override fun newArray(size: Int) = arrayOfNulls<NewComerChildBean?>(size)
            }
    }

    /**
     * This reads status and then amount, matching writeToParcel. NewComerBean calls it once per
     * list element, so any new field must be written and read at the same position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(status)
        out.writeString(amount)
    }
}
