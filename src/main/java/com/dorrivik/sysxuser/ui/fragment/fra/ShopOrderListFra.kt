/*
 * Builds a tab strip of seven order-status titles above a ViewPager of seven ShopOrderFra pages,
 * each page given its own "state" argument. The tab list and the page list run in parallel, so tab
 * i always belongs to page i. A tab tap moves the pager, and a page change marks the matching tab
 * and scrolls the strip to it, keeping one DataListBean checked at a time. initView reads binding,
 * so it must run after the inflate in onCreateView.
 */
package com.dorrivik.sysxuser.ui.fragment.fra

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import com.dorrivik.sysxuser.adapter.MyFragmentPagerAdapter
import com.dorrivik.sysxuser.adapter.TabAdapter
import com.dorrivik.sysxuser.bean.DataListBean
import com.dorrivik.sysxuser.databinding.FraShopOrderListBinding
import com.dorrivik.sysxuser.ui.fragment.TitleFragment

class ShopOrderListFra : TitleFragment() {
    /**
     * Set in onCreateView; any use before that throws because the property is lateinit.
     */
    private lateinit var binding: FraShopOrderListBinding

    private var tabAdapter: TabAdapter? = null
    /**
     * Tab models handed to TabAdapter; isCheck marks the highlighted tab, and each change to it is
     * followed by notifyDataSetChanged.
     */
    private val listBeans: MutableList<DataListBean> = ArrayList()
    /**
     * Pages in the same order as listBeans; adding, removing or reordering one list without the
     * other breaks the tab-to-page mapping.
     */
    private val fragments: MutableList<Fragment> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the returned root is attached to container by the
        // fragment framework.
        binding = FraShopOrderListBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.ryTab.layoutManager = linearLayoutManager
        tabAdapter = TabAdapter(context, listBeans)
        binding.ryTab.adapter = tabAdapter
        // Unchecks every tab before checking the tapped one, so only one stays selected;
        // setCurrentItem then also fires onPageSelected, which repeats the same marking.
        tabAdapter!!.setOnItemClickListener { position ->
            for (i in listBeans.indices) {
                listBeans[i].isCheck = false
            }
            listBeans[position].isCheck = true
            tabAdapter?.notifyDataSetChanged()
            binding.viPager.setCurrentItem(position)
        }

        // Fields outlive the view, so when onCreateView runs again the lists are cleared first
        // instead of growing to fourteen entries.
        listBeans.clear()
        for (i in 0..6) {
            val dataListBean = DataListBean()
            when (i) {
                0 -> {
                    dataListBean.title = "全部"
                    // Only index 0 starts checked, matching the pager, which opens on page 0.
                    dataListBean.isCheck = true
                }

                1 -> {
                    dataListBean.title = "待付款"
                    dataListBean.isCheck = false
                }

                2 -> {
                    dataListBean.title = "待发货"
                    dataListBean.isCheck = false
                }

                3 -> {
                    dataListBean.title = "待收货"
                    dataListBean.isCheck = false
                }

                4 -> {
                    dataListBean.title = "待评价"
                    dataListBean.isCheck = false
                }

                5 -> {
                    dataListBean.title = "已完成"
                    dataListBean.isCheck = false
                }

                6 -> {
                    dataListBean.title = "售后/退款"
                    dataListBean.isCheck = false
                }
            }

            listBeans.add(dataListBean)
        }
        tabAdapter?.notifyDataSetChanged()


        // Cleared for the same reason as listBeans, so a recreated view does not double the pages.
        fragments.clear()
        for (i in 0..6) {
            val fra = ShopOrderFra()
            val bundle = Bundle()
            when (i) {
                0 -> {
                    // Each ShopOrderFra reads its "state" argument; the value at index i must stay
                    // paired with the title at index i above.
                    bundle.putString("state", "")
                }

                1 -> {
                    bundle.putString("state", "0")
                }

                2 -> {
                    bundle.putString("state", "1")
                }

                3 -> {
                    bundle.putString("state", "2")
                }

                4 -> {
                    bundle.putString("state", "3")
                }

                5 -> {
                    bundle.putString("state", "5")
                }

                6 -> {
                    bundle.putString("state", "6")
                }
            }
            fra.arguments = bundle
            fragments.add(fra)
        }
        // childFragmentManager is used because these pages live inside this fragment rather than
        // directly in the activity.
        binding.viPager.setAdapter(
            MyFragmentPagerAdapter(
                childFragmentManager, ArrayList(), fragments
            )
        )
        // Keeps two pages on each side of the current one alive; of the seven pages, those further
        // away may have their views torn down.
        binding.viPager.setOffscreenPageLimit(2)
        binding.viPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Syncs the strip on swipes; scrollToPosition brings an off-screen tab into view, for
            // example when reaching page 6.
            override fun onPageSelected(position: Int) {
                for (i in listBeans.indices) {
                    listBeans[i].isCheck = false
                }
                listBeans[position].isCheck = true
                tabAdapter?.notifyDataSetChanged()
                binding.ryTab.scrollToPosition(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }
}
