/*
 * A singleton zero-argument callback whose invoke does nothing, for callers that require a
 * Function0 but need no action.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object CashWheelAppendFraApplyBlessUserFromApi2 : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {}
}
