/*
 * Wraps a NewComerBean as the data field of a BaseBean-derived response. The wrapper is made
 * Parcelable by handing the inner bean to that bean's own writer and CREATOR.
 */
package com.dorrivik.sysxuser.ui.fragment.main.bean

import android.os.Parcel
import android.os.Parcelable

import com.dorrivik.sysxuser.bean.BaseBean
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewComerInfo(
    var data: NewComerBean? = null
) : BaseBean(), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewComerInfo> =
            object : Parcelable.Creator<NewComerInfo> {
                override fun createFromParcel(parcel: Parcel) = NewComerInfo(parcel)

                override fun newArray(size: Int) = arrayOfNulls<NewComerInfo?>(size)
            }
    }

    /**
     * A leading 0 means no data was written, so nothing more is read. Otherwise the inner bean's
     * CREATOR consumes exactly the fields that its writeToParcel produced.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else NewComerBean.CREATOR.createFromParcel(
            parcel
        )
    )

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            data!!.writeToParcel(out, flags)
        }
    }
}
