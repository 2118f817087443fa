package com.dorrivik.sysxuser.ui.fragment.main.pdd

import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelHelpBean
import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelHelpInfo

/**
 * 剪切板分享互助：交给外层处理互助结果
 */
internal class ClipboardShareHelpResultHandler(
    private val owner: CashWheelWithdraw2Fra,
) : (CashWheelHelpBean, CashWheelHelpInfo) -> Unit {
    /**
     * Same handling as the on-enter help request, so both paths produce identical results.
     */
    override fun invoke(response: CashWheelHelpBean, previousHelpInfoForHint: CashWheelHelpInfo) {
        owner.handleCashWheelHelpResult(response, previousHelpInfoForHint)
    }
}
