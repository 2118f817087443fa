/*
 * Carries the same status, message and optional token as H5Bean but without the other strings, and
 * is both Moshi-decoded and parcelable. The parcel holds status, msg and an int flag, followed by
 * the token only when the flag is non-zero.
 */
package com.dorrivik.sysxuser.ui.fragment.web.bean

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TestBean(
    var status: String? = null,
    var msg: String? = null,
    var data: TokenBean? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(msg)
        // presence flag followed by the token fields
        val data = this.data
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

    companion object CREATOR : Parcelable.Creator<TestBean> {
        override fun createFromParcel(parcel: Parcel): TestBean {
            // Arguments are read in the order writeToParcel wrote them, and any flag other than 0
            // makes the token get parsed.
            return TestBean(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else TokenBean.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<TestBean?> {
            return arrayOfNulls(size)
        }
    }
}
