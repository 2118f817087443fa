/*
 * Shows a paged list of the seller's orders, filtered by a state code, and lets the user act on
 * each order from its row. The fragment reads the starting state from its arguments and builds the
 * adapter, whose label callback opens a dialog or sends a request. findSaleOrderList fills the
 * list using the shared fields state, page and totalPage. Tabs, pull-to-refresh, load-more and
 * every successful action change those fields and then fetch again. A successful action resets
 * page to 1, so the list is rebuilt from the first page.
 */
package com.dorrivik.sysxuser.ui.fragment.mine

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hjq.toast.Toaster
import com.elvora.extension.gone
import com.elvora.extension.visible
import com.lxj.xpopup.XPopup
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.http.BaseCallback
import com.dorrivik.sysxuser.base.http.OkHttpHelper
import com.dorrivik.sysxuser.base.http.SpotsCallBack
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraShouchuOrderBinding
import com.dorrivik.sysxuser.popup.SellerFixPricePop
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.dialog.TanOrderWuliuDialogFra
import com.dorrivik.sysxuser.ui.fragment.dialog.WuliuFahuoDialogFra
import com.dorrivik.sysxuser.ui.fragment.dialog.ZitiFahuoDialogFra
import com.dorrivik.sysxuser.ui.fragment.fra.SellerOrderDetailFra
import com.dorrivik.sysxuser.ui.fragment.mine.adapter.SellerOrderAdapter
import com.dorrivik.sysxuser.utils.CallPhoneUtils
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.dorrivik.sysxuser.utils.RecyclerUtil
import com.dorrivik.sysxuser.view.NormalDialog
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import okhttp3.Request
import okhttp3.Response

/**
 * Doubles as the click listener for the four filter tabs, which initView wires to this fragment.
 */
class ShouchuOrderFra : TitleFragment(), View.OnClickListener {
    /**
     * Assigned in onCreateView before initView runs, so every method that touches binding needs
     * the view to have been created.
     */
    private lateinit var binding: FraShouchuOrderBinding

    /**
     * Sent as the "state" field of the list request; it starts from the "state" argument and is
     * replaced by a tab code ("6" to "9") when a tab is tapped.
     */
    private var state: String? = null
    /**
     * The page being requested; it starts at 1 and is reset to 1 on refresh, on tab change and
     * after any successful action.
     */
    private var page = 1
    /**
     * Last page reported by the server; onLoadMore compares page against it to decide whether to
     * fetch more.
     */
    private var totalPage = 1
    private var adapter: SellerOrderAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FraShouchuOrderBinding.inflate(inflater, container, false)
        // initView must run after the binding exists because it configures binding views and
        // starts the first list request.
        initView()
        return binding.root
    }

    private fun initView() {
        // A missing arguments bundle or key leaves state null, and the list request then sends an
        // empty string for it.
        state = arguments?.getString("state")
        // The button row is hidden for every starting state except "6".
        if (state == "6") {
            binding.llButton.visibility
        } else {
            binding.llButton.gone()
        }

        RecyclerUtil.setRecyclerView(requireContext(), binding.rvData, false)
        // Each row reports a tapped button through its label; the when below dispatches on that
        // exact text, so a label with no matching branch does nothing.
        adapter = SellerOrderAdapter(requireContext(), listOf()) { bean, label ->
            val bundle = Bundle()
            when (label) {
                "在线联系" -> {
                    // A missing buyer phone is passed on as an empty string rather than null.
                    CallPhoneUtils.goToDialInterface(requireContext(), bean.uphone ?: "")
                }
                "修改快递" -> {
                    // Reopens the courier dialog pre-filled with the order's current company, code
                    // and number, and saves the edited values with an empty ship date.
                    WuliuFahuoDialogFra()
                        .setOnItemClick(bean.deliveryCompany, bean.deliveryCode, bean.deliverySn) { company, code, sn ->
                            saveSaleOrderExpress(bean.id, company, code, sn, "")
                        }.show(childFragmentManager, "")
                }
                "发货" -> {
                    // A postType of "0" takes the courier path; any other value, null included,
                    // takes the date-only path.
                    if (bean.postType == "0") {
                        WuliuFahuoDialogFra()
                            .setOnItemClick(bean.deliveryCompany, bean.deliveryCode, bean.deliverySn) { company, code, sn ->
                                saveSaleOrderExpress(bean.id, company, code, sn, "")
                            }.show(childFragmentManager, "")
                    } else {
                        // For the non-courier path only a date is collected, so the three courier
                        // fields are sent empty.
                        ZitiFahuoDialogFra()
                            .setOnItemClick(bean.ztdate) { date ->
                                saveSaleOrderExpress(bean.id, "", "", "", date)
                            }.show(childFragmentManager, "")
                    }
                }
                "修改价格" -> {
                    XPopup.Builder(requireContext())
                        .isViewMode(true)
                        .asCustom(SellerFixPricePop(requireContext(), "提示") {
                            // The popup hands back the entered amount as a string, which is posted
                            // unchanged.
                            fixPrice(bean.id, it)
                        })
                        .show()
                }
                "同意退款" -> {
                    NormalDialog(
                        context,
                        "提示",
                        "确认同意退款？",
                        "取消",
                        "确认", true
                    ).setOnButtonClickListener(object : NormalDialog.OnButtonClick {
                        override fun OnRightClick() {
                            // "1" is sent as the decision for agreeing and "2" for refusing; the
                            // same pair is used for the 售后 buttons below.
                            checkSaleOrderRefund(bean.id, "1")
                        }

                        override fun OnLeftClick() {
                        }
                    }).show()
                }
                "拒绝退款" -> {
                    NormalDialog(
                        context,
                        "提示",
                        "确认拒绝退款？",
                        "取消",
                        "确认", true
                    ).setOnButtonClickListener(object : NormalDialog.OnButtonClick {
                        override fun OnRightClick() {
                            checkSaleOrderRefund(bean.id, "2")
                        }

                        override fun OnLeftClick() {
                        }
                    }).show()
                }
                "同意售后" -> {
                    NormalDialog(
                        context,
                        "提示",
                        "确认同意售后？",
                        "取消",
                        "确认", true
                    ).setOnButtonClickListener(object : NormalDialog.OnButtonClick {
                        override fun OnRightClick() {
                            // Posts to the verify endpoint rather than the check endpoint that the
                            // refund buttons use.
                            verifySaleOrderRefund(bean.id, "1")
                        }

                        override fun OnLeftClick() {
                        }
                    }).show()
                }
                "拒绝售后" -> {
                    NormalDialog(
                        context,
                        "提示",
                        "确认拒绝售后？",
                        "取消",
                        "确认", true
                    ).setOnButtonClickListener(object : NormalDialog.OnButtonClick {
                        override fun OnRightClick() {
                            verifySaleOrderRefund(bean.id, "2")
                        }

                        override fun OnLeftClick() {
                        }
                    }).show()
                }
                "联系买家" -> {
                    CallPhoneUtils.goToDialInterface(requireContext(), bean.uphone ?: "")
                }
                "关闭订单" -> {
                    NormalDialog(
                        context,
                        "提示",
                        "确认关闭此订单？",
                        "取消",
                        "确认", true
                    ).setOnButtonClickListener(object : NormalDialog.OnButtonClick {
                        override fun OnRightClick() {
                            // Runs only after the user confirms; the left button just dismisses
                            // the dialog.
                            saveSaleOrderClose(bean.id)
                        }

                        override fun OnLeftClick() {
                        }
                    }).show()
                }
                "查看物流" -> {
                    // Shows the logistics dialog for the row's bean; the item callback does
                    // nothing here.
                    TanOrderWuliuDialogFra()
                        .setOnItemClick(bean) {

                        }.show(childFragmentManager, "")
                }
                "详情" -> {
                    // "详情" and "查看详情" both open SellerOrderDetailFra with the order id in the
                    // bundle.
                    bundle.putString("id", bean.id)
                    RJump.startFragment(activity, SellerOrderDetailFra::class.java, bundle)
                }
                "查看详情" -> {
                    bundle.putString("id", bean.id)
                    RJump.startFragment(activity, SellerOrderDetailFra::class.java, bundle)
                }
            }
        }
        binding.rvData.adapter = adapter

        // Both callbacks go through findSaleOrderList, which closes the refresh or load-more
        // animation when its request ends.
        binding.smart.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example: with totalPage 3, a load-more on page 3 only marks that there is no
                // more data, while on page 2 it moves to page 3 and fetches it.
                if (page >= totalPage) {
                    refreshLayout.setNoMoreData(true)
                } else {
                    page++
                    findSaleOrderList()
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                findSaleOrderList()
                // Re-enables load-more after a refresh, since an earlier load-more may have
                // switched it off.
                refreshLayout.setNoMoreData(false)
            }
        })
        // Loads the first page as soon as the view is built, using the state from the arguments.
        findSaleOrderList()

        binding.tvQuanbu.setOnClickListener(this)
        binding.tvChuliZhong.setOnClickListener(this)
        binding.tvYiguanbi.setOnClickListener(this)
        binding.tvYituikuan.setOnClickListener(this)
    }

    /**
     * Posts the new amount for one order; a result of "0" counts as success, and any other result
     * shows the server's note.
     */
    fun fixPrice(id: String?, price: String) {
        val map = HashMap<String, Any>()
        map["id"] = id ?: ""
        map["amount"] = price

        OkHttpUtils.postData2(
            requireContext(),
            Url.modifyAmount,
            map,
            ResultBean::class.java,
            {
                if (it?.result == "0") {
                    Toaster.show("修改成功")
                    page = 1
                    // autoRefresh triggers onRefresh, which fetches page 1 again, so the list
                    // shows the new price.
                    binding.smart.autoRefresh()
                } else {
                    Toaster.show(it?.resultNote)
                }
            }
        )
    }

    /**
     * Every tab follows the same steps: set the state code, highlight the tapped tab and dim the
     * other three, then reload from page 1. A new tab therefore needs its colours set in all four
     * branches.
     */
    override fun onClick(v: View) {
        when (v.id) {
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
                // Resetting the page makes findSaleOrderList clear the adapter, so rows from the
                // previous filter do not stay.
                page = 1
                findSaleOrderList()
            }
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
                findSaleOrderList()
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
                findSaleOrderList()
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
                findSaleOrderList()
            }
        }
    }

    /**
     * The parameter state hides the field of the same name, so the map carries the decision code
     * ("1" or "2"), not the current tab filter.
     */
    fun checkSaleOrderRefund(id: String?, state: String) {
        val map = HashMap<String, Any>()
        map["id"] = id ?: ""
        map["state"] = state

        OkHttpHelper.getInstance().post_json(activity, Url.checkSaleOrderRefund, map, object : SpotsCallBack<ResultBean>(context) {
            // The list is reloaded from page 1 whatever the ResultBean contains, so a rejected
            // request still triggers a reload.
            override fun onSuccess(response: Response?, bean: ResultBean?) {
                page = 1
                findSaleOrderList()
            }

            // On error nothing is reloaded and no message is shown here.
            override fun onError(response: Response?, errorCode: Int, e: Exception?) {
            }
        })
    }

    /**
     * As in checkSaleOrderRefund, the parameter hides the field, and a null decision is sent as an
     * empty string.
     */
    fun verifySaleOrderRefund(id: String?, state: String?) {
        val map = HashMap<String, Any>()
        map["id"] = id ?: ""
        map["state"] = state ?: ""

        OkHttpHelper.getInstance().post_json(activity, Url.verifySaleOrderRefund, map, object : SpotsCallBack<ResultBean>(context) {
            override fun onSuccess(response: Response?, bean: ResultBean?) {
                page = 1
                findSaleOrderList()
            }

            override fun onError(response: Response?, errorCode: Int, e: Exception?) {
            }
        })
    }

    /**
     * Serves both shipping paths: courier shipments fill the three courier fields and leave fhDate
     * empty, while the date path does the reverse.
     */
    private fun saveSaleOrderExpress(
        id: String?,
        express: String,
        expressCode: String,
        expressNo: String,
        fhDate: String
    ) {
        val map = HashMap<String, Any>()
        map["id"] = id ?: ""
        map["express"] = express
        map["expressCode"] = expressCode
        map["expressNo"] = expressNo
        map["fhDate"] = fhDate

        OkHttpHelper.getInstance().post_json(activity, Url.saveSaleOrderExpress, map, object : SpotsCallBack<ResultBean>(context) {
            override fun onSuccess(response: Response?, bean: ResultBean?) {
                page = 1
                findSaleOrderList()
            }

            override fun onError(response: Response?, errorCode: Int, e: Exception?) {
            }
        })
    }

    /**
     * Sends only the order id; the list is reloaded from page 1 on success.
     */
    fun saveSaleOrderClose(id: String?) {
        val map = HashMap<String, Any>()
        map["id"] = id ?: ""

        OkHttpHelper.getInstance().post_json(activity, Url.saveSaleOrderClose, map, object : SpotsCallBack<ResultBean>(context) {
            override fun onSuccess(response: Response?, bean: ResultBean?) {
                page = 1
                findSaleOrderList()
            }

            override fun onError(response: Response?, errorCode: Int, e: Exception?) {
            }
        })
    }

    /**
     * Fetches the page held in page for the current state. Page 1 replaces the adapter's rows,
     * while any later page appends to them.
     */
    private fun findSaleOrderList() {
        val map = HashMap<String, Any>()
        map["state"] = state ?: ""
        map["pageNo"] = page
        // Starting again from the first page re-enables load-more that an earlier last page had
        // switched off.
        if (page == 1) {
            binding.smart.setNoMoreData(false)
        }

        OkHttpHelper.getInstance().post_json(activity, Url.findSaleOrderList, map, object : BaseCallback<ResultBean>() {
            override fun onBeforeRequest(request: Request?) {

            }

            // On failure the page counter steps back, so the next load-more asks for the same page
            // again. Example: page 3 fails, so page returns to 2. Page 1 is never lowered.
            override fun onFailure(request: Request?, e: Exception?) {
                binding.smart.finishLoadMore()
                binding.smart.finishRefresh()
                if (page > 1) {
                    page--
                }
            }

            override fun onResponse(response: Response) {

            }

            override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                // totalPage keeps its old value when the response has none.
                if (resultBean?.totalPage != null) {
                    totalPage = resultBean.totalPage!!.toInt()
                }
                // Both finish calls run whichever gesture started the request, so the spinner
                // stops in every case.
                binding.smart.finishLoadMore()
                binding.smart.finishRefresh()
                if (page == 1) {
                    // Clearing only on page 1 keeps the earlier pages when later ones are
                    // appended.
                    adapter?.removeAll()
                }
                // A response with no dataList adds nothing, but the empty-state check below still
                // runs.
                resultBean?.dataList?.let { adapter?.addDatas(it) }
                adapter?.notifyDataSetChanged()
                // The comparison with false shows the empty view when the data is empty and also
                // when the adapter or its list is null.
                if (adapter?.getDatas()?.isEmpty() != false) {
                    binding.llNoData.visible()
                } else {
                    binding.llNoData.gone()
                }
            }

            // Handled the same way as onFailure: both animations stop and the page counter steps
            // back.
            override fun onError(response: Response?, errorCode: Int, e: Exception?) {
                binding.smart.finishLoadMore()
                binding.smart.finishRefresh()
                if (page > 1) {
                    page--
                }
            }
        })
    }
}
