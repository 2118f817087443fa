/*
 * Shows a paged list of activities from the server, with pull-to-refresh, load-more and an
 * empty-state panel. initView binds the adapter to the shared listBeans, wires refresh and
 * load-more to findActivityList, then requests the user info and the first page. The load-more
 * listener advances page before a request and the failure path rolls it back. A successful
 * response sets totalPage and, for page 1, replaces the list rather than appending to it. Tapping
 * an item opens a detail screen or a web page, passing the userId fetched earlier.
 */
package com.dorrivik.sysxuser.ui.fragment.fra

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drake.brv.BindingAdapter
import com.dorrivik.sysxuser.base.http.BaseCallback
import com.dorrivik.sysxuser.base.http.OkHttpHelper
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.bean.DataListBean
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.LayoutRecyclerviewBinding
import com.dorrivik.sysxuser.ui.activityList
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.utils.H5NavigateUtil
import com.dorrivik.sysxuser.utils.MMkvUtils
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class ActivityCenterFra : TitleFragment() {

    private lateinit var binding: LayoutRecyclerviewBinding
    private var userId: String? = null
    private var adapter: BindingAdapter? = null
    private val listBeans = mutableListOf<DataListBean>()
    private var page = 1
    private var totalPage = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutRecyclerviewBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        binding.smart.setBackgroundColor(android.graphics.Color.parseColor("#F7F9FB"))

        adapter = binding.recyclerView.activityList { item ->
            if (item.routeUrl.isNullOrEmpty()) {
                val args = Bundle().apply { putString("id", item.id) }
                RJump.startFragment(requireActivity(), HuoDongDetailFra::class.java, args)
            } else {
                // userId is filled by the asynchronous getUserInfo callback, so it can still be
                // null if that response has not arrived.
                H5NavigateUtil.navigate(requireActivity(), item.routeUrl, item.title, binding.root, userId,
                    true,
                    com.dorrivik.sysxuser.R.color.common_red_20,
                    com.dorrivik.sysxuser.R.color.common_white,
                    com.dorrivik.sysxuser.R.color.common_white)
            }
        }

        // The adapter holds this same list instance, so the later clear and addAll in onSuccess
        // appear after notifyDataSetChanged without reassigning models.
        adapter?.models = listBeans

        binding.smart.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // With totalPage 3 and page 3, load-more marks no more data instead of requesting
                // page 4.
                if (page >= totalPage) {
                    refreshLayout.setNoMoreData(true)
                } else {
                    page++
                    findActivityList()
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to 1 makes onSuccess clear the old items before adding the fresh first
                // page.
                page = 1
                findActivityList()
                refreshLayout.setNoMoreData(false)
            }
        })

        getUserInfo()
        findActivityList()
    }

    private fun getUserInfo() {
        val params = HashMap<String, Any>()
        params["lat"] = MMkvUtils.getString("lat").orEmpty()
        params["lng"] = MMkvUtils.getString("lng").orEmpty()
        OkHttpUtils.postData(requireContext(), Url.getUserInfo, params, ResultBean::class.java, {
            userId = it?.id.orEmpty()
        })
    }

    private fun findActivityList() {
        val params = HashMap<String, Any>()
        params["pageNo"] = page
        OkHttpHelper.getInstance().post_json(requireContext(), Url.findActivityList, params, object : BaseCallback<ResultBean>() {
            override fun onBeforeRequest(request: okhttp3.Request?) {}

            override fun onFailure(request: okhttp3.Request?, e: Exception?) {
                // Undoes the increment from onLoadMore so the next load-more retries the same
                // page; page never drops below 1.
                if (page > 1) page--
                binding.smart.finishLoadMore()
                binding.smart.finishRefresh()
            }

            override fun onSuccess(response: okhttp3.Response?, resultBean: ResultBean?) {
                // totalPage changes only when the response carries one; otherwise it keeps its
                // previous value, which starts at 1.
                resultBean?.totalPage?.let { totalPage = it.toInt() }
                binding.smart.finishLoadMore()
                binding.smart.finishRefresh()
                if (page == 1) listBeans.clear()

                resultBean?.dataList?.let { listBeans.addAll(it) }
                adapter?.notifyDataSetChanged()

                if (listBeans.size == 0) {
                    binding.llNoData.visibility = View.VISIBLE
                } else {
                    binding.llNoData.visibility = View.GONE
                }
            }

            // Server errors take the same rollback and spinner-stopping path as network failures.
            override fun onError(response: okhttp3.Response?, code: Int, e: Exception?) = onFailure(null, e)

            override fun onResponse(response: okhttp3.Response?) {}
        })
    }

    override fun getTitleName(): String = "活动中心"
}
