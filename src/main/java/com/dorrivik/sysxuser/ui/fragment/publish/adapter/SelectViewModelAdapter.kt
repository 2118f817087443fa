/*
 * Binds a ranked list of DetailCategoryBean rows in which the number shown is the list position
 * plus one. The first three ranks get distinct badge colours and all later ranks share one gray
 * style. A check mark appears only when the showCheck option is on and the bean is checked. Clicks
 * pass the position and bean to the call lambda. The caller owns isCheck and must rebind rows for
 * changes to appear.
 */
package com.dorrivik.sysxuser.ui.fragment.publish.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.visible
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.adapter.CommonAdapter
import com.dorrivik.sysxuser.base.adapter.CommonHolder
import com.dorrivik.sysxuser.databinding.ItemSelectViewModelBinding
import com.dorrivik.sysxuser.ui.fragment.publish.bean.DetailCategoryBean

/**
 * @ Description: 选择列表item，前三名排名高亮
 */
class SelectViewModelAdapter(
    private val mContext: Context,
    datas: MutableList<DetailCategoryBean>?,
    private val showCheck: Boolean = false, //是否显示选中对号
    private val call: (Int, DetailCategoryBean) -> Unit
) : CommonAdapter<DetailCategoryBean>(mContext, datas) {

    override fun baseCreateViewHolder(parent: ViewGroup, viewType: Int): CommonHolder {
        return baseHolder(R.layout.item_select_view_model, parent)
    }

    override fun baseBindHolder(holder: CommonHolder, position: Int) {
        val binding = baseBinding(holder, position) as ItemSelectViewModelBinding
        val bean = datas[position]
        // The rank comes only from the position, not from any field of the bean, so reordering
        // datas renumbers the rows; position 0 shows 1.
        val rank = position + 1
        binding.tvRank.text = rank.toString()
        // A null title shows as empty text rather than keeping the text of a recycled row.
        binding.tvTitle.text = bean.title ?: ""
        // Every branch sets both the card colour and the text colour, so a row recycled from rank
        // 1 and reused at rank 5 is fully reset to gray.
        when (rank) {
            // Rank 1 is red, ranks 2 and 3 use two yellow shades, and all three draw white
            // numbers.
            1 -> {
                binding.cardRank.setCardBackgroundColor(
                    ContextCompat.getColor(
                        mContext, R.color.common_red_6
                    )
                )
                binding.tvRank.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            }
            2 -> {
                binding.cardRank.setCardBackgroundColor(
                    ContextCompat.getColor(
                        mContext, R.color.common_yellow_18
                    )
                )
                binding.tvRank.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            }
            3 -> {
                binding.cardRank.setCardBackgroundColor(
                    ContextCompat.getColor(
                        mContext, R.color.common_yellow_7
                    )
                )
                binding.tvRank.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            }
            else -> {
                // Ranks 4 and above use a gray card with gray text.
                binding.cardRank.setCardBackgroundColor(
                    ContextCompat.getColor(
                        mContext, R.color.common_gray_16
                    )
                )
                binding.tvRank.setTextColor(ContextCompat.getColor(mContext, R.color.common_gray_18))
            }
        }

        // With showCheck false the mark is hidden for every row, even for checked beans.
        if (showCheck && bean.isCheck) {
            binding.ivCheck.visible()
        } else {
            binding.ivCheck.gone()
        }
        // The position and bean are captured at bind time.
        holder.itemView.onClick { call(position, bean) }
    }
}
