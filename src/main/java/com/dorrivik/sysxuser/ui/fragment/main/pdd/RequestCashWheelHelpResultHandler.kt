/*
 * Wraps a result callback as a function object; invoking it passes the nullable bean and info
 * unchanged, nulls included, to the wrapped function.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd

import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelHelpBean
import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelHelpInfo

internal class RequestCashWheelHelpResultHandler(
    private val handle: (CashWheelHelpBean?, CashWheelHelpInfo?) -> Unit
) : (CashWheelHelpBean?, CashWheelHelpInfo?) -> Unit {
    override fun invoke(data: CashWheelHelpBean?, info: CashWheelHelpInfo?) {
        handle(data, info)
    }
}
