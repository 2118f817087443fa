/*
 * Shows a bottom-anchored dialog where the user searches a paged server list and picks one area,
 * optionally with a grid of hot cities and a relocate button. initView wires the search box, list,
 * hot-city grid and pull-to-refresh to findHsyxList, which posts the keyword and page number and
 * rebuilds or extends listBeans when the reply arrives. bindListResult then updates the list,
 * empty state and confirm button together. Selection lives in the isCheck flags of listBeans and
 * hotCityBeans, and confirm returns the first checked row. setOnItemClick must be called before
 * showing, because onCreateView dismisses the dialog when no item callback is set.
 */
package com.dorrivik.sysxuser.ui.fragment.dialog

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocation
import com.hjq.toast.Toaster
import com.elvora.extension.gone
import com.elvora.extension.visible
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.adapter.YixiangAdapter
import com.dorrivik.sysxuser.adapter.YixiangHotCityAdapter
import com.dorrivik.sysxuser.base.bean.EventBean
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.base.ui.BaseDialogActivity
import com.dorrivik.sysxuser.bean.DataListBean
import com.dorrivik.sysxuser.bean.HsyxAreaBean
import com.dorrivik.sysxuser.bean.HsyxHotCityBean
import com.dorrivik.sysxuser.bean.HsyxListInfo
import com.dorrivik.sysxuser.bean.LocationBean
import com.dorrivik.sysxuser.databinding.DialogFraCategoryBinding
import com.dorrivik.sysxuser.utils.AppUtil
import com.dorrivik.sysxuser.utils.HsyxAreaSearchHelper
import com.dorrivik.sysxuser.utils.KeyboardUtil
import com.dorrivik.sysxuser.utils.LocationAddressResolver
import com.dorrivik.sysxuser.utils.LocationManager
import com.dorrivik.sysxuser.utils.MMkvUtils
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.dorrivik.sysxuser.utils.StringUtil
import com.dorrivik.sysxuser.utils.setTextChangedListener
import com.dorrivik.sysxuser.utils.setTextColorRes
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * The constructor flags choose the mode: fromHomeCitySwitch turns on the hot-city grid and adds
 * cachedLng/cachedLat to every query, disableConfirmWhenUnselected greys out confirm until a row
 * is checked, and showCurrentLocation shows the current-site row and the relocate button.
 */
class YixiangDialogFra(
    title: String = "",
    private val fromHomeCitySwitch: Boolean = false,
    private val disableConfirmWhenUnselected: Boolean = false,
    private val showCurrentLocation: Boolean = false,
    private val currentSiteText: String? = null,
    private val cachedLng: String = "",
    private val cachedLat: String = ""
) : DialogFragment(), View.OnClickListener {

    /**
     * initView applies this only when it is non-empty, so an empty title leaves the layout's own
     * heading text.
     */
    val title = title

    companion object {
        private const val RELOCATE_FAILED_TIP = "定位失败，请手动选择"
        /**
         * Timeout argument handed to requestAccurateLocation on each relocate attempt.
         */
        private const val RELOCATE_TIMEOUT_SEC = 10L
    }

    private lateinit var binding: DialogFraCategoryBinding
    private var onItemClick: OnItemClick? = null
    private var onLocationResetClick: OnLocationResetClick? = null
    /**
     * Id set through setOnItemClick; toDataListBean pre-checks any row whose id equals it, so the
     * caller's current area starts out selected.
     */
    private var yxid: String? = null
    private var yixiangAdapter: YixiangAdapter? = null
    private val listBeans = mutableListOf<DataListBean>()
    private val hotCityBeans = mutableListOf<HsyxHotCityBean>()
    private var hotCityAdapter: YixiangHotCityAdapter? = null
    var window: Window? = null
    /**
     * 1-based page number sent as pageNo; every path that starts a new search resets it to 1
     * before calling findHsyxList.
     */
    private var page = 1
    /**
     * Only replaced when a reply reports a positive totalPage, so a reply with zero or null keeps
     * the last known count.
     */
    private var totalPage = 1
    /**
     * Blocks a second relocate from starting while one is still waiting for a location fix.
     */
    private var isRelocating = false
    /**
     * Incremented by each findHsyxList call, and each reply compares it with the number it
     * captured. For example, a search sends seq 3 and a refresh then sends seq 4: the late reply
     * for 3 no longer matches and is dropped, so only the newest request can change the list.
     */
    private var requestSeq = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Has to run before the content view is attached, which is why it comes first in
        // onCreateView.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogFraCategoryBinding.inflate(inflater, container, false)
        // Re-created by the system, the dialog has lost its caller's callback and settings.
        if (onItemClick == null) {
            dismiss()
            return binding.root
        }
        initView()
        return binding.root
    }

    private fun initView() {
        if (title.isNotEmpty()) {
            binding.tvTitle.text = title
        }
        binding.llLocation.visibility = if (showCurrentLocation) View.VISIBLE else View.GONE
        binding.vLocationDivider.visibility = if (showCurrentLocation) View.VISIBLE else View.GONE
        if (showCurrentLocation) {
            // 未传入当前位置文案时，用缓存的城市与区县拼接
            val locationText = currentSiteText?.trim().orEmpty().ifEmpty {
                val city = MMkvUtils.getString("city").orEmpty()
                val area = MMkvUtils.getString("area").orEmpty()
                "$city$area".trim()
            }
            if (locationText.isNotEmpty()) {
                binding.tvSite.text = locationText
                // A tap on the current site only dismisses the dialog and does not call
                // onItemClick.
                binding.tvSite.setOnClickListener(this)
            }
            val blueColor = ContextCompat.getColor(requireContext(), R.color.common_blue_20)
            TextViewCompat.setCompoundDrawableTintList(
                binding.tvLocationReset,
                ColorStateList.valueOf(blueColor)
            )
        }
        // The keyboard search action resets to page 1 and queries like tv_search, but it leaves
        // the refresh layout's no-more-data state alone.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                syncHotCitySelectionByKeyword()
                page = 1
                findHsyxList()
                KeyboardUtil.hideKeyboard(binding.etSearch)
                true
            } else {
                false
            }
        }
        // Typing text does not query. Only clearing the box to empty reloads the unfiltered first
        // page through handleSearchCleared.
        binding.etSearch.setTextChangedListener {
            if (it.isEmpty()) {
                handleSearchCleared()
            }
        }
        binding.ryClass.layoutManager = LinearLayoutManager(context)
        yixiangAdapter = YixiangAdapter(context, listBeans)
        binding.ryClass.adapter = yixiangAdapter
        // Single selection: every flag is cleared before the tapped row is checked, so
        // resolveSelectedItem finds at most one row from this path.
        yixiangAdapter?.setOnItemClickListener { position ->
            listBeans.forEach { it.isCheck = false }
            listBeans[position].isCheck = true
            yixiangAdapter?.notifyDataSetChanged()
            updateConfirmButtonState()
        }
        binding.rvRecommendCities.layoutManager = GridLayoutManager(context, 4)
        if (fromHomeCitySwitch) {
            // A hot-city tap copies the city name into the search box, clears any list selection,
            // highlights that city and reloads page 1 with the name as the keyword.
            hotCityAdapter = YixiangHotCityAdapter(hotCityBeans) { position ->
                val cityName = hotCityBeans.getOrNull(position)?.name.orEmpty()
                if (cityName.isNotEmpty()) {
                    binding.etSearch.setText(cityName)
                    binding.etSearch.setSelection(cityName.length)
                    // Gives the box focus with the cursor at the end, without bringing up the soft
                    // keyboard over the grid.
                    focusSearchWithoutKeyboard()
                    listBeans.forEach { it.isCheck = false }
                    yixiangAdapter?.notifyDataSetChanged()
                    updateConfirmButtonState()
                    selectHotCity(position)
                    page = 1
                    binding.smart.setNoMoreData(false)
                    findHsyxList()
                }
            }
            binding.rvRecommendCities.adapter = hotCityAdapter
        } else {
            binding.llRecommendCities.gone()
        }
        binding.tvCancel.setOnClickListener(this)
        binding.tvConfirm.setOnClickListener(this)
        binding.tvSearch.setOnClickListener(this)
        binding.tvLocationReset.setOnClickListener(this)
        updateConfirmButtonState()
        binding.smart.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // For example, with totalPage 3 and page 3, the footer switches to no-more-data
                // and no request is sent.
                if (page >= totalPage) {
                    refreshLayout.setNoMoreData(true)
                    return
                }
                page++
                findHsyxList()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-to-refresh restarts from page 1 with the current search text;
                // setNoMoreData(false) re-enables loading more after an earlier last page.
                page = 1
                findHsyxList()
                refreshLayout.setNoMoreData(false)
            }
        })
        // First load: page 1 with an empty keyword, which also fills the hot-city grid from the
        // reply's data.
        findHsyxList()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_cancel -> dismiss()

            R.id.tv_search -> {
                KeyboardUtil.hideKeyboard(binding.etSearch)
                syncHotCitySelectionByKeyword()
                page = 1
                binding.smart.setNoMoreData(false)
                findHsyxList()
            }

            R.id.tv_location_reset -> relocateCurrentLocation()

            R.id.tv_confirm -> {
                val selected = resolveSelectedItem()
                if (selected == null) {
                    // In that mode the confirm button is already disabled while nothing is
                    // selected, so no toast is shown.
                    if (!disableConfirmWhenUnselected) {
                        Toaster.show("请选择区域")
                    }
                    return
                }
                // The callback always receives a one-element list containing the checked row.
                onItemClick?.onItemClick(listOf(selected))
                dismiss()
            }

            R.id.tv_site -> dismiss()
        }
    }

    /** 重新定位：成功后回调并关闭弹框，失败时提示手动选择。 */
    private fun relocateCurrentLocation() {
        if (isRelocating) return
        // Bound to the view lifecycle, so the coroutine is cancelled if the dialog's view is
        // destroyed while waiting for a location.
        viewLifecycleOwner.lifecycleScope.launch {
            isRelocating = true
            binding.tvLocationReset.isEnabled = false
            // A progress dialog is shown only when the host activity is a BaseDialogActivity;
            // otherwise the relocate runs without one.
            val dialogActivity = activity as? BaseDialogActivity
            try {
                dialogActivity?.showProgressDialog()
                val location = LocationManager.getInstance(requireContext())
                    .requestAccurateLocation(RELOCATE_TIMEOUT_SEC)
                // On an unusable address it shows the tip and returns early; the finally block
                // still resets the flag, the button and the progress dialog.
                if (!applyRelocateSuccess(location)) {
                    Toaster.show(RELOCATE_FAILED_TIP)
                    return@launch
                }
                onLocationResetClick?.onLocationResetClick()
                dismiss()
            } catch (_: LocationManager.LocationException) {
                Toaster.show(RELOCATE_FAILED_TIP)
            } catch (_: Exception) {
                Toaster.show(RELOCATE_FAILED_TIP)
            } finally {
                // Runs on success, early return and every caught exception, so the relocate button
                // can never stay disabled.
                isRelocating = false
                binding.tvLocationReset.isEnabled = true
                dialogActivity?.dismissProgressDialog()
            }
        }
    }

    /** 定位成功：写入缓存并广播 GET_ADDRESS。 */
    private fun applyRelocateSuccess(location: AMapLocation): Boolean {
        val resolved = LocationAddressResolver.resolve(location)
        // Fails only when both city and district are empty; a city alone is enough to count as
        // success.
        if (resolved.city.isEmpty() && resolved.district.isEmpty()) return false
        LocationAddressResolver.saveToCache(resolved)
        MMkvUtils.set("IS_MANUAL_MAP_ADDRESS", false)
        // Other screens subscribed on EventBus receive the new coordinates, city and district
        // under the GET_ADDRESS key.
        EventBus.getDefault().post(
            EventBean(
                "GET_ADDRESS",
                LocationBean(resolved.lng, resolved.lat, resolved.city, resolved.district)
            )
        )
        return true
    }

    private fun resolveSelectedItem(): DataListBean? {
        return listBeans.firstOrNull { it.isCheck }
    }

    private fun updateConfirmButtonState() {
        // With the flag off, the button stays enabled with its layout colour, and onClick toasts
        // when nothing is selected.
        if (!disableConfirmWhenUnselected) return
        val hasSelection = resolveSelectedItem() != null
        binding.tvConfirm.isEnabled = hasSelection
        binding.tvConfirm.isClickable = hasSelection
        binding.tvConfirm.setTextColorRes(
            if (hasSelection) {
                R.color.common_red_1
            } else {
                R.color.common_gray_5
            }
        )
    }

    /** 根据选中下标重新标记热门城市并刷新，仅由点击热门城市后调用。 */
    private fun selectHotCity(position: Int) {
        hotCityBeans.forEachIndexed { index, it ->
            it.isCheck = index == position
        }
        hotCityAdapter?.notifyDataSetChanged()
    }

    /** 热门城市高亮与输入框内容保持一致。 */
    private fun syncHotCitySelectionByKeyword() {
        val keyword = binding.etSearch.text.toString().trim()
        // Exact match against the trimmed text, so "A " highlights city "A", while an empty box
        // clears every highlight.
        hotCityBeans.forEach { it.isCheck = keyword.isNotEmpty() && (it.name.orEmpty() == keyword) }
        hotCityAdapter?.notifyDataSetChanged()
    }

    private fun focusSearchWithoutKeyboard() {
        // Posted so it runs after the setText and setSelection in the current pass.
        // showSoftInputOnFocus is turned off only while focus is taken and is then put back.
        binding.etSearch.post {
            val editText = binding.etSearch
            val oldShowSoftInputOnFocus = editText.showSoftInputOnFocus
            editText.showSoftInputOnFocus = false
            editText.requestFocus()
            KeyboardUtil.hideKeyboard(editText)
            editText.showSoftInputOnFocus = oldShowSoftInputOnFocus
        }
    }

    /** 搜索框被清空时，收起键盘、同步热门城市选中并从第一页重新查询。 */
    private fun handleSearchCleared() {
        syncHotCitySelectionByKeyword()
        binding.etSearch.clearFocus()
        KeyboardUtil.hideKeyboard(binding.etSearch)
        // Moves focus to the refresh layout so the emptied search box does not take focus back and
        // reopen the keyboard.
        binding.smart.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
        }
        page = 1
        binding.smart.setNoMoreData(false)
        findHsyxList()
    }

    private fun bindRecommendCities(cities: List<HsyxHotCityBean>?) {
        // In the non-switch mode the grid and divider stay hidden whatever cities the server
        // returns.
        if (!fromHomeCitySwitch) {
            binding.llRecommendCities.gone()
            binding.vListTopDivider.gone()
            return
        }
        val keyword = binding.etSearch.text.toString().trim()
        // Called only for page-1 replies, so the grid is rebuilt per new search and kept while
        // more pages load.
        hotCityBeans.clear()
        cities?.forEach {
            it.isCheck = keyword.isNotEmpty() && (it.name.orEmpty() == keyword)
            hotCityBeans.add(it)
        }
        val show = hotCityBeans.isNotEmpty()
        if (show) {
            binding.llRecommendCities.visible()
            binding.vListTopDivider.visible()
            hotCityAdapter?.notifyDataSetChanged()
        } else {
            binding.llRecommendCities.gone()
            binding.vListTopDivider.gone()
        }
    }

    private fun findHsyxList() {
        val key = binding.etSearch.text.toString().trim()
        // The keyword is trimmed, and an empty keyword is still sent as "key".
        val params = hashMapOf<String, Any>("key" to key, "pageNo" to page)
        val seq = ++requestSeq
        // 切换城市模式下附带缓存的坐标
        if (fromHomeCitySwitch) {
            params["lon"] = cachedLng
            params["lat"] = cachedLat
        }
        OkHttpUtils.postData(
            requireContext(),
            Url.findHsyxList,
            params,
            HsyxListInfo::class.java,
            { resp ->
                if (seq != requestSeq) return@postData
                if (resp != null && resp.totalPage > 0) {
                    totalPage = resp.totalPage
                }
                // Both are finished because the same reply can answer either a refresh or a
                // load-more.
                binding.smart.finishLoadMore()
                binding.smart.finishRefresh()
                // Page 1 replaces the list; later pages are appended below the rows already
                // loaded.
                if (page == 1) {
                    listBeans.clear()
                    bindRecommendCities(resp?.data)
                }
                resp?.dataList?.forEach {
                    // Highlight positions are computed per row name only for a non-empty keyword.
                    val highlight = if (key.isNotEmpty()) {
                        HsyxAreaSearchHelper.highlightFor(it.name.orEmpty(), key)
                    } else {
                        null
                    }
                    listBeans.add(it.toDataListBean(highlight))
                }
                // For example, page 2 of totalPage 2 marks the list as fully loaded, so pulling up
                // again shows the no-more-data footer.
                binding.smart.setNoMoreData(page >= totalPage)
                bindListResult(key)
            }
        )
    }

    private fun HsyxAreaBean.toDataListBean(highlightIndices: Set<Int>? = null): DataListBean {
        return DataListBean().apply {
            this.name = this@toDataListBean.name
            this.id = this@toDataListBean.id
            // Pre-checked only when yxid is non-empty and equal to this row's id; this check is
            // re-run on every reply.
            this.isCheck = !StringUtil.isEmpty(yxid) && this@toDataListBean.id == yxid
            // With a null or empty set, highlightIndices keeps the bean's default value.
            if (!highlightIndices.isNullOrEmpty()) {
                this.highlightIndices = highlightIndices.toList()
            }
        }
    }

    /** 列表、空态、确认按钮在同一次数据回调后一起更新。 */
    private fun bindListResult(key: String) {
        // With a keyword, the size test plus isNotEmpty means exactly one row: that row is checked
        // even if another id matched yxid.
        if (key.isNotEmpty() && listBeans.size <= 1 && listBeans.isNotEmpty()) {
            // 搜索结果只有一条时默认选中，便于直接确认。
            listBeans.forEach { it.isCheck = false }
            listBeans[0].isCheck = true
        }
        yixiangAdapter?.notifyDataSetChanged()
        if (listBeans.isEmpty()) {
            binding.llNoData.visible()
            // An empty keyword gets the generic empty text; otherwise the message quotes the
            // searched keyword.
            binding.tvNoData.text = if (key.isEmpty()) {
                "暂时没有数据"
            } else {
                "未找到「$key」相关城市，请尝试输入完整城市名或拼音"
            }
        } else {
            binding.llNoData.gone()
        }
        updateConfirmButtonState()
    }

    interface OnItemClick {
        fun onItemClick(listBeans: List<DataListBean>)
    }

    interface OnLocationResetClick {
        fun onLocationResetClick()
    }

    /**
     * Returns this so calls can be chained. yxid sets the pre-checked row, and onItemClick is the
     * callback whose absence makes onCreateView dismiss.
     */
    fun setOnItemClick(yxid: String, onItemClick: OnItemClick): YixiangDialogFra {
        this.onItemClick = onItemClick
        this.yxid = yxid
        return this
    }

    fun setOnLocationResetClick(onLocationResetClick: OnLocationResetClick): YixiangDialogFra {
        this.onLocationResetClick = onLocationResetClick
        return this
    }

    /**
     * The window is reset on every resume: transparent background, bottom slide animation, bottom
     * gravity and full screen width.
     */
    override fun onResume() {
        super.onResume()
        window = dialog?.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setWindowAnimations(R.style.ani_bottom)
        val param = window?.attributes
        param?.gravity = Gravity.BOTTOM
        param?.width = AppUtil.getScreenWidth(context)
        window?.attributes = param
    }
}
