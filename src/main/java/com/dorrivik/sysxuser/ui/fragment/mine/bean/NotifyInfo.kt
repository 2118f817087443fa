/*
 * Wraps a non-null list of notification records. It writes the list into a parcel as a count
 * followed by each record's fields inline, and createFromParcel reads them back in the same order.
 */
package com.dorrivik.sysxuser.ui.fragment.mine.bean

import android.os.Parcel
import android.os.Parcelable

import com.dorrivik.sysxuser.bean.BaseBean
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotifyInfo(
    var list: List<NotifyBean>
):BaseBean(),Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(list.size)
        list.forEach {
            it.writeToParcel(parcel,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotifyInfo> {
        override fun createFromParcel(parcel: Parcel): NotifyInfo {
            // No presence flag is read, because list cannot be null. A count of 0 gives an empty
            // list.
            val size = parcel.readInt()
            val retList = ArrayList<NotifyBean>(size)
            for (i in 0 until size) {
                retList.add(NotifyBean.CREATOR.createFromParcel(parcel))
            }
            return NotifyInfo(retList)
        }

        override fun newArray(size: Int): Array<NotifyInfo?> {
            return arrayOfNulls(size)
        }
    }
}
