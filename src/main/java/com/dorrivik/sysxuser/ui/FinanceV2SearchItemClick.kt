/*
 * Click listener tied to one log item when it is created. A click on any view forwards that item
 * to the callback, never the view itself.
 */
package com.dorrivik.sysxuser.ui

import android.view.View
import com.dorrivik.sysxuser.ui.fragment.mine.bean.FinanceV2LogUi

internal class FinanceV2SearchItemClick(
    private val onItemClick: (FinanceV2LogUi) -> Unit,
    private val model: FinanceV2LogUi
) : (View) -> Unit{
    override fun invoke(view: View) {
        onItemClick(model)
    }
}
