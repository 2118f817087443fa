/*
 * Binds first-level category names into the left-hand list and reports a tap on a row by its
 * position through call. Each row's look depends on two fields. isbt decides whether imBu shows,
 * and isCheck switches the name between a selected style and a normal one. A row changes only when
 * it is bound again after those fields change.
 */
package com.dorrivik.sysxuser.ui.fragment.shop.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.ViewGroup

import com.elvora.extension.gone
import com.elvora.extension.visible
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.adapter.CommonAdapter
import com.dorrivik.sysxuser.base.adapter.CommonHolder
import com.dorrivik.sysxuser.databinding.ItemCategoryLeftBinding
import com.dorrivik.sysxuser.ui.fragment.shop.bean.Category1Bean

class CategoryLeftAdapter(
    private val context: Context, datas: MutableList<Category1Bean>?,
    val call: (position: Int) -> Unit
) : CommonAdapter<Category1Bean>(context, datas) {

    private lateinit var binding: ItemCategoryLeftBinding

    override fun baseCreateViewHolder(parent: ViewGroup, viewType: Int): CommonHolder {
        return baseHolder(R.layout.item_category_left, parent)
    }

    override fun baseBindHolder(holder: CommonHolder, position: Int) {
        binding = baseBinding(holder, position) as ItemCategoryLeftBinding
        val bean = datas?.get(position)
        bean?.let { data ->

            if (data.isbt == "1") {
                // Only the exact string "1" shows imBu; any other value, including null, hides it.
                binding.imBu.visible()
            } else {
                binding.imBu.gone()
            }

            binding.tvName.text = data.name

            if (data.isCheck) {
                // Selected rows use 16sp bold red. The else branch resets the row to 14sp regular
                // grey, because recycled views keep the previous row's style.
                binding.tvName.textSize = 16f
                binding.tvName.typeface = Typeface.DEFAULT_BOLD
                binding.tvName.setTextColor(Color.parseColor("#EA3E23"))
            } else {
                binding.tvName.textSize = 14f
                binding.tvName.typeface = Typeface.DEFAULT
                binding.tvName.setTextColor(Color.parseColor("#333333"))
            }
            holder.itemView.setOnClickListener {
                call(position)
            }
        }
    }

    override fun getItemCount(): Int {
        return datas?.size ?: 0
    }
}
