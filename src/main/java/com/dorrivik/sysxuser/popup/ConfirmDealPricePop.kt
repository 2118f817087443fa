/*
 * Shows a centered popup that loads an order's pricing sheet and lists its goods and totals.
 * Depending on the mode passed in, it lets the user confirm the price or open the order detail
 * screen. onCreate binds the view, sets up the list, picks the title and buttons by type, then
 * requests the sheet, whose callback fills the totals and the adapter. Confirming goes through a
 * second tips popup before posting the order id and version. On the response it dismisses itself
 * and runs the caller's callback.
 */
package com.dorrivik.sysxuser.popup

import android.content.Context
import android.os.Bundle
import com.hjq.toast.Toaster
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.visible
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.PopDealPriceBinding
import com.dorrivik.sysxuser.ui.fragment.mine.OrderDetailFra
import com.dorrivik.sysxuser.ui.fragment.mine.adapter.GoodsAdapter
import com.dorrivik.sysxuser.ui.fragment.mine.bean.RecyclerGoodsInfo
import com.dorrivik.sysxuser.ui.fragment.mine.bean.RecyclerOrderBean
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.dorrivik.sysxuser.utils.RecyclerUtil

/**
 * Modes 1 and 3 use the price-confirmation title and mode 2 the view title; null or any other
 * value leaves the title and buttons as the layout sets them.
 */
class ConfirmDealPricePop(val mContext: Context,
                          val type: Int? = null,
                          val id: String? = null,
                          val resultBean: RecyclerOrderBean? = null,
                          val call: () -> Unit = {},
) : CenterPopupView(mContext) {
    private lateinit var binding: PopDealPriceBinding
    private var adapter: GoodsAdapter? = null

    override fun getImplLayoutId(): Int = R.layout.pop_deal_price

    override fun onCreate() {
        super.onCreate()
        // The binding must be assigned before getList runs, because the request callback writes
        // into these views.
        binding = PopDealPriceBinding.bind(popupImplView)
        RecyclerUtil.setRecyclerView(mContext, binding.rvData, true)
        binding.rvData.setVerticalScrollBarEnabled(true)
        // The list starts empty and is filled by getList's callback.
        adapter = GoodsAdapter(mContext, 2, emptyList())
        binding.rvData.adapter = adapter

        when (type) {
            1 -> {
                binding.tvTitle.text = "确认成交价"
                binding.tvConfirm.visible()
                binding.tvDetail.gone()
            }
            2 -> {
                binding.tvTitle.text = "查看定价单"
                // In mode 2 the confirm button shows only when resultBean's state is "3"; a null
                // resultBean hides it.
                if (shouldShowConfirmButton()) {
                    binding.tvConfirm.visible()
                } else {
                    binding.tvConfirm.gone()
                }
                binding.tvDetail.gone()
            }
            3 -> {
                binding.tvTitle.text = "确认成交价"
                binding.tvConfirm.gone()
                binding.tvDetail.visible()
            }
        }

        binding.tvConfirm.onClick {
            sumbit()
        }

        binding.ivClose.onClick { dismiss() }

        binding.tvDetail.onClick {
            val bundle = Bundle()
            // A null id is passed on as an empty string.
            bundle.putString("id", id ?: "")
            RJump.startFragment(activity, OrderDetailFra::class.java, bundle)
            dismiss()
        }
        getList()
    }

    private fun shouldShowConfirmButton(): Boolean {
        return when (type) {
            1 -> true
            2 -> resultBean?.state == "3"
            else -> false
        }
    }

    private fun getList() {
        val map = HashMap<String, String>()
        // resultBean's id wins over the id parameter: with resultBean id "A" and id "B", "A" is
        // sent; if both are null, "" is sent.
        map["id"] = resultBean?.id ?: this.id ?: ""
        OkHttpUtils.postData(
            mContext, Url.getUserPricingSheet, map,
            RecyclerGoodsInfo::class.java, { result ->
                binding.tvTotalPrice1.text = "￥${result?.data?.totalPrice}"
                binding.tvTotalPrice2.text = "￥${result?.data?.totalPrice}"

                result?.data?.pricingGoods?.let {
                    adapter?.setDatas(it)
                }

                // Types "0" and "1" hide the total block and "2" hides the data block; any other
                // value leaves both shown.
                when (result?.data?.pricingType) {
                    "0" -> {
                        binding.llTotalPrice.gone()
                    }
                    "1" -> {
                        binding.llTotalPrice.gone()
                    }
                    "2" -> {
                        binding.llData.gone()
                    }
                }

                // When hsOrderGoods is present, it goes to the adapter after pricingGoods, so this
                // call is the later of the two.
                result?.data?.hsOrderGoods?.let {
                    adapter?.setDatas(it)
                }
            })
    }

    //提交
    private fun sumbit() {
        XPopup.Builder(mContext)
            .isViewMode(true).asCustom(
                TipsPop(mContext, "温馨提示", "是否确认价格？", "确认", "取消", false, false, {
                    val map = HashMap<String, String>()
                    // These values come only from resultBean; when resultBean is null, both are
                    // sent as empty strings.
                    map["orderId"] = resultBean?.id ?: ""
                    map["version"] = resultBean?.version ?: ""
                    OkHttpUtils.postData(
                        mContext, Url.confirmPrice, map,
                        RecyclerGoodsInfo::class.java, {
                            // On the response, shows its note, closes this popup, then notifies
                            // the caller.
                            Toaster.show(it?.resultNote)
                            dismiss()
                            call()
                        })
                })
            ).show()
    }
}
