/*
 * Renders IncomeListBean entries with the same two-layout scheme as FinanceAdapter. TYPE_1 rows
 * use the income binding with an avatar image and nickname, and TYPE_2 rows use the finance
 * binding with title, date and amount only. getItemViewType decides the type from the icon,
 * baseCreateViewHolder turns that type into Holder1 or Holder2, and baseBindHolder fills whichever
 * holder class it gets.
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

class InComeAdapter(val context: Context, datas: List<IncomeListBean>) :
    CommonAdapter<IncomeListBean>(
        context, datas
    ) {
    private lateinit var binding: ItemIncomeBinding

    /**
     * TYPE_1 pairs with Holder1 and ItemIncomeBinding, TYPE_2 with Holder2 and ItemFinanceBinding;
     * baseCreateViewHolder accepts no other code.
     */
    companion object {
        const val TYPE_1 = 1
        const val TYPE_2 = 2
    }

    override fun baseCreateViewHolder(parent: ViewGroup, viewType: Int): CommonHolder {
        val holder: CommonHolder
        when (viewType) {
            TYPE_1 -> {
                val itemBinding = ItemIncomeBinding.inflate(inflater, parent, false)
                holder = Holder1(itemBinding)
            }

            TYPE_2 -> {
                val itemBinding = ItemFinanceBinding.inflate(inflater, parent, false)
                holder = Holder2(itemBinding)
            }

            else -> {
                throw IllegalArgumentException("未知的条目类型")
            }
        }

        return holder
    }

    override fun baseBindHolder(holder: CommonHolder, position: Int) {

        // Unlike FinanceAdapter, the bean is read without a null check, so position is expected to
        // be below datas.size, the count getItemCount reports.
        val bean = datas[position]

        if (holder is Holder1) {

            val bind = holder.binding

            // GlideUtil.setImag receives the icon for ivHead; this branch is reached only for
            // entries whose icon is non-empty.
            GlideUtil.setImag(context, bean.icon, bind.ivHead)
            bind.tvName.text = bean.nickname
            bind.tvTitle.text = bean.title
            bind.tvTime.text = bean.date

            // io "0" marks money out, so an amount of 30 shows as "- ￥30" in gray; "1" shows "+
            // ￥30" in red. Other values leave tvMoney untouched.
            when (bean.io) {
                "0" -> {
                    bind.tvMoney.text = "- ￥${bean.amount}"
                    bind.tvMoney.setTextColorRes(R.color.common_gray)
                }

                "1" -> {
                    bind.tvMoney.text = "+ ￥${bean.amount}"
                    bind.tvMoney.setTextColorRes(R.color.common_red_1)
                }
            }

        } else if (holder is Holder2) {

            val bind = holder.binding

            bind.tvTitle.text = bean.title
            bind.tvTime.text = bean.date

            // Same io mapping as above, applied to the finance row's tvMoney.
            when (bean.io) {
                "0" -> {
                    bind.tvMoney.text = "- ￥${bean.amount}"
                    bind.tvMoney.setTextColorRes(R.color.common_gray)
                }

                "1" -> {
                    bind.tvMoney.text = "+ ￥${bean.amount}"
                    bind.tvMoney.setTextColorRes(R.color.common_red_1)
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
        // Null and "" both yield TYPE_2, so Holder2 rows never need an image view.
        return if (bean.icon != null && bean.icon!!.isNotEmpty()) {
            TYPE_1
        } else {
            TYPE_2
        }
    }

    /**
     * Each holder keeps its typed binding so the bind step can reach the row views after the class
     * check.
     */
    inner class Holder1(val binding: ItemIncomeBinding) : CommonHolder(binding.root)

    inner class Holder2(val binding: ItemFinanceBinding) : CommonHolder(binding.root)

}
