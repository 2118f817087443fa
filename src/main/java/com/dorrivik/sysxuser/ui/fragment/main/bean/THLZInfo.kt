/*
 * Wraps an optional THLZBean so Moshi can build it and it can pass through a Parcel. writeToParcel
 * writes an int presence flag and, when data is set, the bean's fields through
 * THLZBean.writeToParcel. CREATOR reads the flag and calls THLZBean.CREATOR only when the flag is
 * nonzero.
 */
package com.dorrivik.sysxuser.ui.fragment.main.bean

import android.os.Parcel
import android.os.Parcelable

import com.dorrivik.sysxuser.bean.BaseBean
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class THLZInfo(
    var data: THLZBean? = null
) : BaseBean(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val bean = data
        // presence flag followed by the nested bean
        if (bean == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bean.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<THLZInfo> {
        override fun createFromParcel(parcel: Parcel): THLZInfo {
            return THLZInfo(
                if (parcel.readInt() == 0) null else THLZBean.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<THLZInfo?> {
            return arrayOfNulls(size)
        }
    }

}
