/*
 * Lets the user correct the category of an item recognised by AI, in either waste mode or
 * second-hand mode, and hands the choice back to the screen that opened it. Arguments give the
 * starting mode and the previous selection. startLoad then fills the left list of top categories
 * and the right list for the chosen left entry. It re-selects ("echoes") the earlier choice,
 * probing several requests in sequence when the path is incomplete. In second-hand mode, tapping a
 * right card opens a select-view panel of tabs and models, where deeper levels come from repeated
 * recycleSelectView calls. A search pick arriving over EventBus resets the state and reloads with
 * echo. Every load bumps loadGeneration, and callbacks check it so that replies from an earlier
 * load are dropped. Confirm posts the chosen bean with its id path and title levels, then finishes
 * the activity.
 */
package com.dorrivik.sysxuser.ui.fragment.publish

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.galtalin.baselibrary.listener.IEventBus
import com.hjq.toast.Toaster
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.visible
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.bean.EventBean
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraAiCategoryBinding
import com.dorrivik.sysxuser.ui.activity.NaviActivity
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.main.HomeSearchFra
import com.dorrivik.sysxuser.ui.fragment.publish.adapter.SecondHandRightAdapter
import com.dorrivik.sysxuser.ui.fragment.publish.adapter.SelectViewModelAdapter
import com.dorrivik.sysxuser.ui.fragment.publish.adapter.SelectViewTabAdapter
import com.dorrivik.sysxuser.ui.fragment.publish.adapter.WasteCategoryLeftAdapter
import com.dorrivik.sysxuser.ui.fragment.publish.adapter.WasteCategoryRightAdapter
import com.dorrivik.sysxuser.ui.fragment.publish.bean.AiCategorySearchPickResult
import com.dorrivik.sysxuser.ui.fragment.publish.bean.AiCategorySelectResult
import com.dorrivik.sysxuser.ui.fragment.publish.bean.DetailCategoryBean
import com.dorrivik.sysxuser.ui.fragment.publish.bean.DetailCategoryInfo
import com.dorrivik.sysxuser.ui.fragment.publish.bean.SelectViewData
import com.dorrivik.sysxuser.ui.fragment.publish.bean.SelectViewInfo
import com.dorrivik.sysxuser.ui.fragment.publish.bean.SelectViewTabBean
import com.dorrivik.sysxuser.utils.GlideUtil
import com.dorrivik.sysxuser.utils.HomeIconCache
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.dorrivik.sysxuser.utils.RecyclerUtil
import com.dorrivik.sysxuser.utils.setDrawable
import com.dorrivik.sysxuser.utils.webiew.WebViewFraLauncher
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList
import java.util.HashMap

/**
 * AI 识别结果修改分类：废品回收 / 二手回收两种模式
 */
class PublishAiCategoryFra : TitleFragment(), IEventBus, NaviActivity.NaviRigthImageListener,
    NaviActivity.OnBackPressedListener {

    /**
     * The search icon in the title bar opens category search. Its pick comes back through onEvent,
     * not as a return value.
     */
    override fun onRightClicked(v: View) {
        goSearch()
    }

    private lateinit var binding: FraAiCategoryBinding
    /**
     * Index of the item being edited on the caller's side. It is only echoed back inside
     * AiCategorySelectResult so the receiver knows which item changed.
     */
    private var itemPosition: Int = 0
    private var isWasteMode = true
    /**
     * Leaf ids of the previous selection, used only for echo matching. Blank entries are ignored
     * everywhere, so a list holding only "" counts as no selection.
     */
    private var selectedIds: ArrayList<String>? = null
    /**
     * The current choice. confirmSelection refuses to finish while this is null. Clicks, echo
     * matches and search picks all overwrite it, and switching mode or tapping a left entry clears
     * it.
     */
    private var selectedBean: DetailCategoryBean? = null

    /** 回显用的类目路径 id（来自页面参数或搜索选择） */
    private var echoCateIds: List<String> = emptyList()

    /** 左侧列表高亮定位用的一级 id（可能是手动选中的当前级，不一定是真正的顶层父级） */
    private var hintLeftCateId: String? = null

    /**
     * Id and title of the checked left entry. The right-list callbacks compare their request id
     * with this value to drop replies for an entry the user has already left.
     */
    private var currentCateId: String? = null
    private var currentCateName: String? = null

    /** 是否处于搜索选择回显流程：需自动进入选中物品的选型面板 */
    private var pendingProbeSelectModel = false

    /** 搜索选择返回的分类路径中间段标题，用于匹配二手右侧分类 */
    private var pendingSearchMidTitle: String? = null

    /**
     * Backs the left adapter. It is replaced wholesale by each left load, or by the probe list
     * when a waste probe hits.
     */
    private var leftList: MutableList<DetailCategoryBean> = mutableListOf()
    /**
     * Counter for load rounds. A callback holding an older value is stale and does nothing, which
     * stops a slow reply from a previous mode or search pick from overwriting the current lists.
     */
    private var loadGeneration = 0
    /**
     * Waste right-list replies per left id, keyed "w:<id>". A null value records a failed request,
     * so containsKey rather than a null check decides whether the id is cached. Cleared on every
     * generation bump.
     */
    private val rightListProbeCache = mutableMapOf<String, DetailCategoryInfo?>()

    private var leftAdapter: WasteCategoryLeftAdapter? = null
    private var wasteRightAdapter: WasteCategoryRightAdapter? = null
    private var secondRightAdapter: SecondHandRightAdapter? = null
    private var selectTabAdapter: SelectViewTabAdapter? = null
    private var selectModelAdapter: SelectViewModelAdapter? = null

    /**
     * Marks the waste right-list request currently in flight. Together with pendingRightGen it
     * lets getWasteRightList drop a duplicate call for the same id in the same round.
     */
    private var pendingRightCateId: String? = null
    private var pendingRightGen = -1
    /** 二级点击的大类，selectView 选型表格按该 parentId 请求 */
    private var selectParentId: String? = null
    /**
     * Tab and third-level title of the select-view panel, which bindSelectView, tab clicks and
     * model drill-down keep in step with the checked tab.
     */
    internal var selectTabId: String? = null
    internal var selectLevel3Title: String? = null
    private var selectLevel2Bean: DetailCategoryBean? = null

    /**
     * Argument keys for the caller. cate_ids is the id path from top to leaf, and left_cate_id
     * overrides which left entry is highlighted first.
     */
    companion object {
        const val ARG_POSITION = "position"
        const val ARG_IS_WASTE = "is_waste"
        const val ARG_SELECTED_IDS = "selected_ids"
        const val ARG_CATE_IDS = "cate_ids"
        const val ARG_LEFT_CATE_ID = "left_cate_id"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FraAiCategoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Order matters here. Arguments must be parsed before the tabs read isWasteMode, and the
     * adapters must exist before applyModeUi attaches one to rvRight. Loading starts last, once
     * every view and adapter is ready.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        parseArgs()
        initTypeTabs()
        initNotice()
        initRv()
        initActions()
        applyModeUi()
        bindWasteBanner()
        startLoad()
    }

    /**
     * Back first closes an open select-view panel and consumes the press. Only when the panel is
     * hidden does the host handle back normally.
     */
    override fun onBackPressed(): Boolean {
        if (isSelectViewShowing()) {
            hideSelectView()
            return true
        }
        return false
    }

    /**
     * The left hint falls back to the first id of the echo path. For example, cate_ids ["A","B"]
     * with no left_cate_id gives hintLeftCateId "A".
     */
    private fun parseArgs() {
        itemPosition = arguments?.getInt(ARG_POSITION, 0) ?: 0
        isWasteMode = arguments?.getBoolean(ARG_IS_WASTE, true) ?: true
        selectedIds = arguments?.getStringArrayList(ARG_SELECTED_IDS)
        echoCateIds = arguments?.getStringArrayList(ARG_CATE_IDS).orEmpty()
            .filter { it.isNotBlank() }
        hintLeftCateId = arguments?.getString(ARG_LEFT_CATE_ID)?.takeIf { it.isNotBlank() }
            ?: echoCateIds.firstOrNull()
    }

    /** 路径全部节点 + 已选叶子 */
    private fun buildEchoIdSet(): Set<String> {
        // The set keeps insertion order: path ids first, then selected ids. So lastOrNull in
        // echoSelectModelIfNeeded yields the last selected id when one exists, otherwise the path
        // tail.
        val set = mutableSetOf<String>()
        echoCateIds.filter { it.isNotBlank() }.forEach { set.add(it) }
        selectedIds.orEmpty().filter { it.isNotEmpty() }.forEach { set.add(it) }
        return set
    }

    /** 回显叶子：优先已选 id，其次路径末尾 */
    private fun resolveEchoLeafId(): String? {
        // Example: selectedIds ["", "X"] with path ["A","B"] gives "X". With selectedIds null, the
        // same path gives "B".
        selectedIds?.firstOrNull { it.isNotBlank() }?.let { return it }
        echoCateIds.lastOrNull()?.takeIf { it.isNotBlank() }?.let { return it }
        return null
    }

    /** 是否有回显路径或已选 id */
    private fun hasEchoCatePath(): Boolean =
        echoCateIds.isNotEmpty() || hasSelectedIdsForEcho()

    /**
     * The two flags ask the search screen to return a category pick instead of navigating; the key
     * strings must match what HomeSearchFra reads.
     */
    private fun goSearch() {
        val bundle = Bundle().apply {
            putBoolean("lock_shangmen", true)
            putBoolean("pick_category", true)
        }
        RJump.startFragment(requireContext(), HomeSearchFra::class.java, bundle)
    }

    /**
     * Runs on the main thread because it touches views. Events with another action, or a payload
     * of another type, are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventBean) {
        if (event.action != "AI_CATEGORY_SEARCH_PICKED") return
        val pick = event.obj as? AiCategorySearchPickResult ?: return
        applySearchPick(pick)
    }

    /**
     * Treats a search pick like a fresh entry with an echo path. It resets the lists and select
     * panel, possibly switches mode, then starts a new load round so pending replies from the old
     * round are discarded.
     */
    private fun applySearchPick(pick: AiCategorySearchPickResult) {
        selectedBean = pick.selected.copy(isCheck = true)
        // A pick without an id leaves selectedIds null, so the waste load takes the plain path
        // with no echo.
        selectedIds = pick.selected.id?.takeIf { it.isNotEmpty() }?.let { ArrayList<String>().apply { add(it) } }
        hintLeftCateId = pick.selected.cateid?.takeIf { it.isNotBlank() }
        // The path has only two entries, left id and leaf id. For a second-hand pick,
        // echoCateIds[1] therefore equals the leaf, so applySecondRightList goes to its probe
        // branch rather than silent deep selection.
        echoCateIds = listOfNotNull(hintLeftCateId, pick.selected.id?.takeIf { it.isNotBlank() }).distinct()

        pendingSearchMidTitle = parseCategoryPathMidTitle(pick.categoryPath)
        // Automatically opening the select-view panel only makes sense for second-hand items.
        // Waste picks finish at the right list.
        pendingProbeSelectModel = !pick.isWaste

        if (pick.isWaste != isWasteMode) {
            isWasteMode = pick.isWaste
            // Checking the radio button programmatically would fire the type listener, which
            // clears the selection and sets skipEchoOnNextLeftLoad. The suppress flag keeps that
            // listener out of the way.
            suppressTypeChange = true
            if (isWasteMode) binding.rbWaste.isChecked = true else binding.rbSecond.isChecked = true
            suppressTypeChange = false
            hideSelectView()
            applyModeUi()
        } else {
            hideSelectView()
        }

        // Clearing before the request stops the old lists from showing while the new round loads.
        leftList.clear()
        leftAdapter?.setDatas(emptyList())
        clearRightList()
        binding.llNoData.gone()
        binding.rvRight.visible()
        // A leftover skip flag from an earlier manual mode switch would stop this reload from
        // echoing the pick.
        skipEchoOnNextLeftLoad = false
        startLoad()
    }

    /** 分类路径中 "|" 之后的部分，用于匹配二手右侧分类标题 */
    private fun parseCategoryPathMidTitle(path: String?): String? {
        // Everything after the first "|" is returned, trimmed. For example, "A|B" gives "B" and
        // "A|B|C" gives "B|C". A path with no "|", or nothing after it, gives null.
        if (path.isNullOrBlank() || !path.contains("|")) return null
        return path.substringAfter("|").trim().takeIf { it.isNotEmpty() }
    }

    /**
     * True while code sets the radio group itself, so the checked-change listener ignores that
     * change.
     */
    private var suppressTypeChange = false

    /**
     * Sets the starting radio without triggering a reload, then listens for user switches. A
     * switch to the mode already active is ignored.
     */
    private fun initTypeTabs() {
        suppressTypeChange = true
        if (isWasteMode) binding.rbWaste.isChecked = true else binding.rbSecond.isChecked = true
        suppressTypeChange = false
        binding.rgType.setOnCheckedChangeListener { _, checkedId ->
            if (suppressTypeChange) return@setOnCheckedChangeListener
            val wasteMode = checkedId == R.id.rb_waste
            if (wasteMode == isWasteMode) return@setOnCheckedChangeListener
            isWasteMode = wasteMode
            // A manual switch discards the selection and every pending echo. Ids from the other
            // mode would not match this mode's lists.
            selectedBean = null
            currentCateId = null
            currentCateName = null
            pendingProbeSelectModel = false
            pendingSearchMidTitle = null
            leftList.clear()
            leftAdapter?.setDatas(emptyList())
            clearRightList()
            hideSelectView()
            binding.llNoData.gone()
            binding.rvRight.visible()
            // 手动切换类型：下一轮左侧加载跳过回显
            skipEchoOnNextLeftLoad = true
            applyModeUi()
            startLoad()
        }
    }

    /** 切换废品/二手后下一轮左侧加载跳过回显 */
    private var skipEchoOnNextLeftLoad = false

    private fun initNotice() {
        binding.llNoticeHeader.onClick { toggleSecondHandNotice() }
        binding.flSelectBack.onClick { hideSelectView() }
        binding.cardSelectFeedback.onClick {
            WebViewFraLauncher.openFeedbackIndex(this)
        }
    }

    private fun toggleSecondHandNotice() {
        if (binding.llNoticeContent.visibility == View.VISIBLE) {
            binding.llNoticeContent.gone()
            binding.tvNoticeExpand.text = "展开"
            binding.tvNoticeExpand.setDrawable(0, 0, R.mipmap.ic_next_hei)
        } else {
            binding.llNoticeContent.visible()
            binding.tvNoticeExpand.text = "收起"
            binding.tvNoticeExpand.setDrawable(0, 0, R.mipmap.icon_black_arrow_down)
        }
    }

    private fun initRv() {
        // Each list re-binds its items on every selection change. With change animations off,
        // toggling isCheck redraws in place without the cross-fade.
        listOf(binding.rvLeft, binding.rvRight, binding.rvSelectList).forEach { rv ->
            rv.setItemViewCacheSize(20)
            (rv.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }

        RecyclerUtil.setRecyclerView(requireContext(), binding.rvLeft, false)
        // A left tap closes the panel, marks only the tapped entry and reloads the right side for
        // the current mode. Setting currentCateId first makes replies for the previously tapped
        // entry fail their id check.
        leftAdapter = WasteCategoryLeftAdapter(requireContext(), mutableListOf()) { position, item ->
            if (isSelectViewShowing()) hideSelectView()
            // 用户手动切换左侧分类：取消搜索选择后的回显状态
            pendingProbeSelectModel = false
            pendingSearchMidTitle = null
            currentCateId = item.id
            currentCateName = item.title
            leftList.forEachIndexed { index, bean -> bean.isCheck = index == position }
            leftAdapter?.setDatas(leftList)
            selectedBean = null
            // No generation is passed, so the request joins the current round. A repeat tap on an
            // entry whose waste request is still in flight is dropped as a duplicate.
            if (isWasteMode) getWasteRightList(currentCateId) else loadSecondRightCategories(currentCateId)
        }
        binding.rvLeft.adapter = leftAdapter

        // A waste row tap toggles single selection, while a second-hand card tap always opens the
        // select-view panel for that card.
        wasteRightAdapter = WasteCategoryRightAdapter(requireContext(), 2, mutableListOf()) { _, _, bean ->
            onWasteRightClick(bean)
        }

        secondRightAdapter = SecondHandRightAdapter(requireContext(), mutableListOf(), true) { _, _, bean ->
            openSelectView(bean)
        }

        RecyclerUtil.setRecyclerView(requireContext(), binding.rvSelectTabs, RecyclerView.HORIZONTAL, false)
        // Tabs scroll horizontally above the model list. Each tab narrows the same parent's
        // models.
        selectTabAdapter = SelectViewTabAdapter(requireContext(), mutableListOf()) { position, bean ->
            onSelectTabClick(position, bean)
        }
        binding.rvSelectTabs.adapter = selectTabAdapter

        RecyclerUtil.setRecyclerView(requireContext(), binding.rvSelectList, true)
        selectModelAdapter = SelectViewModelAdapter(requireContext(), mutableListOf(), true) { _, bean ->
            onSelectModelClick(bean)
        }
        binding.rvSelectList.adapter = selectModelAdapter
        // With nested scrolling off, the model list does not pass its scroll to the outer
        // scrolling container.
        binding.rvSelectList.isNestedScrollingEnabled = false
    }

    private fun initActions() {
        binding.tvCancel.onClick { act?.finish() }
        binding.tvConfirm.onClick { confirmSelection() }
    }

    /**
     * Validates, completes and publishes the choice. The result carries the mode, so the receiver
     * can tell a waste pick from a second-hand one.
     */
    private fun confirmSelection() {
        val bean = selectedBean
        if (bean == null) {
            Toaster.show(if (isWasteMode) "请选择您要回收的废品" else "请选择您要回收的二手物品")
            return
        }
        fillLeftCateId(bean)
        val enriched = enrichSelectedForConfirm(bean)
        // In waste mode the second-level title is the left category name. In second-hand mode it
        // comes from the card resolved in enrichSelectedForConfirm.
        val level2Title = if (isWasteMode) {
            currentCateName.orEmpty()
        } else {
            enriched.level2Title.orEmpty()
        }
        // Built from the enriched copy. Its id is the same as the original bean's, so the path
        // matches the item that was tapped.
        val cateIds = buildSelectedCateIds(enriched)
        // Other screens receive the result through this event; the action string is how they
        // recognise it.
        EventBus.getDefault().post(
            EventBean(
                "AI_CATEGORY_SELECTED",
                AiCategorySelectResult(itemPosition, isWasteMode, level2Title, enriched, cateIds),
            ),
        )
        act?.finish()
    }

    /** 确认时把 selectView 的二级/三级 title 合并进 bean */
    private fun enrichSelectedForConfirm(bean: DetailCategoryBean): DetailCategoryBean {
        // Waste beans already carry what is needed, so only second-hand beans are enriched, and on
        // a copy.
        if (isWasteMode) return bean
        // Title for the second level. Example: card "Phones" open in the panel gives "Phones".
        // With the panel closed (card null), the bean's own level2Title is used, else its title.
        // That last fallback applies only while no card is held.
        val l2 = selectLevel2Bean?.title?.takeIf { it.isNotBlank() }
            ?: bean.level2Title?.takeIf { it.isNotBlank() }
            ?: if (selectLevel2Bean == null) bean.title else null
        val l3 = resolveLevel3Title()
        return bean.copy(
            parentCateTitle = l2 ?: currentCateName,
            level2Title = l2,
            level3Title = l3,
        )
    }

    private fun resolveLevel3Title(): String? {
        // The checked tab in the panel wins over the stored title. That matters when a tab's
        // checked state changed after selectLevel3Title was last written.
        val tabTitle = selectTabAdapter?.datas?.firstOrNull { it.isCheck }?.title?.takeIf { it.isNotBlank() }
        if (tabTitle != null) return tabTitle
        return selectLevel3Title?.takeIf { it.isNotBlank() }
    }

    /** 左侧当前 id + 二级 id + 选中项 id（与末项相同时不重复添加） */
    private fun buildSelectedCateIds(bean: DetailCategoryBean): List<String> {
        // Example: left "A", card "B", leaf "C" gives ["A","B","C"]. If the card is the leaf, both
        // "B", the result is ["A","B"]. If the leaf equals the left id "A", with no card, the
        // result is just ["A"].
        val result = mutableListOf<String>()
        currentCateId?.takeIf { it.isNotBlank() }?.let { result.add(it) }
        val level2Id = selectLevel2Bean?.id?.takeIf { it.isNotBlank() }
        if (level2Id != null && level2Id != bean.id) {
            result.add(level2Id)
        }
        bean.id?.takeIf { it.isNotBlank() }?.let { leafId ->
            if (result.isEmpty() || result.last() != leafId) result.add(leafId)
        }
        return result
    }

    /** 二手左侧名称：优先 bean.parentCateTitle，其次二级 title，最后当前左侧名称 */
    private fun resolveSecondLeftCateName(bean: DetailCategoryBean): String {
        bean.parentCateTitle?.takeIf { it.isNotBlank() }?.let { return it }
        return selectLevel2Bean?.title ?: currentCateName.orEmpty()
    }

    private fun applyModeUi() {
        // Grid and linear layouts use different spacing. Removing every decoration first means the
        // new mode starts from none.
        while (binding.rvRight.itemDecorationCount > 0) {
            binding.rvRight.removeItemDecorationAt(0)
        }
        if (isWasteMode) {
            binding.cardSecondHandNotice.gone()
            binding.llSelectView.gone()
            bindWasteBanner()
            // Waste mode shows one row per item. Second-hand mode uses a two-column grid, with its
            // spacing values passed to RecyclerUtil.
            binding.rvRight.layoutManager = LinearLayoutManager(requireContext())
            binding.rvRight.adapter = wasteRightAdapter
        } else {
            binding.cardSecondHandNotice.visible()
            binding.banner.gone()
            RecyclerUtil.setGridRecyclerView(
                requireContext(),
                binding.rvRight,
                2,
                0,
                10,
                0,
                5,
            )
            binding.rvRight.adapter = secondRightAdapter
            binding.rvRight.isNestedScrollingEnabled = false
        }
    }

    /**
     * The banner shows only in waste mode, and only when HomeIconCache has a non-blank URL.
     * Otherwise it stays hidden, with no placeholder.
     */
    private fun bindWasteBanner() {
        if (!isWasteMode) {
            binding.banner.gone()
            return
        }
        val url = HomeIconCache.wasteRecoveryBannerUrl?.takeIf { it.isNotBlank() }
        if (url == null) {
            binding.banner.gone()
            return
        }
        binding.banner.visible()
        GlideUtil.setImgNoCache(requireContext(), url, binding.banner)
    }

    /**
     * Starts a new round. Any earlier replies still in flight become stale from this point.
     */
    private fun startLoad() {
        val generation = bumpLoadGeneration()
        if (isWasteMode) {
            // With selected ids but no left hint, it is unknown which left entry holds the
            // selection. Each entry's right list is probed first, and the plain left load runs
            // only if none matches.
            if (hasSelectedIdsForEcho() && hintLeftCateId.isNullOrBlank()) {
                probeWasteEcho(generation) { ok ->
                    if (!isStaleLoad(generation) && !ok) getWasteLeftList(generation)
                }
            } else {
                getWasteLeftList(generation)
            }
        } else {
            // The second-hand root request reads the round already set by bumpLoadGeneration.
            loadSecondRootCategories()
        }
    }

    private fun loadSecondRootCategories() {
        // The generation is read, not bumped: this call belongs to the round startLoad just
        // opened.
        val generation = loadGeneration
        requestSelectView(
            null,
            null,
            onSuccess = { data ->
                if (isStaleLoad(generation)) return@requestSelectView
                bindLeftFromTabs(data?.tabs)
                val defaultTabId = data?.tabs?.firstOrNull()?.id
                selectLeftByIdOrDefault(hintLeftCateId, data?.list?.toMutableList(), defaultTabId)
            },
        )
    }

    /**
     * The root tabs of the select-view reply serve as the second-hand left categories, keeping
     * only id, title and checked state.
     */
    private fun bindLeftFromTabs(tabs: List<SelectViewTabBean>?) {
        leftList = tabs?.map { tab ->
            DetailCategoryBean(
                id = tab.id,
                title = tab.title,
                isCheck = tab.isCheck,
            )
        }?.toMutableList() ?: mutableListOf()
        leftAdapter?.setDatas(leftList)
    }

    /**
     * 选中左侧分类（按 id 或默认），再加载右侧列表；
     * 选中的正是默认 tab 且有本次返回的列表时直接复用。
     */
    private fun selectLeftByIdOrDefault(
        targetCateId: String?,
        defaultList: List<DetailCategoryBean>? = null,
        defaultTabId: String? = null,
    ) {
        // With no left categories there is nothing to select, so the right side shows the empty
        // state instead of issuing a request.
        if (leftList.isEmpty()) {
            showRightEmpty()
            return
        }
        applyLeftSelectionAt(resolveLeftIndex(targetCateId))

        // The root reply already holds the list for the first tab. Example: tabs [T1, T2] with no
        // hint select T1, so the bundled list is reused. A hint of T2 selects index 1 and triggers
        // a new request for T2.
        val canReuse = !currentCateId.isNullOrBlank()
                && currentCateId == defaultTabId
                && defaultList != null

        if (canReuse) {
            applySecondRightList(defaultList)
        } else {
            loadSecondRightCategories(currentCateId)
        }
    }

    /** 把分类 id 映射到 leftList 索引，其次按选中项父级标题匹配，未命中时为 0 */
    private fun resolveLeftIndex(targetCateId: String?): Int {
        // Example: target "X" is missing from the left ids, and the selected bean's parent title
        // "Metals" matches the entry at 2, so 2 is returned. When neither matches, the first entry
        // is used.
        if (!targetCateId.isNullOrEmpty()) {
            val i = leftList.indexOfFirst { it.id == targetCateId }
            if (i >= 0) return i
        }
        val parent = selectedBean?.parentCateTitle?.takeIf { it.isNotBlank() }
        if (parent != null) {
            val i = leftList.indexOfFirst { it.title == parent }
            if (i >= 0) return i
        }
        return 0
    }

    private fun loadSecondRightCategories(tabId: String?) {
        // Replies are dropped if the round changed, or if the left selection moved on since this
        // tab was requested.
        val generation = loadGeneration
        requestSelectView(
            "0",
            tabId,
            onSuccess = { data ->
                if (isStaleLoad(generation) || tabId != currentCateId) return@requestSelectView
                applySecondRightList(data?.list?.toMutableList() ?: mutableListOf())
            },
        )
    }

    /**
     * 绑定二手右侧列表并标记选中项；
     * 路径第二级与回显叶子不同时，按第二级卡片静默深选叶子；
     * 否则在搜索回显流程中按路径中间段标题打开选型面板，或逐卡探测。
     */
    private fun applySecondRightList(list: List<DetailCategoryBean>) {
        // Runs for both fresh and reused right lists. It decides which card is checked, then how
        // much further the echo must go: a silent leaf lookup, opening the panel, or probing the
        // cards one by one.
        val firstEchoId = resolveEchoLeafId()
        val isEchoSecondFilled = echoCateIds.getOrNull(1)?.isNotBlank() == true
        // Example: path ["L","M","Leaf"] with selectedIds ["Leaf"] targets card "M". Path
        // ["L","Leaf"] gives no target, because entry 1 is the leaf itself, so cards are matched
        // by leaf id or by the selected bean.
        val echoTargetId = if (isEchoSecondFilled
            && firstEchoId?.isNotBlank() == true
            && firstEchoId != echoCateIds.getOrNull(1)
        ) echoCateIds[1] else null

        // Every card gets the current left id as a fallback cateid. The last matching card becomes
        // selectedBean, so a grid card counts as a usable choice even before any deeper leaf is
        // found.
        var echoMatched = false
        list.forEach { item ->
            fillLeftCateId(item)
            val match = if (echoTargetId != null) {
                item.id == echoTargetId
            } else {
                firstEchoId?.takeIf { it.isNotBlank() }?.let { item.id == it } == true ||
                    selectedBean?.id == item.id
            }
            item.isCheck = match
            if (match) {
                selectedBean = item
                echoMatched = true
            }
        }

        // The empty check comes after the loop, so an empty reply still leaves selectedBean as it
        // was before.
        if (list.isEmpty()) {
            showRightEmpty()
            return
        }

        binding.llNoData.gone()
        binding.rvRight.visible()
        secondRightAdapter?.setDatas(list)
        scrollToSelectedPosition(binding.rvRight, list.indexOfFirst { it.isCheck })

        // Only one echo action runs. Once a card is matched, the search flags are cleared so a
        // later list load does not repeat the probe.
        when {
            echoTargetId != null -> {
                list.firstOrNull { it.id == echoTargetId }?.let {
                    pendingProbeSelectModel = false
                    pendingSearchMidTitle = null
                    echoDeepSelectionSilently(it, firstEchoId)
                }
            }
            echoMatched -> {
                pendingProbeSelectModel = false
                pendingSearchMidTitle = null
            }
            // Probing needs a leaf id to look for. A card whose title equals the search path's
            // middle segment is tried directly. Otherwise each card is asked for its models until
            // one contains the leaf.
            pendingProbeSelectModel && hasSelectedIdsForEcho() -> {
                val targetGridBean = pendingSearchMidTitle
                    ?.takeIf { it.isNotBlank() }
                    ?.let { t -> list.firstOrNull { it.title == t } }
                if (targetGridBean != null) {
                    pendingProbeSelectModel = false
                    pendingSearchMidTitle = null
                    openSelectView(targetGridBean)
                } else {
                    probeSecondSelectModel(list, 0)
                }
            }
        }
    }

    /**
     * 逐个探测右侧列表项的选型数据，找到包含回显叶子的卡片后打开选型面板并选中叶子；
     * 全部未命中时结束回显流程。
     */
    private fun probeSecondSelectModel(list: List<DetailCategoryBean>, startIndex: Int) {
        // Requests run one at a time, each starting from the previous reply. Reaching the end ends
        // the echo without changing the selection.
        if (startIndex >= list.size) {
            pendingProbeSelectModel = false
            pendingSearchMidTitle = null
            return
        }
        val candidate = list[startIndex]
        // A card without an id cannot be queried, so it is skipped.
        val candidateId = candidate.id ?: run {
            probeSecondSelectModel(list, startIndex + 1)
            return
        }
        // A hit means the card's default model list, not its tabs, holds the echo leaf. The panel
        // then opens on that card and the leaf is selected. A failed request, or a reply without
        // the leaf, moves on to the next card.
        requestSelectView(
            parentId = candidateId,
            tabId = null,
            onError = { probeSecondSelectModel(list, startIndex + 1) },
            onSuccess = { data ->
                val firstEchoId = resolveEchoLeafId()
                val hit = data?.list?.any { it.id != null && it.id == firstEchoId } == true
                if (hit) {
                    pendingProbeSelectModel = false
                    pendingSearchMidTitle = null
                    selectLevel2Bean = candidate
                    selectParentId = candidate.id
                    selectTabId = null
                    // 同步右侧 grid 卡片的选中态
                    val items = secondRightAdapter?.datas?.toMutableList() ?: mutableListOf()
                    // The grid check follows the probed card rather than the one matched by id
                    // earlier.
                    items.forEach { it.isCheck = it.id == candidate.id }
                    secondRightAdapter?.setDatas(items)
                    showSelectViewPanel()
                    bindSelectView(data)
                    echoSelectModelIfNeeded(data?.list)
                } else if (isSelectViewEmpty(data)) {
                    // 该 candidate 没有选型数据，继续探下一项
                    probeSecondSelectModel(list, startIndex + 1)
                } else {
                    // 该 candidate 有选型数据但不含回显叶子，继续探下一项
                    probeSecondSelectModel(list, startIndex + 1)
                }
            },
        )
    }

    /**
     * 静默完成 grid 卡 → 选型表 → tab → leaf 的选中，不打开选型面板。
     */
    private fun echoDeepSelectionSilently(gridBean: DetailCategoryBean, leafId: String?) {
        // Records the card as the panel's parent and checks it in the grid, but never shows the
        // panel. Only selectedBean changes once the leaf is found.
        selectLevel2Bean = gridBean
        selectParentId = gridBean.id
        selectTabId = null
        val items = secondRightAdapter?.datas?.toMutableList() ?: mutableListOf()
        items.forEach { it.isCheck = it.id == gridBean.id }
        secondRightAdapter?.setDatas(items)
        // If the leaf is in neither the default list nor any tab, the callback never runs, and the
        // grid card stays as the selection.
        requestSelectView(
            parentId = gridBean.id,
            tabId = null,
            onSuccess = { data ->
                findLeafInSelectView(data, leafId, gridBean.id) { leaf, tid, title ->
                    selectTabId = tid
                    selectLevel3Title = title
                    applySilentLeafSelection(leaf)
                }
            },
        )
    }

    /** 在 selectView 响应里找 leaf，找不到则逐个 tab 探测 */
    private fun findLeafInSelectView(
        data: SelectViewData?,
        leafId: String?,
        parentId: String?,
        onFound: (DetailCategoryBean, String?, String?) -> Unit,
    ) {
        // The default list is searched first, passing the current tab state (null after
        // echoDeepSelectionSilently resets it). Only if the leaf is absent is each tab requested
        // in turn.
        data?.list?.firstOrNull { it.id == leafId }?.let {
            onFound(it, selectTabId, selectLevel3Title)
            return
        }
        // No tabs means nothing more to search, and onFound is not called.
        val tabs = data?.tabs.orEmpty()
        if (tabs.isEmpty()) return
        probeTabForLeaf(tabs, 0, leafId, parentId, onFound)
    }

    private fun probeTabForLeaf(
        tabs: List<SelectViewTabBean>,
        index: Int,
        leafId: String?,
        parentId: String?,
        onFound: (DetailCategoryBean, String?, String?) -> Unit,
    ) {
        // Tabs are queried one after another and the search stops at the first one whose list
        // holds the leaf. A failed request has no handler, so probing stops there.
        if (index >= tabs.size) return
        val tab = tabs[index]
        requestSelectView(
            parentId = parentId,
            tabId = tab.id,
            onSuccess = { data ->
                data?.list?.firstOrNull { it.id == leafId }?.let { leaf ->
                    onFound(leaf, tab.id, tab.title)
                    return@requestSelectView
                }
                probeTabForLeaf(tabs, index + 1, leafId, parentId, onFound)
            },
        )
    }

    /** 静默选中 leaf：只补全 bean 字段并更新 selectedBean */
    internal fun applySilentLeafSelection(bean: DetailCategoryBean) {
        // The same enrichment as selectModelAsFinal, but it leaves the model adapter alone because
        // the panel is not shown.
        fillLeftCateId(bean)
        bean.parentCateTitle = selectLevel2Bean?.title ?: currentCateName
        bean.level2Title = selectLevel2Bean?.title
        bean.level3Title = resolveLevel3Title()
        // Fallback chain for cateid: the bean's own, then the left id, then the card id. After
        // fillLeftCateId it is already the left id whenever that id is known.
        bean.cateid = bean.cateid?.takeIf { it.isNotBlank() }
            ?: currentCateId
            ?: selectLevel2Bean?.id
        selectedBean = bean.copy(isCheck = true)
    }

    /**
     * Resets the panel to this card and checks the card in the grid before the request returns. A
     * card with no select-view data, or a failed request, becomes the final choice itself.
     */
    private fun openSelectView(bean: DetailCategoryBean) {
        selectLevel2Bean = bean
        selectParentId = bean.id
        selectTabId = null
        selectLevel3Title = null
        val items = secondRightAdapter?.datas?.toMutableList() ?: mutableListOf()
        items.forEach { it.isCheck = it.id == bean.id }
        secondRightAdapter?.setDatas(items)
        requestSelectView(
            parentId = bean.id,
            tabId = null,
            onError = { selectLeafFromGrid(bean) },
            onSuccess = { data ->
                if (isSelectViewEmpty(data)) {
                    selectLeafFromGrid(bean)
                    return@requestSelectView
                }
                showSelectViewPanel()
                bindSelectView(data)
                echoSelectModelIfNeeded(data?.list)
            },
        )
    }

    /**
     * Used when a card has nothing below it. The card's own title serves as both parent and
     * second-level title, and the panel is closed.
     */
    private fun selectLeafFromGrid(bean: DetailCategoryBean) {
        fillLeftCateId(bean)
        bean.parentCateTitle = bean.title
        bean.level2Title = bean.title
        bean.level3Title = null
        selectedBean = bean.copy(isCheck = true)
        hideSelectView()
    }

    /**
     * A model is final at level 4 or deeper, or when tabs are shown. Otherwise its children are
     * requested, and an empty reply or a failure makes it final.
     */
    private fun onSelectModelClick(bean: DetailCategoryBean) {
        val level = bean.level ?: 0
        if (level >= 4 || selectTabAdapter?.datas?.isNotEmpty() == true) {
            selectModelAsFinal(bean)
            return
        }
        // A non-empty reply drills one level down. The model becomes the new parent, its title the
        // third-level title, and the panel re-binds in place.
        requestSelectView(
            parentId = bean.id,
            tabId = null,
            onError = { selectModelAsFinal(bean) },
            onSuccess = { data ->
                if (isSelectViewEmpty(data)) {
                    selectModelAsFinal(bean)
                    return@requestSelectView
                }
                selectParentId = bean.id
                selectTabId = null
                selectLevel3Title = bean.title
                bindSelectView(data)
            },
        )
    }

    /**
     * Marks only this model as checked, completes its title and cateid fields, and stores a
     * checked copy as the selection.
     */
    private fun selectModelAsFinal(bean: DetailCategoryBean) {
        // Without a model adapter, nothing is changed, not even selectedBean.
        val items = selectModelAdapter?.datas?.toMutableList() ?: return
        items.forEach { it.isCheck = it.id == bean.id }
        selectModelAdapter?.setDatas(items)
        fillLeftCateId(bean)
        bean.parentCateTitle = selectLevel2Bean?.title ?: currentCateName
        bean.level2Title = selectLevel2Bean?.title
        bean.level3Title = resolveLevel3Title()
        bean.cateid = bean.cateid?.takeIf { it.isNotBlank() }
            ?: currentCateId
            ?: selectLevel2Bean?.id
        selectedBean = bean.copy(isCheck = true)
    }

    /** 在选型列表中找到回显叶子并选中；未指定叶子时取回显 id 集合的最后一个 */
    private fun echoSelectModelIfNeeded(list: List<DetailCategoryBean>?, leafId: String? = resolveEchoLeafId()) {
        // Fires when the panel opens during echo. It selects the matching model only if the target
        // id is in the list just bound, without checking other tabs.
        val ids = buildEchoIdSet()
        val targetId = leafId?.takeIf { it.isNotBlank() } ?: ids.lastOrNull() ?: return
        if (list.isNullOrEmpty()) return
        val match = list.firstOrNull { it.id != null && it.id == targetId } ?: return
        selectModelAsFinal(match)
    }

    /**
     * Empty means no tabs and no models. The panel then has nothing to show, and the caller treats
     * the tapped item as a leaf.
     */
    private fun isSelectViewEmpty(data: SelectViewData?): Boolean =
        data?.tabs.isNullOrEmpty() && data?.list.isNullOrEmpty()

    /**
     * Brought to the front so the panel draws above the right list.
     */
    private fun showSelectViewPanel() {
        binding.llSelectView.visible()
        binding.llSelectView.bringToFront()
    }

    /**
     * Closing the panel clears all panel navigation state and empties both panel lists.
     * selectedBean is kept, so a choice made inside the panel survives its closing.
     */
    private fun hideSelectView() {
        binding.llSelectView.gone()
        selectParentId = null
        selectTabId = null
        selectLevel2Bean = null
        selectLevel3Title = null
        selectTabAdapter?.setDatas(emptyList())
        selectModelAdapter?.setDatas(emptyList())
        binding.rvSelectTabs.gone()
    }

    private fun isSelectViewShowing() = binding.llSelectView.visibility == View.VISIBLE

    /**
     * Tab state is updated before the request, so the highlight moves at once even if the request
     * fails.
     */
    private fun onSelectTabClick(position: Int, bean: SelectViewTabBean) {
        val tabs = selectTabAdapter?.datas ?: return
        tabs.forEachIndexed { index, item -> item.isCheck = index == position }
        selectTabAdapter?.notifyDataSetChanged()
        selectTabId = bean.id
        selectLevel3Title = bean.title
        // Without a parent, from a panel that was never opened, there is nothing to query, though
        // the tab state has already changed.
        val parentId = selectParentId ?: return
        requestSelectView(
            parentId = parentId,
            tabId = bean.id,
            onSuccess = { data ->
                val models = data?.list?.toMutableList() ?: mutableListOf()
                val checkedId = selectedBean?.id
                models.forEach { it.isCheck = it.id == checkedId }
                selectModelAdapter?.setDatas(models)
                binding.rvSelectList.scrollToPosition(0)
            },
        )
    }

    /**
     * Every select-view call goes through here. Callers pass the callbacks; no generation check
     * happens at this level.
     */
    private fun requestSelectView(
        parentId: String?,
        tabId: String? = null,
        onError: () -> Unit = {},
        onSuccess: (SelectViewData?) -> Unit,
    ) {
        val map = HashMap<String, String>()
        // A null, blank or "0" parent is sent as "0", the root. For example, parentId null with
        // tabId "t1" sends {parentId:"0", tabId:"t1"}. The tab key is left out when the tab id is
        // blank.
        map["parentId"] = parentId?.takeIf { it.isNotBlank() && it != "0" } ?: "0"
        if (!tabId.isNullOrBlank()) {
            map["tabId"] = tabId
        }
        OkHttpUtils.postData(
            requireContext(),
            Url.recycleSelectView,
            map,
            SelectViewInfo::class.java,
            { result -> onSuccess(result?.data) },
            onError,
        )
    }

    /**
     * Binds tabs and models for the current parent. Tab state is reset or restored, and models
     * matching the selection or any earlier selected id are checked.
     */
    private fun bindSelectView(data: SelectViewData?) {
        val tabs = data?.tabs?.toMutableList() ?: mutableListOf()
        val models = data?.list?.toMutableList() ?: mutableListOf()
        if (tabs.isEmpty()) {
            binding.rvSelectTabs.gone()
            selectTabAdapter?.setDatas(emptyList())
            selectTabId = null
            selectLevel3Title = null
        } else {
            binding.rvSelectTabs.visible()
            // Example: selectTabId "t2" with tabs [t1, t2, t3] selects index 1. An unknown or
            // blank id selects index 0.
            val activeIndex = if (selectTabId.isNullOrBlank()) 0 else {
                val index = tabs.indexOfFirst { it.id == selectTabId }
                if (index >= 0) index else 0
            }
            tabs.forEachIndexed { index, item -> item.isCheck = index == activeIndex }
            val activeTab = tabs.getOrNull(activeIndex)
            selectTabId = activeTab?.id
            selectLevel3Title = activeTab?.title
            selectTabAdapter?.setDatas(tabs)
            // Posting waits until the new tab data has been laid out before scrolling.
            binding.rvSelectTabs.post {
                binding.rvSelectTabs.smoothScrollToPosition(activeIndex)
            }
        }
        // Each checked model overwrites selectedBean, so when several match, the last in the list
        // is kept.
        val checkedId = selectedBean?.id
        val selectedIdSet = selectedIds.orEmpty().filter { it.isNotEmpty() }.toSet()
        models.forEach { item ->
            item.isCheck = item.id == checkedId || (item.id != null && item.id in selectedIdSet)
            if (item.isCheck) selectedBean = item
        }
        selectModelAdapter?.setDatas(models)
        binding.rvSelectList.scrollToPosition(0)
    }

    /**
     * Tapping the checked row again clears the selection. Tapping any other row makes it the only
     * checked one. Rows come from the adapter's own list, so changing isCheck changes what it
     * shows.
     */
    private fun onWasteRightClick(bean: DetailCategoryBean) {
        val items = wasteRightAdapter?.datas?.toMutableList() ?: mutableListOf()
        if (bean.isCheck) {
            bean.isCheck = false
            selectedBean = null
        } else {
            items.forEach { it.isCheck = false }
            bean.isCheck = true
            fillLeftCateId(bean)
            selectedBean = bean
        }
        wasteRightAdapter?.setDatas(items)
    }

    /**
     * Emptying the probe cache and the in-flight marker ensures a new round neither reuses old
     * probe replies nor is blocked by an old request's duplicate guard.
     */
    private fun bumpLoadGeneration(): Int {
        loadGeneration++
        rightListProbeCache.clear()
        pendingRightCateId = null
        return loadGeneration
    }

    private fun isStaleLoad(generation: Int) = generation != loadGeneration

    /**
     * Loads the waste left categories and hands them to the probe. An empty list or a failed
     * request reports false, so the caller falls back to the plain left load.
     */
    private fun probeWasteEcho(generation: Int, onDone: (Boolean) -> Unit) {
        OkHttpUtils.postData(
            requireActivity(),
            Url.getWasteCateList,
            HashMap<String, String>(),
            DetailCategoryInfo::class.java,
            { result ->
                if (isStaleLoad(generation)) return@postData
                val leftItems = result?.dataList?.toMutableList() ?: mutableListOf()
                if (leftItems.isEmpty()) {
                    onDone(false)
                    return@postData
                }
                probeWasteLeftForSelectedIds(leftItems, 0, generation, onDone)
            },
            {
                if (!isStaleLoad(generation)) onDone(false)
            },
        )
    }

    /**
     * Walks the left entries in order, requesting each one's right list until one contains a
     * selected id. Entries without an id are skipped. Stale rounds stop silently, without calling
     * onDone.
     */
    private fun probeWasteLeftForSelectedIds(
        leftItems: MutableList<DetailCategoryBean>,
        index: Int,
        generation: Int,
        onDone: (Boolean) -> Unit,
    ) {
        if (isStaleLoad(generation)) return
        if (index >= leftItems.size) {
            onDone(false)
            return
        }
        val cateId = leftItems[index].id
        if (cateId.isNullOrBlank()) {
            probeWasteLeftForSelectedIds(leftItems, index + 1, generation, onDone)
            return
        }
        // Cached entries skip the network. A cached null is a recorded failure, which leads to no
        // match, and the walk continues.
        val cacheKey = "w:$cateId"
        if (rightListProbeCache.containsKey(cacheKey)) {
            handleWasteProbeResult(leftItems, index, generation, rightListProbeCache[cacheKey], onDone)
            return
        }
        val map = HashMap<String, String>()
        map["cateid"] = cateId
        map["name"] = ""
        OkHttpUtils.postData(
            requireActivity(),
            Url.getWasteList,
            map,
            DetailCategoryInfo::class.java,
            { result ->
                if (isStaleLoad(generation)) return@postData
                rightListProbeCache[cacheKey] = result
                handleWasteProbeResult(leftItems, index, generation, result, onDone)
            },
            {
                if (isStaleLoad(generation)) return@postData
                rightListProbeCache[cacheKey] = null
                probeWasteLeftForSelectedIds(leftItems, index + 1, generation, onDone)
            },
        )
    }

    /**
     * On a match, the probed list becomes the left list and that entry is selected. The cached
     * reply is then bound on the right without another request.
     */
    private fun handleWasteProbeResult(
        leftItems: MutableList<DetailCategoryBean>,
        index: Int,
        generation: Int,
        result: DetailCategoryInfo?,
        onDone: (Boolean) -> Unit,
    ) {
        if (isStaleLoad(generation)) return
        val selectedIdSet = selectedIds.orEmpty().filter { it.isNotEmpty() }.toSet()
        // Any right item whose id is among the non-blank selected ids is a match.
        val matched = result?.dataList?.any { bean -> bean.id?.let { it in selectedIdSet } == true } == true
        if (matched) {
            leftList = leftItems
            applyLeftSelectionAt(index)
            applyWasteRightFromBean(result)
            onDone(true)
        } else {
            probeWasteLeftForSelectedIds(leftItems, index + 1, generation, onDone)
        }
    }

    /**
     * Replaces the left list for this round, then selects the echo target or the first entry. The
     * skip flag is read once and then cleared, so only the first left load after a manual switch
     * skips echo.
     */
    private fun getWasteLeftList(generation: Int) {
        OkHttpUtils.postData(
            requireActivity(),
            Url.getWasteCateList,
            HashMap<String, String>(),
            DetailCategoryInfo::class.java,
            { result ->
                if (isStaleLoad(generation)) return@postData
                leftList = result?.dataList?.toMutableList() ?: mutableListOf()
                leftAdapter?.setDatas(leftList)
                if (leftList.isEmpty()) {
                    showRightEmpty()
                    return@postData
                }
                when {
                    // Echo runs only when there are selected ids and the user did not just switch
                    // mode by hand.
                    !hasSelectedIdsForEcho() || skipEchoOnNextLeftLoad -> applyDefaultWasteLeft(generation)
                    else -> echoWasteSelected(generation)
                }
                // 手动切换类型时设置的单次 flag，用后清除
                skipEchoOnNextLeftLoad = false
            },
        )
    }

    /** 默认选中左侧首项并加载右侧列表；左侧为空时显示空状态 */
    private fun applyDefaultWasteLeft(generation: Int) {
        // Selects the first left entry and loads its right list within the same round.
        if (!isStaleLoad(generation) && leftList.isNotEmpty()) {
            applyLeftSelectionAt(0)
            getWasteRightList(currentCateId, generation)
        } else if (!isStaleLoad(generation)) {
            showRightEmpty()
        }
    }

    /**
     * The left entry is found in this order: the hint id, then the parent title of the selected
     * bean, then probing every entry. Only if all of these fail does the first entry get selected.
     */
    private fun echoWasteSelected(generation: Int) {
        if (isStaleLoad(generation)) return
        val hintId = hintLeftCateId?.takeIf { it.isNotBlank() }
        if (hintId != null) {
            val index = leftList.indexOfFirst { it.id == hintId }
            if (index >= 0) {
                applyLeftSelectionAt(index)
                getWasteRightList(hintId, generation)
                return
            }
        }
        val parentTitle = selectedBean?.parentCateTitle?.takeIf { it.isNotBlank() }
        if (parentTitle != null) {
            val index = leftList.indexOfFirst { it.title == parentTitle }
            if (index >= 0) {
                applyLeftSelectionAt(index)
                getWasteRightList(currentCateId, generation)
                return
            }
        }
        // The current leftList is probed; if no entry holds a selected id, the default selection
        // is used.
        probeWasteLeftForSelectedIds(leftList, 0, generation) { ok ->
            if (!isStaleLoad(generation) && !ok) applyDefaultWasteLeft(generation)
        }
    }

    /**
     * The default generation is the current one, for callers outside a load round such as left
     * taps. A blank id shows the empty state without a request.
     */
    private fun getWasteRightList(id: String?, generation: Int = loadGeneration) {
        if (isStaleLoad(generation)) return
        val catId = id?.takeIf { it.isNotBlank() } ?: run {
            showRightEmpty()
            return
        }
        // A second call for the same id in the same round, while the first is still pending, is
        // dropped.
        if (pendingRightCateId == catId && pendingRightGen == generation) return
        pendingRightCateId = catId
        pendingRightGen = generation
        // 请求期间不清空右侧列表
        val map = HashMap<String, String>()
        map["cateid"] = catId
        map["name"] = ""
        OkHttpUtils.postData(
            requireActivity(),
            Url.getWasteList,
            map,
            DetailCategoryInfo::class.java,
            { result ->
                if (pendingRightGen == generation && pendingRightCateId == catId) {
                    // The marker is cleared only if it still belongs to this request. A newer
                    // request for another id keeps its own marker.
                    pendingRightCateId = null
                }
                // The reply is discarded if the round changed or the user moved to another left
                // entry while it was loading.
                if (isStaleLoad(generation) || catId != currentCateId) return@postData
                applyWasteRightFromBean(result)
            },
            {
                if (pendingRightGen == generation && pendingRightCateId == catId) {
                    pendingRightCateId = null
                }
                if (!isStaleLoad(generation) && catId == currentCateId) showRightEmpty()
            },
        )
    }

    /**
     * Checks rows matching the current selection or any earlier selected id. A match also moves
     * the left hint and name to that row's cateid when the left list holds it.
     */
    private fun applyWasteRightFromBean(result: DetailCategoryInfo?) {
        val items = result?.dataList?.toMutableList() ?: mutableListOf()
        val selectedIdSet = selectedIds.orEmpty().filter { it.isNotEmpty() }.toSet()
        items.forEach { item ->
            fillLeftCateId(item)
            val shouldCheck = selectedBean?.id == item.id || (item.id != null && item.id in selectedIdSet)
            item.isCheck = shouldCheck
            if (shouldCheck) {
                selectedBean = item
                // Example: a matched row with cateid "C2", where leftList has "C2" titled "Paper",
                // sets the hint to "C2" and the name to "Paper". An unknown cateid keeps the
                // current name.
                item.cateid?.takeIf { it.isNotBlank() }?.let { hintLeftCateId = it }
                currentCateName = leftList.firstOrNull { it.id == item.cateid }?.title ?: currentCateName
            }
        }
        if (items.isNotEmpty()) {
            binding.llNoData.gone()
            binding.rvRight.visible()
            wasteRightAdapter?.setDatas(items)
            scrollToSelectedPosition(binding.rvRight, items.indexOfFirst { it.isCheck })
        } else {
            showRightEmpty()
        }
    }

    /**
     * True only when at least one selected id is non-empty.
     */
    private fun hasSelectedIdsForEcho(): Boolean {
        val ids = selectedIds ?: return false
        return ids.any { it.isNotEmpty() }
    }

    /**
     * Single source for the left selection. Checked state, current id and name, and the hint all
     * change together. A position outside the list unchecks every entry and sets the current id
     * and name to null.
     */
    private fun applyLeftSelectionAt(position: Int) {
        leftList.forEachIndexed { index, bean -> bean.isCheck = index == position }
        leftAdapter?.setDatas(leftList)
        currentCateId = leftList.getOrNull(position)?.id
        currentCateName = leftList.getOrNull(position)?.title
        // Keeping the hint equal to the visible selection means a reload or echo later starts from
        // the entry the user last saw.
        hintLeftCateId = currentCateId
        scrollToSelectedPosition(binding.rvLeft, position)
    }

    /**
     * A negative position, as when indexOfFirst finds no checked row, is ignored. Posting waits
     * for the new data to be laid out first.
     */
    private fun scrollToSelectedPosition(recyclerView: RecyclerView, position: Int) {
        if (position < 0) return
        recyclerView.post {
            recyclerView.scrollToPosition(position)
        }
    }

    private fun clearRightList() {
        wasteRightAdapter?.setDatas(emptyList())
        secondRightAdapter?.setDatas(emptyList())
    }

    /**
     * Only fills in a missing cateid. One already set, as from a search pick, is never overwritten
     * by the current left id.
     */
    private fun fillLeftCateId(bean: DetailCategoryBean) {
        if (bean.cateid.isNullOrBlank()) bean.cateid = currentCateId
    }

    /**
     * Empties both right adapters, so neither mode can show its old rows once the list becomes
     * visible again.
     */
    private fun showRightEmpty() {
        clearRightList()
        binding.llNoData.visible()
        binding.rvRight.gone()
    }

    override fun getTitleName() = "修改分类"

    override fun rightImg() = R.mipmap.icon_home_search
}
