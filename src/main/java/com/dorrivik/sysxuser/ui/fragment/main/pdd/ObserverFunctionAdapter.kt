/*
 * Adapts plain Kotlin functions into LiveData Observers. The adapter class compares equal to any
 * Observer that is also a FunctionAdapter wrapping the same function, so two adapters around one
 * function are interchangeable wherever observers are compared with equals.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Lambda -> [Observer] 适配。
 */
fun <T> observerOf(function: (T) -> Unit): Observer<T> = Observer(function)

/**
 * 将函数适配为 LiveData 的 Observer，相等性按所包装的函数判断
 */
internal class ObserverFunctionAdapter(
    private val function: (Any) -> Unit,
) : Observer<Any>, FunctionAdapter {
    override fun onChanged(value: Any) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
    }

    // The hash follows the delegate so it stays consistent with equals.
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
