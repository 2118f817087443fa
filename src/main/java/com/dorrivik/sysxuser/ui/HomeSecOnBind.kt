/*
 * Binds a home grid cell from a DataListBean: icon, title, and a click on the item container that
 * reports the bean. Items whose title is the fixed literal get a bundled icon instead of a loaded
 * one.
 */
package com.dorrivik.sysxuser.ui

import com.drake.brv.BindingAdapter
import com.elvora.extension.onClick
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.bean.DataListBean
import com.dorrivik.sysxuser.databinding.ItemHomeWasteBinding
import com.dorrivik.sysxuser.utils.GlideUtil

private class HomeSecOnBind(
    private val call: (DataListBean) -> Unit
) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(p1: BindingAdapter.BindingViewHolder) {
        val itemBean = p1.getModel<DataListBean>()
        val binding = p1.getBinding<ItemHomeWasteBinding>()
        // The match is exact; any other title, including null, takes the loaded-icon branch.
        if (itemBean.title == "更多") {
            binding.imIcon.setImageResource(R.mipmap.icon_home_soft_more)
        }else{
            // A null icon clears the image, so a recycled view does not keep the previous one.
            itemBean.icon?.let { GlideUtil.setImgNoCache(p1.context, it, binding.imIcon) }
            if (itemBean.icon == null) binding.imIcon.setImageDrawable(null)
        }
        binding.tvTitle.text = itemBean.title
        binding.llItem.onClick {
            call(itemBean)
        }
    }
}

/**
 * Exposes the private binder as an onBind function.
 */
internal fun homeSecListOnBind(call: (DataListBean) -> Unit): (BindingAdapter.BindingViewHolder) -> Unit = HomeSecOnBind(call)
