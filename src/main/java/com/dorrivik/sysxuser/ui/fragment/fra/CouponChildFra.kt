/*
 * Shows one coupon tab, filtered by the "state" argument, as a paged list with pull-to-refresh and
 * load-more. The fields page and totalPage are shared by the refresh listener and findCouponList.
 * Refresh resets to page 1, and load-more advances the page only while it is below totalPage. The
 * failure callback rolls the page back. Tapping a coupon sends mall coupons to MainActivity's shop
 * view and certain other coupons to PeixunFra.
 */
package com.dorrivik.sysxuser.ui.fragment.fra

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.bean.DataListBean
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraCouponChildBinding
import com.dorrivik.sysxuser.ui.activity.MainActivity
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.mine.adapter.CouponAdapter
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 优惠 已领取 已使用 已过期 信息
 */
class CouponChildFra : TitleFragment() {

    private lateinit var binding: FraCouponChildBinding
    private var adapter: CouponAdapter? = null
    private val datas = mutableListOf<DataListBean>()

    private var state: String? = null //0 已领取  1已使用 2已过期
    /**
     * Pages are 1-based. Page 1 replaces the adapter's data, and later pages are appended to it.
     */
    private var page = 1
    /**
     * Starts at 1, so load-more asks for no page beyond the first until a response sets the real
     * total.
     */
    private var totalPage = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FraCouponChildBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    /**
     * Nothing from the receiver instance is used; it builds a separate fragment carrying the state
     * under "state".
     */
    fun newInstance(state: String): CouponChildFra {
        val fra = CouponChildFra()
        val bundle = Bundle()
        bundle.putString("state", state)
        fra.arguments = bundle
        return fra
    }

    private fun initView() {
        state = arguments?.getString("state")

        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        // Needs the "state" argument; if it is missing, the !! throws when the view is created.
        adapter = CouponAdapter(requireContext(), state!!, datas) { view, bean ->
            if (isMallCoupon(bean)) {
                navigateToIdleMallTab()
            } else if (bean.type == "2" || (bean.introduce ?: "").contains("培训发展")) {
                RJump.startFragment(activity, PeixunFra::class.java)
                activity?.finish()
            }
        }

        binding.recyclerView.adapter = adapter

        binding.smart.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // For example, with totalPage 3 and page 3, no request is sent and the footer
                // shows no more data.
                if (page >= totalPage) {
                    refreshLayout.setNoMoreData(true)
                } else {
                    page++
                    findCouponList()
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                findCouponList()
                // Turns load-more back on after an earlier end-of-data state.
                refreshLayout.setNoMoreData(false)
            }
        })

        findCouponList()
    }

    private fun isMallCoupon(bean: DataListBean): Boolean {
        // Type "1" decides at once; otherwise the introduce text is matched, with null treated as
        // empty.
        if (bean.type == "1") return true
        val introduce = bean.introduce ?: ""
        return introduce.contains("闲余商城") || introduce.contains("闲置商城")
    }

    private fun navigateToIdleMallTab() {
        // Does nothing once the fragment is detached.
        val activity = activity ?: return
        val intent = Intent(activity, MainActivity::class.java).apply {
            putExtra("extra_switch_shop", true)
            // With these flags, an existing MainActivity in the task is brought forward and takes
            // this intent, and the activities above it are cleared.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        activity.startActivity(intent)
        activity.finish()
    }

    private fun findCouponList() {
        val map = HashMap<String, Any>()
        // A null state is sent as an empty string.
        map["state"] = state ?: ""
        map["pageNo"] = page

        // The second callback runs on failure: it stops both indicators and undoes the page
        // increment, so the next load-more retries the same page.
        OkHttpUtils.postData(
            requireContext(),
            Url.findCouponList,
            map,
            ResultBean::class.java,
        { bean ->
            bean?.totalPage?.let { totalPage = it.toInt() }
            binding.smart.finishLoadMore()
            binding.smart.finishRefresh()

            if (page == 1) {
                adapter?.removeAll()
            }
            bean?.dataList?.let { adapter?.addDatas(it) }

            if (adapter?.getDatas()?.isEmpty() == true) {
                binding.llNoData.visibility = View.VISIBLE
            } else {
                binding.llNoData.visibility = View.GONE
            }
        }, { binding.smart.finishLoadMore(); binding.smart.finishRefresh(); if (page > 1) page-- })
    }
}
