/*
 * An incoming socket message, made of a type string and a payload, that Moshi can read and that
 * can be passed in a Parcel.
 */
package com.dorrivik.sysxuser.ui.fragment.main.bean

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class WebSocketInfo(
    var type: String? = null,
    var data: WebSocketBean? = null,
) : Parcelable {
    /**
     * This value has no backing field, so it is recomputed from type on each read and is never
     * written to the parcel.
     */
    val wsType get() = CashWheelWsType.getCode(this.type)

}
