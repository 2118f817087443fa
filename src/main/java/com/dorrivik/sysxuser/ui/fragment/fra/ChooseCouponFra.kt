/*
 * Lists coupons from the findCouponList endpoint, filtered by state "0" and by the type passed in
 * the arguments, with pull-to-refresh and page-by-page loading. Tapping a coupon checks it against
 * the order price from the arguments. If the coupon is allowed, the screen posts a CHOOSE_COUPON
 * event carrying the coupon, sets result 222 with the coupon as an extra and closes the host. The
 * tvBu button instead removes the coupon from the order given as orderId, through
 * delTrainOrderCoupon. The refresh listener and the response callback share page and totalPage:
 * the listener moves page before each request, and the callback updates totalPage.
 */
package com.dorrivik.sysxuser.ui.fragment.fra

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hjq.toast.Toaster
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.bean.EventBean
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.databinding.FraChooseCouponBinding
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.mine.adapter.ChooseCouponAdapter
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.dorrivik.sysxuser.utils.RecyclerUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus

class ChooseCouponFra : TitleFragment(), View.OnClickListener {
    private lateinit var binding: FraChooseCouponBinding
    private var adapter: ChooseCouponAdapter? = null

    private var orderId: String? = null
    private var page = 1
    private var totalPage = 1
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FraChooseCouponBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    /**
     * Stays "1" when the arguments are absent or have no type entry.
     */
    private var type = "1"
    private var price: String? = null
    private fun initView() {

        arguments?.let {
            type = it.getString("type", "1")
            price = it.getString("price")
            orderId = it.getString("orderId")
        }
        RecyclerUtil.setRecyclerView(
            mContext,
            binding.rvData,
            false
        )
        adapter = ChooseCouponAdapter(mContext,
            listOf(),  { bean ->
                if ((price?.toDouble()?:0.0) < (bean?.man?.toDouble()?:0.0)) {
                    Toaster.show("当前订单无法使用该优惠券")
                    return@ChooseCouponAdapter
                }
                val intent = Intent()
                intent.putExtra("bean", bean)
                // The bus event and the result intent both carry the same coupon.
                EventBus.getDefault().post(EventBean("CHOOSE_COUPON", bean))
                act?.setResult(222, intent)
                act?.finishSelf()
            })
        binding.rvData.adapter = adapter

        binding.smart.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Once page reaches totalPage, no request is sent and the footer is marked as
                // having no more data.
                if (page >= totalPage) {
                    refreshLayout.setNoMoreData(true)
                    return
                }
                page++
                findCouponList()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                findCouponList()
                refreshLayout.setNoMoreData(false)
            }
        })

        findCouponList()
        binding.tvBu.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.tvBu) {
            cancelCoupon()
        }
    }

    private fun findCouponList() {
        val params = mutableMapOf<String, Any>()
        params["state"] = "0"
        params["type"] = type
        params["pageNo"] = page
        // On failure the indicators stop and page steps back by one unless it is 1, so the next
        // load-more retries the same page.
        OkHttpUtils.postData(
            requireContext(),
            Url.findCouponList,
            params,
            ResultBean::class.java,
        { it ->
            it?.let {
                it.totalPage?.let { total -> totalPage = total.toInt() }
            }
            binding.smart.finishLoadMore()
            binding.smart.finishRefresh()
            // Items are removed only on a successful page-1 response; data from later pages is
            // passed to setDatas.
            if (page == 1) adapter?.removeAll()
            it?.dataList?.let{
                adapter?.setDatas(it)
            }
            // The empty view shows when the adapter is null or its data is empty, because
            // isEmpty() != false is true for both a true and a null result.
            binding.llNoData.visibility = if ((adapter?.getDatas()?.isEmpty() != false)) View.VISIBLE else View.GONE
        }, { binding.smart.finishLoadMore(); binding.smart.finishRefresh(); if (page > 1) page-- })
    }

    private fun cancelCoupon() {
        val params = mutableMapOf<String, Any>()
        params["id"] = orderId ?: ""
        OkHttpUtils.postData(requireContext(), Url.delTrainOrderCoupon, params, ResultBean::class.java, {
            // A result of "0" is success. The screen then posts "CANCEL_COUPON", answers 333 and closes.
            // Anything else shows resultNote.
            if (it?.result == "0") {
                EventBus.getDefault().post(EventBean("CANCEL_COUPON"))
                act?.setResult(333)
                act?.finish()
            }else {
                Toaster.show(it?.resultNote)
            }
        })

    }

    override fun getTitleName() = "\u9009\u62e9\u4f18\u60e0\u5377"
}
