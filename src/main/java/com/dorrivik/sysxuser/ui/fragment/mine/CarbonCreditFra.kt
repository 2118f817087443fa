/*
 * Shows the user's carbon point balance and a paged list of point products. The balance reloads on
 * every resume. The product list loads when the view is built, on pull-to-refresh and on
 * load-more. The page and totalPage fields drive paging: refresh resets page to 1, and load-more
 * raises it until it reaches totalPage. findPointProdList replaces the list for page 1 and appends
 * for later pages, then notifies the adapter. Tapping a product opens its detail screen with the
 * product id, and the header views close the screen, open the rules web page or open the record
 * list.
 */
package com.dorrivik.sysxuser.ui.fragment.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.drake.brv.BindingAdapter
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.bean.DataListBean
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraCarbonCreditBinding
import com.dorrivik.sysxuser.ui.tanProductList
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.web.WebFra
import com.dorrivik.sysxuser.utils.keepTwoDecimal
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class CarbonCreditFra : TitleFragment(), View.OnClickListener {

    private lateinit var binding: FraCarbonCreditBinding

    private var tanProductAdapter: BindingAdapter? = null
    private val productBeans = mutableListOf<DataListBean>()
    /**
     * Stepped back after a failed request for any page above 1, so the next load-more asks for the
     * same page again.
     */
    private var page = 1 // 当前请求的页码
    /**
     * Taken from each product response; while it is still 1, the first load-more stops at once
     * with no more data.
     */
    private var totalPage = 1 // 总页数
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FraCarbonCreditBinding.inflate(inflater, container, false)

        initView()
        return binding.root
    }

    private fun initView() {
        act?.apply {
            hideNaviBar()
        }
        immersive(binding.toolbar)

        // The click lambda receives the tapped DataListBean and passes only its id to the detail
        // screen.
        tanProductAdapter = binding.rvData.tanProductList {
            val bundle = Bundle()
            bundle.putString("id", it.id)
            RJump.startFragment(activity, CarbonCreditDetailFra::class.java, bundle)
        }
        // productBeans is later cleared and filled in place, and the adapter is notified, so the
        // list shown follows this one list.
        tanProductAdapter?.setModels(productBeans)
        binding.smart.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example: page 3 with totalPage 3 marks no more data and sends no request.
                if (page >= totalPage) {
                    // 如果已经是最后一页，标记没有更多数据
                    refreshLayout.setNoMoreData(true)
                    return
                }
                // 页码加1，请求下一页数据
                page++
                findPointProdList()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // 刷新时，将页码重置为1并重新请求数据
                page = 1
                findPointProdList()
                refreshLayout.setNoMoreData(false) // 重置加载更多状态
            }
        })
        binding.imFinish.setOnClickListener(this)
        binding.llRecord.setOnClickListener(this)
        binding.tvGuize.setOnClickListener(this)
        findPointProdList()

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the balance is reloaded after coming back from the detail or
        // record screens.
        findPointList()
    }

    override fun onClick(v: View) {
        val bundle = Bundle()
        when (v.id) {
            R.id.imFinish -> {
                act?.finishSelf()
            }

            R.id.tvGuize -> {
                bundle.putString("title", "碳积分规则")
                bundle.putString("url", Url.HBFGZ)
                RJump.startFragment(activity, WebFra::class.java, bundle)
            }

            R.id.llRecord -> {
                RJump.startFragment(activity, CarbonCreditRecordFra::class.java)

            }
        }
    }

    private fun findPointList() {
        val map = HashMap<String, Any>()
        // This request always asks for page 1, and only point and pointDate are read from its
        // result.
        map["pageNo"] = "1"
        OkHttpUtils.postData(
            requireContext(), Url.findPointList, map, ResultBean::class.java, { bean ->
                binding.tvJifen.text = keepTwoDecimal(bean?.point)
                val pointDate = bean?.pointDate
                // When the date is empty or null, the expiry text is left as it was.
                if (!pointDate.isNullOrEmpty()) {
                    binding.tvTime.text = "${pointDate} 到期"
                }
            }
        )
    }


    /**
     * 获取积分商品列表
     */

    private fun findPointProdList() {
        val map = HashMap<String, Any>()
        map["pageNo"] = page
        // On failure both indicators stop, and page steps back when above 1, so a failed load-more
        // from page 2 to 3 returns page to 2.
        OkHttpUtils.postData(
            requireContext(),
            Url.findPointProdList,
            map,
            ResultBean::class.java,
            { bean ->
                bean?.totalPage?.let { totalPage = it.toInt() }
                // Both finish calls run whichever gesture started the request, so the indicator
                // that is showing always stops.
                binding.smart.finishLoadMore()
                binding.smart.finishRefresh()
                // Page 1 replaces the list; later pages append, so page 2's items follow page 1's.
                if (page == 1) {
                    productBeans.clear()
                }
                bean?.dataList?.let {
                    productBeans.addAll(it)
                }
                tanProductAdapter?.notifyDataSetChanged() // 通知适配器刷新列表
            },
            { binding.smart.finishLoadMore(); binding.smart.finishRefresh(); if (page > 1) page-- }
        )

    }


}
