/*
 * Shows a paged list of orders filtered by a state code that the server receives with each
 * request, and handles the actions each order row offers. Four tab views switch that code between
 * "6", "7", "8" and "9", reset to page 1 and reload. The adapter reports a row index and an action
 * label. The label either opens another screen, shows a dialog, or posts a request whose success
 * reloads page 1. The fields page, totalPage and listBeans are shared by findOrderList, the
 * refresh and load-more listener and onListFailed, and onResume makes the first fetch.
 */
package com.dorrivik.sysxuser.ui.fragment.fra

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.adapter.ShopOrderAdapter
import com.dorrivik.sysxuser.base.http.BaseCallback
import com.dorrivik.sysxuser.base.http.OkHttpHelper
import com.dorrivik.sysxuser.base.http.SpotsCallBack
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.bean.DataListBean
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraShopOrderBinding
import com.dorrivik.sysxuser.popup.TipsPop2
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.dialog.TanOrderWuliuDialogFra
import com.dorrivik.sysxuser.ui.fragment.dialog.WuliuFahuoDialogFra
import com.dorrivik.sysxuser.ui.fragment.dialog.ZitiInfoDialogFra
import com.dorrivik.sysxuser.utils.CallPhoneUtils
import com.dorrivik.sysxuser.view.NormalDialog
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import okhttp3.Request
import okhttp3.Response

/**
 * Pull-to-refresh, load-more, the tabs, resume and every successful row action all funnel into
 * findOrderList, which is the only place listBeans is filled.
 */
class ShopOrderFra : TitleFragment(), View.OnClickListener {
    private lateinit var binding: FraShopOrderBinding

    /**
     * Starts from the "state" argument and is overwritten by the tab clicks. It is sent as the
     * "state" parameter, or as an empty string while null.
     */
    private var state: String? = null

    private var shopOrderAdapter: ShopOrderAdapter? = null
    /**
     * This same list instance is handed to the adapter, so it is changed in place and never
     * replaced. Indices from the item click listener point into it.
     */
    val listBeans: MutableList<DataListBean> = ArrayList()
    /**
     * One-based page number. Load-more raises it before requesting, and onListFailed lowers it
     * again if that request fails.
     */
    private var page = 1
    /**
     * Taken from the last successful response. Starting at 1 means a load-more before any response
     * only marks that there is no more data.
     */
    private var totalPage = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FraShopOrderBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        state = arguments?.getString("state")
        // The button bar visibility depends only on the initial argument; later tab clicks change
        // state but do not touch llButton.
        if (state == "6") {
            binding.llButton.visibility = View.VISIBLE
        } else {
            binding.llButton.visibility = View.GONE
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        shopOrderAdapter = ShopOrderAdapter(requireContext(), listBeans)
        binding.recyclerView.adapter = shopOrderAdapter

        // The lambda receives the row index and an action label. The when matches exact label
        // strings, and any label not listed is ignored.
        shopOrderAdapter?.setOnItemClickListener { index, type ->
            val bundle = Bundle().apply {
            }
            when (type) {
                "详情" -> {
                    bundle.putString("id", listBeans[index].id)
                    RJump.startFragment(activity, BuyerOrderDetailFra::class.java, bundle)
                }

                "评价" -> {
                    bundle.putSerializable("bean", listBeans[index])
                    RJump.startFragment(activity, OrderPingjiaFra::class.java, bundle)
                }

                "确认提货", "确认收货" -> {
                    // The flag picks both the dialog message and the extra spans from
                    // TipsPop2.confirmReceiveSubSpans, so pickup and delivery confirmations stay
                    // worded consistently.
                    val isTihuo = if (type == "确认提货") true else false
                    XPopup.Builder(requireContext()).isViewMode(true).asCustom(
                        TipsPop2(requireContext(), "提示",
                            if (isTihuo) "请您确认已提货并验收无误" else "请您确认已收到货并验收无误",
                            TipsPop2.confirmReceiveSubSpans(requireContext(), isTihuo),
                            "确认", "取消",
                            call = {
                                confirmlOrder(listBeans[index].id)
                            }
                        )).show()
                }

                "取消售后" -> {
                    // Only OnRightClick sends the after-sale cancel request. OnLeftClick just lets
                    // the dialog close without a request.
                    NormalDialog(requireContext(), "提示", "确认取消售后？", "取消", "确定", true).setOnButtonClickListener(object : NormalDialog.OnButtonClick {
                        override fun OnRightClick() {
                            saveOrderRefundCancel(listBeans[index].id)
                        }

                        override fun OnLeftClick() {
                        }
                    }).show()
                }

                "取消订单" -> {
                    // The same dialog pattern as the after-sale case: OnRightClick cancels the
                    // order and OnLeftClick does nothing.
                    NormalDialog(requireContext(), "提示", "确认取消订单？", "取消", "确认", true).setOnButtonClickListener(object : NormalDialog.OnButtonClick {
                        override fun OnRightClick() {
                            cancelOrder(listBeans[index].id)
                        }

                        override fun OnLeftClick() {
                        }
                    }).show()
                }

                "自提信息" -> {
                    ZitiInfoDialogFra().setOnItemClick(listBeans[index]) {
                    }.show(childFragmentManager, "")
                }

                "联系卖家" -> {
                    // A missing suPhone is passed as an empty string rather than null.
                    CallPhoneUtils.goToDialInterface(requireContext(), listBeans[index]?.suPhone ?: "")
                }

                "查看物流", "快递信息" -> {
                    TanOrderWuliuDialogFra().setOnItemClick(listBeans[index]) {
                    }.show(childFragmentManager, "")
                }

                "去付款" -> {
                    // The payment screen gets a fresh ResultBean carrying only the order number,
                    // attach, amount and lastToPay copied from the row, not the whole row object.
                    val resultBean = ResultBean().apply {
                        this.orderSn = listBeans[index].orderSn
                        this.attach = listBeans[index].attach
                        this.amount = listBeans[index].amount
                        this.lastToPay = listBeans[index].lastToPay
                    }
                    bundle.putSerializable("bean", resultBean)
                    RJump.startFragment(activity, PayFra::class.java, bundle)
                }

                "售后" -> {
                    bundle.putString("id", listBeans[index].id)
                    RJump.startFragment(activity, OrderShouhouFra::class.java, bundle)
                }

                "寄回快递" -> {
                    // The dialog opens with empty express fields. Its callback passes the entered
                    // carrier, carrier code and tracking number to saveOrderRefundExpress for this
                    // row's id.
                    WuliuFahuoDialogFra().setOnItemClick("", "", "") { express, expressCode, expressNo ->
                        saveOrderRefundExpress(listBeans[index].id, express, expressCode, expressNo)
                    }.show(childFragmentManager, "")
                }
            }
        }

        binding.smart.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example: with totalPage = 3 and page = 3, nothing is requested and the footer
                // shows no more data. With page = 2, page becomes 3 and page 3 is fetched.
                if (page >= totalPage) {
                    refreshLayout.setNoMoreData(true)
                    return
                }
                page++
                findOrderList()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh restarts from page 1 and clears the no-more-data flag, so load-more
                // works again after reaching the last page.
                page = 1
                findOrderList()
                refreshLayout.setNoMoreData(false)
            }
        })

        binding.tvQuanbu.setOnClickListener(this)
        binding.tvChuliZhong.setOnClickListener(this)
        binding.tvYiguanbi.setOnClickListener(this)
        binding.tvYituikuan.setOnClickListener(this)
    }

    /**
     * Each tab sets its state code, highlights itself with the pink background and red text,
     * resets the other three to grey, and reloads from page 1. The old rows stay visible until the
     * page-1 response clears them.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvQuanbu -> {
                state = "6"
                binding.tvQuanbu.setBackgroundResource(R.drawable.bg_rect_f5d3cf_14dp)
                binding.tvQuanbu.setTextColor(Color.parseColor("#EA3E23"))
                binding.tvChuliZhong.setBackgroundResource(R.drawable.bg_rect_eeeeee_14dp)
                binding.tvChuliZhong.setTextColor(Color.parseColor("#333333"))
                binding.tvYiguanbi.setBackgroundResource(R.drawable.bg_rect_eeeeee_14dp)
                binding.tvYiguanbi.setTextColor(Color.parseColor("#333333"))
                binding.tvYituikuan.setBackgroundResource(R.drawable.bg_rect_eeeeee_14dp)
                binding.tvYituikuan.setTextColor(Color.parseColor("#333333"))
                page = 1
                findOrderList()
            }

            R.id.tvChuliZhong -> {
                state = "7"
                binding.tvQuanbu.setBackgroundResource(R.drawable.bg_rect_eeeeee_14dp)
                binding.tvQuanbu.setTextColor(Color.parseColor("#333333"))
                binding.tvChuliZhong.setBackgroundResource(R.drawable.bg_rect_f5d3cf_14dp)
                binding.tvChuliZhong.setTextColor(Color.parseColor("#EA3E23"))
                binding.tvYiguanbi.setBackgroundResource(R.drawable.bg_rect_eeeeee_14dp)
                binding.tvYiguanbi.setTextColor(Color.parseColor("#333333"))
                binding.tvYituikuan.setBackgroundResource(R.drawable.bg_rect_eeeeee_14dp)
                binding.tvYituikuan.setTextColor(Color.parseColor("#333333"))
                page = 1
                findOrderList()
            }

            R.id.tvYiguanbi -> {
                state = "8"
                binding.tvQuanbu.setBackgroundResource(R.drawable.bg_rect_eeeeee_14dp)
                binding.tvQuanbu.setTextColor(Color.parseColor("#333333"))
                binding.tvChuliZhong.setBackgroundResource(R.drawable.bg_rect_eeeeee_14dp)
                binding.tvChuliZhong.setTextColor(Color.parseColor("#333333"))
                binding.tvYiguanbi.setBackgroundResource(R.drawable.bg_rect_f5d3cf_14dp)
                binding.tvYiguanbi.setTextColor(Color.parseColor("#EA3E23"))
                binding.tvYituikuan.setBackgroundResource(R.drawable.bg_rect_eeeeee_14dp)
                binding.tvYituikuan.setTextColor(Color.parseColor("#333333"))
                page = 1
                findOrderList()
            }

            R.id.tvYituikuan -> {
                state = "9"
                binding.tvQuanbu.setBackgroundResource(R.drawable.bg_rect_eeeeee_14dp)
                binding.tvQuanbu.setTextColor(Color.parseColor("#333333"))
                binding.tvChuliZhong.setBackgroundResource(R.drawable.bg_rect_eeeeee_14dp)
                binding.tvChuliZhong.setTextColor(Color.parseColor("#333333"))
                binding.tvYiguanbi.setBackgroundResource(R.drawable.bg_rect_eeeeee_14dp)
                binding.tvYiguanbi.setTextColor(Color.parseColor("#333333"))
                binding.tvYituikuan.setBackgroundResource(R.drawable.bg_rect_f5d3cf_14dp)
                binding.tvYituikuan.setTextColor(Color.parseColor("#EA3E23"))
                page = 1
                findOrderList()
            }
        }
        // Switching tabs re-enables load-more, since the new filter may have more pages than the
        // old one.
        binding.smart.setNoMoreData(false)
    }

    //单独保存寄回快递的物流信息
    private fun saveOrderRefundExpress(id: String, express: String, expressCode: String, expressNo: String) {
        // The map is cast to the non-null value type that post_json expects. All four values are
        // non-null Strings here.
        val paramsMap: MutableMap<String, Any?> = HashMap()
        paramsMap["id"] = id
        paramsMap["express"] = express
        paramsMap["expressCode"] = expressCode
        paramsMap["expressNo"] = expressNo

        // On success the list reloads from page 1 so the row shows its new status. onError is
        // empty, so a failure leaves the list as it was.
        OkHttpHelper.getInstance().post_json(requireContext(), Url.saveOrderRefundExpress, paramsMap as Map<String, Any>, object : SpotsCallBack<ResultBean?>(requireContext()) {
            override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                page = 1
                findOrderList()
            }

            override fun onError(response: Response?, code: Int, e: Exception?) {
            }
        })
    }

    //取消售后
    fun saveOrderRefundCancel(id: String) {
        val paramsMap: MutableMap<String, Any?> = HashMap()
        paramsMap["id"] = id

        // Same request-then-reload pattern as saveOrderRefundExpress, but only the order id is
        // sent.
        OkHttpHelper.getInstance().post_json(activity, Url.saveOrderRefundCancel, paramsMap as Map<String, Any>, object : SpotsCallBack<ResultBean?>(requireContext()) {
            override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                page = 1
                findOrderList()
            }

            override fun onError(response: Response?, code: Int, e: Exception?) {
            }
        })
    }

    //确认收货
    fun confirmlOrder(id: String) {
        val paramsMap: MutableMap<String, Any?> = HashMap()
        paramsMap["id"] = id

        // Called from the pickup and delivery confirmation popup. A successful response reloads
        // page 1.
        OkHttpHelper.getInstance().post_json(activity, Url.confirmlOrder, paramsMap as Map<String, Any>, object : SpotsCallBack<ResultBean?>(requireContext()) {
            override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                page = 1
                findOrderList()
            }

            override fun onError(response: Response?, code: Int, e: Exception?) {
            }
        })
    }

    //取消订单
    fun cancelOrder(id: String) {
        val paramsMap: MutableMap<String, Any?> = HashMap()
        paramsMap["id"] = id

        // Called after the cancel-order dialog is confirmed. A successful response reloads page 1.
        OkHttpHelper.getInstance().post_json(activity, Url.cancelOrder, paramsMap as Map<String, Any>, object : SpotsCallBack<ResultBean?>(requireContext()) {
            override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                page = 1
                findOrderList()
            }

            override fun onError(response: Response?, code: Int, e: Exception?) {
            }
        })
    }

    //已下单订单列表
    private fun findOrderList() {
        // Sends the current filter and page number. A null state goes out as an empty string.
        val map = hashMapOf<String, Any?>(
            "state" to (state ?: ""),
            "pageNo" to page,
        )
        OkHttpHelper.getInstance().post_json(activity, Url.findOrderList, map as Map<String, Any>, object : BaseCallback<ResultBean?>() {

            override fun onBeforeRequest(request: Request?) {
            }

            // Transport failures and server errors both go through onListFailed, so the spinners
            // always stop and the page number is restored.
            override fun onFailure(request: Request?, e: java.lang.Exception?) {
                onListFailed()
            }

            override fun onResponse(response: Response?) {
            }

            override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                // totalPage is only updated when the response carries it; otherwise the previous
                // value keeps limiting load-more.
                resultBean?.totalPage?.let {
                    totalPage = it.toInt()
                }
                // Both indicators are finished whichever one started the request, so a tab click
                // or resume reload leaves no spinner running.
                binding.smart.finishLoadMore()
                binding.smart.finishRefresh()
                // Page 1 replaces the list and later pages append to it. Example: 10 rows are
                // shown and page 2 returns 10 more, giving 20. A refresh that returns 10 gives 10
                // again.
                if (page == 1) {
                    listBeans.clear()
                }
                resultBean?.dataList?.let {
                    listBeans.addAll(it)
                }
                shopOrderAdapter?.notifyDataSetChanged()
                // The empty view is shown only when the combined list has no rows, not when only
                // the latest page came back empty.
                if (listBeans.size == 0) {
                    binding.llNoData.visibility = View.VISIBLE
                } else {
                    binding.llNoData.visibility = View.GONE
                }
            }

            override fun onError(response: Response?, code: Int, e: java.lang.Exception?) {
                onListFailed()
            }
        })
    }

    /**
     * Stops both indicators after a failed fetch.
     */
    private fun onListFailed() {
        binding.smart.finishLoadMore()
        binding.smart.finishRefresh()
        // Rolls back the increment from onLoadMore so the next load-more asks for the same page
        // again. Example: a failed page-3 request leaves page at 2. Page 1 is never lowered.
        if (page > 1) {
            page--
        }
    }

    /**
     * initView loads nothing, so this is the first fetch, and every later return to the fragment
     * reloads page 1. That is how status changes made on the detail, payment or review screens
     * show up here.
     */
    override fun onResume() {
        super.onResume()
        page = 1
        binding.smart.setNoMoreData(false)
        findOrderList()
    }
}
