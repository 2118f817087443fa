/*
 * UI data for a money row in the cash-wheel withdraw list, with every field optional by default.
 */
package com.dorrivik.sysxuser.ui

data class CashWheelWithdrawMoneyUi(
    val showBottomLine: Boolean = false,
    val badgeText: String? = null,
    val useCompletedStepIcon: Boolean = false,
    val showPayoutIngot: Boolean = false,
    val payoutAssistValue: String? = null,
    val payoutTotal: String? = null,
) : CashWheelWithdrawUi()
