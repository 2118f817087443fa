/*
 * Wraps a single help record as nullable data under BaseBean, for Moshi parsing and passing
 * through a Parcel.
 */
package com.dorrivik.sysxuser.ui.fragment.main.bean

import android.os.Parcelable

import com.dorrivik.sysxuser.bean.BaseBean
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CashWheelHelpInfo(
    var data: CashWheelHelpBean? = null
) : BaseBean(), Parcelable
