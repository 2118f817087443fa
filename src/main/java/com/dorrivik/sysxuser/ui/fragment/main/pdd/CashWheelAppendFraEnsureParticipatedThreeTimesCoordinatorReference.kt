/*
 * A zero-argument reference bound to a CashWheelAppendFra that returns the result of its
 * isContainerView2BusyForParticipatedPag check.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class CashWheelAppendFraEnsureParticipatedThreeTimesCoordinatorReference(
    receiver: Any
) : FunctionReferenceImpl(
        0,
        receiver,
        CashWheelAppendFra::class.java,
        "isContainerView2BusyForParticipatedPag",
        "isContainerView2BusyForParticipatedPag()Z",
        0
    ), Function0<Any?> {
    /**
     * This narrows the declared Any? result to Boolean, and the cast fails if the receiver is not
     * a CashWheelAppendFra.
     */
    override fun invoke(): Boolean {
        return (boundReceiver as CashWheelAppendFra).isContainerView2BusyForParticipatedPag()
    }
}
