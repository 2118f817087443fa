/*
 * A callable reference bound to one CashWheelAppendFra receiver that forwards a CashWheelHelpBean
 * and CashWheelHelpInfo pair to its handleCashWheelHelpResult method.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd

import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelHelpBean
import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelHelpInfo

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The arity 2, owner class, name and JVM signature identify the target, so two such references
 * compare equal only when receiver, name and signature all match.
 */
internal class CashWheelAppendFraClipboardShareHelpRunnableReference(receiver: Any) :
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
     * The cast throws ClassCastException unless the bound receiver is a CashWheelAppendFra.
     */
    override fun invoke(bean: CashWheelHelpBean, info: CashWheelHelpInfo) {
        (boundReceiver as CashWheelAppendFra).handleCashWheelHelpResult(bean, info)
    }
}
