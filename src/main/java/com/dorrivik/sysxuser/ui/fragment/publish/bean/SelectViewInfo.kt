/*
 * Wraps an optional SelectViewData in a BaseBean, which can be parsed by Moshi and passed through
 * a Parcel.
 */
package com.dorrivik.sysxuser.ui.fragment.publish.bean

import android.os.Parcel
import android.os.Parcelable

import com.dorrivik.sysxuser.bean.BaseBean
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SelectViewInfo(
    var data: SelectViewData? = null
) : BaseBean(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val data = this.data
        // A leading 1 or 0 marks whether data is present. When it is present, the nested object's
        // own fields follow directly, with no length prefix.
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectViewInfo> {
        override fun createFromParcel(parcel: Parcel): SelectViewInfo {
            // The flag is read before anything else, and a 0 yields null data without reading
            // further.
            return SelectViewInfo(
                if (parcel.readInt() == 0) null else SelectViewData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SelectViewInfo?> {
            return arrayOfNulls(size)
        }
    }
}
