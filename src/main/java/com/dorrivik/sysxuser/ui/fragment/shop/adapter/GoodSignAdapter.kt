/*
 * Shows a list of plain strings as rows built from item_goods_sign, putting each string into the
 * row's tvSign text view. The rows are created and their bindings are fetched through the base
 * adapter helpers.
 */
package com.dorrivik.sysxuser.ui.fragment.shop.adapter

import android.content.Context
import android.view.ViewGroup

import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.adapter.CommonAdapter
import com.dorrivik.sysxuser.base.adapter.CommonHolder
import com.dorrivik.sysxuser.databinding.ItemGoodsSignBinding

class GoodSignAdapter(
    context: Context,
    datas: MutableList<String>?
) : CommonAdapter<String>(context, datas) {

    private lateinit var binding:ItemGoodsSignBinding
    override fun baseCreateViewHolder(parent: ViewGroup, viewType: Int): CommonHolder {
        return baseHolder(R.layout.item_goods_sign, parent)
    }

    override fun baseBindHolder(holder: CommonHolder, position: Int) {
        // The cast only holds while item_goods_sign is the layout that baseCreateViewHolder
        // inflates.
        binding = baseBinding(holder, position) as ItemGoodsSignBinding
        binding.tvSign.text = datas[position]
    }

    override fun getItemCount(): Int {
        return datas.size
    }
}
