/*
 * Loads a product list one page at a time from the findPointProdList endpoint and shows it in a
 * pull-to-refresh list. Tapping an item opens CarbonCreditDetailFra with that item's id. The
 * refresh/load-more listener and the request callback share page, totalPage and productBeans. The
 * listener moves page before calling the request, and the callback replaces or appends
 * productBeans, updates totalPage and switches between the empty view and the list. The first page
 * is requested once from initView, after the adapter and listener are set up.
 */
package com.dorrivik.sysxuser.ui.fragment.fra

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drake.brv.BindingAdapter
import com.elvora.extension.gone
import com.elvora.extension.visible
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.bean.DataListBean
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraCarbonCreditShopBinding
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.mine.CarbonCreditDetailFra
import com.dorrivik.sysxuser.ui.tanProductList
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class CarbonCreditShopFra : TitleFragment() {
    private lateinit var binding: FraCarbonCreditShopBinding
    private var tanProductAdapter: BindingAdapter? = null
    private val productBeans = mutableListOf<DataListBean>()
    private var page = 1
    /**
     * Starts at 1, so load-more stops at once until a response sets it.
     */
    private var totalPage = 1
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FraCarbonCreditShopBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        tanProductAdapter = binding.rvData.tanProductList {
            var bundle = Bundle().apply {
                putString("id", it.id)
            }
            RJump.startFragment(
                activity, CarbonCreditDetailFra::class.java,
                bundle
            )
        }
        // productBeans is given to the adapter here, before the first request; the response
        // callback later changes productBeans and calls notifyDataSetChanged to redraw the list.
        tanProductAdapter?.models = productBeans

        binding.smart.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // For example, with totalPage 3 and page 3 no request is made and the footer is
                // marked as having no more data.
                if (page >= totalPage) {
                    refreshLayout.setNoMoreData(true)
                    return
                }
                page++
                findPointProdList()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                findPointProdList()
                refreshLayout.setNoMoreData(false)
            }
        })

        findPointProdList()

    }

    private fun findPointProdList() {
        val params = mutableMapOf<String, Any>()
        params["pageNo"] = page
        // On failure both indicators stop and page steps back by one. A failed page 3 returns page
        // to 2, so the next load-more asks for page 3 again; page 1 is never lowered.
        OkHttpUtils.postData(
            requireContext(),
            Url.findPointProdList,
            params,
            ResultBean::class.java,
        { it ->
            it?.let {
                it.totalPage?.let { total -> totalPage = total.toInt() }
            }
            binding.smart.finishLoadMore()
            binding.smart.finishRefresh()
            // The list is cleared only after a successful page-1 response, so a failed refresh
            // keeps the old items on screen.
            if (page == 1) productBeans.clear()
            it?.dataList?.let {
                productBeans.addAll(it)
            }

            tanProductAdapter?.notifyDataSetChanged()
            if (productBeans.size == 0){
                binding.llNoData.visible()
                binding.llData.gone()
            }else{
                binding.llNoData.gone()
                binding.llData.visible()
            }
        }, { binding.smart.finishLoadMore(); binding.smart.finishRefresh(); if (page > 1) page-- })
    }

    override fun getTitleName() = "碳积分兑好物"


}
