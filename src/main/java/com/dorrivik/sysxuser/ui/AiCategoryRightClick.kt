/*
 * Forwards a right category click to onItemClick with the bean captured at bind time; the clicked
 * view is unused.
 */
package com.dorrivik.sysxuser.ui

import android.view.View
import com.dorrivik.sysxuser.ui.fragment.publish.bean.DetailCategoryBean

internal class AiCategoryRightClick(
    private val onItemClick: (DetailCategoryBean) -> Unit,
    private val bean: DetailCategoryBean
) : (View) -> Unit {

    override fun invoke(p1: View) {
        onItemClick.invoke(bean)
    }

}
