/*
 * Click listener that passes its fixed option to the callback, doing nothing when the option is
 * disabled.
 */
package com.dorrivik.sysxuser.ui

import android.view.View

internal class IncomeFilterChipClick(
    private val bean: IncomeFilterOption,
    private val call: (IncomeFilterOption) -> Unit
) : (View) -> Unit {

    override fun invoke(it: View) {
        if (!bean.enabled) return
        call(bean)
    }
}
