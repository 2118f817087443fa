/*
 * Lists draft items, each with a logo, a name and a group-buy price, and gives every row a cancel
 * action and a confirm action. Both buttons report through one callback: cancel sends call(0,
 * position) and confirm sends call(1, position), so the caller branches on the first argument.
 */
package com.dorrivik.sysxuser.ui.fragment.shop.adapter

import android.content.Context
import android.view.ViewGroup

import com.elvora.extension.onClick
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.adapter.CommonAdapter
import com.dorrivik.sysxuser.base.adapter.CommonHolder
import com.dorrivik.sysxuser.bean.DataListBean
import com.dorrivik.sysxuser.databinding.ItemDraftBinding
import com.dorrivik.sysxuser.utils.GlideUtil

class DraftAdapter(val context: Context, datas: List<DataListBean>?,
                   val call:(type:Int,position:Int)->Unit
) : CommonAdapter<DataListBean>(context, datas) {
    private lateinit var binding: ItemDraftBinding
    override fun baseCreateViewHolder(parent: ViewGroup, viewType: Int): CommonHolder {
        return baseHolder(R.layout.item_draft, parent)
    }

    override fun baseBindHolder(holder: CommonHolder, position: Int) {
        binding = baseBinding(holder, position) as ItemDraftBinding
        val bean = datas[position]
        bean?.let { data->
            data.logo.let {
                GlideUtil.setImag(context,it,binding.riIcon)
            }
            binding.tvName.text=data.name
            // groupBuyPrice is shown as given, with no formatting here.
            binding.tvPrice.text=data.groupBuyPrice
            binding.tvName.text=data.name

            binding.tvCancel.onClick{
                // Type 0 means cancel. The position is fixed when the row is bound.
                call.invoke(0,position)
            }
            binding.tvConfirm.onClick{
                call.invoke(1,position)
            }

        }
    }

    override fun getItemCount(): Int {
        return  datas.size
    }
}
