/*
 * Carries one help record read from JSON by Moshi's generated adapter; every field is nullable and
 * defaults to null, so absent keys simply stay null.
 */
package com.dorrivik.sysxuser.ui.fragment.main.bean

import android.os.Parcelable

import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CashWheelHelpBean(
    var recordId: String? = null,
    var userType: String? = null,
    var helpWeight: Double? = null,
    var helpAmount: Double? = null,
    var helpSpinCount: Int? = null,
    var limit: Boolean? = null,
    var help: Boolean? =null
) : Parcelable
