/*
 * Paged result holding two lists of IncomeListBean and a page count, read from JSON by Moshi and
 * made Parcelable by hand. Each list is written as its size and then each element. The private
 * constructor reads both lists back in that same order and finishes with totalPage.
 */
package com.dorrivik.sysxuser.ui.fragment.mine.bean

import android.os.Parcel
import android.os.Parcelable

import com.dorrivik.sysxuser.bean.BaseBean
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class IncomeInfo(
    var dataList: MutableList<IncomeListBean>,
    var data: MutableList<IncomeListBean>,
    var totalPage: String = ""
) : BaseBean(), Parcelable {
    /**
     * Each block reads a count and then that many items through the IncomeListBean creator, so an
     * empty list writes and reads a count of zero.
     */
    private constructor(parcel: Parcel) : this(
        mutableListOf<IncomeListBean>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(parcelableCreator<IncomeListBean>().createFromParcel(parcel))
            }
        },
        mutableListOf<IncomeListBean>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(parcelableCreator<IncomeListBean>().createFromParcel(parcel))
            }
        },
        parcel.readString()!!
    ) {
    }

    /**
     * totalPage is non-null, so the !! used when reading it back holds for parcels written by this
     * method.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(dataList.size)
        dataList.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(data.size)
        data.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(totalPage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IncomeInfo> {
        override fun createFromParcel(parcel: Parcel): IncomeInfo {
            return IncomeInfo(parcel)
        }

        override fun newArray(size: Int): Array<IncomeInfo?> {
            return arrayOfNulls(size)
        }
    }
}
