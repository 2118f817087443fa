/*
 * Wraps an optional RedEnvelopeBean in a BaseBean subclass that Moshi can adapt and Android can
 * parcel. writeToParcel writes an int presence flag and then the nested bean's own fields. CREATOR
 * reads that flag first and calls RedEnvelopeBean.CREATOR only when the flag is nonzero.
 */
package com.dorrivik.sysxuser.ui.fragment.main.bean

import android.os.Parcel
import android.os.Parcelable

import com.dorrivik.sysxuser.bean.BaseBean
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RedEnvelopeInfo(
    var data: RedEnvelopeBean? = null
) : BaseBean(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val bean = data
        // presence flag followed by the nested bean
        if (bean == null) {
            // A lone 0 stands for null data and nothing follows it, so the reader must stop right
            // after the flag.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bean.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RedEnvelopeInfo> {
        override fun createFromParcel(parcel: Parcel): RedEnvelopeInfo {
            return RedEnvelopeInfo(
                if (parcel.readInt() == 0) null else RedEnvelopeBean.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<RedEnvelopeInfo?> {
            return arrayOfNulls(size)
        }
    }

}
