package com.dorrivik.sysxuser.ui.fragment.main.pdd

import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelHelpBean
import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelHelpInfo

private class RequestCashWheelHelpResultHandler(private val fra: CashWheelSprint1Fra) : (CashWheelHelpBean, CashWheelHelpInfo) -> Unit {
    override fun invoke(data: CashWheelHelpBean, other: CashWheelHelpInfo) {
        fra.handleCashWheelHelpResult(data, other)
    }
}
