/*
 * Binds second-level category groups. Each row shows the group name above a three-column grid of
 * the group's third-level children. Every bind builds a new CategoryItemAdapter for the group's
 * childList and passes that adapter's taps on as call(groupPosition, childPosition).
 */
package com.dorrivik.sysxuser.ui.fragment.shop.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.adapter.CommonAdapter
import com.dorrivik.sysxuser.base.adapter.CommonHolder
import com.dorrivik.sysxuser.databinding.ItemCategoryRightBinding
import com.dorrivik.sysxuser.ui.fragment.shop.bean.Category2Bean

class CategoryRightAdapter(
    private val context: Context, datas: MutableList<Category2Bean>?,
    val call: (position: Int, position2: Int) -> Unit
) : CommonAdapter<Category2Bean>(context, datas) {

    private lateinit var binding: ItemCategoryRightBinding

    override fun baseCreateViewHolder(parent: ViewGroup, viewType: Int): CommonHolder {
        return baseHolder(R.layout.item_category_right, parent)
    }

    override fun baseBindHolder(holder: CommonHolder, position: Int) {
        binding = baseBinding(holder, position) as ItemCategoryRightBinding
        val bean = datas[position]
        bean?.let { data ->
            binding.tvName.text = data.name
            // The layout manager and the nested adapter are replaced on every bind, so a recycled
            // row never shows the previous group's children.
            binding.ryClass.layoutManager = GridLayoutManager(context, 3)
            binding.ryClass.adapter = CategoryItemAdapter(context, data.childList) {
                // position is this group's index, and it is the tapped child's index within
                // childList.
                call(position, it)
            }
        }
    }

    override fun getItemCount(): Int {
        return datas?.size ?: 0
    }
}
