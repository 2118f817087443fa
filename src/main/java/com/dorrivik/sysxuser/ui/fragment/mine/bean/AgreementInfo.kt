/*
 * Wraps a nullable list of AgreementBean on top of BaseBean, so that it can be filled from JSON by
 * Moshi and sent through a Parcel. writeToParcel writes a presence flag, then the item count, then
 * each item through AgreementBean.writeToParcel. The parcel constructor reads the same sequence
 * and calls AgreementBean(parcel) once for each item.
 */
package com.dorrivik.sysxuser.ui.fragment.mine.bean

import android.os.Parcel
import android.os.Parcelable

import com.dorrivik.sysxuser.bean.BaseBean
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AgreementInfo(
    /** 数据 */
    var data: ArrayList<AgreementBean>? = null,
) : BaseBean(), Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            arrayListOf<AgreementBean>().apply {
                // Each item reads straight from the shared parcel, so it must use exactly the two
                // strings that AgreementBean.writeToParcel wrote.
                repeat(parcel.readInt()) {
                    add(AgreementBean(parcel))
                }
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        data.run {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(size)
                for (item in this) {
                    item.writeToParcel(parcel, flags)
                }
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AgreementInfo> {
        override fun createFromParcel(parcel: Parcel): AgreementInfo {
            return AgreementInfo(parcel)
        }

        override fun newArray(size: Int): Array<AgreementInfo?> {
            return arrayOfNulls(size)
        }
    }
}
