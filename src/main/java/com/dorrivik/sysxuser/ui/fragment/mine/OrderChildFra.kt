/*
 * Shows a pager of eight order-list pages, one per entry in titles, each an OrderChild2Fra built
 * with its own argument string. When the view is created, initView fills the fragments list and
 * initTab binds it to the pager and tab layout through MyFragmentTitleAdapter.
 */
package com.dorrivik.sysxuser.ui.fragment.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dorrivik.sysxuser.adapter.MyFragmentTitleAdapter
import com.dorrivik.sysxuser.databinding.FraOrderChildBinding
import com.dorrivik.sysxuser.ui.fragment.TitleFragment

class OrderChildFra : TitleFragment() {
    private lateinit var binding: FraOrderChildBinding
    private lateinit var pageAdapter: MyFragmentTitleAdapter
    private val fragments: MutableList<Fragment> = ArrayList()
    /**
     * The title count sets the page count, since initView adds one page per title and the adapter
     * pairs them by position.
     */
    private val titles = arrayListOf("全部", "待付款", "拼团中", "待发货", "待收货", "待评价", "已完成","售后/退款")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FraOrderChildBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        act?.hideNaviBar()
        // The fragments list is a field that outlives the view, so without clearing, a recreated
        // view would append a second set of pages.
        fragments.clear()
        // The first tab shows all orders; the others get their tab index minus one
        for (i in 0 until titles.size) {
            when (i) {
                0 -> {
                    fragments.add(OrderChild2Fra().newInstance(""))
                }
                else -> {
                    // For example, i = 7 (the last title) passes "6", so the non-first tabs
                    // receive "0" through "6".
                    fragments.add(OrderChild2Fra().newInstance("${i - 1}"))
                }
            }
        }
        initTab()
    }

    private fun initTab() {
        pageAdapter = MyFragmentTitleAdapter(childFragmentManager, fragments, titles)
        binding.vp.adapter = pageAdapter
        binding.tabLayout.setViewPager(binding.vp)
        // With eight pages, a limit of 10 keeps every loaded page alive instead of destroying it
        // when swiped away.
        binding.vp.offscreenPageLimit = 10
    }

}
