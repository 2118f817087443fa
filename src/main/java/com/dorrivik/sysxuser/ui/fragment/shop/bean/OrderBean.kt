/*
 * Carries one order's fields. Moshi reads it from JSON with a generated adapter, and Android
 * passes it between components as a Parcelable. A Parcel stores no field names, so writeToParcel
 * and createFromParcel must handle the fields in the same order. endTime is the only Long; the
 * rest are nullable strings.
 */
package com.dorrivik.sysxuser.ui.fragment.shop.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * generateAdapter makes Moshi codegen build a JsonAdapter at compile time, which matches JSON keys
 * to the property names.
 */
@JsonClass(generateAdapter = true)
data class OrderBean(
    //数量
    var quantity: String? = null,
    //订单编号
    var orderSn: String? = null,
    //拼团价格
    var goodsGroupBuyPrice: String? = null,
    //商品id
    var goodsId: String? = null,
    //原价
    var goodsOriginPrice: String? = null,
    //卖家名称
    var sellerName:String?=null,
    //人数组团
    var groupNum:String?=null,
    //商品规格
    var goodsSpec:String?=null,
    //库存
    var stock:String?=null,
    //进度
    var progress:String?=null,
    //销量
    var sales:String?=null,
    //倒计时截止时间
    var endTime:Long=0L,
    //卖家头像
    var sellerAvatar:String?=null,
    //订单总金额
    var totalAmount:String?=null,
    //实付总金额
    var payAmount:String?=null,
    //订单id
    var id:String?=null,
    //商品图片
    var goodsLogo:String?=null,
    //商品名称
    var goodsName:String?=null,
    //退款状态
    var refundStatus:String?=null,
    //订单状态
    var status:String?=null

    ):Parcelable{

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in constructor order. Any added, removed or reordered property needs the
     * same change in createFromParcel, or the reads shift onto the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(quantity)
        parcel.writeString(orderSn)
        parcel.writeString(goodsGroupBuyPrice)
        parcel.writeString(goodsId)
        parcel.writeString(goodsOriginPrice)
        parcel.writeString(sellerName)
        parcel.writeString(groupNum)
        parcel.writeString(goodsSpec)
        parcel.writeString(stock)
        parcel.writeString(progress)
        parcel.writeString(sales)
        // endTime is written as a Long, so the reader must call readLong at this same position.
        parcel.writeLong(endTime)
        parcel.writeString(sellerAvatar)
        parcel.writeString(totalAmount)
        parcel.writeString(payAmount)
        parcel.writeString(id)
        parcel.writeString(goodsLogo)
        parcel.writeString(goodsName)
        parcel.writeString(refundStatus)
        parcel.writeString(status)
    }

    /**
     * Android reaches this creator through the CREATOR field when it unparcels an OrderBean.
     */
    class Creator : Parcelable.Creator<OrderBean> {
        /**
         * The reads are passed by position to the primary constructor, and the twelfth argument is
         * the readLong that matches endTime.
         */
        override fun createFromParcel(parcel: Parcel): OrderBean {
            return OrderBean(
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
                parcel.readLong(),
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

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<OrderBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderBean> = Creator()
    }
}
