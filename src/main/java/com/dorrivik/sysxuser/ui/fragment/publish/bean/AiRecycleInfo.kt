/*
 * Holds an AI estimate result and a list of pricing entries, parsed from JSON through Moshi and
 * parcelled by hand. Each nullable field is written as a presence flag followed by its payload,
 * and the nested objects reuse their own parcel format, so the reads must follow the write order.
 */
package com.dorrivik.sysxuser.ui.fragment.publish.bean

import android.os.Parcel
import android.os.Parcelable
import com.dorrivik.sysxuser.bean.BaseBean
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AiRecycleInfo(
    var data:AiEstimatePriceData?=null,
    var dataList: ArrayList<AiPricingData>?=null
) : BaseBean(), Parcelable {
    companion object CREATOR : Parcelable.Creator<AiRecycleInfo> {
        override fun createFromParcel(parcel: Parcel): AiRecycleInfo {
            return AiRecycleInfo(
                data = parcel.readInt().takeIf { it != 0 }?.let { AiEstimatePriceData.CREATOR.createFromParcel(parcel) },
                dataList = parcel.readInt().takeIf { it != 0 }?.let {
                    // The count written after the flag sets how many entries are read: a list of
                    // two writes 1, then 2, then both entries.
                    ArrayList<AiPricingData>().apply { repeat(parcel.readInt()) { add(AiPricingData.CREATOR.createFromParcel(parcel))} }
                })
        }

        override fun newArray(size: Int): Array<AiRecycleInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data!!.writeToParcel(parcel, flags)
        }
        // An empty list writes 1 then 0 and comes back as an empty list, while null writes only 0
        // and comes back as null.
        if (dataList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dataList!!.size)
            dataList!!.forEach { it.writeToParcel(parcel, flags) }
        }
    }
}
