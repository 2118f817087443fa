/*
 * Wraps an optional UserInfoBean in a BaseBean subclass that Moshi can adapt and Android can
 * parcel. It writes an int presence flag and then, when data is set, lets UserInfoBean write its
 * own fields. CREATOR reads the flag and calls UserInfoBean.CREATOR only when the flag is nonzero.
 */
package com.dorrivik.sysxuser.ui.fragment.main.bean

import android.os.Parcel
import android.os.Parcelable

import com.dorrivik.sysxuser.bean.BaseBean
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserInfoInfo(
    var data: UserInfoBean? = null
) : BaseBean(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val bean = data
        // presence flag followed by the nested bean
        if (bean == null) {
            // Null data leaves only this 0 in the parcel, so the unparcelled copy also has null
            // data.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bean.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserInfoInfo> {
        override fun createFromParcel(parcel: Parcel): UserInfoInfo {
            return UserInfoInfo(
                if (parcel.readInt() == 0) null else UserInfoBean.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<UserInfoInfo?> {
            return arrayOfNulls(size)
        }
    }

}
