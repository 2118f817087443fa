/*
 * Wraps an optional DistributorCenterData as the data property on top of BaseBean. It is parsed
 * from JSON by Moshi and parcelled as a presence flag followed by the nested data's own fields.
 */
package com.dorrivik.sysxuser.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DistributorCenterInfo(var data: DistributorCenterData? = null) : BaseBean(), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DistributorCenterInfo> = Creator()
    }

    class Creator : Parcelable.Creator<DistributorCenterInfo> {
        override fun createFromParcel(parcel: Parcel): DistributorCenterInfo {
            return DistributorCenterInfo(
                if (parcel.readInt() == 0) null else DistributorCenterData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<DistributorCenterInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only data is written: null becomes a single 0, otherwise 1 followed by the nested fields,
     * which createFromParcel reads back through DistributorCenterData.CREATOR.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val data = this.data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }
}
