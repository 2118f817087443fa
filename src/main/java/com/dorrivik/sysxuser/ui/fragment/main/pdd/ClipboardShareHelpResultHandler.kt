/*
 * Adapts a two-argument result callback: the class forwards both nullable values unchanged to the
 * wrapped function, and the top-level function returns a bound reference to the given fragment's
 * handleCashWheelHelpResult.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd

import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelHelpBean
import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelHelpInfo

/**
 * 剪贴板助力结果转交给大转盘页面的 handleCashWheelHelpResult；两个值原样传递，含 null。
 */
internal class ClipboardShareHelpResultHandler(
    private val handle: (CashWheelHelpBean?, CashWheelHelpInfo?) -> Unit
) : (CashWheelHelpBean?, CashWheelHelpInfo?) -> Unit {
    override fun invoke(data: CashWheelHelpBean?, info: CashWheelHelpInfo?) {
        handle(data, info)
    }
}

fun clipboardShareHelpResultHandler(fra: CashWheelSprint2Fra): (CashWheelHelpBean, CashWheelHelpInfo) -> Unit =
    fra::handleCashWheelHelpResult
