/*
 * Shows a paged list of system notifications that can be pulled to refresh or scrolled to load
 * more, and lets the user delete an item or mark it read and open the page it links to.
 * onCreateView inflates the binding, then initView builds the adapter, wires the refresh and
 * load-more listener, and requests page 1 through findNoticeList. listBeans, page and totalPage
 * are shared by all of these. The read and delete requests change listBeans in place and notify
 * the adapter only after the server reports success, then post an unread-count refresh event. A
 * "CLOSE_PAGE" event finishes the host activity.
 */
package com.dorrivik.sysxuser.ui.fragment.fra

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galtalin.baselibrary.listener.IEventBus
import com.drake.brv.BindingAdapter
import com.hjq.toast.Toaster
import com.elvora.extension.gone
import com.elvora.extension.visible
import com.dorrivik.sysxuser.base.bean.EventBean
import com.dorrivik.sysxuser.base.http.BaseCallback
import com.dorrivik.sysxuser.base.http.OkHttpHelper
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.bean.DataListBean
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraSystemNotificationBinding
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.mine.OrderFra
import com.dorrivik.sysxuser.ui.fragment.mine.TotalAssetsFra
import com.dorrivik.sysxuser.ui.fragment.web.WebFra
import com.dorrivik.sysxuser.ui.xiTongList
import com.dorrivik.sysxuser.utils.CustomUrlParser
import com.dorrivik.sysxuser.utils.MMkvUtils
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.dorrivik.sysxuser.utils.StringUtil
import com.mcxtzhang.swipemenulib.SwipeMenuLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import okhttp3.Request
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @Description:  系统通知页面
 */
class SystemNotificationFra : TitleFragment(),IEventBus {
    /**
     * Assigned in onCreateView before initView runs, because initView and every request callback
     * read views from it.
     */
    private lateinit var binding: FraSystemNotificationBinding
    var xiTongAdapter: BindingAdapter? = null
    /**
     * The models given to the adapter; the load, delete and read handlers change this list and
     * then notify the adapter.
     */
    private val listBeans = mutableListOf<DataListBean>()
    /**
     * The page to request next; load-more raises it before the request, and a failed request
     * lowers it again.
     */
    private var page = 1
    /**
     * Last page number reported by the server; it stays 1 until a response supplies it.
     */
    private var totalPage = 1
    override fun getTitleName(): String = "系统通知"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must come before initView, which reads binding.rvData and binding.smart.
        binding = FraSystemNotificationBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        // 1: 标记已读并跳转, 2: 删除
        xiTongAdapter = binding.rvData.xiTongList { action, bean ->
            when(action){
                1 -> {
                    readMsgById(bean)
                }
                2 ->{
                    deleteNotice(bean.id)
                }
            }
        }
        xiTongAdapter?.setModels(listBeans)
        //设置刷新加载事件
        binding.smart.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            //加载更多回调
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // With page 3 and totalPage 3, no request is made and the footer switches to its
                // no-more-data state.
                if (page >= totalPage) {
                    refreshLayout.setNoMoreData(true)
                } else {
                    // Raised before the request so findNoticeList sends the new page number.
                    page++
                    findNoticeList()
                }
            }

            //刷新回调
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to 1 makes the success handler clear listBeans instead of appending.
                page = 1
                findNoticeList()
                // Re-enables load-more after an earlier end of data; this runs while the request
                // is still in flight.
                refreshLayout.setNoMoreData(false)
            }
        })
        // First load, with page still 1.
        findNoticeList()
    }

    //删除消息
    private fun deleteNotice(id: String) {
        val params = mutableMapOf<String, Any>()
        params["roleType"] = "0"
        val ids = mutableListOf<String>()
        ids.add(id)
        // The server takes a list of ids, so the single id is wrapped in one.
        params["ids"] = ids
        OkHttpUtils.postData(requireContext(), Url.deleteNotice, params, ResultBean::class.java, {
            Toaster.show("删除成功")
            // The item is looked up by id because a refresh could have moved or dropped it; if it
            // is not found, nothing changes and no event is posted.
            val index = listBeans.indexOfFirst { bean ->
                bean.id == id
            }
            if (index >= 0) {
                // Closes any open swipe menu before its row is removed.
                SwipeMenuLayout.getViewCache()?.smoothClose()
                listBeans.removeAt(index)
                xiTongAdapter?.notifyItemRemoved(index)
                if (listBeans.isEmpty()) {
                    binding.llNoData.visible()
                } else {
                    binding.llNoData.gone()
                }
                EventBus.getDefault().post(EventBean("REFLESH_UNREAD_COUNT"))
            }
        })
    }

    //读取消息
    private fun readMsgById(bean: DataListBean) {
        val params = mutableMapOf<String, Any>()
        params["id"] = bean.id
        OkHttpUtils.postData(requireContext(), Url.readMsgById, params, ResultBean::class.java, {
            // Only changed after the server accepts the read; notifyDataSetChanged redraws every
            // row.
            bean.isRead = "1"
            xiTongAdapter?.notifyDataSetChanged()
            EventBus.getDefault().post(EventBean("REFLESH_UNREAD_COUNT"))
            val bundle = Bundle()
            // For example, cate "25" opens BuyerOrderDetailFra with linkid, "30" opens OrderFra,
            // "31" opens OrderDetailFra, and a cate such as "5" falls through to the url checks;
            // if none of them match, nothing opens.
            when (bean.cate) {
                "0", "4", "00" -> {
                    // Cates "0", "4" and "00" open only when a url exists.
                    if (!StringUtil.isEmpty(bean.url)) {
                        bundle.putString("title", "详情")
                        bundle.putString("url", bean.url)
                        RJump.startFragment(activity, WebFra::class.java, bundle)
                    }
                }
                "01" -> {
                    bundle.putString("type", "1")
                    bundle.putString("uid", MMkvUtils.getString("uid", ""))
                    RJump.startFragment(activity, ShopFenGuanFra::class.java, bundle)
                }
                "1", "10" -> {
                    bundle.putString("id", bean.linkid)
                    RJump.startFragment(activity, ProductDetailFra::class.java, bundle)
                }
                "2", "20", "21", "22", "23", "24", "25", "26" -> {
                    bundle.putString("id", bean.linkid)
                    RJump.startFragment(activity, BuyerOrderDetailFra::class.java, bundle)
                }
                else -> {
                    // A null cate becomes "" so it fails both order checks and the url checks
                    // decide.
                    val cate = bean.cate ?: ""
                    when {
                        // Checked before startsWith("3"), otherwise "30" would open the order
                        // detail page.
                        cate == "30" -> {
                            //我的订单页面
                            RJump.startFragment(requireContext(), com.dorrivik.sysxuser.ui.fragment.mine.OrderFra::class.java, bundle)
                        }
                        cate.startsWith("3") -> {
                            //订单详情页面
                            bundle.putString("id", bean.linkid)
                            RJump.startFragment(requireContext(), com.dorrivik.sysxuser.ui.fragment.mine.OrderDetailFra::class.java, bundle)
                        }
                        bean.url.contains("myWallet") -> {
                            //钱包页面
                            bundle.putString("type", CustomUrlParser.getParamValue(bean.url,"type"))
                            RJump.startFragment(activity, TotalAssetsFra::class.java, bundle)
                        }
                        bean.url.contains("myCoupon") -> {
                            //优惠券 （myCoupon）
                            RJump.startFragment(requireContext(), CouponFra::class.java, bundle)
                        }
                    }
                }
            }
        })
    }

    private fun onNoticeListFailed() {
        // The page advanced by load-more is stepped back so the next load asks for it again.
        if (page > 1) {
            page--
        }
        // Both are finished because the failed request may have come from either a refresh or a
        // load-more.
        binding.smart.finishLoadMore()
        binding.smart.finishRefresh()
    }

    private fun findNoticeList() {
        val params = mutableMapOf<String, Any>()
        // Reads page at call time, so load-more and refresh must set it before calling.
        params["pageNo"] = page
        OkHttpHelper.getInstance().post_json(activity, Url.findNoticeList, params, object : BaseCallback<ResultBean>() {
            override fun onBeforeRequest(request: Request?) {
            }

            // A network failure and a server error both go through the same step-back handling.
            override fun onFailure(request: Request?, e: Exception?) {
                onNoticeListFailed()
            }

            override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                // A response without totalPage keeps the previous limit.
                resultBean?.totalPage?.let {
                    totalPage = it.toInt()
                }
                binding.smart.finishLoadMore()
                binding.smart.finishRefresh()
                // Page 1 replaces the list; a later page, such as page 2, is appended after the
                // rows already shown.
                if (page == 1) {
                    listBeans.clear()
                }
                resultBean?.dataList?.let {
                    listBeans.addAll(it)
                }
                xiTongAdapter?.notifyDataSetChanged()

                // The empty view is shown only when nothing is loaded after this response.
                if (listBeans.size == 0) {
                    binding.llNoData.visible()
                } else {
                    binding.llNoData.gone()
                }
            }

            override fun onError(response: Response?, code: Int, e: java.lang.Exception?) {
                onNoticeListFailed()
            }

            override fun onResponse(response: Response?) {
            }
        })
    }


    /**
     * Delivered on the main thread, so the activity can be finished directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventBean) {
        // Only "CLOSE_PAGE" is handled; any other action is ignored.
        when (event.action) {
            "CLOSE_PAGE" -> {
                act?.finish()
            }else ->{}
        }
    }
}
