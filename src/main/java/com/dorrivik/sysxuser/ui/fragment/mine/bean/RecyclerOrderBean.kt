/*
 * Represents one order record in two forms: parsed from JSON through Moshi, and passed between
 * Android components as a Parcelable. Every property is nullable and defaults to null, so a JSON
 * object that lacks a key leaves that field null. writeToParcel flattens the fields in a fixed
 * sequence. The secondary constructor reads them back in that same sequence, and the CREATOR
 * companion calls that constructor when the platform rebuilds the object. The nested goods list is
 * written with a presence flag and a size, and each item is parcelled through RecyclerGoodsBean.
 */
package com.dorrivik.sysxuser.ui.fragment.mine.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter at compile time, mapping JSON keys to the primary constructor
 * parameters.
 */
@JsonClass(generateAdapter = true)
data class RecyclerOrderBean(
    var id: String? = null,
    var cateId: String? = null,
    var organizer: String? = null,
    var uid: String? = null,
    var username: String? = null,
    var phone: String? = null,
    var remark: String? = null,
    var images: List<String>? = null,
    var orderSn: String? = null,
    var orderKind: String? = null,
    var answerBatchId: String? = null,
    var state: String? = null,
    var stateDesc: String? = null,
    var stateTips: String? = null,
    var orderIndex: String? = null,
    var serviceTime: String? = null,
    var serviceAddress: String? = null,
    var addressId: String? = null,
    var estimateWeightCode: String? = null,
    var quoteType: String? = null,
    var quoteAmount: String? = null,
    var dealAmount: String? = null,
    var hsyId: String? = null,
    var hsyName: String? = null,
    var hsyPhone: String? = null,
    var hsyQualificationPic: List<String>? = null,
    var createTime: String? = null,
    var updateTime: String? = null,
    var pricingType: String? = null,
    var version: String? = null,
    var goodsDesc: String? = null,
    var estimateWeight: String? = null,
    var estimateCount: String? = null,
    var hasElevator: String? = null,
    var packStatus: String? = null,
    var subsidyPrice: String? = null,
    var hsOrderGoods: List<RecyclerGoodsBean>? = null,
    var hsyQualificationImages: List<String>? = null,
    var operates: List<String>? = null,
) : Parcelable {
    // Values are read purely by position, so each read must match the write at the same position
    // in writeToParcel. If a field is added or reordered on only one side, every later field gets
    // the wrong value.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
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
        parcel.readString(),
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
        // A leading 0 marks a null goods list; otherwise the size and the items follow
        if (parcel.readInt() == 0) {
            null
        } else {
            // This size was written just after the flag, so for a flag of 1 and a size of 3, three
            // goods items follow.
            val size = parcel.readInt()
            val goods = ArrayList<RecyclerGoodsBean>(size)
            for (i in 0 until size) {
                // Each item must consume exactly the bytes its own writeToParcel produced, or the
                // two string lists after it will be misread.
                goods.add(RecyclerGoodsBean.CREATOR.createFromParcel(parcel))
            }
            goods
        },
        parcel.createStringArrayList(),
        parcel.createStringArrayList()
    ) {
    }


    // The write order here defines the layout that the Parcel constructor reads back.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(cateId)
        parcel.writeString(organizer)
        parcel.writeString(uid)
        parcel.writeString(username)
        parcel.writeString(phone)
        parcel.writeString(remark)
        // A null list is still written, as a marker, which createStringArrayList turns back into
        // null.
        parcel.writeStringList(images)
        parcel.writeString(orderSn)
        parcel.writeString(orderKind)
        parcel.writeString(answerBatchId)
        parcel.writeString(state)
        parcel.writeString(stateDesc)
        parcel.writeString(stateTips)
        parcel.writeString(orderIndex)
        parcel.writeString(serviceTime)
        parcel.writeString(serviceAddress)
        parcel.writeString(addressId)
        parcel.writeString(estimateWeightCode)
        parcel.writeString(quoteType)
        parcel.writeString(quoteAmount)
        parcel.writeString(dealAmount)
        parcel.writeString(hsyId)
        parcel.writeString(hsyName)
        parcel.writeString(hsyPhone)
        parcel.writeStringList(hsyQualificationPic)
        parcel.writeString(createTime)
        parcel.writeString(updateTime)
        parcel.writeString(pricingType)
        parcel.writeString(version)
        parcel.writeString(goodsDesc)
        parcel.writeString(estimateWeight)
        parcel.writeString(estimateCount)
        parcel.writeString(hasElevator)
        parcel.writeString(packStatus)
        parcel.writeString(subsidyPrice)
        // Copying the var property to a local lets the null check smart-cast it for the loop.
        val goods = hsOrderGoods
        if (goods == null) {
            // For example, null writes just 0, while a list of two goods writes 1, then 2, then
            // both items.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(goods.size)
            for (item in goods) {
                // The incoming flags are passed through unchanged to each item's writeToParcel.
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeStringList(hsyQualificationImages)
        parcel.writeStringList(operates)
    }

    // Returning 0 reports no file descriptors among the parcelled contents.
    override fun describeContents(): Int {
        return 0
    }

    // The companion is named CREATOR because Parcelable looks for a static field of that name to
    // rebuild instances.
    companion object CREATOR : Parcelable.Creator<RecyclerOrderBean> {
        override fun createFromParcel(parcel: Parcel): RecyclerOrderBean {
            return RecyclerOrderBean(parcel)
        }

        /**
         * The array is only allocated here, with every slot still null, and the platform fills the
         * slots afterwards.
         */
        override fun newArray(size: Int): Array<RecyclerOrderBean?> {
            return arrayOfNulls(size)
        }
    }
}
