/*
 * Binds one second-hand grid card. It fills the card through bindShopRecommendCard, and a click
 * anywhere on the card passes the bean's id to the callback.
 */
package com.dorrivik.sysxuser.ui

import com.drake.brv.BindingAdapter
import com.elvora.extension.onClick
import com.dorrivik.sysxuser.bean.DataListBean
import com.dorrivik.sysxuser.databinding.ItemShopRecommendBinding

class SecondHandGridBinder(
    private val call: (id: String) -> Unit
) :
    (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<DataListBean>()
        val binding = holder.getBinding<ItemShopRecommendBinding>()
        binding.bindShopRecommendCard(model)
        binding.root.onClick { call(model.id) }
    }
}
