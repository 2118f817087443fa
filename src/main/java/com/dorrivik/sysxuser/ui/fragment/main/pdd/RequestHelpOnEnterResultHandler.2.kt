package com.dorrivik.sysxuser.ui.fragment.main.pdd

import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelHelpBean
import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelHelpInfo

/**
 * 进入页面时请求互助：交给外层处理互助结果
 */
internal class RequestHelpOnEnterResultHandler(
    private val owner: CashWheelWithdraw2Fra,
) : (CashWheelHelpBean, CashWheelHelpInfo) -> Unit {
    /**
     * Same handling as the clipboard share path; both pass the response and previous help info
     * through unchanged.
     */
    override fun invoke(response: CashWheelHelpBean, previousHelpInfoForHint: CashWheelHelpInfo) {
        owner.handleCashWheelHelpResult(response, previousHelpInfoForHint)
    }
}
