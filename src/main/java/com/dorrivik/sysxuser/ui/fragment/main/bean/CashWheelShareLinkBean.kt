/*
 * Holds a nullable share code and token, parsed by Moshi and passable through a Parcel.
 */
package com.dorrivik.sysxuser.ui.fragment.main.bean

import android.os.Parcelable

import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CashWheelShareLinkBean(
    var shareCode: String? = null,
    var shareToken: String? = null
) : Parcelable
