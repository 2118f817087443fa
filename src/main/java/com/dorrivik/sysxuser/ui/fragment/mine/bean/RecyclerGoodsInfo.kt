/*
 * Wraps an optional RecyclerGoodsBean as BaseBean payload and parcels it behind a one-int presence
 * flag, so a null bean survives the round trip.
 */
package com.dorrivik.sysxuser.ui.fragment.mine.bean

import android.os.Parcel
import android.os.Parcelable
import com.dorrivik.sysxuser.bean.BaseBean
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecyclerGoodsInfo(
    var data: RecyclerGoodsBean? = null
) : BaseBean(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag, then the bean's own fields
        val data = this.data
        // A null bean writes only the 0 flag, and the reader then stops without reading anything
        // more.
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested fields go inline after the flag. RecyclerGoodsBean.CREATOR must read
            // exactly what this wrote, or later reads would drift.
            data.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<RecyclerGoodsInfo> {
        override fun createFromParcel(parcel: Parcel): RecyclerGoodsInfo {
            return RecyclerGoodsInfo(
                if (parcel.readInt() == 0) null else RecyclerGoodsBean.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<RecyclerGoodsInfo?> {
            return arrayOfNulls(size)
        }
    }
}
