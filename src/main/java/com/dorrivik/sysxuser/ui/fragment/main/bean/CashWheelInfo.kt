/*
 * Wraps a nullable CashWheelBean as data under BaseBean, parsed by Moshi and passable through a
 * Parcel.
 */
package com.dorrivik.sysxuser.ui.fragment.main.bean

import android.os.Parcelable

import com.dorrivik.sysxuser.bean.BaseBean
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CashWheelInfo(
    var data: CashWheelBean?=null
):BaseBean(),Parcelable
