/*
 * Carries one record of string and string-list details between JSON and Android parcels. Moshi
 * builds the JSON adapter from the constructor. The parcel methods are written by hand:
 * writeToParcel writes the fields in a fixed order, and CREATOR reads them back in that same order
 * straight into the constructor. The two methods must always change together, because the parcel
 * holds no field names.
 */
package com.dorrivik.sysxuser.ui.fragment.mine.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so a JSON key that is missing leaves its field null rather than
 * failing the parse.
 */
@JsonClass(generateAdapter = true)
data class RecyclerGoodsExtraBean(
    var years: String? = null,
    var pinpai: String? = null,
    var ownerIdCard: List<String>? = null,
    var drivingLicense: List<String>? = null,
    var carFullBodyPhoto: String? = null,
    var registrationCertificate: String? = null,
    var carAppearanceVideo: String? = null,
    var pname: String? = null,
    var pvalue: String? = null,
    var chengse: String? = null,
    var leixing: String? = null,
    var xinghao: String? = null,
    var chejia: String? = null,
    var chekuan: String? = null,
    var dianchi: String? = null,
) : Parcelable {
    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of these writes is the wire format. The Nth write here must match the Nth read in
     * createFromParcel, so a new field must go into both at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(years)
        parcel.writeString(pinpai)
        // A null list is written as a marker that createStringArrayList reads back as null, so
        // null and empty lists stay distinct after the round trip.
        parcel.writeStringList(ownerIdCard)
        parcel.writeStringList(drivingLicense)
        parcel.writeString(carFullBodyPhoto)
        parcel.writeString(registrationCertificate)
        parcel.writeString(carAppearanceVideo)
        parcel.writeString(pname)
        parcel.writeString(pvalue)
        parcel.writeString(chengse)
        parcel.writeString(leixing)
        parcel.writeString(xinghao)
        parcel.writeString(chejia)
        parcel.writeString(chekuan)
        parcel.writeString(dianchi)
    }

    /**
     * The reads are positional constructor arguments, so they follow the declaration order: two
     * strings, two string lists, then eleven strings.
     */
    companion object CREATOR : Parcelable.Creator<RecyclerGoodsExtraBean> {
        override fun createFromParcel(parcel: Parcel): RecyclerGoodsExtraBean {
            return RecyclerGoodsExtraBean(
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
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

        override fun newArray(size: Int): Array<RecyclerGoodsExtraBean?> {
            return arrayOfNulls(size)
        }
    }
}
