/*
 * Holds one geocoding result as twelve nullable strings, which Moshi fills from JSON and Android
 * can pass through a Parcel. The writer and the CREATOR have no field names to match on, so they
 * depend on both using the constructor's parameter order.
 */
package com.dorrivik.sysxuser.ui.fragment.publish.bean

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeocodeAddressData(
    var country: String? = null,
    var formatted_address: String? = null,
    var province: String? = null,
    var city: String? = null,
    var adcode: String? = null,
    var level: String? = null,
    var distrct: String? = null,
    var district: String? = null,
    var region: String? = null,
    var lon: String? = null,
    var lat: String? = null,
    var status: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString accepts null, so a field that was never set is stored as a null string and comes
     * back as null. The sequence here must stay identical to the constructor's parameter order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(country)
        parcel.writeString(formatted_address)
        parcel.writeString(province)
        parcel.writeString(city)
        parcel.writeString(adcode)
        parcel.writeString(level)
        parcel.writeString(distrct)
        parcel.writeString(district)
        parcel.writeString(region)
        parcel.writeString(lon)
        parcel.writeString(lat)
        parcel.writeString(status)
    }

    companion object CREATOR : Parcelable.Creator<GeocodeAddressData> {
        override fun createFromParcel(parcel: Parcel): GeocodeAddressData {
            // The twelve readString calls fill the constructor parameters left to right, so a
            // field added, removed or moved on only one side shifts every later value into the
            // wrong property.
            return GeocodeAddressData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GeocodeAddressData?> {
            return arrayOfNulls(size)
        }
    }

}
