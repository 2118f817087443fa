/*
 * Carries one nullable Boolean result as the data of a BaseBean response, which Moshi parses and
 * the parcel stores as a presence flag followed by the value.
 */
package com.dorrivik.sysxuser.ui.fragment.mine.bean

import android.os.Parcel
import android.os.Parcelable

import com.dorrivik.sysxuser.bean.BaseBean
import com.squareup.moshi.JsonClass

/**
 * 删除申请
 */
@JsonClass(generateAdapter = true)
data class DeleteRecordBean(
    var data: Boolean? = null
) : BaseBean(), Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0) {
    }

    /**
     * Copying into a local lets the null check smart-cast, which a mutable var property does not
     * allow. For example, true writes 1, 1 and null writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val value = data
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (value) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeleteRecordBean> {
        override fun createFromParcel(parcel: Parcel): DeleteRecordBean {
            return DeleteRecordBean(parcel)
        }

        override fun newArray(size: Int): Array<DeleteRecordBean?> {
            return arrayOfNulls(size)
        }
    }
}
