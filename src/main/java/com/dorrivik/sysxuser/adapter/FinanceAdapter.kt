/*
 * Shows a list of IncomeListBean entries in two row layouts, picked per entry. getItemViewType
 * picks the layout from whether the entry has an icon, baseCreateViewHolder inflates the matching
 * binding into an IncomeHolder or FinanceHolder, and baseBindHolder fills the row by checking
 * which holder class it received. Both layouts show title, date and a signed amount coloured by
 * the io flag. Only the icon layout also loads the image and shows the nickname.
 */
package com.dorrivik.sysxuser.adapter

import android.content.Context
import android.view.ViewGroup

import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.adapter.CommonAdapter
import com.dorrivik.sysxuser.base.adapter.CommonHolder
import com.dorrivik.sysxuser.databinding.ItemFinanceBinding
import com.dorrivik.sysxuser.databinding.ItemIncomeBinding
import com.dorrivik.sysxuser.ui.fragment.mine.bean.IncomeListBean
import com.dorrivik.sysxuser.utils.GlideUtil
import com.dorrivik.sysxuser.utils.setTextColorRes

class FinanceAdapter(
    val context: Context,
    val balanceType: String? = null,
    datas: List<IncomeListBean>
) :
    CommonAdapter<IncomeListBean>(context, datas) {

    /**
     * View type codes returned by getItemViewType and matched in baseCreateViewHolder; any other
     * code makes creation throw.
     */
    companion object {
        const val TYPE_INCOME = 1
        const val TYPE_FINANCE = 2
    }

    override fun baseCreateViewHolder(parent: ViewGroup, viewType: Int): CommonHolder {
        val holder: CommonHolder

        when (viewType) {
            TYPE_INCOME -> {
                val itemBinding = ItemIncomeBinding.inflate(inflater, parent, false)
                holder = IncomeHolder(itemBinding)
            }

            TYPE_FINANCE -> {
                val itemBinding = ItemFinanceBinding.inflate(inflater, parent, false)
                holder = FinanceHolder(itemBinding)
            }

            else -> {
                // Reached only if a view type other than the two constants arrives, which
                // getItemViewType below never returns.
                throw IllegalArgumentException("未知的条目类型")
            }
        }

        return holder
    }

    override fun baseBindHolder(holder: CommonHolder, position: Int) {
        val bean = datas?.get(position)

        bean?.let {

            // Branching on the holder class works because baseCreateViewHolder built the holder
            // for the same type that getItemViewType reports for this position.
            if (holder is IncomeHolder) {

                val bind = holder.binding

                GlideUtil.setImag(context, bean.icon, bind.ivHead)
                bind.tvName.text = bean.nickname
                bind.tvTitle.text = bean.title
                bind.tvTime.text = bean.date

                // io "0" shows an amount of 12.5 as "- ￥12.5" in gray, and "1" shows it as "+
                // ￥12.5" in red; any other value sets neither the text nor the colour.
                when (it.io) {
                    "0" -> {
                        bind.tvMoney.text = "- ￥${it.amount}"
                        bind.tvMoney.setTextColorRes(R.color.common_gray)
                    }

                    "1" -> {
                        bind.tvMoney.text = "+ ￥${it.amount}"
                        bind.tvMoney.setTextColorRes(R.color.common_red_1)
                    }
                }

            } else if (holder is FinanceHolder) {

                val bind = holder.binding

                bind.tvTitle.text = bean.title
                bind.tvTime.text = bean.date

                // Same io mapping as the icon row; the finance row has no image or nickname to
                // fill.
                when (it.io) {
                    "0" -> {
                        bind.tvMoney.text = "- ￥${it.amount}"
                        bind.tvMoney.setTextColorRes(R.color.common_gray)
                    }

                    "1" -> {
                        bind.tvMoney.text = "+ ￥${it.amount}"
                        bind.tvMoney.setTextColorRes(R.color.common_red_1)
                    }
                }

            }

        }
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    // Entries with an icon use the income layout, the rest the finance layout
    override fun getItemViewType(position: Int): Int {
        val bean = datas[position]
        // A null icon and an empty string both give TYPE_FINANCE; only a string of length one or
        // more gives TYPE_INCOME.
        return if (bean.icon != null && bean.icon!!.isNotEmpty()) {
            TYPE_INCOME
        } else {
            TYPE_FINANCE
        }
    }

    inner class IncomeHolder(val binding: ItemIncomeBinding) : CommonHolder(binding.root)

    /**
     * Both holders keep their typed binding, so baseBindHolder can reach the row views after the
     * class check.
     */
    inner class FinanceHolder(val binding: ItemFinanceBinding) : CommonHolder(binding.root)

}
