/*
 * Wraps one optional BalanceLogDetailBean for Moshi-generated JSON parsing and Parcelable
 * transfer. The parcel holds an int flag, followed by the bean's eleven strings only when the flag
 * is 1.
 */
package com.dorrivik.sysxuser.ui.fragment.mine.bean

import android.os.Parcel
import android.os.Parcelable
import com.dorrivik.sysxuser.bean.BaseBean
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BalanceLogDetailInfo(
    var data: BalanceLogDetailBean? = null
) : BaseBean(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag precedes the nested object
        val data = this.data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The eleven strings follow with no length marker, so nothing may be written between
            // the flag and this call.
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BalanceLogDetailInfo> {
        override fun createFromParcel(parcel: Parcel): BalanceLogDetailInfo {
            // A flag of 0 yields a null data and stops reading. Otherwise the nested CREATOR reads
            // the eleven strings in order.
            return BalanceLogDetailInfo(
                if (parcel.readInt() == 0) null else BalanceLogDetailBean.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<BalanceLogDetailInfo?> {
            return arrayOfNulls(size)
        }
    }

}
