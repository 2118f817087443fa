/*
 * Holds one recycled-goods row as nullable strings plus two nested lists of the same type, filled
 * from JSON by a Moshi-generated adapter and passed between Android components as a Parcelable.
 * writeToParcel writes the sixteen strings in constructor order, then each list as a presence
 * flag, a size and the items written recursively. Creator.createFromParcel reads everything back
 * in exactly that order, so adding or moving a field needs the same change in both methods.
 */
package com.dorrivik.sysxuser.ui.fragment.mine.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * 回收商品列表展示数据
 */
@JsonClass(generateAdapter = true)
data class RecyclerGoodsBean(
    var name: String? = null,
    var icon:String? = null,
    var price: String? = null,
    var extraData: String? = null,
    var cateId:String? = null,//父级id
    var cateInfoId:String? = null,//二级id
    var dealPrice: String? = null,//居民成交价
    var quantity:String? = null,

    var subsidyPrice: String? = null,
    var totalPrice:String? = null,

    var pricingType: String? = null,
    var userRefPriceMin: String? = null,// 最小金额
    var userRefPriceMax: String? = null,// 最大金额
    var userSubsidyUnitPrice: String? = null,// 居民补贴成交单价
    var quoteType: String? = null,// 报价类型
    var quoteAmount: String? = null,// 报价单价

    var hsOrderGoods:MutableList<RecyclerGoodsBean>? = null,//成交品名
    var pricingGoods:MutableList<RecyclerGoodsBean>? = null,//流标品名
    ):Parcelable {
    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * 每个列表先写是否为空的标记(0/1)，非空时再写长度和各元素
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Parcel data is positional, so this order must match the order of readString arguments in
        // createFromParcel.
        out.writeString(name)
        out.writeString(icon)
        out.writeString(price)
        out.writeString(extraData)
        out.writeString(cateId)
        out.writeString(cateInfoId)
        out.writeString(dealPrice)
        out.writeString(quantity)
        out.writeString(subsidyPrice)
        out.writeString(totalPrice)

        out.writeString(pricingType)
        out.writeString(userRefPriceMin)
        out.writeString(userRefPriceMax)
        out.writeString(userSubsidyUnitPrice)
        out.writeString(quoteType)
        out.writeString(quoteAmount)

        // Example: a two-item list writes 1, 2 and then two full records; null writes a single 0;
        // an empty list writes 1, 0 and is read back as empty, not null.
        hsOrderGoods?.let {
            out.writeInt(1)
            out.writeInt(it.size)
            it.forEach { item ->
                item.writeToParcel(out, flags)
            }
        } ?: out.writeInt(0)

        pricingGoods?.let {
            out.writeInt(1)
            out.writeInt(it.size)
            it.forEach { item ->
                item.writeToParcel(out, flags)
            }
        } ?: out.writeInt(0)
    }

    class Creator : Parcelable.Creator<RecyclerGoodsBean> {
        override fun createFromParcel(parcel: Parcel): RecyclerGoodsBean {
            // The sixteen readString calls fill name through quoteAmount; for each list the flag
            // is read before the size, and the MutableList lambda runs once per item, reading one
            // nested record.
            return RecyclerGoodsBean(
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

                if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { CREATOR.createFromParcel(parcel) },
               )
        }

        override fun newArray(size: Int): Array<RecyclerGoodsBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android's Parcel looks up a static field named CREATOR, and JvmField exposes this
         * property as that field.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RecyclerGoodsBean> = Creator()
    }
}
