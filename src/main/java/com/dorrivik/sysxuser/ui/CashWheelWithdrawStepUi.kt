/*
 * A numbered withdraw step row with its status, texts, date and optional bottom line.
 */
package com.dorrivik.sysxuser.ui

data class CashWheelWithdrawStepUi(
    val step: Int,
    val title: String,
    val subtitle: String = "",
    val status: CashWheelWithdrawStatus,
    val statusText: String = "",
    val dateText: String = "",
    val showBottomLine: Boolean = true,
) : CashWheelWithdrawUi()
