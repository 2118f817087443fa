/*
 * Shows recommended shops as rows built from item_shop_recommend. Filling the card is left to the
 * bindShopRecommendCard extension, and a tap on a row reports that shop's id through the callback.
 */
package com.dorrivik.sysxuser.ui.fragment.shop.adapter

import android.content.Context
import android.view.ViewGroup

import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.adapter.CommonAdapter
import com.dorrivik.sysxuser.base.adapter.CommonHolder
import com.dorrivik.sysxuser.bean.DataListBean
import com.dorrivik.sysxuser.databinding.ItemShopRecommendBinding
import com.dorrivik.sysxuser.ui.bindShopRecommendCard

/**
 * 商铺推荐列表
 */
class ShopRecommendAdapter(
    val context: Context,
    datas: MutableList<out DataListBean>?,
    val call: (id:String) -> Unit
) : CommonAdapter<DataListBean>(context, datas) {

    override fun baseCreateViewHolder(parent: ViewGroup, viewType: Int): CommonHolder {
        return baseHolder(R.layout.item_shop_recommend, parent)
    }

    override fun baseBindHolder(holder: CommonHolder, position: Int) {
        // The cast relies on baseCreateViewHolder inflating item_shop_recommend for every row.
        val binding: ItemShopRecommendBinding = baseBinding(holder, position) as ItemShopRecommendBinding
        val bean = datas[position]
        binding.bindShopRecommendCard(bean)
        // The listener is replaced on each bind, so a tap reports the id of the bean last bound to
        // this row.
        holder.itemView.setOnClickListener { call(bean.id) }
    }

    /**
     * The count follows datas directly, so every position passed to bind indexes an existing bean.
     */
    override fun getItemCount(): Int {
        return datas.size
    }
}
