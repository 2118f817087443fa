/*
 * Binds one DetailAddressUi row by showing its title and address, and makes a tap anywhere on the
 * row pass that element to onItemClick.
 */
package com.dorrivik.sysxuser.ui

import com.drake.brv.BindingAdapter
import com.elvora.extension.onClick
import com.dorrivik.sysxuser.databinding.ItemSelectDetailAddressBinding
import com.dorrivik.sysxuser.ui.fragment.mine.bean.DetailAddressUi

class DetailAddressBinder(
    private val onItemClick: (DetailAddressUi) -> Unit
) : (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val element = holder.getModel<DetailAddressUi>()
        val viewBinding = holder.getBinding<ItemSelectDetailAddressBinding>()
        viewBinding.tvTitle.text = element.title
        viewBinding.tvAddress.text = element.address
        // A new click object is built on each bind, so a recycled view reports its current
        // element.
        viewBinding.root.onClick(block = DetailAddressClick(onItemClick, element))
    }

}
