/*
 * Filters an activity row click. States "0" and "2" only show a toast and return, while "1" or any
 * other state passes the bean to the callback.
 */
package com.dorrivik.sysxuser.ui

import android.view.View
import com.hjq.toast.Toaster
import com.dorrivik.sysxuser.bean.DataListBean

internal class ActivityListClick(private val bean: DataListBean, private val call: (DataListBean) -> Unit) :
    (View) -> Unit {
    override fun invoke(it: View) {
        when (bean.state) {
            "0" -> {
                Toaster.show("活动未开始")
                return
            }

            "2" -> {
                Toaster.show("活动已结束")
                return
            }
        }
        call.invoke(bean)
    }
}
