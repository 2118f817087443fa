/*
 * Holds five nullable yes/no answers of an account-deletion check. Moshi fills them from JSON
 * through a generated adapter, and the class is passed between Android components as a Parcelable.
 * The parcel carries no field names, so writeToParcel and the Parcel constructor must walk the
 * fields in the same order: checkOrder, checkBalance, checkBalanceTui, checkBinding,
 * giveUpBalance. Changing that order on one side only would shift every later value.
 */
package com.dorrivik.sysxuser.ui.fragment.mine.bean

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

/**
 * The generated adapter maps JSON keys to these property names, and a missing key leaves its
 * default null.
 */
@JsonClass(generateAdapter = true)
data class DeleteAccountBean(
    /**
     * 检查是否有未完成订单，true有，false没有
     */
    var checkOrder: Boolean? = null,

    /**
     * 是否有余额,true有，false没有
     */
    var checkBalance: Boolean? = null,

    /**
     * 是否有收益,true有，false没有
     */
    var checkBalanceTui: Boolean? = null,

    /**
     * 是否有绑定其他人的手机号码接口,true有，false没有
     */
    var checkBinding: Boolean? = null,

    /**
     * 是否选择放弃余额,false未选择，true选择
     */
    var giveUpBalance: Boolean? = null
) : Parcelable {
    // Each field is a presence flag (0 = null) followed by the value when present
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun describeContents(): Int = 0

    /**
     * A null field writes one int and a set field writes two. For example, true writes 1, 1, false
     * writes 1, 0 and null writes only 0, so the reader must skip the second read when the flag is
     * 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        checkOrder.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }
        checkBalance.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }
        checkBalanceTui.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }
        checkBinding.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }
        giveUpBalance.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }
    }

    /**
     * It must be named CREATOR so the Android framework finds it when unparceling, and
     * DeleteAccountInfo also calls it directly to read its nested bean.
     */
    companion object CREATOR : Parcelable.Creator<DeleteAccountBean> {
        override fun createFromParcel(parcel: Parcel): DeleteAccountBean = DeleteAccountBean(parcel)

        override fun newArray(size: Int): Array<DeleteAccountBean?> = arrayOfNulls(size)
    }
}
