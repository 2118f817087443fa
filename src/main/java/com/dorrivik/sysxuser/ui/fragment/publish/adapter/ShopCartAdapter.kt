/*
 * Binds each cart group row, showing its title, a subsidy icon when isbt is "1", and a nested list
 * of that group's selected child items. Changes in the nested list go up to the host. A quantity
 * change updates the child row first and then calls quantityCall with the parent position and
 * bean. Child deletes go to childDeleteCall, and the row's delete icon goes to deleteCall.
 */
package com.dorrivik.sysxuser.ui.fragment.publish.adapter

import android.content.Context
import android.view.ViewGroup
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.visible
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.adapter.CommonAdapter
import com.dorrivik.sysxuser.base.adapter.CommonHolder
import com.dorrivik.sysxuser.databinding.ItemShopCartBinding
import com.dorrivik.sysxuser.ui.fragment.publish.bean.DetailCategoryBean
import com.dorrivik.sysxuser.utils.RecyclerUtil

class ShopCartAdapter(
    val mContext: Context,
    val type: Int,
    datas: MutableList<DetailCategoryBean>?,
    val quantityCall: (position: Int, bean: DetailCategoryBean) -> Unit,
    val deleteCall: (position: Int, bean: DetailCategoryBean) -> Unit,
    val childDeleteCall: (position: Int, bean: DetailCategoryBean, childPosition: Int, childBean: DetailCategoryBean, adapter: ShopCartChildAdapter) -> Unit,
) : CommonAdapter<DetailCategoryBean>(mContext, datas) {

    /**
     * Reassigned on every bind, so it only ever refers to the most recently bound row.
     */
    private lateinit var binding: ItemShopCartBinding

    override fun baseCreateViewHolder(parent: ViewGroup, viewType: Int): CommonHolder {
        return baseHolder(R.layout.item_shop_cart, parent)
    }

    override fun baseBindHolder(holder: CommonHolder, position: Int) {
        binding = baseBinding(holder, position) as ItemShopCartBinding
        val bean = datas[position]

        binding.tvName.text = bean.title
        if (bean.isbt == "1") {
            binding.ivSubsidy.visible()
        } else {
            binding.ivSubsidy.gone()
        }
        RecyclerUtil.setRecyclerView(mContext, binding.rvData, false)
        // A fresh child adapter is built on each bind over bean.selectedChildItems, so child
        // counts live in the bean, not the adapter.
        val childAdapter = ShopCartChildAdapter(
            mContext, type,
            bean.selectedChildItems,
            {_,_,_ ->},
            { childPosition, value, childBean, adapter ->
                childBean.count = value
                // The count is written into the bean before refreshing, so the redrawn child row
                // and quantityCall both see the new value.
                adapter.notifyItem(childPosition, childBean)
                quantityCall(position, bean)
            },
            { childPosition, childBean, adapter ->
                childDeleteCall(position, bean, childPosition, childBean, adapter)
            },
        )
        binding.rvData.adapter = childAdapter

        binding.ivDelete.onClick {
            deleteCall(position, bean)
        }

    }

    override fun getItemCount(): Int {
        return datas.size
    }
}
