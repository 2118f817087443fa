/*
 * Binds one home information row. The first three rows get a numbered badge image, and only the
 * first of them shows the hot marker. Every row then gets its title and a click that passes the
 * item id to the callback.
 */
package com.dorrivik.sysxuser.ui

import com.drake.brv.BindingAdapter
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.visible
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.bean.DataListBean
import com.dorrivik.sysxuser.databinding.ItemHomeInformationBinding

class HomeInformationBinder(private val call: (id: String?) -> Unit) :
    (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<DataListBean>()
        val binding = holder.getBinding<ItemHomeInformationBinding>()
        // Rows at position 3 or later match no branch, so their badge and hot views are left as
        // they are.
        when (holder.modelPosition) {
            0 -> {
                binding.ivHot.visible()
                binding.ivNum.setImageResource(R.mipmap.icon_home_information_1)
            }

            1 -> {
                binding.ivHot.gone()
                binding.ivNum.setImageResource(R.mipmap.icon_home_information_2)
            }

            2 -> {
                binding.ivHot.gone()
                binding.ivNum.setImageResource(R.mipmap.icon_home_information_3)
            }
        }
        binding.tvTitle.text = model.title
        binding.llItem.onClick { call(model.id) }
    }
}
