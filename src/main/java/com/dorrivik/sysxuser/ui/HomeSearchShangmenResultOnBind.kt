/*
 * Binds home search result rows in two layouts and routes a click on any row to the callback with
 * that row's model. The large layout shows title, category and thumbnail. Every other view type is
 * bound as the waste layout, which also shows a reference price and an optional subsidy price. The
 * internal factory exposes the private binder as a plain onBind function.
 */
package com.dorrivik.sysxuser.ui

import com.drake.brv.BindingAdapter
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.visible
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.databinding.ItemHomeSearchResultLargeBinding
import com.dorrivik.sysxuser.databinding.ItemHomeSearchResultWasteBinding
import com.dorrivik.sysxuser.ui.fragment.main.search.RecycleSearchItemBean
import com.dorrivik.sysxuser.ui.fragment.main.search.referencePriceText
import com.dorrivik.sysxuser.ui.fragment.main.search.subsidyPriceText
import com.dorrivik.sysxuser.utils.GlideUtil

private class HomeSearchShangmenResultOnBind(
    private val call: (RecycleSearchItemBean) -> Unit
): (BindingAdapter.BindingViewHolder) -> Unit{
    override fun invoke(p1: BindingAdapter.BindingViewHolder) {
        val itemBean = p1.getModel<RecycleSearchItemBean>()
        // Only the large layout id picks the first binding; any other item type falls to the waste
        // binding, so a newly added layout would be bound as waste.
        if (p1.itemViewType == R.layout.item_home_search_result_large) {
            val binding = p1.getBinding<ItemHomeSearchResultLargeBinding>()
            binding.tvTitle.text = itemBean.cateTitle ?: ""
            binding.tvCategory.text = itemBean.name ?: ""
            GlideUtil.setImag(p1.context, itemBean.icon, binding.ivThumb)
            binding.root.onClick { call(itemBean) }
        } else {
            val binding = p1.getBinding<ItemHomeSearchResultWasteBinding>()
            binding.tvTitle.text = itemBean.cateTitle ?: ""
            binding.tvCategory.text = itemBean.name ?: ""
            binding.tvReference.text = itemBean.referencePriceText()
            binding.tvSubsidy.apply {
                val text = itemBean.subsidyPriceText()
                // The subsidy line is hidden for null or blank text and made visible again
                // otherwise, so a recycled row never keeps a stale subsidy.
                if (text.isNullOrBlank()) {
                    gone()
                } else {
                    visible()
                    this.text = text
                }
            }
            GlideUtil.setImag(p1.context, itemBean.icon, binding.ivThumb)
            binding.root.onClick { call(itemBean) }
        }
    }
}

/**
 * Factory that gives the adapter's onBind slot an instance of the private binder.
 */
internal fun homeSearchShangmenResultListOnBind(call: (RecycleSearchItemBean) -> Unit): (BindingAdapter.BindingViewHolder) -> Unit =
    HomeSearchShangmenResultOnBind(call)
