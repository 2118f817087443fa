/*
 * Binds one entry of the mine join list from a MineConfigBean, setting its local icon resource and
 * title, sizing the item from the width provider, and reporting the bean's label on tap.
 */
package com.dorrivik.sysxuser.ui

import com.drake.brv.BindingAdapter
import com.elvora.extension.onClick
import com.dorrivik.sysxuser.databinding.ItemMineJoinBinding
import com.dorrivik.sysxuser.ui.fragment.mine.bean.MineConfigBean
import com.dorrivik.sysxuser.view.setMinWidthWrapContent

internal class MineJoinItemBind(
    private val itemWidthProvider: () -> Int,
    private val call: (String) -> Unit
) :
    (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val bean = holder.getModel<MineConfigBean>()
        val binding = (holder.viewBinding as ItemMineJoinBinding?) ?: ItemMineJoinBinding.bind(holder.itemView).apply {
            holder.viewBinding = this
        }
        binding.run {
            // A null icon clears the image, so a recycled view does not keep the previous one.
            bean.icon?.let {
                ivLogo.setImageResource(it)
            }
            if (bean.icon == null) ivLogo.setImageDrawable(null)
            this@run.tvTitle.text = bean.title
            // The width is asked for on each bind, so a changed value reaches views as they are
            // rebound.
            llItem.setMinWidthWrapContent(itemWidthProvider())
            // A null label is sent as an empty string.
            llItem.onClick { call.invoke(bean.label.orEmpty()) }
        }
    }
}
