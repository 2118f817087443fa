package com.dorrivik.sysxuser.ui

import android.view.View
import com.dorrivik.sysxuser.bean.DataListBean

internal class HomeTradeInItemClick(
    private val call: (DataListBean) -> Unit,
    private val bean: DataListBean
) : (View) -> Unit {

    /**
     * Ignores the clicked view and always reports the bean given at construction.
     */
    override fun invoke(it: View) {
        call.invoke(bean)
    }

}
