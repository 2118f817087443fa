/*
 * Fills one consignee list row from the holder's DataListBean model with the name, phone, a single
 * address line and the default tag. It then wires the row, delete and edit taps to click objects
 * that each receive the shared callback and this row's element.
 */
package com.dorrivik.sysxuser.ui

import com.drake.brv.BindingAdapter
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.visible
import com.dorrivik.sysxuser.bean.DataListBean
import com.dorrivik.sysxuser.databinding.ItemConsigneeListBinding

class ConsigneeItemBinder(
    private val call: (type: Int, data: DataListBean) -> Unit
) : (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val element = holder.getModel<DataListBean>()
        val viewBinding = holder.getBinding<ItemConsigneeListBinding>()
        viewBinding.tvName.text = element.name
        viewBinding.tvPhone.text = element.phone
        // Falls back to the detail text when the located address is blank
        val detailText = buildString {
            // Whitespace-only locationAddress counts as blank, so detail is used instead. The
            // trimmed house number follows with no separator.
            append(element.locationAddress?.trim().orEmpty().ifBlank { element.detail.orEmpty() })
            append(element.houseNumber?.trim().orEmpty())
        }
        viewBinding.tvSite.text = element.province + element.city + element.region + detailText
        // Only the exact string "0" hides the tag; any other value, null included, shows it.
        if (element.isDefault == "0") {
            viewBinding.tvMoren.gone()
        } else {
            viewBinding.tvMoren.visible()
        }
        viewBinding.item.onClick(block = ConsigneeItemClick(call, element))
        viewBinding.btDelete.onClick(block = ConsigneeDeleteClick(call, element))
        viewBinding.imEdit.onClick(block = ConsigneeEditClick(call, element))
    }

}
