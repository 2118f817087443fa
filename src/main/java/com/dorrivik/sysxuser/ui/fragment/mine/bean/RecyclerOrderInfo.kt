/*
 * Holds a page of RecyclerOrderBean results plus a single bean and paging totals. It parcels the
 * list as a count followed by each element inline, then the single bean, then the two ints, and
 * reads them back in that same sequence.
 */
package com.dorrivik.sysxuser.ui.fragment.mine.bean

import android.os.Parcel
import android.os.Parcelable
import com.dorrivik.sysxuser.bean.BaseBean
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecyclerOrderInfo(
    var dataList: List<RecyclerOrderBean>,
    var data: RecyclerOrderBean,
    var totalPage: Int = 0,
    var totalCount: Int = 0,
) : BaseBean(), Parcelable {
    /**
     * For example, a list of two writes 2, bean A, bean B, then data, totalPage and totalCount. An
     * empty list writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Size, then each element's fields without per-element markers
        parcel.writeInt(dataList.size)
        for (bean in dataList) {
            bean.writeToParcel(parcel, flags)
        }
        // The data and dataList types are non-null, so there is no presence flag as in
        // RecyclerGoodsInfo.
        data.writeToParcel(parcel, flags)
        parcel.writeInt(totalPage)
        parcel.writeInt(totalCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecyclerOrderInfo> {
        override fun createFromParcel(parcel: Parcel): RecyclerOrderInfo {
            // The count tells the loop how many inline beans to read before the single data bean
            // starts.
            val size = parcel.readInt()
            val list = ArrayList<RecyclerOrderBean>(size)
            for (i in 0 until size) {
                list.add(RecyclerOrderBean.CREATOR.createFromParcel(parcel))
            }
            // Kotlin evaluates these arguments left to right, so data is read before the two ints,
            // which matches the write order.
            return RecyclerOrderInfo(
                list,
                RecyclerOrderBean.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<RecyclerOrderInfo?> {
            return arrayOfNulls(size)
        }
    }

}
