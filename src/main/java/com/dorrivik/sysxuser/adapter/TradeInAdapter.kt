/*
 * Lists DataListBean entries as image-and-title rows in the item_trade_in layout and passes a
 * tapped row's bean to the call lambda.
 */
package com.dorrivik.sysxuser.adapter

import android.content.Context
import android.view.ViewGroup

import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.adapter.CommonAdapter
import com.dorrivik.sysxuser.base.adapter.CommonHolder
import com.dorrivik.sysxuser.bean.DataListBean
import com.dorrivik.sysxuser.databinding.ItemTradeInBinding
import com.dorrivik.sysxuser.utils.GlideUtil

class TradeInAdapter(
    val context: Context,
    datas: List<DataListBean>,
    val call: (DataListBean) -> Unit
) : CommonAdapter<DataListBean>(context, datas) {

    private lateinit var binding: ItemTradeInBinding

    override fun baseCreateViewHolder(parent: ViewGroup, viewType: Int): CommonHolder {
        return baseHolder(R.layout.item_trade_in, parent)
    }

    override fun baseBindHolder(holder: CommonHolder, position: Int) {
        // The binding field is reassigned on every bind, so the image and title below go to this
        // holder's views and not to a row bound earlier.
        binding = baseBinding(holder, position)

        val bean = datas?.get(position)

        bean?.let {

            GlideUtil.setImag(context, bean.icon, binding.ivPic)
            binding.tvTitle.text = bean.title

            // The listener is set again on each bind, so a recycled row passes the bean it now
            // shows, not an earlier one.
            holder.itemView.setOnClickListener { call(bean) }

        }

    }

    override fun getItemCount(): Int {
        return datas.size
    }

}
