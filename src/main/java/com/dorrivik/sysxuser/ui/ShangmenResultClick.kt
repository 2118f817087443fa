/*
 * Click listener that passes the whole stored search item to the callback and ignores the clicked
 * view.
 */
package com.dorrivik.sysxuser.ui

import android.view.View
import com.dorrivik.sysxuser.ui.fragment.main.search.RecycleSearchItemBean

private class ShangmenResultClick(
    private val call: (item: RecycleSearchItemBean) -> Unit,
    private val bean: RecycleSearchItemBean
) : (View) -> Unit {
    override fun invoke(it: View) {
        call(bean)
    }
}
