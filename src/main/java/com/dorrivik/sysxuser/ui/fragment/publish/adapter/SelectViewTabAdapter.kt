/*
 * Binds SelectViewTabBean items as tab cards whose colours follow isCheck: red shades when
 * checked, and a gray card with black text otherwise. Clicks pass the position and bean to the
 * call lambda. The adapter does not change isCheck itself, so the caller updates the beans and
 * refreshes the list to move the highlight.
 */
package com.dorrivik.sysxuser.ui.fragment.publish.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.elvora.extension.onClick
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.adapter.CommonAdapter
import com.dorrivik.sysxuser.base.adapter.CommonHolder
import com.dorrivik.sysxuser.databinding.ItemSelectViewTabBinding
import com.dorrivik.sysxuser.ui.fragment.publish.bean.SelectViewTabBean

/**
 * @ Description:  选择tab item
 */
class SelectViewTabAdapter(
    private val mContext: Context,
    datas: MutableList<SelectViewTabBean>?,
    private val call: (Int, SelectViewTabBean) -> Unit
) : CommonAdapter<SelectViewTabBean>(mContext, datas) {

    override fun baseCreateViewHolder(parent: ViewGroup, viewType: Int): CommonHolder {
        return baseHolder(R.layout.item_select_view_tab, parent)
    }

    override fun baseBindHolder(holder: CommonHolder, position: Int) {
        val binding = baseBinding(holder, position) as ItemSelectViewTabBinding
        val bean = datas[position]
        // A null title shows as empty text.
        binding.tvTab.text = bean.title ?: ""

        // The cast assumes the layout's root view is a CardView and throws if it is not.
        val cardSelect = binding.root as CardView
        // Both branches set both colours, so a recycled tab never keeps the previous tab's
        // highlight. Several checked beans are all highlighted.
        if (bean.isCheck) {
            cardSelect.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.common_red_16))
            binding.tvTab.setTextColor(ContextCompat.getColor(mContext, R.color.common_red_1))
        } else {
            cardSelect.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.common_gray_38))
            binding.tvTab.setTextColor(ContextCompat.getColor(mContext, R.color.common_black_2))
        }

        // The position is captured when the tab is bound.
        holder.itemView.onClick { call(position, bean) }
    }
}
