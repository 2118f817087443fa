/*
 * Shows two promotion totals and a paged list of promotion records, all taken from one paged POST
 * to Url.getTuiIndex. onCreateView inflates the binding and then calls initView, which sets up the
 * title, the list and the pull-to-refresh listener before loading. Pull-to-refresh and load-more
 * both go through getList. getList's callback fills the two text views, stores totalPage, replaces
 * or appends records, switches between the list and the no-data view, and stops the refresh
 * spinners. pageNo and totalPage are shared by the listener and the callbacks.
 */
package com.dorrivik.sysxuser.ui.fragment.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.visible
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.databinding.FraMyPromoteBinding
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.mine.adapter.PromoteRecordAdapter
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.dorrivik.sysxuser.utils.RecyclerUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 我的推广
 */
class MyPromoteFra : TitleFragment() {

    /**
     * Assigned in onCreateView before initView runs, and every later step reaches its views
     * through it, so touching it earlier throws.
     */
    private lateinit var binding: FraMyPromoteBinding

    private var adapter: PromoteRecordAdapter? = null

    /**
     * The page last requested: onLoadMore raises it, onRefresh resets it to 1, and the error
     * callback lowers it again.
     */
    private var pageNo = 1
    /**
     * Starts at 1, so load-more is refused until a response reports more pages.
     */
    private var totalPage = 1
    private var pageSize = 10

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FraMyPromoteBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        act?.hideNaviBar()

        immersive(binding.title.toolbar)

        initRv()
        initRefresh()

        binding.title.tvTitle.text = "我的推广"

        binding.title.llBack.onClick {
            activity?.finish()
        }

        getList()
    }

    private fun initRv() {
        RecyclerUtil.setRecyclerView(requireContext(), binding.refresh.rvData, false)
        adapter = PromoteRecordAdapter(requireContext(), mutableListOf())
        binding.refresh.rvData.adapter = adapter
    }

    private fun initRefresh() {
        binding.refresh.smart.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example: with totalPage 3 and pageNo 3, no request is made and the footer shows
                // no more data. A null totalPage becomes 0, which also ends paging.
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
                // Clears the no-more-data flag left by an earlier load-more, so paging can
                // continue after a refresh.
                refreshLayout.setNoMoreData(false)
            }
        })
        // autoRefresh fires onRefresh, which resets to page 1 and requests the list.
        binding.refresh.smart.autoRefresh()
    }

    fun getList() {
        val map = mutableMapOf<String, Any>()
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        OkHttpUtils.postData(requireContext(), Url.getTuiIndex, map, ResultBean::class.java,
            callback = {
                binding.tvInvite.text = it?.friendsInvited
                binding.tvFission.text = it?.valid

                totalPage = it?.totalPage?.toInt() ?: 0

                it?.dataList?.apply {
                    // Page 1 replaces the shown records, and any later page is appended to them.
                    if (pageNo == 1) {
                        adapter?.removeAll()
                    }
                    adapter?.addDatas(this)
                }
                if (adapter?.getDatas()?.isEmpty() != false) {
                    binding.llRecord.gone()
                    binding.refresh.llNoData.visible()
                } else {
                    binding.llRecord.visible()
                    binding.refresh.llNoData.gone()
                }

                binding.refresh.smart.finishLoadMore()
                binding.refresh.smart.finishRefresh()
            },
            error = {
                // A failed load-more steps the page back, so that page is asked for again.
                if (pageNo > 1) pageNo--
                binding.refresh.smart.finishLoadMore()
                binding.refresh.smart.finishRefresh()
            })
    }

}
