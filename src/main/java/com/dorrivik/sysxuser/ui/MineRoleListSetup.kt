/*
 * Sets up a list of plain strings, each shown as the title of an item_mine_role row.
 */
package com.dorrivik.sysxuser.ui

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.databinding.ItemMineRoleBinding

object MineRoleListSetup : Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(setup: BindingAdapter, v: RecyclerView) {
        setup.addType<String>(R.layout.item_mine_role)
        setup.onBind {
            val binding = getBinding<ItemMineRoleBinding>()
            val model = getModel<String>()
            // The string is shown as it is, with no icon or click handling attached.
            binding.tvTitle.text = model
        }
    }
}
