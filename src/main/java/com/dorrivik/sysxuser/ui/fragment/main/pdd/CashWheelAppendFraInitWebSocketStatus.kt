/*
 * A status callback that only writes each socket status string to the debug log under the tag
 * CashWheelAppendFra.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd

import android.util.Log

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object CashWheelAppendFraInitWebSocketStatus : Lambda<Unit>(1), Function1<String, Unit> {
    public override fun invoke(status: String) {
        Log.d("CashWheelAppendFra", "wsStatus: $status")
    }
}
