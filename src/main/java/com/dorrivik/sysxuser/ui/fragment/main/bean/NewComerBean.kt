/*
 * Holds the new-user offer response, which is a list of child entries, several integer flags and a
 * link. Moshi builds it from JSON through a generated adapter, and it can be passed between
 * Android components as a Parcelable. A Parcel carries no field names, so writeToParcel and the
 * Parcel constructor must keep the same field order. The list is written as its size followed by
 * each NewComerChildBean's own fields.
 */
package com.dorrivik.sysxuser.ui.fragment.main.bean

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

/**
 * 新人专享
 */
@JsonClass(generateAdapter = true)
data class NewComerBean(
    var list: List<NewComerChildBean>? = null,
    var isPopup: Int? = null,//0不弹窗   1弹窗
    var isFirstPopupToday: Int? = null,
    var isFinishFirstHsOrder: Int? = null,//	是否完成首次回收订单; 0否 1是
    var isFinishFirstProductOrder: Int? = null,// 是否完成首次商城订单; 0否 1是
    var urlLink: String? = null // 红包弹窗点击图片跳转的地址
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewComerBean> = object : Parcelable.Creator<NewComerBean> {
            override fun createFromParcel(parcel: Parcel) = NewComerBean(parcel)

            override fun newArray(size: Int) = arrayOfNulls<NewComerBean?>(size)
        }
    }

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            // Each element is read by the child's own CREATOR, which consumes its two strings. A
            // size of 0 gives an empty list, unlike a flag of 0, which gives null.
            NewComerChildBean.CREATOR.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(), if (parcel.readInt() ==
        0
    ) null
    else parcel.readInt(), if (parcel.readInt()
        == 0
    ) null else parcel.readInt(), parcel.readString())

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Copying the property to a local lets the compiler smart-cast it to non-null, because a
        // var property could change between the check and the loop.
        val list = list
        if (list == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(list.size)
            for (bean in list) {
                bean.writeToParcel(out, flags)
            }
        }
        if (isPopup == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(isPopup!!)
        }
        if (isFirstPopupToday == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(isFirstPopupToday!!)
        }
        if (isFinishFirstHsOrder == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(isFinishFirstHsOrder!!)
        }
        if (isFinishFirstProductOrder == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(isFinishFirstProductOrder!!)
        }
        // writeString accepts null itself, so urlLink needs no presence flag, and the
        // constructor's final readString returns null for it.
        out.writeString(urlLink)
    }

}
