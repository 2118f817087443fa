/*
 * Click listener that passes the stored bean to the callback together with the root of its stored
 * row binding. It uses that root rather than the view it was invoked with.
 */
package com.dorrivik.sysxuser.ui

import android.view.View
import com.dorrivik.sysxuser.databinding.ItemHomeSearchHotRankBinding
import com.dorrivik.sysxuser.ui.fragment.main.search.CateOrderRankBean

private class HomeSearchHotRankClick(
    private val call: (item: CateOrderRankBean, view: View) -> Unit,
    private val bean: CateOrderRankBean,
    private val binding: ItemHomeSearchHotRankBinding
) : (View) -> Unit {
    override fun invoke(it: View) {
        call(bean, binding.root)
    }
}
