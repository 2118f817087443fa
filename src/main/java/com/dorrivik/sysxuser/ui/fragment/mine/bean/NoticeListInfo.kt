/*
 * Wraps a nullable list of notice entries. It flattens the list into a parcel as a presence flag,
 * then a count, then each entry's fields inline, and rebuilds the list in the same order on read.
 */
package com.dorrivik.sysxuser.ui.fragment.mine.bean

import android.os.Parcel
import android.os.Parcelable

import com.dorrivik.sysxuser.bean.BaseBean
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NoticeListInfo(
    var data: List<NoticeListBean>? = null
):BaseBean(),Parcelable {

    /**
     * A list of two entries writes 1, 2 and then sixteen strings. An empty list writes 1, 0 and
     * comes back as an empty list, not null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else{
            parcel.writeInt(1)
            parcel.writeInt(data!!.size)
            data?.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NoticeListInfo> {
        override fun createFromParcel(parcel: Parcel): NoticeListInfo {
            val has = parcel.readInt()
            return if (has == 0){
                NoticeListInfo(null)
            } else {
                val size = parcel.readInt()
                val retList = ArrayList<NoticeListBean>(size)
                for (i in 0 until size) {
                    retList.add(NoticeListBean.CREATOR.createFromParcel(parcel))
                }
                NoticeListInfo(retList)
            }
        }

        override fun newArray(size: Int): Array<NoticeListInfo?> {
            return arrayOfNulls(size)
        }
    }
}
