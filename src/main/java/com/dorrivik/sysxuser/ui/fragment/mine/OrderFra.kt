/*
 * Hosts three order-list pages in a pager with a tab strip and opens the tab chosen by the caller.
 * On view creation, initView reads the index argument, builds the pages in title order and calls
 * initTab, which binds them through MyFragmentTitleAdapter. Only then is the tab selected. The
 * event method finishes the hosting activity when an EventBean with action CLOSE_PAGE arrives.
 */
package com.dorrivik.sysxuser.ui.fragment.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.galtalin.baselibrary.listener.IEventBus
import com.dorrivik.sysxuser.adapter.MyFragmentTitleAdapter
import com.dorrivik.sysxuser.base.bean.EventBean
import com.dorrivik.sysxuser.databinding.FraOrderBinding
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.fra.ShopOrderListFra
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderFra : TitleFragment(), IEventBus {
    private lateinit var binding: FraOrderBinding
    private lateinit var pageAdapter: MyFragmentTitleAdapter
    private val fragments: MutableList<Fragment> = ArrayList()
    /**
     * Titles line up by position with the three pages added in initView.
     */
    private val titles = arrayListOf("回收订单", "闲置订单", "拼团订单")
    /**
     * Tab to open on start: 0 when there are no arguments or no "index" key.
     */
    private var index: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FraOrderBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        // Bundle.getInt returns 0 for a missing key, and the elvis operator covers null arguments,
        // so index is 0 in both cases.
        index = arguments?.getInt("index") ?: 0
        val recyclerOrderListFra = RecyclerOrderListFra()
        val shopOrderListFra = ShopOrderListFra()
        val dealOrderListFra = OrderChildFra()
        // Clearing keeps a recreated view from appending a second set of pages to the field-held
        // list.
        fragments.clear()
        fragments.add(recyclerOrderListFra)
        fragments.add(shopOrderListFra)
        fragments.add(dealOrderListFra)
        initTab()
        // Must run after initTab, once the tab layout is bound to the pager; index is expected to
        // be 0, 1 or 2.
        binding.tabLayout.currentTab = index

    }

    private fun initTab() {
        // The child fragment manager makes the three pages nested fragments of this one.
        pageAdapter = MyFragmentTitleAdapter(childFragmentManager, fragments, titles)
        binding.vp.adapter = pageAdapter
        binding.tabLayout.setViewPager(binding.vp)
    }

    /**
     * Returns the fixed title for this page through the TitleFragment override.
     */
    override fun getTitleName(): String {
        return "我的订单"
    }

    /**
     * Runs on the main thread. Only the CLOSE_PAGE action has an effect, and other actions are
     * ignored. If the fragment is detached, activity is null and nothing happens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: EventBean) {
        when (event.action) {
            "CLOSE_PAGE" -> {
                activity?.finish()
            }
        }
    }
}
