/*
 * Carries the signed-in user's profile as Moshi decodes it and passes it between Android
 * components through a hand-written Parcelable. writeToParcel writes the 24 string fields in
 * declaration order and then identityList, and the Parcel constructor reads them back in exactly
 * that order. Adding, removing or reordering a field means changing both sides together, or every
 * later value lands in the wrong property.
 */
package com.dorrivik.sysxuser.ui.fragment.main.bean

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

/**
 * The signed-in user from Url.newGetUserInfo. Role flags are "1"/"0" strings.
 */
@JsonClass(generateAdapter = true)
data class UserInfoBean(
    var icon: String? = null,
    var nickname: String? = null,
    var realname: String? = null,
    var idcard: String? = null,
    var phone: String? = null,
    var unionid: String? = null,
    var isbank: String? = null,
    var balance: String? = null,
    var balanceTui: String? = null,
    var point: String? = null,
    var couponNum: String? = null,
    var cang: String? = null,
    var zhuanCount: String? = null,
    var totalHistoricalRevenue: String? = null,
    var istui: String? = null,
    var isJia: String? = null,
    var isAuth: String? = null,
    var isShopAuth: String? = null,
    var isSupply: String? = null,
    var isHsqy: String? = null,
    var isHsy: String? = null,
    var isRegisterHsy: String? = null,
    var dealerState: String? = null,
    var regionJia: String? = null,
    var identityList: List<String>? = null,
) : Parcelable {

    /** Reads the fields in declaration order, as writeToParcel writes them. */
    constructor(p: Parcel) : this(
        p.readString(), p.readString(), p.readString(), p.readString(), p.readString(), p.readString(), p.readString(), p.readString(),
        p.readString(), p.readString(), p.readString(), p.readString(), p.readString(), p.readString(), p.readString(), p.readString(),
        p.readString(), p.readString(), p.readString(), p.readString(), p.readString(), p.readString(), p.readString(), p.readString(),
        p.createStringArrayList(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Null strings are written too: Parcel.writeString records a null marker and readString
        // returns null for it, so every slot keeps its position.
        listOf(
            icon, nickname, realname, idcard, phone, unionid, isbank, balance,
            balanceTui, point, couponNum, cang, zhuanCount, totalHistoricalRevenue, istui, isJia,
            isAuth, isShopAuth, isSupply, isHsqy, isHsy, isRegisterHsy, dealerState, regionJia,
        ).forEach(parcel::writeString)
        // Written last because the constructor calls createStringArrayList after the 24 readString
        // calls; a null list reads back as null.
        parcel.writeStringList(identityList)
    }

    /**
     * No field holds a file descriptor, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field the Parcelable framework
     * looks up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<UserInfoBean> {
        override fun createFromParcel(parcel: Parcel): UserInfoBean = UserInfoBean(parcel)

        /**
         * The framework fills the slots itself; they start as null.
         */
        override fun newArray(size: Int): Array<UserInfoBean?> = arrayOfNulls(size)
    }
}
