/*
 * Lists selectable reasons, each row showing a title and a checked or unchecked icon taken from
 * the item's isCheck flag. A tap passes the tapped item back to the caller. The adapter never
 * changes isCheck itself, so the caller must update the flags and refresh the list before any icon
 * changes.
 */
package com.dorrivik.sysxuser.ui.fragment.mine.adapter

import android.content.Context
import android.view.ViewGroup
import com.elvora.extension.onClick
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.adapter.CommonAdapter
import com.dorrivik.sysxuser.base.adapter.CommonHolder
import com.dorrivik.sysxuser.databinding.ItemOrderServiceResaonBinding
import com.dorrivik.sysxuser.ui.fragment.mine.bean.ConfigBean

class OrderServiceReasonAdapter(
    context: Context,
    datas: MutableList<ConfigBean>,
    val call: (item: ConfigBean) -> Unit,
) : CommonAdapter<ConfigBean>(
    context,
    datas
) {
    private lateinit var binding: ItemOrderServiceResaonBinding

    override fun baseCreateViewHolder(parent: ViewGroup, viewType: Int): CommonHolder {
        return baseHolder(R.layout.item_order_service_resaon, parent)
    }

    override fun baseBindHolder(holder: CommonHolder, position: Int) {
        binding = baseBinding(holder, position) as ItemOrderServiceResaonBinding

        val bean = datas[position]

        binding.tvTitle.text = bean.title
        // Both states set an image explicitly, so a recycled row never keeps the previous item's
        // icon.
        if (bean.isCheck) {
            binding.imCheck.setImageResource(R.mipmap.ic_check_true)
        } else {
            binding.imCheck.setImageResource(R.mipmap.ic_check_false)
        }
        // The same bean instance from the list is passed, so the caller can change its isCheck in
        // place.
        binding.item.onClick {
            call.invoke(bean)
        }
    }

    override fun getItemCount(): Int {
        return datas.size
    }

}
