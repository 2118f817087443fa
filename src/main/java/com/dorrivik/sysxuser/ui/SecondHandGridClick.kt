/*
 * Click listener that passes the stored bean's id to the callback, whichever view was clicked.
 */
package com.dorrivik.sysxuser.ui

import android.view.View
import com.dorrivik.sysxuser.bean.DataListBean

private class SecondHandGridClick(
    private val call: (id: String) -> Unit,
    private val bean: DataListBean
) : (View) -> Unit {
    override fun invoke(it: View) {
        call(bean.id)
    }
}
