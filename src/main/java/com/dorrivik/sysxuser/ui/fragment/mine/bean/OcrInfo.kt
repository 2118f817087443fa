/*
 * Wraps one OcrBean as a Moshi-mapped response that can also be passed in an Android Parcel. Its
 * parcel form is only the OcrBean's own fields, which are read back through OcrBean.CREATOR.
 */
package com.dorrivik.sysxuser.ui.fragment.mine.bean

import android.os.Parcel
import android.os.Parcelable
import com.dorrivik.sysxuser.bean.BaseBean
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OcrInfo(
    var data: OcrBean
) : BaseBean(), Parcelable {
    constructor(parcel: Parcel) : this(
        OcrBean.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No null marker is written because data cannot be null, so the constructor reads the bean
        // straight away.
        data.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OcrInfo> {
        override fun createFromParcel(parcel: Parcel): OcrInfo {
            return OcrInfo(parcel)
        }

        override fun newArray(size: Int): Array<OcrInfo?> {
            return arrayOfNulls(size)
        }
    }

}
