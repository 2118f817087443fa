package com.dorrivik.sysxuser.ui.fragment.main.pdd

import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelHelpBean
import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelHelpInfo

/**
 * Passes clipboard-share help results to the same handler the request path uses, so both behave
 * alike.
 */
private class ClipboardShareHelpResultHandler(private val fra: CashWheelSprint1Fra) : (CashWheelHelpBean, CashWheelHelpInfo) -> Unit {
    override fun invoke(data: CashWheelHelpBean, other: CashWheelHelpInfo) {
        fra.handleCashWheelHelpResult(data, other)
    }
}
