/*
 * Shows a list of picture strings, one item_goods_pic row each, and loads every string into ivPic
 * through the base library's GlideUtil.
 */
package com.dorrivik.sysxuser.ui.fragment.shop.adapter

import android.content.Context
import android.view.ViewGroup

import com.galtalin.baselibrary.util.GlideUtil
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.adapter.CommonAdapter
import com.dorrivik.sysxuser.base.adapter.CommonHolder
import com.dorrivik.sysxuser.databinding.ItemGoodsPicBinding

class GoodPicAdapter(val context: Context, datas: MutableList<String>?) :
    CommonAdapter<String?>(context, datas) {
    /**
     * Reassigned on every bind, so it refers only to the row being bound at that moment.
     */
    private lateinit var binding: ItemGoodsPicBinding
    override fun baseCreateViewHolder(parent: ViewGroup, viewType: Int): CommonHolder {
        return baseHolder(R.layout.item_goods_pic, parent)
    }

    override fun baseBindHolder(holder: CommonHolder, position: Int) {
        binding = baseBinding(holder, position) as ItemGoodsPicBinding
        val bean = datas[position]
        // The item type is String?, so null entries are possible, and they skip the load.
        bean?.let {
            GlideUtil.load(context, "" + it, binding.ivPic)
        }
    }

    override fun getItemCount(): Int {
        return datas.size
    }
}
