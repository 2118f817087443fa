/*
 * Shows one page-by-page list of recycling orders filtered by the order status passed in its
 * arguments, and runs the actions a user can take on each order. List loads go through getList,
 * which reads the shared page, totalPage and isRequesting state; pull-to-refresh, load-more, the
 * empty-view tap, becoming visible and resuming all enter there. Taps on an order reach judge or
 * operate from the adapter, and operate passes action codes on to sumbit, which opens popups,
 * dials a phone number or opens other pages. Actions that change an order end by reloading page 1,
 * either directly through refresh or through the refresh layout's autoRefresh.
 */
package com.dorrivik.sysxuser.ui.fragment.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hjq.toast.Toaster
import com.elvora.extension.gone
import com.elvora.extension.visible
import com.lxj.xpopup.XPopup
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraRecyclerOrderChildListBinding
import com.dorrivik.sysxuser.popup.AppointTimePop
import com.dorrivik.sysxuser.popup.ConfirmDealPricePop
import com.dorrivik.sysxuser.popup.ConfirmQuotationPop
import com.dorrivik.sysxuser.popup.OrderMorePop
import com.dorrivik.sysxuser.popup.TipsPop
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.fra.ComplaintFra
import com.dorrivik.sysxuser.ui.fragment.fra.EvaluateFra
import com.dorrivik.sysxuser.ui.fragment.mine.adapter.RecyclerOrderAdapter
import com.dorrivik.sysxuser.ui.fragment.mine.bean.RecyclerOrderBean
import com.dorrivik.sysxuser.ui.fragment.mine.bean.RecyclerOrderInfo
import com.dorrivik.sysxuser.ui.fragment.publish.AppointInfoFra
import com.dorrivik.sysxuser.ui.fragment.web.WebViewFra
import com.dorrivik.sysxuser.utils.CallPhoneUtils
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.dorrivik.sysxuser.utils.RecyclerUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class RecyclerOrderChildListFra : TitleFragment() {

    /**
     * Assigned in onCreateView before initView runs, so every later use sees it already set.
     */
    private lateinit var binding: FraRecyclerOrderChildListBinding

    /**
     * One-based page that the next list request will send as pageNo.
     */
    private var page = 1

    /**
     * Page count from the last successful response, which decides when load-more stops.
     */
    private var totalPage = 1

    /**
     * Status filter read from the arguments in initView and sent with every list request, or an
     * empty string when it is missing.
     */
    private var orderStatus: String? = null

    private var adapter: RecyclerOrderAdapter? = null
    /**
     * Set while a list request is pending so overlapping loads are skipped; both request callbacks
     * clear it.
     */
    private var isRequesting = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated before initView because initView wires its views.
        binding = FraRecyclerOrderChildListBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    /**
     * Builds a new instance whose "orderStatus" argument becomes the list filter in initView.
     */
    fun newInstance(type: String): RecyclerOrderChildListFra {
        val fragmentChildFra = RecyclerOrderChildListFra()
        val bundle = Bundle()
        bundle.putString("orderStatus", type)
        fragmentChildFra.arguments = bundle
        return fragmentChildFra
    }

    private fun initView() {
        orderStatus = arguments?.getString("orderStatus")
        RecyclerUtil.setRecyclerView(requireContext(), binding.rvData, false)
        // The first callback receives (type, bean) for judge; the second receives (content, view,
        // bean) for operate.
        adapter = RecyclerOrderAdapter(requireContext(), mutableListOf(), { type, bean -> judge(type, bean) }) { content, view, bean -> operate(content, view, bean) }
        binding.rvData.adapter = adapter
        binding.llNoData.setOnClickListener {
            // A tap on the empty view reloads from page 1 only when the list is empty and no
            // request is pending.
            if (adapter?.getDatas().isNullOrEmpty()) {
                if (!isRequesting) {
                    page = 1
                    getList()
                }
            }
        }
        binding.smart.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // With totalPage 3 and page 3, no request is made and the footer shows that there
                // is no more data.
                if (page >= totalPage) {
                    refreshLayout.setNoMoreData(true)
                } else if (isRequesting) {
                    // Ends the load-more animation because getList would return at once while
                    // another request is pending.
                    refreshLayout.finishLoadMore()
                } else {
                    // Advanced before the request; the failure callback in getList steps it back.
                    page++
                    getList()
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                // Cleared by force so that getList does not skip this refresh while an earlier
                // request is still pending.
                isRequesting = false
                getList()
                refreshLayout.setNoMoreData(false)
            }

        })
    }

    /**
     * A non-null view means the "more" button was tapped: the popup lists every operation after
     * the first two, so five operations show the last three. A null view means a direct action
     * code, passed straight to sumbit. A bean without operations does nothing.
     */
    private fun operate(content: String?, view: View?, bean: RecyclerOrderBean?) {
        if (view != null) {
            bean?.operates?.let { operates ->
                val hiddenList = operates.drop(2)
                XPopup.Builder(requireContext()).hasShadowBg(false).isTouchThrough(true)
                        .isDestroyOnDismiss(true).atView(view)
                        .hasShadowBg(false).asCustom(OrderMorePop(requireContext(), hiddenList) {
                            sumbit(it, bean)
                        })
                        .show()
            }
        } else {
            sumbit(content, bean)
        }
    }

    /**
     * Sends each action code to its handler; both "4" and "41" open quotation confirmation, and
     * any code not listed does nothing.
     */
    private fun sumbit(content: String?, bean: RecyclerOrderBean?) {
        var bundle = Bundle()
        when (content) {
            "1" -> { //取消订单
                cancelOrderTips(bean)
            }
            "2" -> { //修改预约时间
                showModifyTime(bean)
            }
            "3" -> { //联系回收员
                showContact(bean)
            }
            "4", "41" -> { //确认报价页
                confirmQuotation(bean,1)
            }
            "5" -> { //确认成交价
                confirmDealPrice(bean,1)
            }
            "6" -> {//投诉
                bundle.putParcelable("bean", bean)
                RJump.startFragment(
                    requireActivity(), ComplaintFra::class.java, bundle
                )
            }
            "7" -> {//评价
                bundle.putParcelable("bean", bean)
                RJump.startFragment(
                    requireActivity(), EvaluateFra::class.java, bundle
                )
            }
            "8" -> {//重新预约
                bundle.putString("id", bean?.id)
                bundle.putBoolean("fromOrderListReorder", true)
                RJump.startFragment(
                    requireContext(), AppointInfoFra::class.java, bundle
                )
            }
        }
    }


    /**
     * Type 1 opens order details with the id, or an empty string if there is none; types 2 and 3
     * open the quotation and deal-price popups in mode 2, while operate's path uses mode 1. Other
     * types are ignored.
     */
    private fun judge(type: Int, bean: RecyclerOrderBean) {
        val bundle = Bundle()
        when (type) {
            1 -> {
                bundle.putString("id", bean.id ?: "")
                RJump.startFragment(activity, OrderDetailFra::class.java, bundle)
            }
            2 -> {
                confirmQuotation(bean,2)
            }
            3 -> {
                confirmDealPrice(bean,2)
            }
        }
    }


    private fun cancelOrderTips(bean: RecyclerOrderBean?) {
        // State "0" picks the first message; every other state, null included, picks the second.
        val tips = if (bean?.state == "0") "正在全力匹配回收员中\n马上就有人接单了" else "回收员已接单准备上门\n取消需重新排队预约哦~"
        XPopup.Builder(requireContext()).isViewMode(true).asCustom(
            TipsPop(requireContext(), "确认要取消嘛", tips, "继续预约", "仍要取消", true, false,
                {

                }, {
                    // Only the second button acts: it opens the cancel-reason web page built from
                    // the order's id and version.
                    val bundle = Bundle()
                    bundle.putString("title", "取消原因")
                    bundle.putString(
                        "url",
                        "https://app.example/h5/#/order/cancelReason?orderId=" + bean?.id + "&version=" + bean?.version
                    )
                    RJump.startFragment(
                        requireContext(), WebViewFra::class.java, bundle
                    )
                }
            )
        ).show()
    }

    private fun showModifyTime(bean: RecyclerOrderBean?) {
        XPopup.Builder(requireContext()).isViewMode(true).enableDrag(false)
            .asCustom(AppointTimePop(requireActivity()) { _: String, date: String, time: String ->
                val hashMap = HashMap<String, Any>()
                hashMap["orderId"] = bean?.id ?: ""
                hashMap["version"] = bean?.version ?: ""
                hashMap["date"] = date
                hashMap["timeRange"] = time
                // Posts the chosen date and time range with the order id and version; on success
                // refresh reloads page 1.
                refresh(Url.modifyScheduledTime, hashMap)
            }).show()
    }

     fun confirmQuotation(bean: RecyclerOrderBean?,type: Int) {
        XPopup.Builder(requireContext()).isViewMode(true).asCustom(
            ConfirmQuotationPop(requireContext(),
                type,
                null,
                bean,{
                    // autoRefresh fires onRefresh, which reloads from page 1 after the popup
                    // reports success.
                    binding.smart.autoRefresh()
                })
        )
            .show()
    }

     fun confirmDealPrice(bean: RecyclerOrderBean?,type: Int) {
        XPopup.Builder(requireContext()).isViewMode(true).asCustom(ConfirmDealPricePop(requireContext(),type,null,bean,{
            binding.smart.autoRefresh()
        })).show()
    }

    /**
     * Dials with an empty string when the order has no phone number.
     */
    fun showContact(bean: RecyclerOrderBean?) {
        CallPhoneUtils.goToDialInterface(requireContext(), bean?.hsyPhone ?: "")
    }

    /**
     * Posts to the given url, and on success shows the response's resultNote and reloads the list
     * from page 1.
     */
    internal fun refresh(url: String, hashMap: Map<String, Any>) {
        OkHttpUtils.postData(requireContext(),
            url,
            hashMap,
            ResultBean::class.java,
            {
                Toaster.show(it?.resultNote)
                page = 1
                getList()
            }
        )
    }

    private fun getList() {
        // Guard so that only one list request is pending at a time.
        if (isRequesting) {
            return
        }
        isRequesting = true
            val hashMap = HashMap<String, Any>()
            hashMap["orderStatus"] = orderStatus ?: ""
            hashMap["pageNo"] = page
            OkHttpUtils.postData(requireContext(),
                Url.hsOrderList,
                hashMap,
                RecyclerOrderInfo::class.java,
                {
                    // Cleared before the isAdded check so that a detached fragment does not leave
                    // later loads blocked.
                    isRequesting = false
                    if (!isAdded) return@postData
                    it?.apply {
                        // totalPage changes only when the response is non-null.
                        this@RecyclerOrderChildListFra.totalPage = it.totalPage
                    }
                    binding.smart.finishLoadMore()
                    binding.smart.finishRefresh()
                    // A first-page load replaces the list, while later pages are appended.
                    if (page == 1) {
                        adapter?.removeAll()
                    }
                    it?.apply {
                        dataList?.apply {
                            adapter?.addDatas(this)
                        }
                    }
                    when {
                        // The empty view is shown only when no rows remain after the merge.
                        adapter?.getDatas().isNullOrEmpty() -> {
                            binding.llNoData.visible()
                            binding.tvNoData.setText(R.string.list_no_data)
                        }
                        else -> {
                            binding.llNoData.gone()
                        }
                    }
                },
                {
                    isRequesting = false
                    if (page > 1) {
                        // Rolls back the increment made by onLoadMore, so a failed page 3 sets
                        // page to 2 and the next load-more asks for page 3 again.
                        page--
                    }
                    if (!isAdded) return@postData
                    binding.smart.finishLoadMore()
                    binding.smart.finishRefresh()
                    when {
                        // Rows already on screen stay, and the retry message is shown only when
                        // the list is empty.
                        adapter?.getDatas().isNullOrEmpty() -> {
                            binding.llNoData.visible()
                            binding.tvNoData.setText(R.string.list_network_error_retry)
                        }
                    }
                },
                false
            )

    }

    /**
     * Together with onResume, this makes the list reload from page 1 when the fragment is both
     * visible and resumed, whichever of the two becomes true last.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            if (isResumed) {
                page = 1
                getList()
            }
        }
    }
    override fun onResume() {
        super.onResume()
        // Skips the reload while a request is pending; the visibility path relies on the guard
        // inside getList for the same purpose.
        if (userVisibleHint) {
            if (!isRequesting) {
                page = 1
                getList()
            }
        }
    }
}
