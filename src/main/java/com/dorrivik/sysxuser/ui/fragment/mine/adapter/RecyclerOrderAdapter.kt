/*
 * Binds one recycler order row: the order number, status, visit time and address, a nested goods
 * list, and the quote, final-price and action-button views chosen from the order's fields. Each
 * bind first makes views visible and then hides the ones this order does not use. This matters
 * because rows are reused. Taps go back to the caller through two lambdas: call gets a code of 1
 * to 3, and operate gets an action string or the more view.
 */
package com.dorrivik.sysxuser.ui.fragment.mine.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.visible
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.adapter.CommonAdapter
import com.dorrivik.sysxuser.base.adapter.CommonHolder
import com.dorrivik.sysxuser.databinding.ItemRecyclerOrderBinding
import com.dorrivik.sysxuser.ui.fragment.mine.bean.RecyclerOrderBean
import com.dorrivik.sysxuser.utils.RecyclerUtil

//回收商订单
class RecyclerOrderAdapter(val mContext: Context, datas: MutableList<RecyclerOrderBean>?, val call: (Int, RecyclerOrderBean) -> Unit, val operate: (String?, View?, RecyclerOrderBean) -> Unit) :
    CommonAdapter<RecyclerOrderBean>(mContext, datas) {
    /**
     * Reassigned on every bind, so it only refers to the row currently being bound.
     */
    private lateinit var binding: ItemRecyclerOrderBinding
    override fun baseCreateViewHolder(parent: ViewGroup, viewType: Int): CommonHolder {
        return baseHolder(R.layout.item_recycler_order, parent)
    }

    override fun baseBindHolder(holder: CommonHolder, position: Int) {
        binding = baseBinding(holder, position) as ItemRecyclerOrderBinding
        val bean = datas[position]
        binding.apply {
            tvOrderNo.text = bean.orderSn//订单号
            tvState.text = bean.stateDesc//状态
            // Reset to visible first, because a recycled row may have been hidden by an earlier
            // order in state "0", "7" or "8".
            llInfo.visible()

            when (bean.state) {
                "0", "7", "8" -> {
                    llInfo.gone()
                }
            }

            //商品
            if (!bean.hsOrderGoods.isNullOrEmpty()) {
                RecyclerUtil.setRecyclerView(mContext, rvData, false)
                val adapter = RecyclerGoodsAdapter(mContext, bean.id ?: "", bean.organizer ?: "", bean.orderKind ?: "", bean.hsOrderGoods.orEmpty())
                rvData.adapter = adapter
            } else {
                // Clearing the adapter stops a reused row from showing the previous order's goods.
                rvData.adapter = null
            }
            tvTime.text = bean.serviceTime//上门时间

            tvAddress.text = bean.serviceAddress//上门地址

            tvViewRecyclerQuotation.visible()//查看报价
            tvRecyclerQuotation.visible()//报价内容
            llRecyclerQuotation.gone()

            // With quoteType "0" the view link is hidden and "面议" is shown. With "1" only the
            // amount text is hidden. With "2", a quoteAmount of "120" shows as "￥120".
            when (bean.quoteType) {
                "0" -> {
                    tvViewRecyclerQuotation.gone()
                    tvRecyclerQuotation.text = "面议"
                }
                "1" -> {
                    tvRecyclerQuotation.gone()
                }
                "2" -> {
                    tvRecyclerQuotation.text = "￥" + bean.quoteAmount//报价金额
                }
            }

            llFinalPrice.visible()//最终报价
            tvFinalPrice.visible()
            // The final-price block shows only when pricingType is non-empty, and then it displays
            // dealAmount.
            if (bean.pricingType.isNullOrEmpty()) {
                llFinalPrice.gone()
            } else {
                llFinalPrice.visible()
                tvFinalPrice.visible()
                tvFinalPrice.text = "￥" + bean.dealAmount//最终报价金额
            }

            bean.operates?.let {
                var operates: List<String> = it
                // With 3 operates, only the first 2 become buttons and tvMore is shown. With 2 or
                // fewer, all become buttons and tvMore is hidden.
                if (it.size <= 2) {
                    tvMore.gone()
                } else {
                    tvMore.visible()
                    //按钮操作,大于2个只取前2个，否则不截取
                    operates = it.take(2)
                }
                RecyclerUtil.setRecyclerView(mContext, rvOperate, RecyclerView.HORIZONTAL, false, true)
                val operatesAdapter = RecyclerOperateAdapter(mContext, operates) {
                    // A button tap passes its operate string with a null view. The tvMore tap at
                    // the end passes a null string with the tvMore view instead.
                    operate(it, null, bean)
                }
                rvOperate.adapter = operatesAdapter
            }
            // Codes passed to call: 1 for the whole row, 2 for the quote area, 3 for the final
            // price.
            itemView.onClick {
                call(1, bean)//订单详情
            }
            llRecyclerQuotation.onClick {
                call(2, bean)//查看报价
            }
            llFinalPrice.onClick {
                call(3, bean)//最终价格
            }
            tvMore.onClick { operate(null, tvMore, bean) }
        }
    }

    override fun getItemCount(): Int {
        // The row count is the size of datas, the same list that baseBindHolder indexes by
        // position.
        return datas.size
    }
}
