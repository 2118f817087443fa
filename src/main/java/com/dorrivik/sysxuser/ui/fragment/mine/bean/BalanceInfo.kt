/*
 * Wraps one optional BalanceBean so a Moshi-generated adapter can parse it from JSON and it can
 * travel between Android components as a Parcelable. writeToParcel and createFromParcel must keep
 * the same layout: an int flag, then the nested fields only when that flag is 1.
 */
package com.dorrivik.sysxuser.ui.fragment.mine.bean

import android.os.Parcel
import android.os.Parcelable
import com.dorrivik.sysxuser.bean.BaseBean
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BalanceInfo(
    var data: BalanceBean? = null
) : BaseBean(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag precedes the nested object
        val data = this.data
        // A null data writes only the flag 0, and createFromParcel then returns an instance whose
        // data is null without reading further.
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BalanceInfo> {
        override fun createFromParcel(parcel: Parcel): BalanceInfo {
            // Any nonzero flag makes BalanceBean.CREATOR read the nested fields that follow from
            // this position.
            return BalanceInfo(
                if (parcel.readInt() == 0) null else BalanceBean.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<BalanceInfo?> {
            return arrayOfNulls(size)
        }
    }

}
