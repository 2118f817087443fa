/*
 * Builds the shop home tab: a five-column grid of top-level categories and a two-column grid of
 * recommended products with pull-to-refresh and paged load-more. initView wires both adapters, the
 * refresh listener and three shortcut buttons, then fires both requests. The category request
 * fills listBeans with at most nine categories plus a trailing catch-all entry. The product
 * request shares page and totalPage with the refresh listener: it replaces the list on page 1,
 * appends otherwise, and steps page back when a request fails so the next load-more retries it.
 */
package com.dorrivik.sysxuser.ui.fragment.shop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.adapter.ShopClassAdapter
import com.dorrivik.sysxuser.base.http.BaseCallback
import com.dorrivik.sysxuser.base.http.OkHttpHelper
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.base.ui.StackActivity
import com.dorrivik.sysxuser.base.ui.UIDevice
import com.dorrivik.sysxuser.bean.DataListBean
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraTuiShopitemBinding
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.fra.ProductDetailFra
import com.dorrivik.sysxuser.ui.fragment.fra.ShopClassDetailFra
import com.dorrivik.sysxuser.ui.fragment.fra.ShopClassFra
import com.dorrivik.sysxuser.ui.fragment.fra.SparePublishFra
import com.dorrivik.sysxuser.ui.fragment.shop.adapter.ShopRecommendAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import okhttp3.Request
import okhttp3.Response

class ShopTuiItemFra : TitleFragment(), View.OnClickListener {


    private var type: String? = null
    /**
     * Backs ShopClassAdapter directly, so a click position indexes straight into it; only
     * findCategoryFirst refills it.
     */
    private val listBeans = mutableListOf<DataListBean>()
    private val productBeans = mutableListOf<DataListBean>()
    private var shopClassAdapter: ShopClassAdapter? = null
    private var productAdapter: ShopRecommendAdapter? = null
    /**
     * The 1-based page sent as pageNo: onRefresh resets it, onLoadMore advances it, and a failed
     * request steps it back while it is above 1.
     */
    private var page = 1
    /**
     * Overwritten from each successful response that carries a totalPage; load-more stops once
     * page reaches it.
     */
    private var totalPage = 1
    private lateinit var binding: FraTuiShopitemBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FraTuiShopitemBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        type = arguments?.getString("type")

        binding.ryClass.layoutManager = GridLayoutManager(context, 5)

        shopClassAdapter = ShopClassAdapter(context, listBeans)

        binding.ryClass.adapter = shopClassAdapter
        shopClassAdapter?.setOnItemClickListener { position ->
            val bundle = Bundle()
            // Every category tap, including the catch-all entry whose id is empty, opens
            // ShopClassFra with type "0".
            bundle.putString("type", "0")
            bundle.putString("id", listBeans[position].id)
            RJump.startFragment(
                activity,
                ShopClassFra::class.java,
                bundle
            )
        }

        binding.ryProduct.layoutManager = GridLayoutManager(context, 2)
        productAdapter = ShopRecommendAdapter(requireContext(), productBeans) {
            val bundle = Bundle()
            bundle.putString("id", it)

            RJump.startFragment(
                activity,
                ProductDetailFra::class.java,
                bundle
            )
        }
        binding.ryProduct.adapter = productAdapter
        binding.smart.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example: with totalPage 3 and page 3, the footer is marked as having no more
                // data and nothing is sent; with page 2, page becomes 3 before the request.
                if (page >= totalPage) {
                    refreshLayout.setNoMoreData(true)
                    return
                }

                page += 1

                findIndexProdList()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Clearing the no-more-data flag lets load-more work again after an earlier last
                // page; the old products are dropped in onSuccess, because page is 1.
                page = 1
                findIndexProdList()
                refreshLayout.setNoMoreData(false)
            }
        })
        binding.llButie.setOnClickListener(this)
        binding.llPintuan.setOnClickListener(this)
        binding.llPush.setOnClickListener(this)
        // Both requests start together; page is 1 here, so the first product response replaces the
        // list.
        findIndexProdList()
        findCategoryFirst()
    }

    override fun onClick(v: View) {
        val bundle = Bundle()
        when (v.id) {
            R.id.llButie -> {
                bundle.putString("name", "补贴专区")
                bundle.putString("city", "")
                bundle.putString("intenttype", "0")
                RJump.startFragment(
                    activity,
                    ShopClassDetailFra::class.java, bundle
                )
            }

            R.id.llPush -> {
                RJump.startFragment(activity, SparePublishFra::class.java)
            }

            R.id.llPintuan -> {
                // Opens ShopGroupBuyFrg inside StackActivity by its class name, unlike the other
                // shortcuts, which go through RJump.
                UIDevice.showUI(requireContext(), StackActivity::class.java, ShopGroupBuyFrg::class.java.name, null)
            }

        }
    }

    private fun findCategoryFirst() {
        val maps = HashMap<String, Any>()
        OkHttpHelper.getInstance().post_json(
            activity, Url.findCategoryFirst, maps, object : BaseCallback<ResultBean>() {
                override fun onBeforeRequest(request: Request?) {
                }

                override fun onFailure(request: Request?, e: java.lang.Exception?) {
                }

                override fun onResponse(response: Response?) {
                }

                override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                    listBeans.clear()
                    resultBean?.dataList?.let {
                        // Caps the grid at nine server categories: a list of 12 keeps indices
                        // 0..8, and a list of 5 is copied whole.
                        if (it.size <= 9) {
                            listBeans.addAll(it)
                        } else {
                            for (i in 0..8)
                                listBeans.add(it[i])
                        }
                    }

                    // Added last with empty id and icon, so it always follows the server
                    // categories, even when the response has no dataList.
                    DataListBean().also {
                        it.id = ""
                        it.icon = ""
                        it.name = "全部"
                        listBeans.add(it)
                    }

                    shopClassAdapter?.notifyDataSetChanged()
                }

                override fun onError(response: Response?, code: Int, e: java.lang.Exception?) {
                }
            }
        )
    }

    private fun findIndexProdList() {
        val maps = HashMap<String, Any>()
        maps["key"] = ""
        maps["lng"] = lng
        maps["lat"] = lat
        maps["pageNo"] = page
        OkHttpHelper.getInstance().post_json(
            activity, Url.findIndexProdList, maps, object : BaseCallback<ResultBean>() {
                override fun onBeforeRequest(request: Request?) {
                }

                override fun onFailure(request: Request?, e: Exception?) {
                    binding.smart.finishLoadMore()
                    binding.smart.finishRefresh()
                    // Undoes the increment from onLoadMore, so the next attempt asks for the same
                    // page.
                    if (page > 1) page--
                }

                override fun onResponse(response: Response?) {
                }

                override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                    if (resultBean?.totalPage != null) {
                        totalPage = (resultBean?.totalPage ?: "0").toInt()
                    }
                    binding.smart.finishLoadMore()
                    binding.smart.finishRefresh()
                    // Page 1 means a refresh or the first load, so old products are removed before
                    // the new ones are added.
                    if (page == 1) {
                        productAdapter?.removeAll()
                    }
                    resultBean?.run {
                        dataList?.let {
                            productAdapter?.addDatas(it)
                        }
                    }

                    val datas = productAdapter?.getDatas()
                    // The empty view shows only when the adapter exists and holds no items after
                    // this response; for example, a null dataList on page 1 shows it.
                    if (productAdapter != null && datas != null && datas.isEmpty()) {
                        binding.llNoData.visibility = View.VISIBLE
                    } else {
                        binding.llNoData.visibility = View.GONE
                    }
                }

                override fun onError(response: Response?, code: Int, e: Exception?) {
                    binding.smart.finishLoadMore()
                    binding.smart.finishRefresh()
                    if (page > 1) page--
                }
            }
        )
    }
}
