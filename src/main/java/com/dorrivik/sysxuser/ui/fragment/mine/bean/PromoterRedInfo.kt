/*
 * Wraps an optional PromoterRedBean in a BaseBean subclass so that Moshi can read it from JSON and
 * Android can pass it as a Parcelable. The nested bean is written after a presence int: 0 means
 * null, and 1 is followed by the bean's own flag and message.
 */
package com.dorrivik.sysxuser.ui.fragment.mine.bean

import android.os.Parcel
import android.os.Parcelable
import com.dorrivik.sysxuser.bean.BaseBean
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromoterRedInfo(
    var data: PromoterRedBean? = null

) : BaseBean(), Parcelable {


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        data.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The bean writes its fields straight into this parcel, right after the marker,
                // instead of being written as a separate Parcelable.
                it.writeToParcel(parcel, flags)
            }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromoterRedInfo> =
            object : Parcelable.Creator<PromoterRedInfo> {
                override fun createFromParcel(parcel: Parcel): PromoterRedInfo {
                    return PromoterRedInfo(
                        parcel.readInt().let {
                            // A 0 marker yields null and reads nothing more. Any other marker lets
                            // the bean's CREATOR read its flag and message from the current parcel
                            // position, so this order must match writeToParcel.
                            if (it == 0) null else PromoterRedBean.CREATOR.createFromParcel(parcel)
                        }
                    )
                }

                override fun newArray(size: Int): Array<PromoterRedInfo?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
