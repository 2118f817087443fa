/*
 * Adapts a one-argument Kotlin function into a LiveData Observer and hands each changed value
 * straight to that function.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

internal class CashWheelAppendFraSamAndroidxLifecycleObserver0(private val function: Function1<Any?, Unit>) :
    Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Equality follows the wrapped function, so two adapters around the same function match, which
     * lets lookups by observer, as in removeObserver, find an adapter created separately.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * This hashes the same delegate that equals compares, which keeps hash-based lookups
     * consistent with equals.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
