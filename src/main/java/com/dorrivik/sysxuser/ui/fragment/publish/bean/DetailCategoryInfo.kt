package com.dorrivik.sysxuser.ui.fragment.publish.bean

import android.os.Parcel
import android.os.Parcelable

import com.dorrivik.sysxuser.bean.BaseBean
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DetailCategoryInfo(
    var dataList: MutableList<DetailCategoryBean>
) : BaseBean(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lists are compared element by element, and DetailCategoryBean equality uses only id.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DetailCategoryInfo) return false

        if (dataList != other.dataList) return false

        return true
    }

    override fun hashCode(): Int {
        return dataList.hashCode()
    }

    /**
     * Only dataList is written, so nothing from BaseBean goes into the parcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {

        // 写入 dataList 的大小，以便在反序列化时知道列表中有多少个项目
        out.writeInt(dataList.size)
        // 写入 dataList 中的每个元素
        dataList.forEach { item ->
            item.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<DetailCategoryInfo> {
        override fun createFromParcel(parcel: Parcel): DetailCategoryInfo {
            val size = parcel.readInt()
            val list = mutableListOf<DetailCategoryBean>()
            // 根据先前写入的大小读取 DetailCategoryBean 对象的列表
            for (i in 0 until size) {
                // Each element is read with the bean's own creator, so the layout is a count
                // followed by that many bean layouts.
                list.add(DetailCategoryBean.CREATOR.createFromParcel(parcel))
            }

            return DetailCategoryInfo(list)
        }

        override fun newArray(size: Int): Array<DetailCategoryInfo?> {
            return arrayOfNulls(size)
        }
    }
}
