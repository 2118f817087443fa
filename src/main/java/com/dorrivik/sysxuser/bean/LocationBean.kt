/*
 * Holds a location's coordinates as strings plus city and area, readable by a Moshi-generated JSON
 * adapter and sent through an Android Parcel by writeToParcel and the nested Creator.
 */
package com.dorrivik.sysxuser.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LocationBean(
    var lng: String? = null,
    var lat: String? = null,
    var city: String? = null,
    var area :String? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lng)
        parcel.writeString(lat)
        parcel.writeString(city)
        parcel.writeString(area)
    }

    class Creator : Parcelable.Creator<LocationBean> {
        /**
         * Reads the four strings in the same order writeToParcel wrote them, so changing either
         * order would swap fields.
         */
        override fun createFromParcel(parcel: Parcel): LocationBean {
            return LocationBean(parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString())

        }

        override fun newArray(size: Int): Array<LocationBean?> {
            return arrayOfNulls<LocationBean>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocationBean> = Creator()
    }
}
