/*
 * Lists the user's saved invoice headers, one titled row each, and sends every tap back to the
 * caller as a row position plus an action code. The title text comes from two codes on the item:
 * icate picks ordinary versus VAT special invoice, and hcate picks personal versus organisation. A
 * default badge shows only for the default header.
 */
package com.dorrivik.sysxuser.ui.fragment.mine.adapter

import android.content.Context
import android.view.ViewGroup
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.visible
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.adapter.CommonAdapter
import com.dorrivik.sysxuser.base.adapter.CommonHolder
import com.dorrivik.sysxuser.bean.DataListBean
import com.dorrivik.sysxuser.databinding.ItemInvoiceHeadBinding

class InvoiceHeadAdapter(
    val mContext: Context,
    datas: MutableList<out DataListBean>,
    val call: (pos: Int, type: String) -> Unit,
) : CommonAdapter<DataListBean>(
    mContext,
    datas
) {
    private lateinit var binding: ItemInvoiceHeadBinding

    override fun baseCreateViewHolder(parent: ViewGroup, viewType: Int): CommonHolder {
        return baseHolder(R.layout.item_invoice_head, parent)
    }

    override fun baseBindHolder(holder: CommonHolder, position: Int) {
        binding = baseBinding(holder, position) as ItemInvoiceHeadBinding
        val bean = datas[position]
        // hcate "0" means personal; any other value, including null, means organisation.
        val hCate = if (bean.hcate == "0") "个人" else "单位"
        // Only icate "0" uses the ordinary title with hCate appended; any other value shows the
        // VAT special-invoice title, and hCate is not used.
        if (bean.icate == "0") {
            binding.tvTitle.text = "普通发票抬头-$hCate"
        } else {
            binding.tvTitle.text = "增值税专用发票"
        }

        // The badge is explicitly shown or hidden on each bind, so a recycled row cannot keep a
        // stale badge.
        if (bean.isDefault == "1") {
            binding.tvDefault.visible()
        } else {
            binding.tvDefault.gone()
        }

        binding.tvContet.text = bean.title
        binding.tvShuihao.text = bean.taxno

        // Action "1" is a tap on the whole row and "2" a tap on the edit button; both pass the
        // position captured at this bind.
        binding.item.onClick {
            call.invoke(position, "1")
        }
        binding.tvBianji.onClick {
            call.invoke(position, "2")
        }
    }

    override fun getItemCount(): Int {
        return datas.size
    }
}
