/*
 * Ignores the clicked view and passes the bean fixed at construction to call.
 */
package com.dorrivik.sysxuser.ui

import android.view.View
import com.dorrivik.sysxuser.bean.DataListBean

internal class TanProductClick(private val call: (DataListBean) -> Unit,private val bean:DataListBean): (View)->Unit {
    override fun invoke(v: View) {
        call(bean)
    }
}
