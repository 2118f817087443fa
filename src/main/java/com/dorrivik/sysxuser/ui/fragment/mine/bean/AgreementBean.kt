/*
 * Carries an agreement's id and title, filled from JSON by a generated Moshi adapter and passed
 * between Android components as a Parcelable. The CREATOR rebuilds an instance through the parcel
 * constructor, which reads back the two strings that writeToParcel wrote.
 */
package com.dorrivik.sysxuser.ui.fragment.mine.bean

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

/**
 * @description 协议 bean
 */
@JsonClass(generateAdapter = true)
data class AgreementBean(
    /** 标识 id*/
    var id: String? = null,
    /** 标题 */
    var title: String? = null,
) : Parcelable {
    /**
     * Reads id and then title, which is the order writeToParcel writes them; swapping either side
     * would put each value in the wrong field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AgreementBean> {
        override fun createFromParcel(parcel: Parcel): AgreementBean {
            return AgreementBean(parcel)
        }

        override fun newArray(size: Int): Array<AgreementBean?> {
            return arrayOfNulls(size)
        }
    }

}
