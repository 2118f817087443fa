/*
 * Wraps one nullable token string, which Moshi decodes and which is parceled as a single string.
 */
package com.dorrivik.sysxuser.ui.fragment.web.bean

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenBean(
    var token: String? = null
) : Parcelable {

    /**
     * Writes no presence header of its own, so H5Bean and TestBean write their flag before calling
     * this.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TokenBean> {
        override fun createFromParcel(parcel: Parcel): TokenBean {
            return TokenBean(parcel.readString())
        }

        override fun newArray(size: Int): Array<TokenBean?> {
            return arrayOfNulls(size)
        }
    }
}
