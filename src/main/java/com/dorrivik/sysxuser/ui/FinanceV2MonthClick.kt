/*
 * Forwards a view tap to onMonthClick with the month header model fixed at construction, ignoring
 * the tapped view.
 */
package com.dorrivik.sysxuser.ui

import android.view.View
import com.dorrivik.sysxuser.ui.fragment.mine.bean.FinanceV2MonthHeaderUi

class FinanceV2MonthClick(
    private val onMonthClick: (FinanceV2MonthHeaderUi) -> Unit,
    private val model: FinanceV2MonthHeaderUi
) : (View) -> Unit {

    override fun invoke(it: View) {
        onMonthClick(model)
    }

}
