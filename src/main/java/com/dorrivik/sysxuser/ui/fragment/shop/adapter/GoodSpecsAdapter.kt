/*
 * Lists goods specifications as tappable chips and reports each tap back by position. Every bind
 * styles the chip from the bean's isSelect flag, and the caller's callback decides what the tap
 * changes. The adapter itself never writes isSelect, so new styling shows only after the caller
 * updates the beans and rebinds.
 */
package com.dorrivik.sysxuser.ui.fragment.shop.adapter

import android.content.Context
import android.view.ViewGroup

import com.elvora.extension.onClick
import com.elvora.extension.setBackgroundDrawableRes
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.adapter.CommonAdapter
import com.dorrivik.sysxuser.base.adapter.CommonHolder
import com.dorrivik.sysxuser.databinding.ItemOrderSpecsBinding
import com.dorrivik.sysxuser.ui.fragment.shop.bean.GoodsBean
import com.dorrivik.sysxuser.utils.setTextColorRes

class GoodSpecsAdapter(val context: Context, datas: MutableList<GoodsBean>?, val call: (Int) -> Unit) :
    CommonAdapter<GoodsBean>(context, datas) {

    private lateinit var binding: ItemOrderSpecsBinding

    override fun baseCreateViewHolder(parent: ViewGroup, viewType: Int): CommonHolder {
        return baseHolder(R.layout.item_order_specs, parent)
    }

    override fun baseBindHolder(holder: CommonHolder, position: Int) {
        binding = baseBinding(holder, position) as ItemOrderSpecsBinding
        val bean = datas[position]
        // A null name falls back to the fixed placeholder text.
        binding.tvContent.text = bean.name ?: "测试数据"
        // Comparing with true makes both false and null render as unselected.
        if (bean.isSelect == true) {
            binding.tvContent.setTextColorRes(R.color.common_red_1)
            binding.tvContent.setBackgroundDrawableRes(R.drawable.bg_goods_select)
        } else {
            binding.tvContent.setTextColorRes(R.color.common_black_2)
            binding.tvContent.setBackgroundDrawableRes(R.drawable.bg_goods_un_select)
        }
        // The listener is reset on every bind, so the callback gets the position this row was last
        // bound to.
        binding.tvContent.onClick {
            call.invoke(position)
        }
    }

    override fun getItemCount(): Int {
        return datas.size
    }
}
