/*
 * Holds a promoter centre summary that Moshi maps from JSON, and writes it to and reads it from an
 * Android Parcel by hand. writeToParcel writes the fields in declaration order, and the Parcel
 * constructor reads them back in exactly that order. Adding, removing or reordering a field
 * therefore means changing both sides together. Each nullable number, the boolean and each list is
 * preceded by an int marker: 0 for null, 1 for present. Strings carry their own null through
 * writeString and readString. The CREATOR companion is the entry point Android uses to rebuild
 * instances.
 */
package com.dorrivik.sysxuser.ui.fragment.mine.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class PromoterCenterIndex(
    var nickname: String? = null,
    var name: String? = null,
    // icon
    var icon: String? = null,
    // 邀请码
    var inviteCode: String? = null,
    // 累计收益
    var totalHistoricalRevenue: String? = null,
    // 邀请人数
    var inviteCount: Int? = null,
    var withdrawableBalance: String? = null,
    // 累计佣金(元)
    var commissionTotalAmount: String? = null,
    var hasIncome: Boolean? = null,
    var claimableTaskCount: Int? = null,
    var commissionList: List<PromoterCommissionItem>? = null,
    var taskList: List<PromoterTaskItem>? = null,
    var expiredTaskCount: Int? = null,
    var expiredTaskList: List<PromoterTaskItem>? = null
) : Parcelable {

    /**
     * Constructor arguments are evaluated left to right, so each read consumes the next value that
     * writeToParcel wrote. A marker of 0 yields null and reads no value after it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else ArrayList<PromoterCommissionItem>().apply {
            // The count written before the items drives this loop. A list that is present but
            // empty was written as 1 then 0, so it comes back as an empty list rather than null.
            repeat(parcel.readInt()) {
                // Each item is rebuilt by the creator looked up for its type. The item must read
                // exactly what its own writeToParcel wrote, or every later field shifts.
                add(parcelableCreator<PromoterCommissionItem>().createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else ArrayList<PromoterTaskItem>().apply {
            repeat(parcel.readInt()) {
                add(PromoterTaskItem.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else ArrayList<PromoterTaskItem>().apply {
            repeat(parcel.readInt()) {
                add(PromoterTaskItem.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nickname)
        parcel.writeString(name)
        parcel.writeString(icon)
        parcel.writeString(inviteCode)
        parcel.writeString(totalHistoricalRevenue)
        // For example, an inviteCount of 5 writes 1 then 5, while null writes only 0.
        if (inviteCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(inviteCount!!)
        }
        parcel.writeString(withdrawableBalance)
        parcel.writeString(commissionTotalAmount)
        if (hasIncome == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The boolean is stored as an int, so false writes 1 then 0 and reads back as false
            // through readInt() != 0.
            parcel.writeInt(if (hasIncome == true) 1 else 0)
        }
        if (claimableTaskCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(claimableTaskCount!!)
        }
        if (commissionList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the items so the reader knows how many to rebuild; two
            // commissions write 1, then 2, then each item's fields.
            parcel.writeInt(commissionList!!.size)
            commissionList!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (taskList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(taskList!!.size)
            taskList!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (expiredTaskCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(expiredTaskCount!!)
        }
        if (expiredTaskList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(expiredTaskList!!.size)
            expiredTaskList!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PromoterCenterIndex> {
        override fun createFromParcel(parcel: Parcel): PromoterCenterIndex {
            return PromoterCenterIndex(parcel)
        }

        override fun newArray(size: Int): Array<PromoterCenterIndex?> {
            return arrayOfNulls(size)
        }
    }
}
