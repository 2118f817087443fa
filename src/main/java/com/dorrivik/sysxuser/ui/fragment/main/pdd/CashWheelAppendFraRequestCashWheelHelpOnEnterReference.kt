/*
 * A callable reference bound to a CashWheelAppendFra that passes a help bean and help info pair
 * into its handleCashWheelHelpResult method.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd

import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelHelpBean
import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelHelpInfo

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Equality rests on the bound receiver plus the name and signature strings here, so these strings
 * must match the real method.
 */
internal class CashWheelAppendFraRequestCashWheelHelpOnEnterReference(receiver: Any) :
    FunctionReferenceImpl(
        2,
        receiver,
        com.dorrivik.sysxuser.ui.fragment.main.pdd.CashWheelAppendFra::class.java,
        "handleCashWheelHelpResult",
        "handleCashWheelHelpResult(Lcom/dorrivik/sysxuser/ui/fragment/main/bean/CashWheelHelpBean;Lcom/dorrivik/sysxuser/ui/fragment/main/bean/CashWheelHelpInfo;)V",
        0
    ),
    Function2<CashWheelHelpBean, CashWheelHelpInfo, Any?> {
    /**
     * The bound receiver must be a CashWheelAppendFra, otherwise the cast throws before any
     * handling runs.
     */
    override fun invoke(bean: CashWheelHelpBean, info: CashWheelHelpInfo) {
        (boundReceiver as CashWheelAppendFra).handleCashWheelHelpResult(bean, info)
    }
}
