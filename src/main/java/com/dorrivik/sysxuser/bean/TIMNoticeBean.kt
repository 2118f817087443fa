/*
 * Holds a notice payload of three strings and two nullable booleans, built from JSON by a Moshi
 * adapter and sent through a Parcel. writeToParcel and the nested Creator must agree on field
 * order and on how each boolean is encoded.
 */
package com.dorrivik.sysxuser.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TIMNoticeBean(
    var actionParam: String? = null,
    var businessID: String? = null,
    var typingStatus: String? = null,
    var userAction: Boolean? = null,
    var version: Boolean? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(actionParam)
        parcel.writeString(businessID)
        parcel.writeString(typingStatus)
        // Nullable booleans: a presence flag, then the value as 0/1
        val userAction = this.userAction
        // A null writes only one int, so the reader must not consume a second int in that case.
        if (userAction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (userAction) 1 else 0)
        }
        val version = this.version
        if (version == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (version) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<TIMNoticeBean> {
        override fun createFromParcel(parcel: Parcel): TIMNoticeBean {
            return TIMNoticeBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TIMNoticeBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TIMNoticeBean> = Creator()
    }
}
