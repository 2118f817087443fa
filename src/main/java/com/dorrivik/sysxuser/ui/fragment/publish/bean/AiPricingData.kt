/*
 * Carries one AI pricing entry, parsed from JSON by a Moshi-generated adapter and passed between
 * Android components as a Parcelable. The reader in CREATOR consumes values in exactly the order
 * writeToParcel emits them, so adding, removing or reordering a field means changing both
 * together.
 */
package com.dorrivik.sysxuser.ui.fragment.publish.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AiPricingData(

    var type:Int? =null,

    var id:String?=null,

    var cateId:String?=null,

    var title:String?=null,

    var unitType:String?=null,

    var minPrice:String?=null,

    var maxPrice:String?=null,
    //0：没有 1：有
    var hasSubsidy:String?=null,

    var priceDetail:String?=null

) : Parcelable{
    companion object CREATOR : Parcelable.Creator<AiPricingData> {
        override fun createFromParcel(parcel: Parcel): AiPricingData {
            // Arguments are positional, so these reads follow the constructor order, which is also
            // the write order below.
            return AiPricingData(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<AiPricingData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading flag keeps null apart from a real number: null writes only 0, while type 5
        // writes 1 and then 5, so the reader takes a second int only after a 1.
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type!!)
        }
        parcel.writeString(id)
        parcel.writeString(cateId)
        parcel.writeString(title)
        parcel.writeString(unitType)
        parcel.writeString(minPrice)
        parcel.writeString(maxPrice)
        parcel.writeString(hasSubsidy)
        parcel.writeString(priceDetail)
    }
}
