/*
 * Fills one trade-in row of a BRV BindingAdapter list from its DataListBean model, and passes that
 * bean to the supplied callback when the row is tapped.
 */
package com.dorrivik.sysxuser.ui

import com.drake.brv.BindingAdapter
import com.elvora.extension.onClick
import com.elvora.extension.setBackgroundColorHex
import com.dorrivik.sysxuser.bean.DataListBean
import com.dorrivik.sysxuser.databinding.ItemTradeIn2Binding
import com.dorrivik.sysxuser.utils.GlideUtil

internal class HomeTradeInItemBind(private val call: (DataListBean) -> Unit) :
    (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val bean = holder.getModel<DataListBean>()
        // The binding is created once per holder and stored on it, so later rebinds of a recycled
        // view reuse it instead of binding again.
        val binding = (holder.viewBinding as ItemTradeIn2Binding?) ?: ItemTradeIn2Binding.bind(holder.itemView).apply {
            holder.viewBinding = this
        }
        binding.run {
            // A null icon is passed to GlideUtil as an empty string rather than skipped.
            GlideUtil.setImag(holder.context, bean.icon ?: "", ivPic)
            tvTitle.text = bean.title
            tvRemark.text = bean.remarks
            llBg.setBackgroundColorHex(bean.background)
            holder.itemView.onClick { call.invoke(bean) }
        }
    }
}
