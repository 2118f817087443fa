/*
 * Binds recycled goods rows for one of two display modes fixed at construction: mode 1 shows only
 * the quoted price, and mode 2 shows the deal price with a quantity or weight row. Each bind first
 * derives a unit label from the item's pricing type, then fills title, price and, in mode 2 only,
 * the weight row.
 */
package com.dorrivik.sysxuser.ui.fragment.mine.adapter

import android.content.Context
import android.view.ViewGroup
import com.elvora.extension.gone
import com.elvora.extension.visible
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.adapter.CommonAdapter
import com.dorrivik.sysxuser.base.adapter.CommonHolder
import com.dorrivik.sysxuser.databinding.ItemQuotationBinding
import com.dorrivik.sysxuser.ui.fragment.mine.bean.RecyclerGoodsBean
import com.dorrivik.sysxuser.utils.setTextColorRes

class GoodsAdapter(
    val mContext: Context,
    val type: Int,// 1: quoted price only, 2: deal price with quantity
    datas: List<RecyclerGoodsBean>
) : CommonAdapter<RecyclerGoodsBean>(
    mContext,
    datas
) {
    /**
     * Holds only the binding of the row most recently bound, so it is valid only inside the
     * current baseBindHolder call.
     */
    private lateinit var binding: ItemQuotationBinding

    override fun baseCreateViewHolder(parent: ViewGroup, viewType: Int): CommonHolder {
        return baseHolder(R.layout.item_quotation, parent)
    }

    override fun baseBindHolder(holder: CommonHolder, position: Int) {
        binding = baseBinding(holder, position) as ItemQuotationBinding
        val bean = datas[position]

        // "0" means priced per piece and "1" per kilogram; any other value gives an empty unit, so
        // a price of 3.5 renders as "￥3.5/".
        val unit = when (bean.pricingType) {
            "0" -> {
                "件"
            }

            "1" -> {
                "kg"
            }

            else -> {
                ""
            }
        }
        binding.tvTitle.text = bean.name


        // Any other type matches neither branch, so the price, color and weight row keep whatever
        // the layout or recycled view already had.
        when (type) {
            1 -> {
                // For example, price "3.5" with pricingType "1" renders "￥3.5/kg".
                binding.tvPrice.text = "￥" + bean.price + "/" + unit
                binding.llWeight.gone()
            }

            2 -> {
                binding.tvPrice.setTextColorRes(R.color.common_black)
                binding.tvPrice.text = "￥" + bean.dealPrice + "/" + unit
                // Only "0" gets the quantity label; every other pricing type, including unknown
                // ones, is labelled as weight.
                binding.tvWeightLabel.text = if (bean.pricingType == "0") "数量：" else "重量："
                binding.tvWeight.text = bean.quantity + unit
                binding.llWeight.visible()
            }
        }

    }

    override fun getItemCount(): Int {
        return datas.size
    }

}
