/*
 * Carries a reference price and reference subsidy for one item within a recycling category. A
 * Moshi adapter reads it from JSON, and it is parcelled as four nullable strings; FixSubsidyInfo
 * writes and reads one of these per list entry.
 */
package com.dorrivik.sysxuser.ui.fragment.publish.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FixSubsidyBean(
    var cateId: String? = null, // 回收分类id
    var itemId: String? = null, // 回收物id
    var referenceAmount: String? = null, // 参考价格
    var referenceSubsidyAmount: String? = null // 参考补贴
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cateId)
        parcel.writeString(itemId)
        parcel.writeString(referenceAmount)
        parcel.writeString(referenceSubsidyAmount)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<FixSubsidyBean> {
        /**
         * Parcel strings carry no field names, so these reads must match the write order, or two
         * values would be swapped without any error.
         */
        override fun createFromParcel(parcel: Parcel) = FixSubsidyBean(
            cateId = parcel.readString(),
            itemId = parcel.readString(),
            referenceAmount = parcel.readString(),
            referenceSubsidyAmount = parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<FixSubsidyBean>(size)
    }
}
