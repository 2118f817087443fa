/*
 * Hosts three child pages in a ViewPager under a three-tab header and keeps the header styling in
 * step with the pager. initView builds two TanjiFenHuoXiaoFra instances, told apart only by a
 * "type" argument of "0" or "1", plus one TanjiFenDuiHuanFra. It hands them to
 * MyFragmentPagerAdapter on childFragmentManager. A swipe reaches setIndex through onPageSelected,
 * while a header tap calls setIndex and then setCurrentItem. Either way, the bold tab and its
 * visible indicator follow the shown page. onCreateView must set binding before initView runs,
 * because every step reads it.
 */
package com.dorrivik.sysxuser.ui.fragment.mine

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.adapter.MyFragmentPagerAdapter
import com.dorrivik.sysxuser.databinding.FraCarbonCreditRecordBinding
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.fra.TanjiFenDuiHuanFra
import com.dorrivik.sysxuser.ui.fragment.fra.TanjiFenHuoXiaoFra

class CarbonCreditRecordFra : TitleFragment(),View.OnClickListener{

    /**
     * Holds the pages in tab order. Positions 0, 1 and 2 must line up with the cases in setIndex
     * and the indices passed to setCurrentItem in onClick.
     */
    private val fragments = mutableListOf<Fragment>()
    private lateinit var binding: FraCarbonCreditRecordBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Assigned before initView because initView dereferences the lateinit binding, which would
        // throw UninitializedPropertyAccessException if read earlier.
        binding = FraCarbonCreditRecordBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun initView() {

        val fra1= TanjiFenHuoXiaoFra()
        // Both tabs use the same class, so this argument is the only thing that separates this
        // page ("0") from fra2 ("1").
        fra1.arguments= Bundle().apply {
            putString("type","0")
        }



        val fra2= TanjiFenHuoXiaoFra()
        fra2.arguments= Bundle().apply {
            putString("type","1")
        }



        val fra3=TanjiFenDuiHuanFra()
        // fragments is an instance field and initView runs on every onCreateView. Without this
        // clear, a recreated view would append a second set and give six pages.
        fragments.clear()
        fragments.add(fra1)
        fragments.add(fra2)
        fragments.add(fra3)


        binding.viewPage.adapter = MyFragmentPagerAdapter(childFragmentManager, mutableListOf(), fragments)
        // With three pages, a limit of 2 keeps every page alive from any position; from page 0,
        // both page 1 and page 2 are within reach.
        binding.viewPage.offscreenPageLimit = 2
        // setOnPageChangeListener replaces any previously set listener instead of adding one; only
        // onPageSelected does any work.
        binding.viewPage.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Fires for swipes, and also after setCurrentItem in onClick when the page changes. In
            // that case setIndex runs twice with the same index, which gives the same styling.
            override fun onPageSelected(position: Int) {
                setIndex(position)
            }


            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        binding.rlHuoqu.setOnClickListener(this)
        binding.rlXiaohao.setOnClickListener(this)
        binding.rlDuihuan.setOnClickListener(this)
    }

    override fun getTitleName(): String {
        return "积分记录"
    }

    override fun onClick(v: View) {
        when(v.id){
            // Calls finishSelf only when act is non-null; otherwise the tap does nothing.
            R.id.imFinish->{
                act?.finishSelf()
            }
            R.id.rlHuoqu -> {
                // Restyles the header before the page moves. For example, tapping rlXiaohao gives
                // index 1: tvXiaohao becomes 16f and bold, only imXiaohao is visible, and the
                // other two tabs drop to 14f regular.
                setIndex(0)
                binding.viewPage.setCurrentItem(0)
            }
            R.id.rlXiaohao -> {
                setIndex(1)
                binding.viewPage.setCurrentItem(1)
            }
            R.id.rlDuihuan -> {
                setIndex(2)
                binding.viewPage.setCurrentItem(2)
            }
        }
    }

    // Highlights the tab at the given index and hides the other tabs' indicators
    private fun setIndex(index: Int) {
        // Any index outside 0..2 matches no branch and leaves the header unchanged.
        when (index) {
            0 -> {
                binding.tvHuoqu.textSize = 16f
                binding.tvXiaohao.textSize = 14f
                binding.tvDuihuan.textSize = 14f
                binding.tvHuoqu.typeface = Typeface.DEFAULT_BOLD
                binding.tvXiaohao.typeface = Typeface.DEFAULT
                binding.tvDuihuan.typeface = Typeface.DEFAULT
                binding.imHuoqu.visibility = View.VISIBLE
                binding.imXiaohao.visibility = View.INVISIBLE
                binding.imDuihuan.visibility = View.INVISIBLE
            }
            1 -> {
                binding.tvHuoqu.textSize = 14f
                binding.tvXiaohao.textSize = 16f
                binding.tvDuihuan.textSize = 14f
                binding.tvHuoqu.typeface = Typeface.DEFAULT
                binding.tvXiaohao.typeface = Typeface.DEFAULT_BOLD
                binding.tvDuihuan.typeface = Typeface.DEFAULT
                binding.imHuoqu.visibility = View.INVISIBLE
                binding.imXiaohao.visibility = View.VISIBLE
                binding.imDuihuan.visibility = View.INVISIBLE
            }
            2 -> {
                binding.tvHuoqu.textSize = 14f
                binding.tvXiaohao.textSize = 14f
                binding.tvDuihuan.textSize = 16f
                binding.tvHuoqu.typeface = Typeface.DEFAULT
                binding.tvXiaohao.typeface = Typeface.DEFAULT
                binding.tvDuihuan.typeface = Typeface.DEFAULT_BOLD
                binding.imHuoqu.visibility = View.INVISIBLE
                binding.imXiaohao.visibility = View.INVISIBLE
                binding.imDuihuan.visibility = View.VISIBLE
            }
        }
    }

}
