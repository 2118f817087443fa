package com.dorrivik.sysxuser.ui.fragment.main.bean

import android.os.Parcelable

import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Cash-wheel state from the status, spin, ack and revive endpoints. Amounts are strings as the
 * server sends them; every field is null when the key is missing.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class CashWheelBean(
    var recordId: String? = null,
    var status: String? = null,
    var stage: CashWheelStage? = null,
    var subStage: String? = null,
    var expireTime: String? = null,
    var nudgePopupTime: String? = null,
    var canReturn: Boolean? = null,
    var targetAmount: String? = null,
    var progressAmount: String? = null,
    var gapAmount: String? = null,
    var remainSpin: String? = null,
    var finalRemainingSpin: String? = null,
    var remainLottery: String? = null,
    var wdAuditValue: String? = null,
    var wdAuditRemain: String? = null,
    var wdAuditTotal: String? = null,
    var wdPayoutValue: String? = null,
    var wdPayoutTotal: String? = null,
    var wdAssistPayoutValue: String? = null,
    var wdRegenValue: String? = null,
    var wdRegenTotal: String? = null,
    var wdAssistRegenValue: String? = null,
    var ecoMedalDistinctCount: Int? = null,
) : Parcelable
