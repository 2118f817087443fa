/*
 * Lets the user search places by keyword with the AMap POI search and returns the chosen one to
 * the hosting activity. initView reads the city and optional center coordinates from arguments,
 * builds the single PoiSearch instance and wires the result list. Each doSearch puts a new query
 * on that instance and starts it asynchronously. onPoiSearched then refills resultList, which the
 * adapter shows. Tapping a row sets result code 1 with an "address" extra holding a DataListBean,
 * then finishes the activity.
 */
package com.dorrivik.sysxuser.ui.fragment.mine

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.ServiceSettings
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.drake.brv.BindingAdapter
import com.hjq.toast.Toaster
import com.elvora.extension.onClick
import com.dorrivik.sysxuser.bean.DataListBean
import com.dorrivik.sysxuser.databinding.FraSelectDetailAddressBinding
import com.dorrivik.sysxuser.ui.detailAddressSearchList
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.mine.bean.DetailAddressUi
import com.dorrivik.sysxuser.utils.text

class SelectDetailAddressFra : TitleFragment(), PoiSearch.OnPoiSearchListener {

    companion object {
        const val ARG_CITY = "city"
        const val ARG_LAT = "lat"
        const val ARG_LNG = "lng"
    }

    private lateinit var binding: FraSelectDetailAddressBinding
    private var poiSearch: PoiSearch? = null
    private var query: PoiSearch.Query? = null
    /**
     * Never reassigned: onPoiSearched clears and refills this list in place, then calls
     * notifyDataSetChanged on the adapter whose models were set to it in initView.
     */
    private val resultList = ArrayList<DetailAddressUi>()
    private var adapter: BindingAdapter? = null

    private var searchCity: String = ""
    /**
     * Read as strings in initView and empty when the argument is missing; doSearch parses them and
     * adds a search bound only when both parse.
     */
    private var centerLat: String = ""
    private var centerLng: String = ""

    /**
     * Pipe-separated POI type filter, passed unchanged to the initial query and to every keyword
     * query.
     */
    private val types =
        "010000|020000|030000|040000|050000|060000|070000|080000|090000|100000|110000|120000|130000|140000|150000|160000|170000|180000|190000|200000|220000|970000|990000"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FraSelectDetailAddressBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        searchCity = arguments?.getString(ARG_CITY).orEmpty()
        centerLat = arguments?.getString(ARG_LAT).orEmpty()
        centerLng = arguments?.getString(ARG_LNG).orEmpty()

        // Both calls run before the PoiSearch constructor below; keep them ahead of it.
        ServiceSettings.updatePrivacyShow(context, true, true)
        ServiceSettings.updatePrivacyAgree(context, true)
        // This empty-keyword query only creates the instance and listener; doSearch replaces it
        // before any request starts, so nothing is searched until the user asks.
        poiSearch = PoiSearch(context, PoiSearch.Query("", types, searchCity)).apply {
            setOnPoiSearchListener(this@SelectDetailAddressFra)
        }

        adapter = binding.rvResult.detailAddressSearchList { item ->
            val bean = DataListBean().apply {
                locationAddress = item.title
                title = item.title
                lat = item.lat
                lng = item.lng
            }

            act.setResult(
                1,
                Intent().putExtra("address", bean)
            )
            activity?.finish()
        }
        adapter?.models = resultList

        binding.tvSearch.onClick {
            doSearch()
        }

        // Enter counts only on key-down, so the matching key-up returns false and does not search
        // a second time; other IME actions also return false and fall through.
        binding.etKeyword.setOnEditorActionListener { _, actionId, event ->
            val isSearch =
                actionId == EditorInfo.IME_ACTION_SEARCH ||
                        (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)

            if (!isSearch) return@setOnEditorActionListener false

            doSearch()
            true
        }
    }

    private fun doSearch() {
        hideKeyboard()

        // A blank or whitespace-only field shows a toast and returns before any query is built.
        val keyword = binding.etKeyword.text().trim()
        if (keyword.isEmpty()) {
            Toaster.show("请输入搜索关键词")
            return
        }

        // Each search starts over at page 1 with 20 results, and no later page is ever requested.
        query = PoiSearch.Query(keyword, types, searchCity).apply {
            pageSize = 20
            pageNum = 1
        }
        poiSearch?.query = query

        if (centerLat.isNotBlank() && centerLng.isNotBlank()) {
            val lat = centerLat.toDoubleOrNull()
            val lng = centerLng.toDoubleOrNull()
            if (lat != null && lng != null) {
                poiSearch?.bound = PoiSearch.SearchBound(
                    LatLonPoint(lat, lng),
                    50000
                )
            }
        }

        poiSearch?.searchPOIAsyn()
    }

    override fun onPoiSearched(poiResult: PoiResult?, code: Int) {
        // Clearing first means a failure or null result shows an empty list rather than the
        // previous rows.
        resultList.clear()

        if (poiResult != null && code == AMapException.CODE_AMAP_SUCCESS) {
            // A null pois list becomes empty, giving an empty list without a toast.
            val list = poiResult.pois.orEmpty().mapNotNull { poiItem ->
                poiItem.toDetailAddressUi()
            }

            resultList.addAll(list)

            adapter?.notifyDataSetChanged()
            return
        }

        adapter?.notifyDataSetChanged()

        // The not-found toast appears only on failure, and only if the field still holds text.
        if (binding.etKeyword.text().trim().isNotEmpty()) {
            Toaster.show("未搜索到相关地址")
        }
    }

    override fun onPoiItemSearched(poiItem: PoiItem?, code: Int) {}

    /**
     * Builds the secondary line from province, city, district and snippet. A province equal to its
     * city is dropped, and so is a district equal to its city. For example, province A,
     * city A, district B and snippet C give "ABC". The set then removes repeated parts while
     * keeping their order.
     */
    private fun PoiItem.toDetailAddressUi(): DetailAddressUi {
        val province = if (provinceName == cityName) "" else provinceName.orEmpty()
        val city = cityName.orEmpty()
        val ad = if (cityName == adName) "" else adName.orEmpty()
        val snippetText = snippet.orEmpty()

        val secondary = listOf(province, city, ad, snippetText)
            .filter { it.isNotBlank() }
            .toSet()
            .joinToString("")

        return DetailAddressUi(
            title = title.orEmpty(),
            address = secondary,
            lat = latLonPoint?.latitude?.toString().orEmpty(),
            lng = latLonPoint?.longitude?.toString().orEmpty(),
        )
    }

    override fun onDestroyView() {
        // The listener is detached before the instance is dropped, so a search still running is
        // not delivered to this fragment after its view is gone.
        poiSearch?.setOnPoiSearchListener(null)
        poiSearch = null
        super.onDestroyView()
    }

    override fun getTitleName(): String {
        return "选择详细地址"
    }
}
