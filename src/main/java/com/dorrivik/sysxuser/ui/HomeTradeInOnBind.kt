/*
 * Binds trade-in cards from a DataListBean: image, title, remarks, the background colour taken
 * from the bean's hex value, and a fixed card width. A click on the card reports its bean through
 * the callback.
 */
package com.dorrivik.sysxuser.ui

import com.drake.brv.BindingAdapter
import com.elvora.extension.onClick
import com.elvora.extension.setBackgroundColorHex
import com.dorrivik.sysxuser.bean.DataListBean
import com.dorrivik.sysxuser.databinding.ItemTradeInBinding
import com.dorrivik.sysxuser.utils.GlideUtil
import com.dorrivik.sysxuser.view.setFixedWidth

private class HomeTradeInOnBind(
    private val itemWidthProvider: () -> Int,
    private val call: (DataListBean) -> Unit
) : (BindingAdapter.BindingViewHolder) -> Unit{
    override fun invoke(p1: BindingAdapter.BindingViewHolder) {
        val itemBean = p1.getModel<DataListBean>()
        val itemBind = p1.getBinding<ItemTradeInBinding>()
        // A null icon is passed on as an empty string, so the load still runs and does not skip.
        GlideUtil.setImag(p1.context, itemBean.icon ?: "", itemBind.ivPic)
        itemBind.tvTitle.text = itemBean.title
        itemBind.tvRemark.text = itemBean.remarks
        itemBind.llBg.setBackgroundColorHex(itemBean.background)
        // The width provider is called on every bind rather than once at construction, so each
        // rebind applies its current value.
        itemBind.clItem.setFixedWidth(itemWidthProvider())
        itemBind.clItem.onClick { call(itemBean) }
    }
}

/**
 * Factory that wraps the width provider and the click callback into an onBind function.
 */
internal fun homeTradeInListOnBind(itemWidthProvider: () -> Int, call: (DataListBean) -> Unit): (BindingAdapter.BindingViewHolder) -> Unit =
    HomeTradeInOnBind(itemWidthProvider, call)
