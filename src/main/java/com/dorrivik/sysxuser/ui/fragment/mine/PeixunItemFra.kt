/*
 * Shows a paged list of training items filtered by a "type" argument, with pull-to-refresh and
 * load-more, and lets the user sign up for an item or watch its replay. The fragment and its
 * adapter share listBeans: getTrainList fills it page by page, and page and totalPage decide when
 * load-more stops. A sign-up tap sets id and calls getApplyInfo. If there is no unpaid order, or
 * it has expired, saveTrainOrder places a new one; otherwise showPayTips offers to open PayFra.
 * The list reloads from page 1 on a "CLOSE_PAGE" event and on every onResume except the first.
 */
package com.dorrivik.sysxuser.ui.fragment.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.galtalin.baselibrary.listener.IEventBus
import com.lxj.xpopup.XPopup
import com.dorrivik.sysxuser.adapter.PeixunItemAdapter
import com.dorrivik.sysxuser.base.bean.EventBean
import com.dorrivik.sysxuser.base.http.BaseCallback
import com.dorrivik.sysxuser.base.http.OkHttpHelper
import com.dorrivik.sysxuser.base.http.SpotsCallBack
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.bean.DataListBean
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraPeixunItemBinding
import com.dorrivik.sysxuser.popup.TipsPop
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.fra.PayFra
import com.dorrivik.sysxuser.ui.fragment.fra.VideoPlayFra
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.dorrivik.sysxuser.utils.ToastUtil
import com.dorrivik.sysxuser.utils.Utils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import okhttp3.Request
import okhttp3.Response

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Gets EventBean instances on the main thread through onEvent.
 */
class PeixunItemFra : TitleFragment(), IEventBus {

    private lateinit var binding: FraPeixunItemBinding
    private var peixunItemAdapter: PeixunItemAdapter? = null
    private var type: String? = null
    /**
     * The adapter is built over this list, which is changed in place before each
     * notifyDataSetChanged call.
     */
    private val listBeans = mutableListOf<DataListBean>()
    /**
     * page is 1-based. totalPage starts at 1, so load-more does nothing until a response reports
     * more pages.
     */
    private var page = 1
    private var totalPage = 1
    /**
     * Holds the id of the item last tapped for sign-up; getApplyInfo and saveTrainOrder both send
     * it.
     */
    private var id: String = ""
    /**
     * The first onResume comes right after initView has already called autoRefresh, so reloading
     * then would fetch page 1 twice.
     */
    private var skipFirstResumeRefresh = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FraPeixunItemBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        val bundle = arguments
        if (null != bundle) {
            // type stays null without arguments, and getTrainList then sends an empty string.
            type = bundle.getString("type")
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        peixunItemAdapter = PeixunItemAdapter(context, listBeans)
        binding.recyclerView.adapter = peixunItemAdapter
        // position indexes listBeans, and btn is matched against the literal button labels; other
        // labels do nothing.
        peixunItemAdapter?.setOnItemClickListener { position: Int, btn: String? ->
            val bundle = Bundle()
            // 判断是立即报名还是查看回放
            if (btn == "立即报名") {
                id = listBeans.get(position).id
                getApplyInfo()
            } else if (btn == "查看回放") {
                val reply = listBeans.get(position).reply
                bundle.putString("url", reply)
                RJump.startFragment(activity, VideoPlayFra::class.java, bundle)
            }
        }
        binding.smart.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // For example, with page 3 and totalPage 3 no request is made and the footer shows
                // no more data.
                if (page >= totalPage) {
                    refreshLayout.setNoMoreData(true)
                    return
                }
                // page is raised before the request, and onTrainListFailed lowers it again on
                // failure.
                ++page
                getTrainList()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                getTrainList()
                // Clears the no-more-data state that onLoadMore may have set on an earlier pass.
                refreshLayout.setNoMoreData(false)
            }
        })
        binding.smart.autoRefresh()
    }

    private fun getApplyInfo() {
        val params = HashMap<String, Any>()
        params["id"] = id
        OkHttpUtils.postData(
            requireContext(),
            Url.getTrainOrder,
            params,
            ResultBean::class.java,
            { resultBean: ResultBean? ->
                val orderSn = resultBean?.orderSn
                // A null or empty orderSn means there is no pending order, so a new one is
                // created.
                if (orderSn.isNullOrEmpty()) {
                    saveTrainOrder()
                } else {
                    // lastToPay is turned into a millisecond timestamp so it can be compared with
                    // System.currentTimeMillis.
                    val expireTime = Utils.convertTimeToTimestamp(resultBean?.lastToPay)
                    // 未支付订单已过期则重新下单
                    if (expireTime < System.currentTimeMillis()) {
                        saveTrainOrder()
                    } else {
                        showPayTips(resultBean)
                    }
                }
            }
        )
    }

    private fun saveTrainOrder() {
        val params = HashMap<String, Any>()
        params["id"] = id
        OkHttpHelper.getInstance().post_json(
            activity,
            Url.saveTrainOrder,
            params,
            object : SpotsCallBack<ResultBean?>(context) {
                override fun onSuccess(response: Response, resultBean: ResultBean?) {
                    // Code "1" is taken as sign-up finished with no payment needed. Any other
                    // result opens PayFra with this bean, then calls finish on act.
                    if (resultBean?.code == "1") {
                        ToastUtil.show("报名成功")
                        refreshTrainList()
                    } else {
                        val bundle = Bundle()
                        bundle.putString("type", "0")
                        bundle.putSerializable("bean", resultBean)
                        RJump.startFragment(activity, PayFra::class.java, bundle)
                        act?.finish()
                    }
                }

                override fun onError(response: Response?, code: Int, e: Exception?) {}
            })
    }

    /**
     * 获取培训列表
     */
    fun getTrainList() {
        val params = HashMap<String, Any>()
        params["type"] = type ?: ""
        params["pageNo"] = page
        OkHttpHelper.getInstance().post_json(
            activity,
            Url.getTrainList,
            params,
            object : BaseCallback<ResultBean?>() {
                override fun onBeforeRequest(request: Request?) {}
                override fun onFailure(request: Request?, e: Exception) {
                    onTrainListFailed()
                }
                override fun onResponse(response: Response) {}
                override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                    // A null totalPage keeps the previous value.
                    val totalPageStr = resultBean?.totalPage
                    if (totalPageStr != null) {
                        totalPage = totalPageStr.toInt()
                    }
                    // Both are called whether a refresh or a load-more started the request.
                    binding.smart.finishLoadMore()
                    binding.smart.finishRefresh()
                    // Page 1 replaces the list and later pages append. For example, page 2 adds
                    // its items after those of page 1.
                    if (page == 1) {
                        listBeans.clear()
                    }
                    resultBean?.dataList?.let { listBeans.addAll(it) }
                    peixunItemAdapter?.notifyDataSetChanged()
                    // The no-data view is shown only when no items have loaded across all pages.
                    if (listBeans.size == 0) {
                        binding.llNoData.visibility = View.VISIBLE
                    } else {
                        binding.llNoData.visibility = View.GONE
                    }
                }

                override fun onError(response: Response?, code: Int, e: Exception?) {
                    onTrainListFailed()
                }
            })
    }

    private fun onTrainListFailed() {
        binding.smart.finishLoadMore()
        binding.smart.finishRefresh()
        // The page that failed to load is requested again on the next load-more.
        if (page > 1) {
            --page
        }
    }

    /**
     * 提示有未支付的报名费，确认后跳转支付
     */
    fun showPayTips(resultBean: ResultBean?) {
        // The popup is attached to the fragment's view. On confirm it opens PayFra with the same
        // bean and type "0", but unlike saveTrainOrder it leaves the activity running.
        XPopup.Builder(context).atView(view)
            .isViewMode(true)
            .asCustom(
                TipsPop(
                    requireContext(),
                    "提示",
                    "您有一笔报名费未支付，是否去支付？",
                    "确认",
                    "取消",
                    false,
                    false,
                    {
                        val bundle = Bundle()
                        bundle.putString("type", "0")
                        bundle.putSerializable("bean", resultBean)
                        RJump.startFragment(activity, PayFra::class.java, bundle)
                    }
                )
            ).show()
    }

    /**
     * 回到第一页并刷新列表
     */
    private fun refreshTrainList() {
        // Resetting page and the no-more-data flag lets load-more work again after a reload from
        // code rather than a swipe.
        page = 1
        binding.smart.setNoMoreData(false)
        getTrainList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventBean) {
        // Only "CLOSE_PAGE" is handled, and other actions are ignored.
        when (event.action) {
            "CLOSE_PAGE" -> refreshTrainList()
        }
    }

    override fun onResume() {
        super.onResume()
        // Only the first resume is skipped. Returning later from PayFra or VideoPlayFra reloads
        // page 1.
        if (skipFirstResumeRefresh) {
            skipFirstResumeRefresh = false
            return
        }
        refreshTrainList()
    }

}
