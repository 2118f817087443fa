/*
 * Finance record read from JSON through a Moshi-generated adapter and passed between Android
 * components as a hand-written Parcelable. All twelve fields are nullable strings. They are
 * written to and read from the parcel in declaration order, so the private constructor and
 * writeToParcel must keep the same field order.
 */
package com.dorrivik.sysxuser.ui.fragment.mine.bean

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IncomeBean(
    var id: String? = null,
    var io: String? = null,
    var amount: String? = null,
    var date: String? = null,
    var title: String? = null,
    var createDate: String? = null,
    var iconType: String? = null,
    var nickname: String? = null,
    var icon: String? = null,
    var orderSn: String? = null,
    var remark: String? = null,
    var headImg: String? = null
) : Parcelable {
    /**
     * Reads the twelve strings in the exact order writeToParcel wrote them, and a field written as
     * null reads back as null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(io)
        parcel.writeString(amount)
        parcel.writeString(date)
        parcel.writeString(title)
        parcel.writeString(createDate)
        parcel.writeString(iconType)
        parcel.writeString(nickname)
        parcel.writeString(icon)
        parcel.writeString(orderSn)
        parcel.writeString(remark)
        parcel.writeString(headImg)
    }

    /**
     * The parcel holds no file descriptors, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Static CREATOR that Android needs to rebuild IncomeBean instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<IncomeBean> {
        override fun createFromParcel(parcel: Parcel): IncomeBean {
            return IncomeBean(parcel)
        }

        override fun newArray(size: Int): Array<IncomeBean?> {
            return arrayOfNulls(size)
        }
    }
}
