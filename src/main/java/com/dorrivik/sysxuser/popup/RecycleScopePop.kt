/*
 * Shows a bottom popup for picking a recycling scope from a province, city and district tree, with
 * a search box, a breadcrumb and a strip of selected chips. A navigation stack of National,
 * Province and City entries decides which level the list shows. Drilling down, clicking the
 * breadcrumb and searching change that stack or the keyword and then repaint. All checked state
 * lives in the RecycleScopeSelectionManager, which is seeded from initialSelected in onCreate.
 * Every toggle, chip removal or select-all goes through the manager and is followed by refreshUi,
 * and confirm passes the manager's snapshot and display count to onConfirm.
 */
package com.dorrivik.sysxuser.popup

import android.app.Activity
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.hjq.toast.Toaster
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.visible
import com.lxj.xpopup.core.BottomPopupView
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.bean.CityBean
import com.dorrivik.sysxuser.bean.CityJsonBean
import com.dorrivik.sysxuser.databinding.ItemRecycleScopeChipBinding
import com.dorrivik.sysxuser.databinding.ItemRecycleScopeRowBinding
import com.dorrivik.sysxuser.databinding.ItemRecycleScopeSelectAllBinding
import com.dorrivik.sysxuser.databinding.PopRecycleScopeBinding
import com.dorrivik.sysxuser.utils.KeyboardUtil
import com.dorrivik.sysxuser.utils.setOnSearchActionListener
import com.dorrivik.sysxuser.utils.setTextColorRes
import com.dorrivik.sysxuser.utils.text

/**
 * 选择回收范围弹窗
 */
class RecycleScopePop(
    private val activity: Activity,
    private val areaTree: List<CityJsonBean>,
    private val initialSelected: List<RecycleScopeItem> = emptyList(),
    private val onConfirm: (List<RecycleScopeItem>, Int) -> Unit
) : BottomPopupView(activity) {

    /**
     * Assigned in onCreate; touching it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: PopRecycleScopeBinding
    /**
     * Single owner of what is checked; rows, chips, the header count and the confirm result are
     * all read from it, never stored in the rows.
     */
    private val selectionManager = RecycleScopeSelectionManager(areaTree)
    /**
     * The last entry is the level being shown. After onCreate the bottom entry is National, so a
     * stack entry at index i has breadcrumb depth i + 1.
     */
    private val navStack = mutableListOf<RecycleScopeNav>()
    /**
     * Trimmed search text. Blank means plain browsing; drillDown and popToDepth reset it to "" so
     * a new level opens unfiltered.
     */
    private var keyword = ""
    /**
     * Both adapters stay null until initList and initChips run; later refreshes reach them through
     * ?. so a missing adapter is skipped.
     */
    private var listAdapter: BindingAdapter? = null
    private var chipAdapter: BindingAdapter? = null

    override fun getImplLayoutId(): Int = R.layout.pop_recycle_scope

    override fun onCreate() {
        super.onCreate()
        binding = PopRecycleScopeBinding.bind(popupImplView)
        initSearchFocus()
        // The saved selection must be restored before the first refreshUi so the initial check
        // marks, chips and count reflect it.
        selectionManager.restore(initialSelected)
        // The stack is reset to National so the list always opens at the top level.
        navStack.clear()
        navStack.add(RecycleScopeNav.National)
        initList()
        initChips()
        initSearch()
        initActions()
        // This first paint fills header, breadcrumb and list; after this, only the click and
        // search handlers repaint.
        refreshUi()
    }

    private fun initList() {
        // Click listeners are set inside onBind, so each recycled view is rewired to the row it
        // currently shows.
        listAdapter = binding.rvList.linear().setup {
            addType<RecycleScopeRow.SelectAll>(R.layout.item_recycle_scope_select_all)
            addType<RecycleScopeRow.Region>(R.layout.item_recycle_scope_row)
            onBind {
                when (val row = getModel<Any>()) {
                    is RecycleScopeRow.SelectAll -> {
                        val b = getBinding<ItemRecycleScopeSelectAllBinding>()
                        b.tvSelectAll.text = row.title
                        // Checked when the current city itself is selected, or when every district
                        // code in the row is selected. The isNotEmpty guard stops all() returning
                        // true for an empty list. Example: with 2 of 3 districts selected and the
                        // city not selected, the row shows unchecked.
                        val allSelected = currentCity()?.code?.let { selectionManager.isSelected(it) } == true ||
                            (row.childCodes.isNotEmpty() &&
                                row.childCodes.all { selectionManager.isSelected(it) })
                        b.ivCheck.setImageResource(
                            if (allSelected) R.mipmap.icon_scope_select else R.mipmap.icon_scope_un_select
                        )
                        b.tvSelectAll.setTextColorRes(
                            if (allSelected) R.color.common_blue_42 else R.color.common_black_2
                        )
                        b.root.onClick {
                            // Resolves the row's codes back to district beans of the current city.
                            // Outside the City level both lookups return null, so the click does
                            // nothing.
                            val areas = currentDistrictAreas()?.filter { it.code in row.childCodes } ?: emptyList()
                            if (areas.isEmpty()) return@onClick
                            val city = currentCity() ?: return@onClick
                            selectionManager.toggleAllDistricts(areas, city)
                            refreshUi()
                        }
                    }

                    is RecycleScopeRow.Region -> {
                        val b = getBinding<ItemRecycleScopeRowBinding>()
                        b.tvName.text = row.name
                        val checked = selectionManager.isSelected(row.code)

                        val icon = if (checked) R.mipmap.icon_scope_select else R.mipmap.icon_scope_un_select
                        // buildRows puts the check box on the right for district rows and on the
                        // left for province and city rows.
                        if (row.checkboxOnRight) {
                            b.ivCheckLeft.gone()
                            b.ivCheckRight.visible()
                            b.ivCheckRight.setImageResource(icon)
                        } else {
                            b.ivCheckRight.gone()
                            b.ivCheckLeft.visible()
                            b.ivCheckLeft.setImageResource(icon)
                        }
                        // The arrow is shown only for rows with children, and drill() repeats that
                        // check, so leaf rows never navigate.
                        b.ivArrow.visibility = if (row.hasChildren) View.VISIBLE else View.GONE
                        b.tvName.setTextColorRes(
                            if (checked) R.color.common_blue_42 else R.color.common_black_2
                        )

                        fun drill() {
                            if (!row.hasChildren) return
                            // Passing globalHit lets a search result rebuild the whole stack from
                            // its ancestors instead of stepping down one level from the current
                            // one.
                            drillDown(row.code, row.globalHit)
                        }

                        b.ivCheckLeft.onClick { toggleRegion(row) }
                        b.ivCheckRight.onClick { toggleRegion(row) }
                        // On the name, rows with children navigate and leaf rows toggle; the check
                        // box always toggles.
                        b.tvName.onClick {
                            if (row.hasChildren) drill() else toggleRegion(row)
                        }
                        b.ivArrow.onClick { drill() }
                    }
                }
            }
        }
    }

    /**
     * Search rows carry their hit and are toggled directly, whatever the current level. Browsing
     * rows are matched by code against the children of the current level; an unmatched code
     * toggles nothing but the UI is still refreshed.
     */
    private fun toggleRegion(model: RecycleScopeRow.Region) {
        when (val hit = model.globalHit) {
            is GlobalSearchHit.ProvinceHit -> selectionManager.toggleProvince(hit.province)
            is GlobalSearchHit.CityHit -> selectionManager.toggleCity(hit.city)
            is GlobalSearchHit.DistrictHit -> selectionManager.toggleDistrict(hit.area)
            // Without a hit, the row's level is taken from the top of the stack, which is the
            // level buildLocalRows or the City branch of buildLocalFilteredRows built it from.
            null -> when (val nav = navStack.lastOrNull()) {
                RecycleScopeNav.National -> areaTree.find { it.code == model.code }?.let {
                    selectionManager.toggleProvince(
                        it
                    )
                }

                is RecycleScopeNav.Province -> nav.province.cityList?.find { it.code == model.code }?.let {
                    selectionManager.toggleCity(
                        it
                    )
                }

                is RecycleScopeNav.City -> nav.city.areaList?.find { it.code == model.code }
                    ?.let { selectionManager.toggleDistrict(it) }
                null -> Unit
            }
        }
        refreshUi()
    }

    private fun initChips() {
        // Shows the selected items as a horizontal row of chips; removal goes through the manager
        // and then repaints everything, so count and list marks stay in step.
        chipAdapter = binding.rvSelectedChips.linear(LinearLayoutManager.HORIZONTAL).setup {
            addType<RecycleScopeDisplayChip>(R.layout.item_recycle_scope_chip)
            onBind {
                val chip = getModel<RecycleScopeDisplayChip>()
                val b = getBinding<ItemRecycleScopeChipBinding>()
                b.tvChip.text = chip.label
                b.tvRemove.onClick {
                    selectionManager.removeByChip(chip)
                    refreshUi()
                }
                // A tap anywhere on the chip is forwarded to the remove button, so both paths
                // share one handler.
                b.root.onClick { b.tvRemove.performClick() }
            }
        }
    }

    /**
     * 让内容区获取焦点，避免搜索框自动弹出键盘
     */
    private fun initSearchFocus() {
        binding.llContent.isFocusable = true
        binding.llContent.isFocusableInTouchMode = true
        binding.llContent.requestFocus()
        binding.etSearch.clearFocus()
        KeyboardUtil.hideKeyboard(binding.etSearch)
        // Repeats the focus change after the queued layout pass so that focus given to the search
        // field while the popup attaches is moved back to the content area.
        binding.etSearch.post {
            binding.etSearch.clearFocus()
            binding.llContent.requestFocus()
        }
    }

    private fun initSearch() {
        // Searching changes only the keyword, not the stack or the selection, so only the list is
        // rebuilt and header and breadcrumb stay as they are.
        binding.etSearch.setOnSearchActionListener {
            keyword = binding.etSearch.text().trim()
            refreshList()
        }
        binding.tvSearch.onClick {
            // The button also hides the keyboard; the keyboard search action does not.
            KeyboardUtil.hideKeyboard(binding.etSearch)
            keyword = binding.etSearch.text().trim()
            refreshList()
        }
    }

    private fun initActions() {
        binding.tvCancel.onClick { dismiss() }
        // An empty snapshot shows a toast and keeps the popup open; otherwise the callback runs
        // before dismiss.
        binding.tvConfirm.onClick {
            val items = selectionManager.snapshot()
            if (items.isEmpty()) {
                Toaster.show("请选择回收范围")
                return@onClick
            }
            // The count passed is the same displayCount shown in the header, taken from the
            // manager rather than from items.size.
            onConfirm.invoke(items, selectionManager.displayCount())
            dismiss()
        }
    }

    /**
     * Header, breadcrumb and list are refreshed together because any selection or navigation
     * change can affect all three.
     */
    private fun refreshUi(scrollListToTop: Boolean = false) {
        refreshSelectedHeader()
        refreshBreadcrumb()
        refreshList(scrollListToTop)
    }

    private fun refreshSelectedHeader() {
        val count = selectionManager.displayCount()
        binding.tvSelectedCount.text = "已选 ($count)"
        val chips = selectionManager.displayChips()
        // With no chips the strip is hidden and its adapter is left unchanged.
        if (chips.isEmpty()) {
            binding.rvSelectedChips.gone()
        } else {
            binding.rvSelectedChips.visible()
            chipAdapter?.models = chips
        }
    }

    private fun refreshBreadcrumb() {
        // The breadcrumb views are rebuilt from the stack each time instead of being updated in
        // place.
        binding.llBreadcrumb.removeAllViews()
        val segments = breadcrumbSegments()
        // A separator goes before every label except the first; only the last label is shown as
        // the current level and left without a click handler.
        segments.forEachIndexed { index, (label, depth) ->
            if (index > 0) binding.llBreadcrumb.addView(createBreadcrumbSeparator())
            binding.llBreadcrumb.addView(
                createBreadcrumbLabel(label, depth, index == segments.lastIndex)
            )
        }
    }

    private fun breadcrumbSegments(): List<Pair<String, Int>> {
        // "全国" always comes first with depth 0, and the National entry itself adds nothing.
        // Example: the stack [National, Province A, City B] yields 全国/0, A/2, B/3.
        val segments = mutableListOf<Pair<String, Int>>("全国" to 0)
        navStack.forEachIndexed { index, nav ->
            when (nav) {
                RecycleScopeNav.National -> Unit
                is RecycleScopeNav.Province -> segments.add(nav.province.name.orEmpty() to (index + 1))
                is RecycleScopeNav.City -> segments.add(nav.city.name.orEmpty() to (index + 1))
            }
        }
        return segments
    }

    private fun createBreadcrumbSeparator(): TextView {
        return TextView(context).apply {
            text = " > "
            textSize = 14f
            setTextColorRes(R.color.common_black_2)
        }
    }

    private fun createBreadcrumbLabel(text: String, depth: Int, isLast: Boolean): TextView {
        return TextView(context).apply {
            this.text = text
            textSize = 14f
            if (isLast) {
                setTextColorRes(R.color.common_blue_42)
                setTypeface(typeface, Typeface.BOLD)
            } else {
                setTextColorRes(R.color.common_black_2)
                onClick { popToDepth(depth) }
            }
        }
    }

    /**
     * Clears the search so the target level opens unfiltered, then pops until the stack has depth
     * entries. Clicking A from the example above leaves [National, Province A].
     */
    private fun popToDepth(depth: Int) {
        keyword = ""
        binding.etSearch.setText("")
        while (navStack.size > depth) {
            navStack.removeAt(navStack.lastIndex)
        }
        // Depth 0 pops every entry including National, so it is pushed back here to keep the stack
        // non-empty.
        if (navStack.isEmpty()) navStack.add(RecycleScopeNav.National)
        refreshUi(scrollListToTop = true)
    }

    private fun refreshList(scrollToTop: Boolean = false) {
        val rows = buildRows()
        listAdapter?.models = rows
        // The empty view appears only for a search with no hits. An empty browse level, such as a
        // city without districts, just shows an empty list.
        if (keyword.isNotBlank() && rows.isEmpty()) {
            binding.rvList.gone()
            binding.tvEmpty.visible()
        } else {
            binding.rvList.visible()
            binding.tvEmpty.gone()
            if (scrollToTop) {
                // The scroll is posted so it runs after the adapter has applied the new rows.
                binding.rvList.post {
                    (binding.rvList.layoutManager as? LinearLayoutManager)
                        ?.scrollToPositionWithOffset(0, 0)
                }
            }
        }
    }

    private fun buildRows(): List<RecycleScopeRow> {
        // A keyword at the national level searches the whole tree; at a province or city it
        // searches only inside that level.
        if (keyword.isNotBlank()) {
            return when (navStack.lastOrNull()) {
                RecycleScopeNav.National -> buildGlobalSearchRows()
                else -> buildLocalFilteredRows()
            }
        }
        return buildLocalRows()
    }

    private fun buildLocalRows(): List<RecycleScopeRow> {
        val rows = mutableListOf<RecycleScopeRow>()
        when (val nav = navStack.lastOrNull()) {
            // Province rows get an arrow only if they have cities; this is what drillDown can
            // open.
            RecycleScopeNav.National -> {
                areaTree.forEach {
                    rows.add(
                        RecycleScopeRow.Region(
                            code = it.code.orEmpty(),
                            name = it.name.orEmpty(),
                            hasChildren = !it.cityList.isNullOrEmpty(),
                            checkboxOnRight = false
                        )
                    )
                }
            }

            is RecycleScopeNav.Province -> {
                nav.province.cityList?.forEach {
                    rows.add(
                        RecycleScopeRow.Region(
                            code = it.code.orEmpty(),
                            name = it.name.orEmpty(),
                            hasChildren = !it.areaList.isNullOrEmpty(),
                            checkboxOnRight = false
                        )
                    )
                }
            }

            is RecycleScopeNav.City -> {
                // At the City level a select-all row is added first, only when the city has
                // districts; its title includes the district count, e.g. "(5)" for five districts.
                val areas = nav.city.areaList ?: emptyList()
                if (areas.isNotEmpty()) {
                    val title = "全选${nav.city.name.orEmpty()}辖区县 (${areas.size})"
                    rows.add(
                        RecycleScopeRow.SelectAll(
                            title = title,
                            childCodes = areas.mapNotNull { it.code }
                        )
                    )
                    areas.forEach {
                        rows.add(
                            RecycleScopeRow.Region(
                                code = it.code.orEmpty(),
                                name = it.name.orEmpty(),
                                hasChildren = false,
                                checkboxOnRight = true
                            )
                        )
                    }
                }
            }

            null -> Unit
        }
        return rows
    }

    private fun buildLocalFilteredRows(): List<RecycleScopeRow> {
        val rows = mutableListOf<RecycleScopeRow>()
        when (val nav = navStack.lastOrNull()) {
            is RecycleScopeNav.Province -> {
                // At province level matching districts of all its cities come first, then matching
                // cities. Both carry hits, so toggling and drilling work even though the rows are
                // not children of the shown level. The province itself is never listed.
                nav.province.cityList?.forEach { city ->
                    city.areaList?.forEach { area ->
                        if (matchKeyword(area.name)) {
                            val hit = GlobalSearchHit.DistrictHit(nav.province, city, area)
                            rows.add(
                                RecycleScopeRow.Region(
                                    code = area.code.orEmpty(),
                                    name = hit.displayName(),
                                    hasChildren = false,
                                    checkboxOnRight = true,
                                    globalHit = hit
                                )
                            )
                        }
                    }
                }
                nav.province.cityList?.forEach { city ->
                    if (matchKeyword(city.name)) {
                        val hit = GlobalSearchHit.CityHit(nav.province, city)
                        rows.add(
                            RecycleScopeRow.Region(
                                code = city.code.orEmpty(),
                                name = hit.displayName(),
                                hasChildren = !city.areaList.isNullOrEmpty(),
                                checkboxOnRight = false,
                                globalHit = hit
                            )
                        )
                    }
                }
            }

            is RecycleScopeNav.City -> {
                // City-level results carry no hit and are toggled through the City branch of
                // toggleRegion by code.
                nav.city.areaList?.filter { matchKeyword(it.name) }?.forEach {
                    rows.add(
                        RecycleScopeRow.Region(
                            code = it.code.orEmpty(),
                            name = it.name.orEmpty(),
                            hasChildren = false,
                            checkboxOnRight = true
                        )
                    )
                }
            }

            else -> Unit
        }
        return rows
    }

    private fun buildGlobalSearchRows(): List<RecycleScopeRow> {
        val rows = mutableListOf<RecycleScopeRow>()
        // Results are grouped as districts, then cities, then provinces. A name that matches at
        // several levels appears once for each level it matches.
        areaTree.forEach { province ->
            province.cityList?.forEach { city ->
                city.areaList?.forEach { area ->
                    if (matchKeyword(area.name)) {
                        val hit = GlobalSearchHit.DistrictHit(province, city, area)
                        rows.add(
                            RecycleScopeRow.Region(
                                code = area.code.orEmpty(),
                                name = hit.displayName(),
                                hasChildren = false,
                                checkboxOnRight = true,
                                globalHit = hit
                            )
                        )
                    }
                }
            }
        }
        areaTree.forEach { province ->
            province.cityList?.forEach { city ->
                if (matchKeyword(city.name)) {
                    val hit = GlobalSearchHit.CityHit(province, city)
                    rows.add(
                        RecycleScopeRow.Region(
                            code = city.code.orEmpty(),
                            name = hit.displayName(),
                            hasChildren = !city.areaList.isNullOrEmpty(),
                            checkboxOnRight = false,
                            globalHit = hit
                        )
                    )
                }
            }
        }
        areaTree.forEach { province ->
            if (matchKeyword(province.name)) {
                val hit = GlobalSearchHit.ProvinceHit(province)
                rows.add(
                    RecycleScopeRow.Region(
                        code = province.code.orEmpty(),
                        name = hit.displayName(),
                        hasChildren = !province.cityList.isNullOrEmpty(),
                        checkboxOnRight = false,
                        globalHit = hit
                    )
                )
            }
        }
        return rows
    }

    private fun matchKeyword(name: String?): Boolean {
        // An empty keyword matches everything. Otherwise the match is a case-insensitive
        // substring, and a null name counts as "" so it never matches a non-blank keyword.
        if (keyword.isBlank()) return true
        return name.orEmpty().contains(keyword, ignoreCase = true)
    }

    /**
     * Non-null only at the City level; the select-all handler relies on this to ignore clicks
     * elsewhere.
     */
    private fun currentDistrictAreas(): List<CityBean>? {
        return when (val nav = navStack.lastOrNull()) {
            is RecycleScopeNav.City -> nav.city.areaList
            else -> null
        }
    }

    private fun currentCity(): CityBean? {
        return when (val nav = navStack.lastOrNull()) {
            is RecycleScopeNav.City -> nav.city
            else -> null
        }
    }

    /**
     * Clears the search first so the level opened here is shown unfiltered.
     */
    private fun drillDown(code: String, globalHit: GlobalSearchHit? = null) {
        keyword = ""
        binding.etSearch.setText("")
        // For a search hit the stack is rebuilt from National through the hit's ancestors; code is
        // not used in this branch.
        if (globalHit != null) {
            navStack.clear()
            navStack.add(RecycleScopeNav.National)
            when (globalHit) {
                is GlobalSearchHit.ProvinceHit -> {
                    navStack.add(RecycleScopeNav.Province(globalHit.province))
                }

                is GlobalSearchHit.CityHit -> {
                    navStack.add(RecycleScopeNav.Province(globalHit.province))
                    // A city without districts stops at its province, which shows it among its
                    // sibling cities.
                    if (!globalHit.city.areaList.isNullOrEmpty()) {
                        navStack.add(RecycleScopeNav.City(globalHit.province, globalHit.city))
                    }
                }

                is GlobalSearchHit.DistrictHit -> Unit
            }
            refreshUi(scrollListToTop = true)
            return
        }
        when (val nav = navStack.lastOrNull()) {
            RecycleScopeNav.National -> {
                // Without a hit, the child with this code under the current level is pushed. An
                // unknown code, or a city without districts, pushes nothing, but the list is still
                // refreshed and scrolled to the top.
                areaTree.find { it.code == code }?.let { province ->
                    navStack.add(RecycleScopeNav.Province(province))
                }
            }

            is RecycleScopeNav.Province -> {
                nav.province.cityList?.find { it.code == code }?.let { city ->
                    if (!city.areaList.isNullOrEmpty()) {
                        navStack.add(RecycleScopeNav.City(nav.province, city))
                    }
                }
            }

            else -> Unit
        }
        refreshUi(scrollListToTop = true)
    }
}
