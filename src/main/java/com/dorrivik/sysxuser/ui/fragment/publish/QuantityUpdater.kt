/*
 * Copies an item with the given quantity, raising zero or negative values to 1, so -3 becomes 1.
 */
package com.dorrivik.sysxuser.ui.fragment.publish

import com.dorrivik.sysxuser.ui.fragment.publish.bean.AiConfirmItemUi

internal class QuantityUpdater(private val quantity: Int) : (AiConfirmItemUi) -> AiConfirmItemUi {
    override fun invoke(it: AiConfirmItemUi): AiConfirmItemUi =
        it.copy(quantity = quantity.coerceAtLeast(1))
}
