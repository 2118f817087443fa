package com.dorrivik.sysxuser.ui.fragment.main.pdd

import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelHelpBean
import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelHelpInfo

/** 剪贴板助力结果转交给 CashWheelOpenFra.handleCashWheelHelpResult */
internal class ClipboardShareHelpResultHandler(
    private val fragment: CashWheelOpenFra
) : (CashWheelHelpBean?, CashWheelHelpInfo?) -> Unit {

    /**
     * Passes both values through unchanged, including nulls; holds a strong reference to the
     * fragment.
     */
    override fun invoke(data: CashWheelHelpBean?, info: CashWheelHelpInfo?) {
        fragment.handleCashWheelHelpResult(data, info)
    }
}
