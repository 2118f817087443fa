/*
 * Forwards a left category click to onItemClick with the holder's modelPosition and the bean.
 */
package com.dorrivik.sysxuser.ui

import android.view.View
import com.drake.brv.BindingAdapter
import com.dorrivik.sysxuser.ui.fragment.publish.bean.DetailCategoryBean

internal class AiCategoryLeftClick(
    private val onItemClick: (Int, DetailCategoryBean) -> Unit,
    private val holder: BindingAdapter.BindingViewHolder,
    private val bean: DetailCategoryBean
) : (View) -> Unit {

    override fun invoke(p1: View) {
        // modelPosition is read when the tap happens, not when the row was bound.
        onItemClick.invoke(holder.modelPosition, bean)
    }

}
