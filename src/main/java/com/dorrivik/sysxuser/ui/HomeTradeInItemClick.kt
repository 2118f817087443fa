/*
 * Click listener tied to one bean: a click on any view forwards that bean to the callback.
 */
package com.dorrivik.sysxuser.ui

import android.view.View
import com.dorrivik.sysxuser.bean.DataListBean

internal class HomeTradeInItemClick(
    private val call: (DataListBean) -> Unit,
    private val bean: DataListBean
) : (View) -> Unit {
    override fun invoke(p1: View) {
        call(bean)
    }
}
