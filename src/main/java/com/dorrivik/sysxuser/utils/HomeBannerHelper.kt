/*
 * Drives the home screen's two vertical banners and the click on the top banner. Callers store
 * snapshots with setHomeBannerList and setApiNoticeOrderList. refreshNoticeBanner then shows the
 * WebSocket order list when NearbyHsOrdersWsState reports one, and the API snapshot otherwise; it
 * hides the notice banner when the chosen list is empty. The notice adapter is built once and
 * reused until destroy clears it. Clicks either open a web page or go through jumpTGY, which posts
 * the coordinates from the two providers and routes by the returned istui value.
 */
package com.dorrivik.sysxuser.utils

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.elvora.extension.gone
import com.elvora.extension.visible
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.bean.DataListBean
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.ui.fragment.main.adapter.BannerMoreAdapter
import com.dorrivik.sysxuser.ui.fragment.main.adapter.BannerNoticeAdapter
import com.dorrivik.sysxuser.ui.fragment.main.bean.UserInfoInfo
import com.dorrivik.sysxuser.ui.fragment.mine.PromoterInfoFra2
import com.dorrivik.sysxuser.ui.fragment.mine.TgyAuthFra
import com.dorrivik.sysxuser.ui.fragment.mine.bean.NoticeListBean
import com.dorrivik.sysxuser.ui.fragment.web.WebViewFra
import com.dorrivik.sysxuser.utils.websocket.NearbyHsOrdersWsState
import com.youth.banner.Banner

class HomeBannerHelper(
    private val fragment: Fragment,
    private val bannerNotice: Banner<*, *>,
    private val bannerTradeInMore: Banner<*, *>,
    private val latProvider: () -> String?,
    private val lngProvider: () -> String?
) {
    /**
     * Stays null until the first non-empty notice refresh builds it. Later refreshes swap its data
     * instead of setting the banner up again. destroy resets it, so the next refresh builds a new
     * adapter.
     */
    private var noticeBannerAdapter: BannerNoticeAdapter? = null
    /**
     * Fallback notice orders, shown only while the WebSocket state has no order list.
     */
    private var apiNoticeOrderList: List<NoticeListBean> = emptyList()
    /**
     * Only the first element is read, by onHomeBannerClick.
     */
    private var homeBannerList: List<DataListBean> = emptyList()

    /** 配置首页顶部轮播数据（用于点击处理） */
    fun setHomeBannerList(datas: List<DataListBean>) {
        homeBannerList = datas
    }

    /** 配置公告轮播订单数据（API 快照，无 WS 数据时展示） */
    fun setApiNoticeOrderList(list: List<NoticeListBean>) {
        apiNoticeOrderList = list
    }

    /** 刷新公告轮播（优先显示 WS 实时化订单，降级显示 API 快照） */
    fun refreshNoticeBanner() {
        if (!fragment.isAdded) return
        val display = when {
            // If this branch gives an empty list, the banner is hidden and the API snapshot is not
            // consulted.
            NearbyHsOrdersWsState.hasWsOrderList() -> NearbyHsOrdersWsState.orderList.orEmpty()
            else -> apiNoticeOrderList
        }
        if (display.isEmpty()) {
            bannerNotice.gone()
        } else {
            bannerNotice.visible()
            setNoticeBanner(display)
        }
    }

    /** 配置更多回收轮播数据 */
    fun setTradeInMoreBanner(datas: List<String>?) {
        // A null datas list becomes an empty mutable list. Each call builds a new
        // BannerMoreAdapter, unlike the notice banner, which reuses its adapter.
        if (!fragment.isAdded) return
        val lifecycleOwner = fragment.viewLifecycleOwner
        BannerSetupHelper.setupBannerCommon(
            lifecycleOwner,
            bannerTradeInMore,
            BannerMoreAdapter(datas.orEmpty().toMutableList()),
            Banner.VERTICAL
        )
    }

    /** 处理首页顶部轮播点击 */
    fun onHomeBannerClick() {
        val ctx = fragment.activity ?: return
        // Only the first banner entry decides the target, and an empty list goes straight to
        // jumpTGY.
        val bean = homeBannerList.firstOrNull()
        if (bean == null) {
            jumpTGY()
            return
        }
        when (bean.type) {
            "1", "2", "3" -> {
                // For types 1 to 3, details containing "promoter" leads to the promoter flow,
                // which needs a login; without one the click does nothing. Otherwise details is
                // opened as the URL of a WebViewFra. Any other type falls through to jumpTGY.
                if (bean.details?.contains("promoter") == true) {
                    if (!CommentUtil.isLogin(ctx)) return
                    jumpTGY()
                } else {
                    val activity = fragment.context ?: return
                    val bundle = Bundle().apply {
                        putString("title", "详情")
                        putString("url", bean.details)
                    }
                    RJump.startFragment(activity, WebViewFra::class.java, bundle)
                }
            }
            else -> jumpTGY()
        }
    }

    /** 释放 Banner */
    fun destroy() {
        // Dropping the adapter makes the next setNoticeBanner build a fresh one.
        noticeBannerAdapter = null
        bannerNotice.destroy()
        bannerTradeInMore.destroy()
    }

    private fun setNoticeBanner(orderList: List<NoticeListBean>) {
        if (!fragment.isAdded) return
        val list = orderList.toMutableList()
        val adapter = noticeBannerAdapter
        // Reuse path: replace the data, jump to item 0 without animation, then stop and restart
        // autoplay so the new list plays from its first order.
        if (adapter != null) {
            adapter.setDatas(list)
            bannerNotice.setCurrentItem(0, false)
            bannerNotice.stop()
            bannerNotice.start()
            return
        }
        // First call only: sets the banner up with a new adapter and keeps that adapter for later
        // refreshes.
        val lifecycleOwner = fragment.viewLifecycleOwner
        val newAdapter = BannerNoticeAdapter(list)
        BannerSetupHelper.setupBannerCommon(
            lifecycleOwner,
            bannerNotice,
            newAdapter,
            Banner.VERTICAL
        )
        noticeBannerAdapter = newAdapter
    }

    /**
     * Coordinates default to empty strings when a provider returns null. If the fragment has lost
     * its activity by the time the response arrives, nothing happens.
     */
    private fun jumpTGY() {
        val ctx = fragment.context ?: return
        val params = hashMapOf<String, String>().apply {
            put("lat", latProvider().orEmpty())
            put("lng", lngProvider().orEmpty())
        }
        OkHttpUtils.postData(ctx, Url.newGetUserInfo, params, UserInfoInfo::class.java, { bean ->
            val activity = fragment.activity ?: return@postData
            val istui = bean?.data?.istui
            // Only istui "0" opens TgyAuthFra. Any other value opens PromoterInfoFra2, including a
            // null response or field.
            if (istui == "0") {
                RJump.startFragment(activity, TgyAuthFra::class.java)
            } else {
                RJump.startFragment(activity, PromoterInfoFra2::class.java)
            }
        })
    }

}
