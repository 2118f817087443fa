/*
 * Wraps a JSON-parsed list of DataListBean.DataBean entries and carries it through a Parcel as a
 * nullable, counted list. Elements are written with Java serialization rather than as Parcelables,
 * so createFromParcel reads them with readSerializable and casts each one back to DataBean.
 */
package com.dorrivik.sysxuser.ui.fragment.shop.bean

import android.os.Parcel
import android.os.Parcelable
import com.dorrivik.sysxuser.bean.BaseBean
import com.dorrivik.sysxuser.bean.DataListBean
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParamsInfo(
        var data: List<DataListBean.DataBean>? = null
) : BaseBean(), Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // The layout is a presence flag, then, for a non-null list, its size and the
            // serialized elements. A null list becomes just 0, and an empty list becomes 1 then 0.
            data?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { bean ->
                    writeSerializable(bean)
                }
            } ?: let {
                writeInt(0)
            }
        }

    }

    companion object CREATOR : Parcelable.Creator<ParamsInfo> {
        override fun createFromParcel(parcel: Parcel): ParamsInfo {
            val data = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<DataListBean.DataBean>(size).also {
                    // Exactly size objects are read, so the count written above decides how many
                    // entries come back. The cast throws ClassCastException if a stream element is
                    // of another type.
                    repeat(size) { index ->
                        it.add(parcel.readSerializable() as DataListBean.DataBean)
                    }
                }
            }
            return ParamsInfo(data)
        }

        override fun newArray(size: Int): Array<ParamsInfo?> = arrayOfNulls(size)
    }

}
