/*
 * Wraps a list of FixSubsidyBean entries in a BaseBean subtype for JSON decoding and parcelling.
 * The parcel form is the list size followed by each entry's four strings, so three entries write
 * one int and twelve strings.
 */
package com.dorrivik.sysxuser.ui.fragment.publish.bean

import android.os.Parcel
import android.os.Parcelable
import com.dorrivik.sysxuser.bean.BaseBean
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FixSubsidyInfo(
    var data: List<FixSubsidyBean>
): BaseBean(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(data.size)
        data.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<FixSubsidyInfo> {
        override fun createFromParcel(parcel: Parcel): FixSubsidyInfo {
            return FixSubsidyInfo(
                data = ArrayList<FixSubsidyBean>().apply {
                    val size = parcel.readInt()
                    for (indexs in 0 until size) {
                        add(FixSubsidyBean.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<FixSubsidyInfo>(size)
    }
}
