package com.dorrivik.sysxuser.ui.fragment.main.pdd

import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelHelpBean
import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelHelpInfo

/**
 * Clipboard-share results go through the same fragment handler as requested help results.
 */
private class ClipboardShareHelpResultHandler(
    private val fra: CashWheelWithdraw3Fra,
) : (CashWheelHelpBean, CashWheelHelpInfo) -> Unit {
    override fun invoke(bean: CashWheelHelpBean, info: CashWheelHelpInfo) =
        fra.handleCashWheelHelpResult(bean, info)
}
