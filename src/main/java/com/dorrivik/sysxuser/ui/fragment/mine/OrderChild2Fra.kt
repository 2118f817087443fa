/*
 * Shows a paged list of shop orders filtered by a "type" argument, which is sent as orderStatus.
 * When type is "6", a radio group adds a refundStatus filter. onCreateView inflates the binding
 * and then calls initView, which reads the argument, wires the filter, builds the adapter and
 * registers the refresh listener. That listener's onRefresh and onLoadMore call getList, which
 * posts to Url.getOrderList and then replaces or appends orders. Item taps come back from the
 * adapter to jump, which opens OrderServiceFra with the order id. pageNo, totalPage and
 * refundStatus are shared by the listener, the filter and the callbacks.
 */
package com.dorrivik.sysxuser.ui.fragment.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hjq.toast.Toaster
import com.elvora.extension.visible
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraOrderChild2Binding
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.shop.adapter.MyOrderAdapter
import com.dorrivik.sysxuser.ui.fragment.shop.bean.OrderBean
import com.dorrivik.sysxuser.ui.fragment.shop.bean.OrderInfo
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.dorrivik.sysxuser.utils.RecyclerUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 商城订单子页面
 */
class OrderChild2Fra : TitleFragment() {
    private lateinit var binding: FraOrderChild2Binding
    private var adapter: MyOrderAdapter? = null

    /**
     * Read from the "type" argument in initView, and empty when there is none. It is handed to the
     * adapter and sent as orderStatus.
     */
    private var type = ""

    private var pageNo = 1
    private var pageSize = 10
    private var totalPage = 1
    /**
     * Empty for the first radio button. It is sent on every request, so it has to be set before
     * the refresh that follows a filter change.
     */
    private var refundStatus = ""

    /**
     * One Bundle is reused for every jump, and each tap overwrites its "id" before the fragment
     * starts.
     */
    val bundle = Bundle()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FraOrderChild2Binding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    /**
     * Returns a new fragment whose arguments carry type under the "type" key that initView reads.
     * The receiver's own fields are not used.
     */
    fun newInstance(type: String): OrderChild2Fra {
        val f = OrderChild2Fra()
        val b = Bundle()
        b.putString("type", type)
        f.arguments = b
        return f
    }

    private fun initView() {
        act?.hideNaviBar()

        // Must run before initRv, because the adapter is built with this value.
        type = arguments?.getString("type") ?: ""

        if (type == "6") {
            binding.rg.visible()

            // Each filter change stores a new refundStatus and calls autoRefresh, which reloads
            // from page 1 through onRefresh with that filter.
            binding.rg.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.rb_1 -> {
                        refundStatus = ""
                    }
                    R.id.rb_2 -> {
                        refundStatus = "0"
                    }
                    R.id.rb_3 -> {
                        refundStatus = "1"
                    }
                    R.id.rb_4 -> {
                        refundStatus = "2"
                    }
                }
                binding.smart.autoRefresh()
            }
        }

        initRv()
        initRefresh()
    }

    private fun initRv() {
        RecyclerUtil.setRecyclerView(requireContext(), binding.rv, false)
        // The lambda forwards the tapped position and order to jump.
        adapter = MyOrderAdapter(
            requireContext(),
            type,
            this, arrayListOf(),
            { pos, orderBean -> jump(pos, orderBean) })
        binding.rv.adapter = adapter
    }

    private fun jump(position: Int, bean: OrderBean) {
        bundle.putString("id", bean.id)

        RJump.startFragment(activity, OrderServiceFra::class.java, bundle)
    }

    private fun initRefresh() {
        binding.smart.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example: with totalPage 2 and pageNo 2, no request is made and the footer shows
                // no more data.
                if (pageNo >= totalPage) {
                    refreshLayout.setNoMoreData(true)
                } else {
                    pageNo++
                    getList()
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                getList()
                refreshLayout.setNoMoreData(false)
            }
        })
        binding.smart.autoRefresh()
    }

    private fun getList() {
        val map = mutableMapOf<String, Any>()
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        map["orderStatus"] = type
        map["refundStatus"] = refundStatus
        OkHttpUtils.postData2(requireContext(),
            Url.getOrderList,
            map,
            OrderInfo::class.java,
            { info ->
                if (info != null) {
                    // Rows are cleared only once a non-null response arrives, so a failed refresh
                    // leaves the old rows showing.
                    if (pageNo == 1) adapter?.removeAll()
                    // totalPage keeps its previous value when the response has none, while a
                    // missing dataList just adds no rows.
                    info.totalPage?.let { totalPage = it }
                    info.dataList?.let {
                        adapter?.addDatas(it)
                    }
                    binding.smart.finishLoadMore()
                    binding.smart.finishRefresh()
                } else {
                    Toaster.show("返回数据有误，请检查")
                }
            }, {
                // Undoes the increment from onLoadMore, so the next load-more asks for the same
                // page again. Page 1 is never lowered.
                if (pageNo > 1) pageNo--
                binding.smart.finishLoadMore()
                binding.smart.finishRefresh()
            })
    }
}
