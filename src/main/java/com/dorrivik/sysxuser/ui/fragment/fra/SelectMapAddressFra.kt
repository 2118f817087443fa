/*
 * Lets the user pick an address on a map: it centres the map on a one-shot location fix, searches
 * places by keyword and map position, lists them page by page, and returns the chosen one.
 * Location fixes, map drags, typing, the search key and the clear icon all rebuild or reuse the
 * shared query and poiSearch and start an asynchronous search. onPoiSearched then fills listBeans,
 * checks the first entry and recentres the map. Paging state lives in page and totalPage, the
 * confirm text reads whichever entry is checked, and the map view's lifecycle is forwarded from
 * this fragment's callbacks.
 */
package com.dorrivik.sysxuser.ui.fragment.fra

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.OvershootInterpolator
import android.view.animation.TranslateAnimation
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.ServiceSettings
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.hjq.toast.Toaster
import com.elvora.extension.gone
import com.elvora.extension.visible
import com.lxj.xpopup.XPopup
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.actlink.NaviRightListener
import com.dorrivik.sysxuser.adapter.SelectMapAdapter
import com.dorrivik.sysxuser.base.bean.EventBean
import com.dorrivik.sysxuser.base.permission.PermissionDescription
import com.dorrivik.sysxuser.base.permission.PermissionInterceptor
import com.dorrivik.sysxuser.bean.DataListBean
import com.dorrivik.sysxuser.databinding.FraSelectAddressMapBinding
import com.dorrivik.sysxuser.popup.TipsPop
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.utils.LocationSwitchUtils
import com.dorrivik.sysxuser.utils.SoftKeyBoardListener
import com.dorrivik.sysxuser.utils.StringUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus

/**
 * Receives search results through PoiSearch.OnPoiSearchListener, the confirm tap through
 * NaviRightListener, and the clear-icon and locate-button taps through View.OnClickListener.
 */
class SelectMapAddressFra : TitleFragment(), PoiSearch.OnPoiSearchListener, NaviRightListener,
    View.OnClickListener {
    private lateinit var binding: FraSelectAddressMapBinding

    private var aMap: AMap? = null
    /**
     * Stays null if the location switch is off or map setup throws, so every later poiSearch?.
     * call then does nothing.
     */
    private var poiSearch: PoiSearch? = null  // 地图搜索
    private var currentLatLng: LatLng? = null  // 定位坐标
    /**
     * The current search; paging, map drags and refresh reuse it and change only its page number,
     * while typing, the search key, the clear icon and a location fix replace it.
     */
    private var query: PoiSearch.Query? = null
    /**
     * Last map centre taken from a finished touch; the keyboard search uses it as the centre of
     * its search bound once it is set.
     */
    private var latLonPoint: LatLonPoint? = null
    private var selectMapAdapter: SelectMapAdapter? = null
    /**
     * Backing list shared with selectMapAdapter; at most one entry has isCheck true, and that
     * entry is what onRightClicked returns.
     */
    private val listBeans: MutableList<DataListBean> = ArrayList()
    private var animation: TranslateAnimation? = null
    /**
     * One-based page of the current query; every new search resets it to 1, which tells
     * onPoiSearched to replace the list instead of appending to it.
     */
    private var page = 1  // 页码
    /**
     * Page count from the last successful result; load-more stops once page reaches it, for
     * example page 3 with totalPage 3.
     */
    private var totalPage = 1 // 总页数
    private val types =
        "010000|020000|030000|040000|050000|060000|070000|080000|090000|100000|110000|120000|130000|140000|150000|160000|170000|180000|190000|200000|220000|970000|990000"
    private var type = 0
    /**
     * Coarse and fine location permissions, checked before starting location both in initMap and
     * in onResume.
     */
    val perms: Array<IPermission> = arrayOf(
        PermissionLists.getAccessCoarseLocationPermission(),
        PermissionLists.getAccessFineLocationPermission()
    )
    override fun rightText(): String {
        return "确定"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // ADJUST_PAN pans the window instead of resizing it, so the map is not squeezed when the
        // keyboard opens.
        act?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        binding = FraSelectAddressMapBinding.inflate(inflater, container, false)

        // The map view needs the saved state here before it can draw; onResume, onPause,
        // onSaveInstanceState and onDestroyView forward the rest of its lifecycle.
        binding.map.onCreate(savedInstanceState)
        return binding.root
    }


    @SuppressLint("ClickableViewAccessibility", "NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        type = arguments?.getInt("type") ?: 0
        // Moves the centre pin 10 px up over 200 ms with an overshoot, then plays once in reverse,
        // so each finished map drag makes the pin bounce up and back.
        animation = TranslateAnimation(0f, 0f, 0f, -10f)
        animation?.apply {
            setInterpolator(OvershootInterpolator())
            setDuration(200)
            setRepeatCount(1)
            setRepeatMode(Animation.REVERSE)
        }
        initMap()

        // Sizes the viJianpan spacer to the keyboard height and shows it while the keyboard is
        // open, so content below the search box can still be reached.
        SoftKeyBoardListener.setListener(activity, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                val layoutParams = binding.viJianpan.layoutParams as LinearLayout.LayoutParams
                layoutParams.height = height
                binding.viJianpan.layoutParams = layoutParams
                binding.viJianpan.visible()
            }

            override fun keyBoardHide(height: Int) {
                binding.viJianpan.gone()
            }

        })
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // No request is sent once the last page has loaded; the footer just switches to
                // its no-more-data state.
                if (page >= totalPage) {
                    refreshLayout.setNoMoreData(true)
                } else {
                    // Moves to the next page of the same query, and onPoiSearched appends the
                    // results because page is no longer 1.
                    page++
                    query?.pageNum = page
                    poiSearch?.query = query
                    poiSearch?.searchPOIAsyn()
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                query?.pageNum = page
                poiSearch?.query = query
                poiSearch?.searchPOIAsyn()
                // Re-enables load-more after an earlier load reached the last page.
                refreshLayout.setNoMoreData(false)
            }
        })
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Shows the clear icon only while the box holds text.
                if (!TextUtils.isEmpty(binding.etContent.text)) {
                    binding.imDelate.visibility = View.VISIBLE
                } else {
                    binding.imDelate.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Each change with non-empty text starts a new keyword search with no bound, so
                // results are not tied to the map position; an empty box starts nothing.
                if (!StringUtil.isEmpty(binding.etContent.text.toString())) {
                    page = 1
                    val content = binding.etContent.text.toString()
                    query = PoiSearch.Query(content, types, "")
                    query!!.pageSize = 10 // 设置每页数量
                    query!!.pageNum = 1
                    poiSearch?.bound = null
                    poiSearch?.query = query
                    poiSearch?.searchPOIAsyn()
                }
            }
        })
        binding.etContent.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Pressing the keyboard's search key searches the trimmed text and, once the map
                // has been dragged, bounds it around the last dragged centre.
                hideKeyboard()
                page = 1
                query = PoiSearch.Query(binding.etContent.text.toString().trim(), types, "",)
                query!!.pageSize = 10 // 设置每页数量
                query!!.pageNum = page
                if (latLonPoint != null){
                    poiSearch?.bound = PoiSearch.SearchBound(latLonPoint, 999999999)
                }
                poiSearch?.query = query
                poiSearch?.searchPOIAsyn()
                true
            } else {
                false
            }
        }
        binding.ivToLocation.setOnClickListener(this)
        binding.imDelate.setOnClickListener(this)
    }

    private var mLocationClient: AMapLocationClient? = null
    private var mLocationOption: AMapLocationClientOption? = null

    private fun initMap() {
        //判断系统定位开关是否开启
        if (!LocationSwitchUtils.isLocationSwitchOpen(requireContext())) {
            XPopup.Builder(context).atView(view)
                .isViewMode(true)
                .asCustom(
                    TipsPop(
                        requireContext(), "温馨提示", "当前定位开关未打开，是否跳转设置打开定位权限？", "确认", "取消", false, false,
                        {
                            LocationSwitchUtils.goToLocationSystemSettings(requireContext())
                            activity?.finish()
                        }
                    )
                ).show()
            return
        }else{
            // Any exception during map, location, search or adapter setup is caught and reported
            // with a toast, leaving the later nullable fields unset.
            runCatching {
                aMap = binding.map.map
                aMap?.uiSettings?.isZoomControlsEnabled = false//去除缩放按钮
                val myLocationStyle: MyLocationStyle = MyLocationStyle()
                myLocationStyle.interval(1000 * 60.toLong()) // 设置连续定位模式下的定位间隔
                myLocationStyle.myLocationType(6)
                    .strokeColor(Color.argb(0, 0, 0, 0)) // 设置定位蓝点精度圆圈的边框颜色
                    .radiusFillColor(Color.argb(0, 0, 0, 0)) // 设置定位蓝点精度圆圈的填充颜色
                aMap?.myLocationStyle = myLocationStyle
                aMap?.isMyLocationEnabled = true
                // Only a finished touch (ACTION_UP) counts: the camera target becomes lat, lng and
                // latLonPoint, and the current query is rerun from page 1 bounded around that
                // point.
                aMap?.setOnMapTouchListener { event ->
                    if (event.action == MotionEvent.ACTION_UP) {
                        page = 1
                        binding.ivCenter.startAnimation(animation)
                        val cameraPosition = aMap?.cameraPosition
                        lat = "${cameraPosition?.target?.latitude}"
                        lng = "${cameraPosition?.target?.longitude}"
                        latLonPoint = LatLonPoint(
                            cameraPosition?.target?.latitude ?: 0.0,
                            cameraPosition?.target?.longitude ?: 0.0
                        )
                        query?.pageSize = 10 // 设置每页数量
                        query?.pageNum = 1
                        poiSearch?.query = query
                        poiSearch?.bound = PoiSearch.SearchBound(
                            LatLonPoint(
                                latLonPoint?.latitude ?: 0.0,
                                latLonPoint?.longitude ?: 0.0
                            ), 999999999
                        )
                        poiSearch?.searchPOIAsyn() // 按坐标搜索附近POI
                    }
                }

                // The privacy consent flags are set before the location client and the search
                // object are created, since the SDK checks them when those objects are built.
                AMapLocationClient.updatePrivacyShow(mContext, true, true)
                AMapLocationClient.updatePrivacyAgree(mContext, true)
                ServiceSettings.updatePrivacyShow(mContext, true, true)
                ServiceSettings.updatePrivacyAgree(mContext, true)
                // With isOnceLocation on, each startLocation call gives a single fix to
                // mLocationListener, which is why onResume starts it again.
                mLocationClient = AMapLocationClient(mContext) //初始化定位
                mLocationClient?.setLocationListener(mLocationListener) //设置定位回调监听
                //初始化定位参数
                mLocationOption = AMapLocationClientOption()
                //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving低功耗模式，Device_Sensors仅设备模式
                mLocationOption?.locationMode = AMapLocationClientOption.AMapLocationMode.Battery_Saving
                //设置是否只定位一次,默认为false
                mLocationOption?.isOnceLocation = true
                //给定位客户端对象设置定位参数
                mLocationClient?.setLocationOption(mLocationOption)

                // With permission already granted, location starts at once; otherwise a prompt
                // asks first, and the request callback only reports a denial.
                if (XXPermissions.isGrantedPermissions(requireContext(), perms)) {
                    pmsSuccess()
                } else {
                    XPopup.Builder(context).atView(view)
                        .isViewMode(true)
                        .asCustom(
                            TipsPop(
                                requireContext(), "温馨提示", "使用选择位置功能需要位置权限，是否请求权限？", "确认", "取消", false, false,
                                {
                                    XXPermissions.with(requireContext())
                                        .permissions(perms)
                                        .interceptor(PermissionInterceptor())
                                        .description(PermissionDescription())
                                        .request { grantedList, deniedList ->
                                            if (deniedList.isNotEmpty()) {
                                                Toaster.show("权限被拒绝")
                                            }
                                        }
                                }
                            )).show()
                }

                // Builds a first search from whatever the box holds and attaches this fragment as
                // the result listener; nothing is sent until a fix, drag or typing triggers a
                // search.
                var content = binding.etContent.text.toString()
                query = PoiSearch.Query(content, types, "")
                query!!.pageSize = 10 // 设置每页数量
                query!!.pageNum = 1
                poiSearch = PoiSearch(context, query)
                poiSearch!!.setOnPoiSearchListener(this)

                // 适配器
                selectMapAdapter = SelectMapAdapter(context, listBeans)
                binding.ryAddress.layoutManager = LinearLayoutManager(context)
                binding.ryAddress.adapter = selectMapAdapter
                // A tap unchecks every entry, checks the tapped one, and recentres the map at zoom
                // 13 on its parsed coordinates, so the confirm text returns that entry.
                selectMapAdapter?.setOnItemClickListener { position, _ ->
                    listBeans.indices.forEach {
                        listBeans[it].isCheck = false
                    }
                    listBeans[position].isCheck = true
                    selectMapAdapter?.notifyDataSetChanged()

                    lat = listBeans[position].lat
                    lng = listBeans[position].lng
                    aMap?.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(lat.toDouble(), lng.toDouble()), 13f
                        )
                    )
                }
            }.onFailure {
                Toaster.show("地图初始化失败")
            }
        }
    }

    /**
     * Starts a location request; the fix is delivered to mLocationListener.
     */
    fun pmsSuccess() {
        mLocationClient?.startLocation()
    }

    /**
     * On a good fix it stores the coordinates, centres the map on them and starts a fresh page-1
     * search bounded around that point with a new PoiSearch, then empties the visible list.
     */
    var mLocationListener = AMapLocationListener { location ->
        if (location != null) {
            if (location.errorCode == AMapLocation.LOCATION_SUCCESS) {
                lat = location.latitude.toString() + ""
                lng = location.longitude.toString() + ""
                currentLatLng = LatLng(location.latitude, location.longitude)
                aMap?.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        currentLatLng, 13f
                    )
                )

                page = 1
                val content = binding.etContent.text.toString()
                query = PoiSearch.Query(content, types, "")
                query!!.pageSize = 10 // 设置每页数量
                query!!.pageNum = 1
                poiSearch = PoiSearch(context, query)
                poiSearch!!.setOnPoiSearchListener(this)
                poiSearch!!.bound = PoiSearch.SearchBound(
                    LatLonPoint(location.latitude, location.longitude), 999999999
                )
                poiSearch!!.searchPOIAsyn()
                listBeans.clear()
                selectMapAdapter?.notifyDataSetChanged()
            } else if (location.errorCode == AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION || location.errorCode == AMapLocation.ERROR_CODE_FAILURE_NOWIFIANDAP) {
                Toaster.show("定位失败！")
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.imDelate -> {
                // Clearing the text also fires afterTextChanged, but the empty text starts no
                // search there, so the empty-keyword search below is the only one sent.
                binding.etContent.setText("") // 清空
                hideKeyboard() // 隐藏键盘

                page = 1
                query = PoiSearch.Query("", types, "")
                query!!.pageSize = 10
                query!!.pageNum = 1
                poiSearch?.query = query
                poiSearch?.searchPOIAsyn()
            }
            R.id.ivToLocation -> {
                aMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 13f))
            }
        }
    }

    /**
     * Both refresh and load-more spinners are stopped first, so a failed or null result still ends
     * the loading state before the early return.
     */
    override fun onPoiSearched(poiResult: PoiResult?, code: Int) {
        binding.refreshLayout.finishLoadMore()
        binding.refreshLayout.finishRefresh()
        if (poiResult == null || code != AMapException.CODE_AMAP_SUCCESS) return
        totalPage = poiResult.pageCount
        // Page 1 replaces the list, and later pages append to it.
        if (page == 1){
            listBeans.clear()
        }
        poiResult.pois.forEach { item ->
            val bean = DataListBean()
            bean.isCheck = false
            bean.title = item.title
            var provinceName = item.provinceName
            var cityName = item.cityName
            var districtName = item.adName
            // When province equals city the province is blanked, and when city equals district
            // both are blanked; distinct then drops repeats. For example province P, city C,
            // district C, snippet S gives P, "", "", S, then P, "", S, joined as "PS".
            if (item.provinceName == item.cityName){provinceName = ""}
            if (item.cityName == item.adName){cityName = ""}
            if (item.cityName == item.adName){districtName = ""}
            bean.content = listOf(provinceName, cityName, districtName, item.snippet).distinct().joinToString(separator = "")
            // The raw province, city and district are kept separately from the display text,
            // because onRightClicked returns them.
            bean.lat = item.latLonPoint.latitude.toString() + ""
            bean.lng = item.latLonPoint.longitude.toString() + ""
            bean.sprovince = item.provinceName
            bean.scity = item.cityName
            bean.sregion = item.adName
            bean.saddress = item.title

            listBeans.add(bean)
        }
        // After every load the first entry of the whole list is checked and the map moves to it,
        // even when the page just appended.
        listBeans.indices.forEach {
            listBeans[it].isCheck = false
        }
        if (listBeans.size != 0){
            listBeans[0].isCheck = true

            lat = listBeans[0].lat
            lng = listBeans[0].lng
            aMap?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(lat.toDouble(), lng.toDouble()), 13f
                )
            )
        }

        selectMapAdapter?.notifyDataSetChanged()
    }

    override fun onPoiItemSearched(poiItem: PoiItem, code: Int) {
    }

    override fun onResume() {
        super.onResume()
        binding.map.onResume()
        // Because location runs only once per start, each return to this screen takes a new fix,
        // which recentres the map and reruns the search.
        if (XXPermissions.isGrantedPermissions(requireContext(), perms)) {
            mLocationClient?.startLocation()
        }
    }

    override fun onPause() {
        mLocationClient?.stopLocation()
        binding.map.onPause()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This can be called before onCreateView has inflated the binding, so the map view is
        // touched only once it exists.
        if (this::binding.isInitialized){
            binding.map.onSaveInstanceState(outState)
        }
    }

    override fun onDestroyView() {
        // Detaching the listener first keeps a search still in flight from calling onPoiSearched
        // after the view is gone.
        poiSearch?.setOnPoiSearchListener(null)
        poiSearch = null

        mLocationClient?.stopLocation()
        mLocationClient?.onDestroy()
        if (mLocationClient != null) {
            mLocationClient = null
        }
        if (mLocationOption != null) {
            mLocationOption = null
        }

        // Turning off the location layer and clearing the map before the view's onDestroy releases
        // what was drawn on it.
        aMap?.isMyLocationEnabled = false
        aMap?.clear()
        aMap = null
        binding.map.onDestroy()
        super.onDestroyView()
    }

    override fun getTitleName(): String {
        return "选择地址"
    }

    override fun onRightClicked(v: View) {
        // Does nothing when no entry is checked, for example before any search has returned
        // results.
        val selectedBean = listBeans.find { it.isCheck } ?: return
        val intent = Intent()
        // Copies the raw province, city, district and title into the returned bean, not the
        // combined display text.
        val bean = DataListBean().apply {
            province = selectedBean.sprovince
            city = selectedBean.scity
            region = selectedBean.sregion
            detail = selectedBean.saddress
            lat = selectedBean.lat
            lng = selectedBean.lng
        }
        intent.putExtra("address", bean)
        // Delivers the choice in two ways, as the activity result and as a posted event, before
        // closing the screen.
        act.setResult(1, intent)

        EventBus.getDefault().post(EventBean("CHOOSE_MAP_ADDRESS", bean))

        activity?.finish()
    }
}
