/*
 * Holds one notice entry of eight nullable strings, read from JSON through a Moshi-generated
 * adapter and passed between Android components as a Parcelable. The parcel constructor and
 * writeToParcel must keep the same field order, because each string is read back by position with
 * no keys.
 */
package com.dorrivik.sysxuser.ui.fragment.mine.bean

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NoticeListBean(
    var id: String? = null,
    var icon: String? = null,
    var content: String? = null,
    var hasDetail: String? = null,
    var richTextId: String? = null,
    var intro: String? = null,
    var title: String? = null,
    var userAvatar: String? = null
):Parcelable {
    /**
     * Restores fields by position, so the Nth readString fills the Nth parameter in the write
     * order id, icon, content, hasDetail, richTextId, intro, title, userAvatar.
     */
    constructor(parcel: Parcel) : this(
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
        parcel.writeString(icon)
        parcel.writeString(content)
        parcel.writeString(hasDetail)
        parcel.writeString(richTextId)
        parcel.writeString(intro)
        parcel.writeString(title)
        parcel.writeString(userAvatar)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NoticeListBean> {
        override fun createFromParcel(parcel: Parcel): NoticeListBean {
            return NoticeListBean(parcel)
        }

        override fun newArray(size: Int): Array<NoticeListBean?> {
            return arrayOfNulls(size)
        }
    }
}
