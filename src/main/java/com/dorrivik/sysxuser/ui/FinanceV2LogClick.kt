/*
 * Forwards a view tap to the callback with the model fixed at construction, ignoring the tapped
 * view.
 */
package com.dorrivik.sysxuser.ui

import android.view.View
import com.dorrivik.sysxuser.ui.fragment.mine.bean.FinanceV2LogUi

class FinanceV2LogClick(
    private val onItemClick: (FinanceV2LogUi) -> Unit,
    private val model: FinanceV2LogUi
) : (View) -> Unit {

    override fun invoke(it: View) {
        onItemClick(model)
    }

}
