/*
 * Hosts three CouponChildFra tabs in a ViewPager connected to a tab layout. Each tab is created
 * with its own state argument, and the tabs are matched to titles by position.
 */
package com.dorrivik.sysxuser.ui.fragment.fra

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dorrivik.sysxuser.adapter.MyFragmentTitleAdapter
import com.dorrivik.sysxuser.databinding.FraCouponBinding
import com.dorrivik.sysxuser.ui.fragment.TitleFragment

/**
 * 优惠券
 */
class CouponFra : TitleFragment() {

    private lateinit var binding: FraCouponBinding
    private val fragments = mutableListOf<Fragment>()

    /**
     * Titles are matched to fragments by index, so this order must match the order of the add
     * calls in initView.
     */
    private val titles = arrayListOf("已领取", "已使用", "已过期")
    private lateinit var pageAdapter: MyFragmentTitleAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FraCouponBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        // The states "0", "1" and "2" are passed to the tabs in the same order as titles.
        fragments.add(CouponChildFra().newInstance("0"))
        fragments.add(CouponChildFra().newInstance("1"))
        fragments.add(CouponChildFra().newInstance("2"))

        initTab()
    }

    private fun initTab() {
        pageAdapter = MyFragmentTitleAdapter(childFragmentManager, fragments, titles)
        binding.vp.adapter = pageAdapter
        binding.tabLayout.setViewPager(binding.vp)
        // Keeps all three tab pages alive together, so switching tabs does not recreate their
        // views or reload their lists.
        binding.vp.offscreenPageLimit = 3
    }

    override fun getTitleName(): String {
        return "我的优惠券"
    }
}
