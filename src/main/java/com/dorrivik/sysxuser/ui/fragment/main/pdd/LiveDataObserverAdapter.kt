/*
 * Adapts a Kotlin function into a LiveData Observer that forwards each changed value to it.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class LiveDataObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Adapters compare equal and hash alike when they wrap the same function, so an observer can
     * be found again by wrapping the same function.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter)
            return getFunctionDelegate() == other.getFunctionDelegate()

        return false
    }

    override fun hashCode() = getFunctionDelegate().hashCode()
}
