/*
 * Wraps one optional WithdrawalBean as the data of a BaseBean response. It is parcelled as a
 * presence flag followed by the bean's own fields.
 */
package com.dorrivik.sysxuser.ui.fragment.mine.bean

import android.os.Parcel
import android.os.Parcelable
import com.dorrivik.sysxuser.bean.BaseBean
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WithdrawalInfo(
    var data: WithdrawalBean? = null,

    ) : BaseBean(), Parcelable {
    // A leading int flag tells whether a WithdrawalBean follows
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else WithdrawalBean.CREATOR.createFromParcel(parcel),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copies the mutable property into a local so the null check smart-casts and still holds
        // for the write below.
        val data = this.data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Passes the same flags so the nested fields land right after the flag, where the
            // constructor reads them; for example, null data writes only the int 0.
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WithdrawalInfo> {
        override fun createFromParcel(parcel: Parcel): WithdrawalInfo {
            return WithdrawalInfo(parcel)
        }

        override fun newArray(size: Int): Array<WithdrawalInfo?> {
            return arrayOfNulls(size)
        }
    }
}
