/*
 * Holds a status record of optional flags, counts, strings and an item list that Moshi can build
 * from JSON and Android can carry through a Parcel. writeToParcel and the Parcel constructor must
 * stay in the same field order. Each nullable number or Boolean is written as a presence int, 1
 * then the value or 0 alone. The strings have no flag. Nested items are written by each item's own
 * writeToParcel and read back through NewComerItemBean.CREATOR.
 */
package com.dorrivik.sysxuser.ui.fragment.main.bean

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GiftStatusBean(
    var show: Boolean? = null,
    var expired: Boolean? = null,
    var expireTime: String? = null,
    var completed: Boolean? = null,
    var completedCount: Int? = null,
    var totalCount: Int? = null,
    var status: Int? = null,
    var backgroundImg: String? = null,
    var newcomerItems: MutableList<NewComerItemBean>? = null
) : Parcelable {
    /**
     * Reads in the exact order writeToParcel writes; a flag of 0 gives null, and a flag of 1
     * followed by 0 gives false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let {
            // The item count comes right after the presence flag, so an empty list (written as 1,
            // 0) returns as an empty list, not null.
            val size = parcel.readInt()
            ArrayList<NewComerItemBean>(size).apply {
                // Each item consumes its own bytes, so the next item starts where the previous
                // read ended.
                repeat(size) { add(NewComerItemBean.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel has no nullable Boolean, so the flag int tells the reader whether a value int
        // follows.
        show?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        expired?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(expireTime)
        completed?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        completedCount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        totalCount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        status?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(backgroundImg)
        newcomerItems?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            // The count written above tells the reader how many items to read.
            it.forEach { item -> item.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
    }

    /**
     * Android looks up this CREATOR to rebuild instances, and newArray gives null-filled arrays.
     */
    companion object CREATOR : Parcelable.Creator<GiftStatusBean> {
        override fun createFromParcel(parcel: Parcel): GiftStatusBean {
            return GiftStatusBean(parcel)
        }

        override fun newArray(size: Int): Array<GiftStatusBean?> {
            return arrayOfNulls(size)
        }
    }
}
