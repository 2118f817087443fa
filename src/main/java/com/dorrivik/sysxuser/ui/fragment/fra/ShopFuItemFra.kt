/*
 * Shows a shop screen with a five-column category grid and a two-column, paged product list, each
 * filled from its own JSON POST request. Sort taps, the distance popup, the side filter dialog and
 * a matching event-bus message each change one or more query fields, set page to 1 and call
 * findIndexFjProdList, which sends all of them at once. Pull-to-refresh clears the side filter and
 * reloads page 1. Load-more raises page until it reaches totalPage, and a failed load lowers it
 * again. initView runs from onCreateView right after binding is inflated, so both requests start
 * when the view is created.
 */
package com.dorrivik.sysxuser.ui.fragment.fra

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtalin.baselibrary.listener.IEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnSelectListener
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.adapter.ShopClassAdapter
import com.dorrivik.sysxuser.base.http.BaseCallback
import com.dorrivik.sysxuser.base.http.OkHttpHelper
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.bean.DataListBean
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.bean.SendmessageBean
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraFuShopitemBinding
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.dialog.ShopShaixuanDialogFra
import com.dorrivik.sysxuser.ui.fragment.shop.adapter.ShopRecommendAdapter
import com.dorrivik.sysxuser.utils.StringUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import okhttp3.Request
import okhttp3.Response
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList
import java.util.HashMap

class ShopFuItemFra : TitleFragment(), View.OnClickListener, IEventBus {
    private var shopClassAdapter: ShopClassAdapter? = null
    private val listBeans: MutableList<DataListBean> = ArrayList()
    private lateinit var binding: FraFuShopitemBinding
    private var shopFuProductAdapter: ShopRecommendAdapter? = null
    private val productBeans: MutableList<DataListBean> = ArrayList()
    /**
     * page is the 1-based page being requested; onLoadMore raises it before the request and
     * onProdListFailed lowers it after a failure. totalPage starts at 1, so load-more stops at
     * once until a successful response sets a real count.
     */
    private var page=1
    private var totalPage=1

    /**
     * type holds the chosen row of the sort list as "0", "1" or "2"; while null it is sent as "".
     * No other path resets it, so the last choice keeps being sent after other tabs are picked.
     */
    private var type: String? = null
    private var city: String? = null
    private var minPrice: String? = null
    private var maxPrice: String? = null
    private var timeType: String? = null
    private var distance: String? = null
    private var orderBy: String? = null

    private var popupWindow: PopupWindow? = null

    /**
     * Paired with orderBy: the default tab sets both to "", the distance tab sets orderBy "2" with
     * sortBy "0", and the price tab uses orderBy "1" with sortBy toggling between "1" and "0".
     */
    private var sortBy: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FraFuShopitemBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        binding.run {
            // Five columns fit the category list, which findCategoryFirst caps at nine server
            // items plus one trailing entry, so at most two rows.
            ryClass.layoutManager = GridLayoutManager(context, 5)
            shopClassAdapter = ShopClassAdapter(context, listBeans)
            ryClass.adapter = shopClassAdapter
            shopClassAdapter?.setOnItemClickListener {
                val bundle = Bundle()
                bundle.putString("type", "0")
                // The click position indexes listBeans directly; the trailing entry added in
                // findCategoryFirst has id "", which is what gets passed on when it is tapped.
                bundle.putString("id", listBeans[it].id)
                RJump.startFragment(
                    activity,
                    ShopClassFra::class.java, bundle
                )
            }
            ryProduct.layoutManager =
                GridLayoutManager(context, 2)
            shopFuProductAdapter = ShopRecommendAdapter(
                requireContext(),
                productBeans
            ) {
                val bundle = Bundle()
                bundle.putString("id", it)
                RJump.startFragment(
                    activity,
                    ProductDetailFra::class.java,
                    bundle
                )
            }
            ryProduct.adapter = shopFuProductAdapter
            smart.setOnRefreshLoadMoreListener(object :
                OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // For example, with totalPage 3 and page 3 no request is sent and the footer
                    // shows no more data. With page 2, page becomes 3 before the request.
                    if(page>=totalPage){
                        refreshLayout.setNoMoreData(true)
                        return
                    }
                    page++
                    findIndexFjProdList()
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Refresh drops only the price and time filter; type, distance, orderBy,
                    // sortBy and city stay as they were.
                    clearSideFilter()
                    page = 1
                    findIndexFjProdList()
                    // Re-enables load-more after an earlier no-more-data state, since page is back
                    // at 1.
                    refreshLayout.setNoMoreData(false)
                }
            })
            // The first load runs before any choice is made, so every optional field is sent as
            // "".
            findIndexFjProdList()
            llMoren.setOnClickListener(this@ShopFuItemFra)
            llJuli.setOnClickListener(this@ShopFuItemFra)
            llJiage.setOnClickListener(this@ShopFuItemFra)
            imShaixuan.setOnClickListener(this@ShopFuItemFra)
            llButie.setOnClickListener(this@ShopFuItemFra)
            llPush.setOnClickListener(this@ShopFuItemFra)
            findCategoryFirst()
        }
    }

    override fun onClick(v: View) {
        // Only the llButie branch puts anything into this bundle.
        val bundle = Bundle()
        when (v.id) {
            R.id.llMoren -> {
                val sortTypes = arrayOf("综合排序", "最近更新", "离我最近")
                val builder = XPopup.Builder(context).hasShadowBg(false)
                builder.atView(binding.llMoren)
                    .asAttachList(
                        sortTypes, null,
                        OnSelectListener { position, text ->
                            binding.tvMoren.text = text
                            // The popup row index becomes type; setSelect(0) then clears distance,
                            // orderBy and sortBy and reloads page 1.
                            type = position.toString() + ""
                            setSelect(0)
                        }, R.layout.popup_recycle, R.layout.custom_part_shadow_popup
                    ).show()
            }

            R.id.llJuli -> ShowSite()

            // Repeated taps land in setSelect(2), which flips the price direction on each tap
            // after the first.
            R.id.llJiage -> setSelect(2)
            R.id.llButie -> {
                bundle.putString("name", "补贴专区")
                // city is null here until a matching event-bus message has set it.
                bundle.putString("city", city)
                RJump.startFragment(
                    activity,
                    ShopClassDetailFra::class.java, bundle
                )
            }

            R.id.llPush -> {
                RJump.startFragment(activity, SparePublishFra::class.java)
            }
            R.id.imShaixuan -> {
                // The dialog is seeded with the current values, and its callback replaces all
                // three, nulls included. The lambda parameters shadow the fields, which is why the
                // assignments use this.
                ShopShaixuanDialogFra().setFilterValues(minPrice, maxPrice, timeType)
                    .setOnItemClick { minPrice, maxPrice, timeType ->
                        this.minPrice = minPrice
                        this.maxPrice = maxPrice
                        this.timeType = timeType
                        page = 1
                        findIndexFjProdList()
                    }.also { it.show(childFragmentManager, "") }
            }
        }
    }

    /**
     * Delivered on the main thread. Messages with any other type string are ignored, and a
     * matching one replaces city and reloads from page 1 with all other filters kept.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(mMessageEvent: SendmessageBean) {
        if (mMessageEvent.type == "商城附近") {
            city = mMessageEvent.city
            page=1
            findIndexFjProdList()
        }
    }

    private fun onProdListFailed() {
        // Undoes the page++ from onLoadMore so the next load-more asks for the same page again;
        // for example, a failed page 3 leaves page at 2, while page 1 stays 1.
        if (page > 1) page--
        binding.smart.finishLoadMore()
        binding.smart.finishRefresh()
    }

    private fun clearSideFilter() {
        minPrice = null
        maxPrice = null
        timeType = null
    }

    /**
     * 清空侧滑价格/发布时间筛选，并刷新（仅当确有非空筛选时）
     */
    fun clearSideFilterAndRefresh() {
        // Empty strings count as no filter, so with nothing set the call only nulls the fields and
        // sends no request.
        val hadFilter = !minPrice.isNullOrEmpty() || !maxPrice.isNullOrEmpty()
                || !timeType.isNullOrEmpty()
        clearSideFilter()
        // The isInitialized check covers calls to this public method before onCreateView has
        // inflated binding.
        if (hadFilter && this::binding.isInitialized) {
            page = 1
            binding.smart.setNoMoreData(false)
            findIndexFjProdList()
        }
    }

    /**
     * Sets the tab colours and arrows for position 0 (default), 1 (distance) or 2 (price) and the
     * matching orderBy and sortBy, then always reloads page 1. Position 1 keeps the distance the
     * caller has just set, while 0 and 2 clear it.
     */
    private fun setSelect(position: Int) {
        when (position) {
            0 -> {
                binding.tvMoren.setTextColor(resources.getColor(R.color.common_red_1))
                binding.tvJuli.setTextColor(resources.getColor(R.color.common_black_2))
                binding.tvJiage.setTextColor(resources.getColor(R.color.common_black_2))
                binding.imJiaShang.setImageResource(R.mipmap.ic_shop_up_false)
                binding.imJiaXia.setImageResource(R.mipmap.ic_shop_down_false)
                binding.tvJuli.text = "距离"
                distance = null
                orderBy = ""
                sortBy = ""
            }

            1 -> {
                binding.tvMoren.setTextColor(resources.getColor(R.color.common_black_2))
                binding.tvJuli.setTextColor(resources.getColor(R.color.common_red_1))
                binding.tvJiage.setTextColor(resources.getColor(R.color.common_black_2))
                binding.imJiaShang.setImageResource(R.mipmap.ic_shop_up_false)
                binding.imJiaXia.setImageResource(R.mipmap.ic_shop_down_false)
                binding.tvMoren.text = "默认"
                orderBy = "2"
                sortBy = "0"
            }

            2 -> {
                binding.tvMoren.setTextColor(resources.getColor(R.color.common_black_2))
                binding.tvJuli.setTextColor(resources.getColor(R.color.common_black_2))
                binding.tvJiage.setTextColor(resources.getColor(R.color.common_red_1))
                binding.tvJuli.text = "距离"
                distance = null
                binding.tvMoren.text = "默认"
                // The first price tap after another tab, where orderBy is not 1, starts at
                // orderBy 1 and sortBy 1 with the up arrow. Each further price tap only flips
                // sortBy between 1 and 0 and swaps the arrow.
                if (orderBy != "1") {
                    orderBy = "1"
                    sortBy = "1"
                    binding.imJiaShang.setImageResource(R.mipmap.ic_shop_up_true)
                    binding.imJiaXia.setImageResource(R.mipmap.ic_shop_down_false)
                } else {
                    if (sortBy == "1") {
                        sortBy = "0"
                        binding.imJiaShang.setImageResource(R.mipmap.ic_shop_up_false)
                        binding.imJiaXia.setImageResource(R.mipmap.ic_shop_down_true)
                    } else {
                        sortBy = "1"
                        binding.imJiaShang.setImageResource(R.mipmap.ic_shop_up_true)
                        binding.imJiaXia.setImageResource(R.mipmap.ic_shop_down_false)
                    }
                }
            }
        }
        // Every branch ends here, so each tab change restarts paging from the first page.
        page=1
        findIndexFjProdList()
    }

    /**
     * Builds a new PopupWindow on each call and drops it below llJuli. It is not focusable but
     * closes on outside touches, and the window alpha is reset to 1.
     */
    fun ShowSite() {
        popupWindow = PopupWindow(context)
        activity?.getWindow()?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        val lp = activity?.getWindow()?.attributes
        lp?.alpha = 1f
        activity?.getWindow()?.attributes = lp
        val contentView = layoutInflater.inflate(R.layout.popup_show_site, null)
        popupWindow?.width = ViewGroup.LayoutParams.MATCH_PARENT
        popupWindow?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow?.setBackgroundDrawable(BitmapDrawable())
        popupWindow?.isClippingEnabled = false
        popupWindow?.isFocusable = false
        popupWindow?.isOutsideTouchable = true
        popupWindow?.contentView = contentView
        popupWindow?.showAsDropDown(binding.llJuli)
        val tv3 = contentView.findViewById<TextView>(R.id.tv3)
        val tv5 = contentView.findViewById<TextView>(R.id.tv5)
        val tv10 = contentView.findViewById<TextView>(R.id.tv10)
        val tvJian = contentView.findViewById<TextView>(R.id.tvJian)
        val tvDistance = contentView.findViewById<TextView>(R.id.tvDistance)
        val tvJia = contentView.findViewById<TextView>(R.id.tvJia)
        val tvEnter = contentView.findViewById<TextView>(R.id.tvEnter)
        // Each preset button sets the label and distance first, because setSelect(1) reads
        // distance when it reloads.
        tv3.setOnClickListener { v ->
            binding.tvJuli.text = "3KM"
            distance = "3"
            setSelect(1)
            popupWindow?.dismiss()
        }
        tv5.setOnClickListener { v ->
            binding.tvJuli.text = "5KM"
            distance = "5"
            setSelect(1)
            popupWindow?.dismiss()
        }
        tv10.setOnClickListener { v ->
            binding.tvJuli.text = "10KM"
            distance = "10"
            setSelect(1)
            popupWindow?.dismiss()
        }
        // 自定义距离计数，最小为1
        val number = intArrayOf(1)
        // The counter lives in a one-element array so the minus, plus and enter lambdas share one
        // mutable value; minus does nothing at 1, so the count never drops below 1.
        tvJian.setOnClickListener { v ->
            if (number[0] <= 1) {
                return@setOnClickListener
            }
            number[0]--
            tvDistance.text = "" + number[0]
        }
        tvJia.setOnClickListener { v ->
            number[0]++
            tvDistance.text = "" + number[0]
        }
        tvEnter.setOnClickListener { v ->
            distance = tvDistance.getText().toString()
            binding.tvJuli.text = distance + "KM"
            setSelect(1)
            popupWindow?.dismiss()
        }
    }

    /**
     * Sends an empty map. onFailure and onError do nothing, so a failed request leaves the grid as
     * it was.
     */
    private fun findCategoryFirst() {
        val map: MutableMap<String, Any> = HashMap()
        OkHttpHelper.getInstance().post_json(
            activity, Url.findCategoryFirst, map,
            object : BaseCallback<ResultBean?>() {
                override fun onFailure(request: Request?, e: Exception?) {}
                override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                    // Clearing first keeps repeated successes from duplicating entries.
                    listBeans.clear()
                    if (resultBean?.dataList != null) {
                        // Keeps at most the first nine items; for example, 12 items give indexes 0
                        // to 8, which the extra entry below brings to 10.
                        if (resultBean.dataList!!.size <= 9) listBeans.addAll(resultBean.dataList!!) else for (i in 0..8) {
                            listBeans.add(
                                resultBean.dataList!![i]
                            )
                        }
                    }
                    //加个全部
                    val all = DataListBean()
                    // The extra entry always goes last, even when dataList is null, so the grid is
                    // never empty after a success.
                    all.id = ""
                    all.icon = ""
                    all.name = "全部"
                    listBeans.add(all)
                    shopClassAdapter?.notifyDataSetChanged()
                }

                override fun onError(response: Response?, code: Int, e: Exception?) {}
                override fun onResponse(response: Response?) {}
                override fun onBeforeRequest(request: Request?) {}
            })
    }

    private fun findIndexFjProdList() {
        // A page-1 request re-enables load-more before it is sent; the isInitialized check covers
        // calls made before the view exists.
        if (page == 1 && this::binding.isInitialized) binding.smart.setNoMoreData(false)
        val map: MutableMap<String, Any> = HashMap()
        map["key"] = ""
        map["type"] = type?:""
        map["lng"] = lng
        map["lat"] = lat
        map["city"] = city?:""
        map["minPrice"] = minPrice?:""
        map["maxPrice"] = maxPrice?:""
        map["distance"] = distance?:""
        map["timeType"] = timeType?:""
        map["orderBy"] = orderBy?:""
        map["sortBy"] = sortBy?:""
        // pageNo is sent as an Int, while pageSize goes as the string "10".
        map["pageNo"] = page
        map["pageSize"] = "10"
        OkHttpHelper.getInstance().post_json(
            activity, Url.findIndexFjProdList, map,
            object : BaseCallback<ResultBean?>() {
                // onFailure and onError both roll back page and stop the refresh and load-more
                // indicators; only onSuccess changes the list.
                override fun onFailure(request: Request?, e: Exception?) { onProdListFailed() }
                override fun onSuccess(
                    response: Response?, resultBean: ResultBean?,
                ) {
                    // totalPage changes only when the response carries it; otherwise the previous
                    // count stays in use.
                    resultBean?.totalPage?.let {
                        totalPage = it.toInt()
                    }
                    binding.smart.finishLoadMore()
                    binding.smart.finishRefresh()
                    // A page-1 response replaces the list, and any later page is appended.
                    if (page == 1) shopFuProductAdapter?.removeAll()
                    if (resultBean?.dataList != null) shopFuProductAdapter?.addDatas(resultBean.dataList!!)
                    // The empty view depends on the adapter's whole list after merging, so an
                    // empty later page still keeps earlier items visible.
                    if (shopFuProductAdapter?.getDatas()?.isEmpty() == true) binding.llNoData.visibility =
                        View.VISIBLE else binding.llNoData.visibility = View.GONE
                }

                override fun onError(response: Response?, code: Int, e: Exception?) { onProdListFailed() }
                // Both hooks are empty on purpose, since results arrive through onSuccess,
                // onFailure and onError.
                override fun onResponse(response: Response?) {}
                override fun onBeforeRequest(request: Request?) {}
            })
    }
}
