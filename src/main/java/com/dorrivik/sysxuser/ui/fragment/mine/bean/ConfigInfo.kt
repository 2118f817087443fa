/*
 * Carries a list of reason strings together with page and item totals. It is parsed by a
 * Moshi-generated adapter and sent as a Parcelable. Each nullable Int is written as a presence
 * flag and then, only if present, its value, and createFromParcel reads them back in the same
 * order.
 */
package com.dorrivik.sysxuser.ui.fragment.mine.bean

import android.os.Parcel
import android.os.Parcelable
import com.dorrivik.sysxuser.bean.BaseBean
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigInfo(
    var reasonList: ArrayList<String>? = null,
    var totalPage: Int? = 1,
    var totalCount: Int? = 0
) : BaseBean(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(reasonList)
        // For example, a totalPage of 3 writes 1 and then 3, while null writes only 0. A null read
        // back stays null rather than taking the default of 1.
        if (totalPage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalPage!!)
        }
        if (totalCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalCount!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConfigInfo> {
        override fun createFromParcel(parcel: Parcel): ConfigInfo {
            return ConfigInfo(
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<ConfigInfo?> {
            return arrayOfNulls(size)
        }
    }

}
