/*
 * Holds one saved address. A Moshi-generated adapter parses it from JSON, and it travels between
 * screens as a Parcelable. Every field is an optional string.
 */
package com.dorrivik.sysxuser.ui.fragment.publish.bean

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

/**
 * A saved pickup address from Url.findAddressList. isDefault is "1" for the default one.
 */
@JsonClass(generateAdapter = true)
data class AddressBean(
    var id: String? = null,
    var name: String? = null,
    var phone: String? = null,
    var province: String? = null,
    var city: String? = null,
    var region: String? = null,
    var detail: String? = null,
    var isDefault: String? = null,
) : Parcelable {

    /** Reads the fields in declaration order, as writeToParcel writes them. */
    constructor(p: Parcel) : this(
        p.readString(), p.readString(), p.readString(), p.readString(),
        p.readString(), p.readString(), p.readString(), p.readString(),
    )

    /**
     * writeString accepts null, so a missing field reads back as null, not as an empty string. A
     * new field must be added both here and in the Parcel constructor, at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        listOf(id, name, phone, province, city, region, detail, isDefault).forEach(parcel::writeString)
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that the Parcelable
     * contract looks up.
     */
    companion object CREATOR : Parcelable.Creator<AddressBean> {
        override fun createFromParcel(parcel: Parcel): AddressBean = AddressBean(parcel)

        override fun newArray(size: Int): Array<AddressBean?> = arrayOfNulls(size)
    }
}
