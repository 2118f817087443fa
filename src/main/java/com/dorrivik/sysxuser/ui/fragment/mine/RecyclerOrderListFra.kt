/*
 * Shows the order list screen as a pager of five child order lists, one per status filter, with a
 * dismissible promo banner above it. The banner's text and visibility are decided in one method,
 * refreshHsyBanner, from two user flags and from the nearby-order push data held by
 * NearbyHsOrdersWsState. The user-info fetch, the websocket subscription becoming active and each
 * parsed push message all call that method. The binding exists only between onCreateView and
 * onDestroyView, so a refresh checks for it before touching views.
 */
package com.dorrivik.sysxuser.ui.fragment.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.visible
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.adapter.MyFragmentTitleAdapter
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.databinding.FraRecyclerOrderListBinding
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.main.bean.UserInfoInfo
import com.dorrivik.sysxuser.utils.ExternalAppLauncher
import com.dorrivik.sysxuser.utils.MMkvUtils
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.dorrivik.sysxuser.utils.websocket.AppWebSocketHub
import com.dorrivik.sysxuser.utils.websocket.AppWebSocketMessageParser
import com.dorrivik.sysxuser.utils.websocket.NearbyHsOrdersWsState

class RecyclerOrderListFra : TitleFragment() {

    private var adapter: MyFragmentTitleAdapter? = null
    private var binding: FraRecyclerOrderListBinding? = null

    /** 当前页面：用户是否已点关闭 */
    private var hsyBannerDismissed: Boolean = false

    /** 当前用户的 isHsy（来源：用户信息接口） */
    private var userIsHsy: String? = null

    /** 当前用户的 isRegisterHsy（来源：用户信息接口） */
    private var userIsRegisterHsy: String? = null

    /**
     * Tab titles, passed to the adapter together with fragments. They are kept in the same order
     * as the five pages added in initView: the "" page first, then "0", "2", "3" and "4".
     */
    private val filters = arrayListOf("全部", "待接单", "上门中", "已完成", "已取消")
    private val fragments = mutableListOf<Fragment>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FraRecyclerOrderListBinding.inflate(inflater, container, false)
        initView()
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }


    private fun initView() {
        val binding = binding!!
        // The list outlives the view and initView runs on every onCreateView. Without this clear,
        // a recreated view would hold ten pages.
        fragments.clear()
        fragments.add(RecyclerOrderChildListFra().newInstance(""))
        fragments.add(RecyclerOrderChildListFra().newInstance("0"))
        fragments.add(RecyclerOrderChildListFra().newInstance("2"))
        fragments.add(RecyclerOrderChildListFra().newInstance("3"))
        fragments.add(RecyclerOrderChildListFra().newInstance("4"))
        initTab()

        binding.ivDelete.onClick {
            hsyBannerDismissed = true
            binding.rlHsy.gone()
        }

        // The icon and the action card share this lambda, so both open the same page.
        val openHsy = { ExternalAppLauncher.openHsyH5(requireContext()) }
        binding.ivHsy.onClick {
            openHsy()
        }
        binding.cardBubbleAction.onClick {
            openHsy()
        }

        // 先拿用户信息的 isHsy / isRegisterHsy，再决定标题与是否展示
        fetchUserInfoAndRefreshBanner()
        // 订阅 WebSocket 推送，收到附近订单后刷新卡片
        initNearbyHsOrdersWebSocket()
    }

    /**
     * 请求用户信息，拿到 isHsy、isRegisterHsy 后再刷新卡片
     */
    private fun fetchUserInfoAndRefreshBanner() {
        // With no stored uid, both flags are cleared without a request. refreshHsyBanner then
        // takes the newcomer branch.
        if (MMkvUtils.getString("uid").orEmpty().isEmpty()) {
            userIsHsy = null
            userIsRegisterHsy = null
            refreshHsyBanner()
            return
        }
        val map = HashMap<String, String>()
        // A missing coordinate is sent as an empty string rather than left out.
        map["lat"] = lat ?: ""
        map["lng"] = lng ?: ""
        OkHttpUtils.postData(
            requireContext(), Url.newGetUserInfo, map,
            UserInfoInfo::class.java,
            { info ->
                if (!isAdded) return@postData
                // A null info or data leaves both flags null, which counts as the newcomer case
                // below.
                userIsHsy = info?.data?.isHsy
                userIsRegisterHsy = info?.data?.isRegisterHsy
                refreshHsyBanner()
            }
        )
    }

    /**
     * The subscription is tied to viewLifecycleOwner. Messages that do not parse as nearby orders
     * are ignored. The banner reads its values from NearbyHsOrdersWsState, not from the parsed
     * result.
     */
    private fun initNearbyHsOrdersWebSocket() {
        // onActive also refreshes so push data already held by NearbyHsOrdersWsState is shown
        // without waiting for a new message.
        AppWebSocketHub.subscribe(
            viewLifecycleOwner,
            onActive = { refreshHsyBanner() },
            onMessage = { text ->
                val nearby = AppWebSocketMessageParser.parseNearbyHsOrders(text)
                if (nearby == null) return@subscribe
                refreshHsyBanner()
            },
        )
    }

    private fun refreshHsyBanner() {
        // The network and websocket callbacks can arrive after onDestroyView has cleared the
        // binding.
        if (binding == null) return
        // Either flag equal to "1" selects the first branch. For example, isHsy "0" with
        // isRegisterHsy "1" shows the income banner, while both null show the newcomer banner.
        val isRegisterOrHsy = userIsRegisterHsy == "1" || userIsHsy == "1"
        if (isRegisterOrHsy) {
            // 预估收益只来自 WebSocket 推送，没有推送数据时不展示
            if (hsyBannerDismissed || !NearbyHsOrdersWsState.hasPushData()) {
                binding!!.rlHsy.gone()
                return
            }
            val estimateIncome = NearbyHsOrdersWsState.estimateIncome
            // If there is an estimate, the formatted title includes it. Otherwise the plain title
            // is used.
            binding!!.tvBubbleSubtitle.text = if (estimateIncome != null) {
                getString(R.string.order_list_hsy_banner_title_fmt, estimateIncome)
            } else {
                getString(R.string.order_list_hsy_banner_title)
            }
            binding!!.tvBubbleTitle.text = getString(R.string.order_list_hsy_banner_subtitle)
            binding!!.tvBubbleAction.text = getString(R.string.home_drag_comer_bubble_action)
            binding!!.rlHsy.visible()
        } else {
            // The newcomer banner does not depend on push data. Only a dismissal hides it.
            if (hsyBannerDismissed) {
                binding!!.rlHsy.gone()
                return
            }
            binding!!.tvBubbleSubtitle.text = getString(R.string.order_list_hsy_banner_newcomer_title)
            binding!!.tvBubbleTitle.text = getString(R.string.order_list_hsy_banner_newcomer_subtitle)
            binding!!.tvBubbleAction.text = getString(R.string.order_list_hsy_banner_newcomer_action)
            binding!!.rlHsy.visible()
        }
    }

    private fun initTab() {
        adapter = MyFragmentTitleAdapter(childFragmentManager, fragments, filters)
        binding!!.vp.adapter = adapter
        // The tab strip is attached last, after vp already has its adapter.
        binding!!.vp.offscreenPageLimit = 1
        binding!!.slide.setViewPager(binding!!.vp)
    }
}
