/*
 * Shows read-only name/value pairs of extra goods attributes, one row each, with nothing
 * clickable. The list passed in is the only state, and its size sets the row count.
 */
package com.dorrivik.sysxuser.ui.fragment.mine.adapter

import android.content.Context
import android.view.ViewGroup
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.adapter.CommonAdapter
import com.dorrivik.sysxuser.base.adapter.CommonHolder
import com.dorrivik.sysxuser.databinding.ItemGoodsOtherBinding
import com.dorrivik.sysxuser.ui.fragment.mine.bean.RecyclerGoodsExtraBean

class GoodsOtherAdapter(
    context: Context,
    datas: List<RecyclerGoodsExtraBean>
) : CommonAdapter<RecyclerGoodsExtraBean>(
    context,
    datas
) {
    /**
     * Reassigned on every bind, so it refers only to the row currently being bound.
     */
    private lateinit var binding: ItemGoodsOtherBinding

    override fun baseCreateViewHolder(parent: ViewGroup, viewType: Int): CommonHolder {
        return baseHolder(R.layout.item_goods_other, parent)
    }

    override fun baseBindHolder(holder: CommonHolder, position: Int) {
        binding = baseBinding(holder, position) as ItemGoodsOtherBinding
        val bean = datas[position]
        // pname fills the sign view and pvalue the name view.
        binding.tvSign.text = bean.pname
        binding.tvName.text = bean.pvalue
    }

    override fun getItemCount(): Int {
        return datas.size
    }

}
