/*
 * Shows a paged list fetched from Url.findPointList with type "2", and shows an empty-state view
 * when the list is empty. Pages are collected into listBeans, which is the list handed to the
 * adapter. Pull-to-refresh and the matching EventBus event set page back to 1, so the next
 * response replaces the list. Load-more raises page until it reaches totalPage. Each response
 * updates totalPage, ends both the refresh and load-more animations, and then redraws the adapter.
 * Tapping an item opens TanOrderWuliuDialogFra for that item.
 */
package com.dorrivik.sysxuser.ui.fragment.fra

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drake.brv.BindingAdapter
import com.galtalin.baselibrary.listener.IEventBus
import com.dorrivik.sysxuser.base.bean.EventBean
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.bean.DataListBean
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.databinding.FraTanjifenHuoxiaoBinding
import com.dorrivik.sysxuser.ui.tanjiFenDuiHuanList
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.dialog.TanOrderWuliuDialogFra
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TanjiFenDuiHuanFra : TitleFragment(), IEventBus {
    private lateinit var binding: FraTanjifenHuoxiaoBinding
    private var adapter: BindingAdapter? = null
    /**
     * 1-based page number sent as pageNo; it is changed before the request, so the response
     * handler reads the page that was asked for.
     */
    private var page = 1
    /**
     * Taken from the last response; until one arrives it is 1, so load-more reports no more data.
     */
    private var totalPage = 1
    /**
     * One list instance bound once through setModels; pages are cleared or appended in place, then
     * the adapter is notified.
     */
    private val listBeans: MutableList<DataListBean> = mutableListOf<DataListBean>()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FraTanjifenHuoxiaoBinding.inflate(inflater, container, false)
        initView()
        return binding.getRoot()
    }
    private fun initView() {
        adapter = binding.recyclerView.tanjiFenDuiHuanList{
            //点击查看物流信息
            TanOrderWuliuDialogFra().setOnItemClick(it) {

            }.show(childFragmentManager, "")

        }
        adapter?.setModels(listBeans)
        binding.smart.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example: after a response with totalPage 3, load-more fetches pages 2 and 3, and
                // at page 3 it sets no more data without a request.
                if (page >= totalPage) {
                    refreshLayout.setNoMoreData(true)
                    return
                }
                page++
                findPointList()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                findPointList()
                // Reloading from page 1 makes later pages available again, so the no-more flag
                // from an earlier load-more is cleared.
                refreshLayout.setNoMoreData(false)
            }
        })
        // First load runs as soon as the view is built, with page 1.
        findPointList()
    }

    private fun findPointList() {
        val map: MutableMap<String, Any> = HashMap()
        map["type"] = "2"
        map["pageNo"] = page
        OkHttpUtils.postData(
            requireContext(), Url.findPointList, map,
            ResultBean::class.java,
            { resultBean: ResultBean? ->
                if (resultBean?.totalPage != null) {
                    // Only overwritten when the response carries it, otherwise the previous count
                    // stays.
                    totalPage = resultBean.totalPage!!.toInt()
                }
                binding.smart.finishLoadMore()
                binding.smart.finishRefresh()
                // Page 1 replaces the list; any other page is appended to what is already shown.
                if (page == 1) {
                    listBeans.clear()
                }
                resultBean?.dataList?.let { listBeans.addAll(it) }
                adapter?.notifyDataSetChanged()

                // Checked after merging, so an empty later page still shows the items from earlier
                // pages.
                if (listBeans.size == 0) {
                    binding.llNoData.visibility = View.VISIBLE
                } else {
                    binding.llNoData.visibility = View.GONE
                }
            }
        )
    }

    /**
     * Only the action "碳积分商品兑换成功" triggers a reload from page 1 on the main thread; other events
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(mMessageEvent: EventBean) {
        //碳积分商品兑换成功
        if (mMessageEvent.action == "碳积分商品兑换成功") {
            page = 1
            findPointList()
            binding.smart.setNoMoreData(false)
        }
    }
}
