/*
 * Passes a help response, together with the earlier help info, to the fragment's help-result
 * handler. It does this either through a wrapper class around any matching function or through a
 * method reference bound to the fragment.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd

import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelHelpBean
import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelHelpInfo

/**
 * Hands an enter-time help result to the page's handleCashWheelHelpResult.
 */
internal class RequestHelpOnEnterResultHandler(
    private val handle: (CashWheelHelpBean, CashWheelHelpInfo) -> Unit,
) : (CashWheelHelpBean, CashWheelHelpInfo) -> Unit {
    override fun invoke(response: CashWheelHelpBean, previousHelpInfoForHint: CashWheelHelpInfo) {
        // The arguments are forwarded in their received order without change.
        handle(response, previousHelpInfoForHint)
    }
}

fun requestHelpOnEnterResultHandler(fra: CashWheelSprint2Fra): (CashWheelHelpBean, CashWheelHelpInfo) -> Unit =
    fra::handleCashWheelHelpResult
