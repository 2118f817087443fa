/*
 * Wraps a share code and token bean as nullable data under BaseBean; a missing data key leaves it
 * null.
 */
package com.dorrivik.sysxuser.ui.fragment.main.bean

import android.os.Parcelable

import com.dorrivik.sysxuser.bean.BaseBean
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CashWheelShareLinkInfo(
    var data: CashWheelShareLinkBean? = null
) : BaseBean(), Parcelable
