/*
 * Center popup that shows an order's quotation sheet and, depending on type, lets the user answer
 * it. onCreate binds the layout, sets up an empty goods list, picks the title and button
 * visibility from type, wires the clicks, then calls getList. The getList response decides which
 * quote section appears and fills the list. The confirm and change buttons both go through sumbit,
 * which asks in a TipsPop before posting confirmQuote; on success it closes this popup and runs
 * call.
 */
package com.dorrivik.sysxuser.popup

import android.annotation.SuppressLint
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
import com.dorrivik.sysxuser.databinding.PopConfirmQuotationBinding
import com.dorrivik.sysxuser.ui.fragment.mine.OrderDetailFra
import com.dorrivik.sysxuser.ui.fragment.mine.adapter.GoodsAdapter
import com.dorrivik.sysxuser.ui.fragment.mine.bean.RecyclerGoodsInfo
import com.dorrivik.sysxuser.ui.fragment.mine.bean.RecyclerOrderBean
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.dorrivik.sysxuser.utils.RecyclerUtil

/**
 * @desc :确定报价单类型(1 确定 2仅查看 3直接跳转）
 */
@SuppressLint("ViewConstructor")
class ConfirmQuotationPop(
    val mContext: Context,
    val type: Int? = null,
    val id: String? = null,
    val resultBean: RecyclerOrderBean? = null,
    val call: () -> Unit = {}
) : CenterPopupView(mContext) {

    // Set in onCreate from popupImplView; every other member that touches views runs after that.
    private lateinit var binding: PopConfirmQuotationBinding
    // Created empty in onCreate and filled only once the quote sheet response arrives in getList.
    private var adapter: GoodsAdapter? = null

    override fun onCreate() {
        super.onCreate()
        binding = PopConfirmQuotationBinding.bind(popupImplView)

        RecyclerUtil.setRecyclerView(mContext, binding.rvData, true)
        binding.rvData.isVerticalScrollBarEnabled = true
        // Starts with an empty list so the RecyclerView has an adapter before the network reply;
        // the rows are swapped in later by setDatas.
        adapter = GoodsAdapter(mContext, 1, emptyList())
        binding.rvData.adapter = adapter

        // Type 1 shows the confirm and change buttons, 3 shows only the detail link, and 2 shows
        // neither; a null or other type matches no branch and keeps the layout's own visibility.
        when (type) {
            1 -> {
                binding.tvTitle.text = "确认报价单"
                binding.llButton.visible()
                binding.tvDetail.gone()
            }

            2 -> {
                binding.tvTitle.text = "查看报价单"
                binding.llButton.gone()
                binding.tvDetail.gone()
            }

            3 -> {
                binding.tvTitle.text = "确认报价单"
                binding.llButton.gone()
                binding.tvDetail.visible()
            }
        }

        //确认上门
        binding.tvConfirm.onClick {
            // Passes confirmType "1"; tvChange below passes "2" through the same flow.
            sumbit("1", "是否确认上门？")
        }
        //换回收员
        binding.tvChange.onClick {
            sumbit("2", "是否确认更换回收员？")
        }
        //查看详情
        binding.tvDetail.onClick {
            val bundle = Bundle()
            // A null id is sent as an empty string, so OrderDetailFra always receives the key.
            bundle.putString("id", id ?: "")
            RJump.startFragment(activity, OrderDetailFra::class.java, bundle)
            // Closed after starting the fragment so the popup does not stay over the new page.
            dismiss()
        }
        binding.ivClose.onClick {
            dismiss()
        }

        getList()
    }

    private fun getList() {
        val map = hashMapOf<String, String>()
        // resultBean's id takes priority over the id argument; with both null the request is sent
        // with an empty id.
        map["id"] = resultBean?.id ?: (id ?: "")
        OkHttpUtils.postData(
            mContext,
            Url.getUserQuoteSheet,
            map,
            RecyclerGoodsInfo::class.java,
            {
                // quoteType "0" swaps the title and tips for llFace, "1" reveals the goods list,
                // and "2" reveals the total; any other value or a null response changes no
                // visibility.
                when (it?.data?.quoteType) {
                    "0" -> {
                        binding.tvTips.gone()
                        binding.tvTitle.gone()
                        binding.llFace.visible()
                    }
                    "1" -> {
                        binding.rvData.visible()
                    }
                    "2" -> {
                        binding.llTotalPrice.visible()
                        // quoteAmount is inserted as is after the yuan sign, so a null amount
                        // shows as the text null.
                        binding.tvTotalPrice.text = "￥${it?.data?.quoteAmount}"
                    }
                }

                // The goods list is filled whatever the quoteType, but it stays hidden unless "1"
                // made rvData visible.
                it?.data?.hsOrderGoods?.let { it1 -> adapter?.setDatas(it1) }
            }
        )
    }

    /**
     * 确定
     */
    private fun sumbit(type: String, tips: String) {
        // The confirmQuote post runs only inside the confirm callback handed to TipsPop.
        XPopup.Builder(mContext)
            .isViewMode(true)
            .asCustom(
                TipsPop(
                    mContext,
                    "温馨提示",
                    tips,
                    "确认",
                    "取消",
                    false,
                    false,
                    {
                        val map = hashMapOf<String, String>()
                        // Unlike getList, the order id and version come only from resultBean, and
                        // are empty strings when it is null.
                        map["orderId"] = resultBean?.id ?: ""
                        map["confirmType"] = type
                        map["version"] = resultBean?.version ?: ""
                        OkHttpUtils.postData(
                            mContext,
                            Url.confirmQuote,
                            map,
                            RecyclerGoodsInfo::class.java,
                            {
                                Toaster.show(it?.resultNote)
                                // This dismiss closes ConfirmQuotationPop, because the lambda
                                // belongs to this class; call then tells the opener that the
                                // answer went through.
                                dismiss()
                                call()
                            }
                        )
                    }
                )
            ).show()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_confirm_quotation
    }
}
