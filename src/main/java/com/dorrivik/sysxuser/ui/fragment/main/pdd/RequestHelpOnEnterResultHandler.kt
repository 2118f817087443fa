package com.dorrivik.sysxuser.ui.fragment.main.pdd

import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelHelpBean
import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelHelpInfo

/**
 * Shares handleCashWheelHelpResult with the clipboard share path, so both behave alike.
 */
fun requestHelpOnEnterResultHandler(fra: CashWheelSprint2Fra): (CashWheelHelpBean, CashWheelHelpInfo) -> Unit =
    fra::handleCashWheelHelpResult
