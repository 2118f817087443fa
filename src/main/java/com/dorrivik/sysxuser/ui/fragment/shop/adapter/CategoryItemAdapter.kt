/*
 * Binds third-level category entries, each an icon and a name, into item_category rows, and
 * reports a tap on a row by its position through call. The name is red when the entry's isCheck is
 * set and dark grey when it is not. A change of selection therefore shows only after isCheck
 * changes and the row is bound again.
 */
package com.dorrivik.sysxuser.ui.fragment.shop.adapter

import android.content.Context
import android.graphics.Color

import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.adapter.CommonAdapter
import com.dorrivik.sysxuser.base.adapter.CommonHolder
import com.dorrivik.sysxuser.databinding.ItemCategoryBinding
import com.dorrivik.sysxuser.ui.fragment.shop.bean.Category3Bean
import com.dorrivik.sysxuser.utils.GlideUtil

import android.view.ViewGroup

//三级
class CategoryItemAdapter(
    private val context: Context, datas: MutableList<Category3Bean>?,
    val call: (position: Int) -> Unit
) : CommonAdapter<Category3Bean>(context, datas) {

    /**
     * Holds the binding of the row bound most recently; every bind overwrites it before using it.
     */
    private lateinit var binding: ItemCategoryBinding

    override fun baseCreateViewHolder(parent: ViewGroup, viewType: Int): CommonHolder {
        return baseHolder(R.layout.item_category, parent)
    }

    override fun baseBindHolder(holder: CommonHolder, position: Int) {
        binding = baseBinding(holder, position) as ItemCategoryBinding
        val bean = datas[position]
        bean?.let { data ->
            data.icon.let {
                GlideUtil.setImag(context, it, binding.imIcon)
            }
            binding.tvName.text = data.name

            if (data.isCheck) {
                binding.tvName.setTextColor(Color.parseColor("#EA3E23"))
            } else {
                binding.tvName.setTextColor(Color.parseColor("#333333"))
            }
            // The listener captures position at bind time, so call gets the row's index in datas
            // as it was at that bind.
            binding.item.setOnClickListener {
                call(position)
            }
        }
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows.
        return datas?.size ?: 0
    }
}
