/*
 * Holds one shop item's details as parsed from JSON by a Moshi-generated adapter: mostly nullable
 * strings, plus two string lists and a numeric end time. The item is carried through a Parcel.
 * writeToParcel writes the seventeen fields in constructor order with no presence flags, because
 * writeString, writeStringList and their read counterparts carry null themselves. createFromParcel
 * passes the reads positionally to the constructor, so the write order, the read order and the
 * parameter order must change together.
 */
package com.dorrivik.sysxuser.ui.fragment.shop.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShopDetailBean(
        var images: String? = null,
        var supplierId: String? = null,
        var description: String? = null,
        var originPrice: String? = null,
        var delFlag: String? = null,
        var detailImageList: List<String>? = null,
        var sales: String? = null,
        var name: String? = null,
        var detailImages: String? = null,
        var groupBuyPrice: String? = null,
        var logo: String? = null,
        var endTime: Long = 0,
        var id: String? = null,
        var stock: String? = null,
        var imageList: List<String>? = null,
        var categoryId: String? = null,
        var status: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(images)
        parcel.writeString(supplierId)
        parcel.writeString(description)
        parcel.writeString(originPrice)
        parcel.writeString(delFlag)
        // writeStringList pairs with createStringArrayList in createFromParcel. A null list is
        // written as length -1 and read back as null.
        parcel.writeStringList(detailImageList)
        parcel.writeString(sales)
        parcel.writeString(name)
        parcel.writeString(detailImages)
        parcel.writeString(groupBuyPrice)
        parcel.writeString(logo)
        // endTime is a non-null Long that defaults to 0, so it is written with writeLong and needs
        // no null marker.
        parcel.writeLong(endTime)
        parcel.writeString(id)
        parcel.writeString(stock)
        parcel.writeStringList(imageList)
        parcel.writeString(categoryId)
        parcel.writeString(status)
    }

    companion object CREATOR : Parcelable.Creator<ShopDetailBean> {
        override fun createFromParcel(parcel: Parcel): ShopDetailBean {
            // The arguments are positional. Swapping two adjacent readString calls, such as those
            // for sales and name, would still compile but would put each value into the other
            // field.
            return ShopDetailBean(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ShopDetailBean?> = arrayOfNulls(size)
    }
}
