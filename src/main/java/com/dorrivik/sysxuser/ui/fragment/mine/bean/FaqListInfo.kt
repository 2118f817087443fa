/*
 * Wraps an optional list of FaqItem as a BaseBean response. Each item is written inline through
 * FaqItem.writeToParcel rather than as a typed parcelable, so reading must rebuild the items in
 * the same order through FaqItem.CREATOR.
 */
package com.dorrivik.sysxuser.ui.fragment.mine.bean

import android.os.Parcel
import android.os.Parcelable

import com.dorrivik.sysxuser.bean.BaseBean
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FaqListInfo(
    var list: List<FaqItem>? = null
) : BaseBean(), Parcelable {

    // Presence flag (0 = null), then the item count and the items
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            // The count read just before sizes the list. An empty list is written as 1, 0 and
            // reads back as an empty list, not null.
            val items = ArrayList<FaqItem>(size)
            for (i in 0 until size) {
                items.add(FaqItem.CREATOR.createFromParcel(parcel))
            }
            items
        }
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val items = list
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, two items write 1, 2 and then six strings, three per item.
            parcel.writeInt(items.size)
            for (item in items) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<FaqListInfo> {
        override fun createFromParcel(parcel: Parcel): FaqListInfo {
            return FaqListInfo(parcel)
        }

        override fun newArray(size: Int): Array<FaqListInfo?> {
            return arrayOfNulls(size)
        }
    }

}
