/*
 * Holds the distributor center figures as mostly string fields, filled from JSON by a
 * Moshi-generated adapter and passed between Android components as a Parcelable. writeToParcel
 * writes the properties in one fixed order, and Creator.createFromParcel reads them back in that
 * same order. The nullable lists and the nullable Int are framed by a leading 0 or 1 presence int.
 * Nested day and ratio beans are written with their own writeToParcel and read back with their
 * CREATOR, so their formats must stay paired too.
 */
package com.dorrivik.sysxuser.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so JSON that leaves out a key produces null for that property.
 */
@JsonClass(generateAdapter = true)
data class DistributorCenterData(
    var totalHistoricalProfit: String? = null,
    var expiringRewards: String? = null,
    var estimatedReward: String? = null,
    var monthlyProfit: String? = null,
    var joinDays: String? = null,
    var distributorDayList: List<DistributorDayBean>? = null,
    var disposableShareRatioList: List<DistributorRatioBean>? = null,
    var seat: Int? = null,
    var isDistributor: String? = null,
    var isSeed: String? = null,
    var lastExpireTime: String? = null,
    var expiringTime: String? = null,
    var recommendedNum: String? = null,
    var invitedNum: String? = null,
    var price: String? = null,
    var amount: String? = null,
    var orderSn: String? = null,
    var orderId: String? = null,
    var lastToPay: String? = null,
    var attach: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DistributorCenterData> = Creator()
    }

    class Creator : Parcelable.Creator<DistributorCenterData> {
        /**
         * Each read must match the write order in writeToParcel. Adding, removing or reordering a
         * property on one side only shifts every later read onto the wrong bytes.
         */
        override fun createFromParcel(parcel: Parcel): DistributorCenterData {
            return DistributorCenterData(
                totalHistoricalProfit = parcel.readString(),
                expiringRewards = parcel.readString(),
                estimatedReward = parcel.readString(),
                monthlyProfit = parcel.readString(),
                joinDays = parcel.readString(),
                // Lists are stored as a presence flag, the size, then each element inline
                distributorDayList = if (parcel.readInt() == 0) null else {
                    // For example, two day beans are written as 1, 2, bean, bean. An empty list is
                    // written as 1, 0 and comes back as an empty list rather than null.
                    val size = parcel.readInt()
                    val list = ArrayList<DistributorDayBean>(size)
                    repeat(size) { list.add(DistributorDayBean.CREATOR.createFromParcel(parcel)) }
                    list
                },
                disposableShareRatioList = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val list = ArrayList<DistributorRatioBean>(size)
                    repeat(size) { list.add(DistributorRatioBean.CREATOR.createFromParcel(parcel)) }
                    list
                },
                seat = if (parcel.readInt() == 0) null else parcel.readInt(),
                isDistributor = parcel.readString(),
                isSeed = parcel.readString(),
                lastExpireTime = parcel.readString(),
                expiringTime = parcel.readString(),
                recommendedNum = parcel.readString(),
                invitedNum = parcel.readString(),
                price = parcel.readString(),
                amount = parcel.readString(),
                orderSn = parcel.readString(),
                orderId = parcel.readString(),
                lastToPay = parcel.readString(),
                attach = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DistributorCenterData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0, so no special contents such as file descriptors are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(totalHistoricalProfit)
        parcel.writeString(expiringRewards)
        parcel.writeString(estimatedReward)
        parcel.writeString(monthlyProfit)
        parcel.writeString(joinDays)
        // Copying the property to a local lets the null check smart-cast it, since a var property
        // could change between the check and the use.
        val distributorDayList = this.distributorDayList
        if (distributorDayList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(distributorDayList.size)
            for (bean in distributorDayList) {
                // The same flags are passed down to each nested bean.
                bean.writeToParcel(parcel, flags)
            }
        }
        val disposableShareRatioList = this.disposableShareRatioList
        if (disposableShareRatioList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(disposableShareRatioList.size)
            for (bean in disposableShareRatioList) {
                bean.writeToParcel(parcel, flags)
            }
        }
        val seat = this.seat
        if (seat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(seat)
        }
        parcel.writeString(isDistributor)
        parcel.writeString(isSeed)
        parcel.writeString(lastExpireTime)
        parcel.writeString(expiringTime)
        parcel.writeString(recommendedNum)
        parcel.writeString(invitedNum)
        parcel.writeString(price)
        parcel.writeString(amount)
        parcel.writeString(orderSn)
        parcel.writeString(orderId)
        parcel.writeString(lastToPay)
        parcel.writeString(attach)
    }
}
