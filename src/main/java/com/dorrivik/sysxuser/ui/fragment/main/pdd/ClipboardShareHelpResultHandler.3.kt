package com.dorrivik.sysxuser.ui.fragment.main.pdd

import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelHelpBean
import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelHelpInfo

/**
 * Same handler as the enter-time request, so result handling changes affect both.
 */
fun clipboardShareHelpResultHandler(fra: CashWheelSprint2Fra): (CashWheelHelpBean, CashWheelHelpInfo) -> Unit =
    fra::handleCashWheelHelpResult
