/*
 * Binds one waste-category cell of a BRV list from its DataListBean model, showing either a
 * bundled icon or a loaded icon plus the title, and reports taps on the cell to the callback.
 */
package com.dorrivik.sysxuser.ui

import com.drake.brv.BindingAdapter
import com.elvora.extension.onClick
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.bean.DataListBean
import com.dorrivik.sysxuser.databinding.ItemHomeWasteBinding
import com.dorrivik.sysxuser.utils.GlideUtil

internal class HomeWasteItemBind(private val call: (DataListBean) -> Unit) :
    (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val bean = holder.getModel<DataListBean>()
        // The binding is cached on the holder the first time, so recycled holders skip the bind
        // call.
        val binding = (holder.viewBinding as ItemHomeWasteBinding?) ?: ItemHomeWasteBinding.bind(holder.itemView).apply {
            holder.viewBinding = this
        }
        binding.run {
            // A bean whose title is exactly this text gets the bundled more icon, and any icon URL
            // it carries is ignored.
            if (bean.title == "更多") {
                imIcon.setImageResource(R.mipmap.icon_home_soft_more)
            } else {
                // A null icon clears the image, so a recycled view does not keep the previous one.
                bean.icon?.let {
                    GlideUtil.setImgNoCache(holder.context, it, imIcon)
                }
                if (bean.icon == null) imIcon.setImageDrawable(null)
            }
            tvTitle.text = bean.title
            // Taps are taken on llItem, not on the whole item view.
            llItem.onClick { call.invoke(bean) }
        }
    }
}
