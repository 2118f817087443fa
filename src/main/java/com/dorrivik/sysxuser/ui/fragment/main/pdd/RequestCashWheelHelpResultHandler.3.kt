package com.dorrivik.sysxuser.ui.fragment.main.pdd

import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelHelpBean
import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelHelpInfo

/**
 * Shares the fragment handler with clipboard-share results, so both paths behave alike.
 */
private class RequestCashWheelHelpResultHandler(
    private val fra: CashWheelWithdraw3Fra,
) : (CashWheelHelpBean, CashWheelHelpInfo) -> Unit {
    override fun invoke(bean: CashWheelHelpBean, info: CashWheelHelpInfo) =
        fra.handleCashWheelHelpResult(bean, info)
}
