/*
 * Carries two nullable strings, orderId and orderSn, parsed from JSON by a Moshi-generated adapter
 * and parcelled as two strings.
 */
package com.dorrivik.sysxuser.ui.fragment.publish.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarBean(
    var orderId: String? = null,
    var orderSn: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Write order must match the Parcel constructor, orderId first and then orderSn; because both
     * are strings, swapping either side silently exchanges the two values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeString(orderSn)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarBean> {
        override fun createFromParcel(parcel: Parcel): CarBean {
            return CarBean(parcel)
        }

        override fun newArray(size: Int): Array<CarBean?> {
            return arrayOfNulls(size)
        }
    }
}
