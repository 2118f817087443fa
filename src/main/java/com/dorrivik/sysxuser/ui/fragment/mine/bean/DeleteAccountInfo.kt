/*
 * Wraps a DeleteAccountBean as the data of a BaseBean response, for both Moshi parsing and
 * Parcelable passing.
 */
package com.dorrivik.sysxuser.ui.fragment.mine.bean

import android.os.Parcel
import android.os.Parcelable

import com.dorrivik.sysxuser.bean.BaseBean
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteAccountInfo(
    var data: DeleteAccountBean
) : BaseBean(), Parcelable {

    constructor(parcel: Parcel) : this(
        data = DeleteAccountBean.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * No wrapper fields are written, so the parcel holds only the nested bean's flags. The Parcel
     * constructor reads them back through the bean's CREATOR at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        data.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<DeleteAccountInfo> {
        override fun createFromParcel(parcel: Parcel): DeleteAccountInfo {
            return DeleteAccountInfo(parcel)
        }

        override fun newArray(size: Int): Array<DeleteAccountInfo?> {
            return arrayOfNulls(size)
        }
    }

}
