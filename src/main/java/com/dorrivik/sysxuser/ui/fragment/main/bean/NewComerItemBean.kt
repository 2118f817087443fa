/*
 * Describes one tier of a new-user gift, with a tier number, a title and an amount string. It
 * parcels them as a flagged int followed by two strings.
 */
package com.dorrivik.sysxuser.ui.fragment.main.bean

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewComerItemBean(
    var tierNo: Int? = null,
    var giftTitle: String? = null,// 红包标题
    var amount: String? = null// 每日每笔红包金额
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewComerItemBean> =
            object : Parcelable.Creator<NewComerItemBean> {
                override fun createFromParcel(parcel: Parcel) = NewComerItemBean(parcel)

                override fun newArray(size: Int) = arrayOfNulls<NewComerItemBean?>(size)
            }
    }

    /**
     * For example, tierNo 3 is written as the ints 1 and 3, while a null tierNo is written as a
     * single 0. In that case giftTitle's string is read straight after the flag.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(), parcel.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (tierNo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(tierNo!!)
        }
        out.writeString(giftTitle)

        out.writeString(amount)
    }

}
