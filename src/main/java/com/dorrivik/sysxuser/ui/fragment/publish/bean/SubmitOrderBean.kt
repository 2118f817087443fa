/*
 * Carries an order submission's five optional string fields, serialised to JSON by a
 * Moshi-generated adapter and flattened by hand for Parcelable. writeToParcel and
 * Creator.createFromParcel must keep the same field order: all five are strings, so a swap would
 * still read without error but put values in the wrong fields.
 */
package com.dorrivik.sysxuser.ui.fragment.publish.bean

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubmitOrderBean(
    var cateId: String? = null,
    var infoId: String? = null,
    var count:String? = null,
    var qty:String? = null,
    var weight:String? = null,
) : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cateId)
        parcel.writeString(infoId)
        parcel.writeString(count)
        parcel.writeString(qty)
        parcel.writeString(weight)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SubmitOrderBean> {
        /**
         * Arguments go by position in the order cateId, infoId, count, qty, weight, matching the
         * writes in writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): SubmitOrderBean {
            return SubmitOrderBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SubmitOrderBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubmitOrderBean> = Creator()
    }
}
