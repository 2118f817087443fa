/*
 * A shop screen with two pages in a ViewPager: page 0 gets "type" "0", page 1 gets "type" "1", and
 * two header tabs mirror the selection through selectTab. Tapping the nearby tab while it is
 * already selected checks location permission. If granted, jump opens SelectCityFra for a result.
 * If not, a popup asks for permission and starts location tagged with TAG. An EventBean whose
 * action equals TAG then calls jump. A result of 888 for request 666 relabels the tab and posts a
 * SendmessageBean. The nearby page's side filter is cleared on leaving page 1, on pause and on
 * hide.
 */
package com.dorrivik.sysxuser.ui.fragment.shop

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.galtalin.baselibrary.listener.IEventBus
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.lxj.xpopup.XPopup
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.adapter.MyFragmentPagerAdapter
import com.dorrivik.sysxuser.base.bean.EventBean
import com.dorrivik.sysxuser.base.permission.PermissionDescription
import com.dorrivik.sysxuser.base.permission.PermissionInterceptor
import com.dorrivik.sysxuser.bean.SendmessageBean
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraShopBinding
import com.dorrivik.sysxuser.popup.TipsPop
import com.dorrivik.sysxuser.ui.fragment.CachableFrg
import com.dorrivik.sysxuser.ui.fragment.fra.SelectCityFra
import com.dorrivik.sysxuser.ui.fragment.fra.ShopClassFra
import com.dorrivik.sysxuser.ui.fragment.fra.ShopFuItemFra
import com.dorrivik.sysxuser.ui.fragment.fra.ShopSearchFra
import com.dorrivik.sysxuser.utils.LocationUtils
import com.dorrivik.sysxuser.utils.MMkvUtils
import com.dorrivik.sysxuser.utils.ToastUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 商城
 */
class ShopFra : CachableFrg(), View.OnClickListener, IEventBus {
    private lateinit var binding: FraShopBinding
    /**
     * Selected page position; only selectTab writes it, and the nearby click reads it to choose
     * between switching pages and opening the city picker.
     */
    private var index = 0
    /**
     * Acts as the routing key: passed to LocationUtils.startLocation and compared with
     * EventBean.action in onEvent.
     */
    val TAG = this@ShopFra.javaClass.simpleName
    /**
     * Filled once in initView in page order; clearNearbySideFilter reads index 1 from it.
     */
    private val fragments = mutableListOf<Fragment>()
    /**
     * isGrantedPermissions is true only when both coarse and fine location are granted.
     */
    val perms = arrayOf(
            PermissionLists.getAccessCoarseLocationPermission(),
            PermissionLists.getAccessFineLocationPermission()
    )

    override fun rootLayout(): Int = R.layout.fra_shop

    override fun initView() {
        // Assumes rootView is non-null at this point; otherwise the !! throws.
        binding = FraShopBinding.bind(rootView!!)
        immersive(binding.toolbar)
        // Page order matters. Position 0 is the recommended list and position 1 is the nearby
        // list. selectTab and clearNearbySideFilter rely on index 1 being ShopFuItemFra.
        val f1 = ShopTuiItemFra()
        val bundle = Bundle()
        bundle.putString("type", "0")
        f1.arguments = bundle
        val f2 = ShopFuItemFra()
        val bundle1 = Bundle()
        bundle1.putString("type", "1")
        f2.arguments = bundle1
        fragments.add(f1)
        fragments.add(f2)
        val adapter = MyFragmentPagerAdapter(
                childFragmentManager,
                ArrayList(), fragments
        )
        binding.viPager.adapter = adapter
        // With only two pages, this limit keeps both pages retained once created.
        binding.viPager.offscreenPageLimit = 2
        binding.viPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Tab clicks also set currentItem, which fires this listener, so selectTab can run
                // twice for one switch; the resulting styling is the same.
                selectTab(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        binding.llSearch.setOnClickListener(this)
        binding.imFenlei.setOnClickListener(this)
        binding.tvTuijian.setOnClickListener(this)
        binding.tvFujin.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        val bundle = Bundle()
        when (view.id) {
            R.id.llSearch -> {
                RJump.startFragment(activity, ShopSearchFra::class.java)
            }

            R.id.imFenlei -> {
                bundle.putString("type", "0")
                RJump.startFragment(activity, ShopClassFra::class.java, bundle)
            }

            R.id.tvTuijian -> {
                selectTab(0)
                binding.viPager.currentItem = 0
            }

            R.id.tvFujin -> {
                // The first tap only switches to page 1. A second tap on the already selected tab
                // opens the city picker, after the permission check.
                if (index != 1) {
                    selectTab(1)
                    binding.viPager.currentItem = 1
                } else {
                    if (XXPermissions.isGrantedPermissions(requireContext(), perms)) {
                        jump()
                    } else {
                        showTips()
                    }
                }
            }

        }
    }

    //权限提示弹窗
    private fun showTips() {
        // On confirm, any denied permission shows a toast and stops. Full grant starts location
        // under TAG, and jump waits for the matching event.
        val tipsPop = TipsPop(requireContext(), "温馨提示", "开启定位权限后，易达将为您精准提供所在城市的回收服务", "确认", "取消", call = {
            XXPermissions.with(requireContext())
                    .permissions(perms)
                    .interceptor(PermissionInterceptor())
                    .description(PermissionDescription())
                    .request { _, deniedList ->
                        if (deniedList.isNotEmpty()) {
                            ToastUtil.show("权限被拒绝")
                            return@request
                        }
                        LocationUtils.startLocation(requireContext(), TAG)

                    }
        })
        // Shown anchored to this fragment's root view.
        XPopup.Builder(context)
                .atView(view)
                .isViewMode(true)
                .asCustom(tipsPop)
                .show()


    }

    //跳转
    fun jump() {
        val bundle = Bundle()
        bundle.putString("flag", "0")
        // Passes the location values stored in MMKV and the tab's current label as "site" to the
        // picker.
        bundle.putString("city", MMkvUtils.getString("city"))
        bundle.putString("lat", MMkvUtils.getString("lat"))
        bundle.putString("lng", MMkvUtils.getString("lng"))
        bundle.putString("site", binding.tvFujin.text.toString())
        // Request code 666 is the one onActivityResult matches.
        RJump.startFrgForResult(activity, SelectCityFra::class.java, bundle, 666)
    }

    /**
     * Delivered on the main thread because jump reads binding and starts a fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventBean: EventBean) {
        // Events with any other action are ignored. Location is stopped only after a matching
        // event.
        if (eventBean.action == TAG) {
            jump()
            //关闭定位
            LocationUtils.stopLocation()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only resultCode 888 for request 666 is handled. Null data gives a null label and a null
        // city.
        if (requestCode == 666 && resultCode == 888) {
            binding.tvFujin.text = data?.getStringExtra("cityStr")
            val bean = SendmessageBean()
            bean.type = "商城附近"
            bean.city = data?.getStringExtra("cityStr")
            // Announces the chosen city to other subscribers under the type "商城附近".
            EventBus.getDefault().post(bean)
        }
    }

    /** 离开附近页时，清空附近页的右侧筛选并刷新 */
    private fun clearNearbySideFilter() {
        (fragments.getOrNull(1) as? ShopFuItemFra)?.clearSideFilterAndRefresh()
    }

    //切换标签样式
    private fun selectTab(currentItem: Int) {
        index = currentItem
        // Only 0 styles the first tab as active; any other position is treated as the nearby page.
        if (currentItem == 0) {
            // Leaving the nearby page drops its side filter, so returning starts unfiltered.
            clearNearbySideFilter()
            binding.tvTuijian.setTextColor(Color.parseColor("#333333"))
            binding.tvTuijian.typeface = Typeface.DEFAULT_BOLD
            binding.tvTuijian.textSize = 18f

            binding.tvFujin.setTextColor(Color.parseColor("#999999"))
            binding.tvFujin.typeface = Typeface.DEFAULT
            binding.tvFujin.textSize = 16f
        } else {
            binding.tvFujin.setTextColor(Color.parseColor("#333333"))
            binding.tvFujin.typeface = Typeface.DEFAULT_BOLD
            binding.tvFujin.textSize = 18f

            binding.tvTuijian.setTextColor(Color.parseColor("#999999"))
            binding.tvTuijian.typeface = Typeface.DEFAULT
            binding.tvTuijian.textSize = 16f
        }
    }

    override fun onPause() {
        super.onPause()
        // Also clears the filter when the screen is paused, so it does not persist after leaving.
        clearNearbySideFilter()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            // Runs only when becoming hidden; showing again does nothing here.
            clearNearbySideFilter()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the location helper when the fragment is destroyed, after any stopLocation in
        // onEvent.
        LocationUtils.destroyLocation()
    }

}
