/*
 * Click listener that ignores the clicked view and sends code 2 with its bean to the callback.
 */
package com.dorrivik.sysxuser.ui

import android.view.View
import com.dorrivik.sysxuser.bean.DataListBean

class ConsigneeDeleteClick(
    private val call: (Int, DataListBean) -> Unit,
    private val bean: DataListBean
) : (View) -> Unit {
    override fun invoke(view: View) {
        call(2, bean)
    }
}
