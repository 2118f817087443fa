/*
 * Holds one page of order results parsed from JSON by a Moshi-generated adapter, and flattens it
 * into a Parcel. writeToParcel and CREATOR.createFromParcel must stay in step: each nullable field
 * goes in as a 0/1 presence flag followed by its value, and is read back in the same order.
 */
package com.dorrivik.sysxuser.ui.fragment.shop.bean

import android.os.Parcel
import android.os.Parcelable
import com.dorrivik.sysxuser.bean.BaseBean
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderInfo(
        var dataList: ArrayList<OrderBean>? = null,
        var totalPage: Int? = 1,
        var totalCount: Int? = 0
) : BaseBean(), Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // A null list writes only the flag 0. A non-null list writes 1, its size, then each
            // OrderBean in turn, so an empty list writes 1 then 0 and comes back empty rather than
            // null.
            dataList?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { bean ->
                    bean.writeToParcel(parcel, flags)
                }
            } ?: let {
                writeInt(0)
            }
            // For totalPage 5 the stream gets 1 then 5. For null it gets only 0, which
            // createFromParcel restores as null rather than the default 1.
            this@OrderInfo.totalPage?.let {
                writeInt(1)
                writeInt(it)
            } ?: let {
                writeInt(0)
            }
            this@OrderInfo.totalCount?.let {
                writeInt(1)
                writeInt(this@OrderInfo.totalCount!!)
            } ?: let {
                writeInt(0)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<OrderInfo> {
        override fun createFromParcel(parcel: Parcel): OrderInfo {
            val dataList = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<OrderBean>(size).also {
                    // The size read just before tells how many OrderBean records follow. Each
                    // record is consumed by OrderBean's creator, which must read exactly what was
                    // written, or the totalPage flag is read from the wrong position.
                    repeat(size) { index ->
                        it.add(OrderBean.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            // These reads must match the write order: the flag and then the value for totalPage,
            // then the same pair for totalCount.
            val totalPage = if (parcel.readInt() == 0) null else parcel.readInt()
            val totalCount = if (parcel.readInt() == 0) null else parcel.readInt()
            return OrderInfo(dataList, totalPage, totalCount)
        }

        override fun newArray(size: Int): Array<OrderInfo?> = arrayOfNulls(size)
    }
}
