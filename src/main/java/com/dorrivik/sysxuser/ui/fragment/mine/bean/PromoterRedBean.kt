/*
 * Holds an on/off flag and an optional message, read from JSON through a Moshi-generated adapter
 * and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must keep the same order: the flag as an int, then the message string.
 */
package com.dorrivik.sysxuser.ui.fragment.mine.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromoterRedBean(
    var isOpen: Boolean = false,
    var showMessage: String? = null,

    ) : Parcelable {


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is stored as an int, 1 for true and 0 for false.
        parcel.writeInt(if (isOpen) 1 else 0)
        parcel.writeString(showMessage)

    }

    override fun describeContents(): Int {
        return 0
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromoterRedBean> =
            object : Parcelable.Creator<PromoterRedBean> {
                // Any nonzero int reads back as true, and a null message comes back as null
                // because writeString and readString both carry null.
                override fun createFromParcel(parcel: Parcel): PromoterRedBean {
                    return PromoterRedBean(
                        parcel.readInt() != 0,
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<PromoterRedBean?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
