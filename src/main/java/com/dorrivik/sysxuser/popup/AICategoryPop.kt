/*
 * Shows a bottom sheet where the user picks one item from a two-level category tree, with a tab
 * that switches between the waste tree and the second-hand tree. Each tab loads its top-level
 * categories into the left list. Choosing a category loads its items, filtered by the optional
 * search keyword, into the right list. When preselected ids are given, the sheet restores them
 * either from a remembered left category or by probing each category's item list in turn until one
 * holds a wanted id. Every network callback carries a load generation and is ignored once a newer
 * load has started, and Complete hands the mode, category title and chosen item to call.
 */
package com.dorrivik.sysxuser.popup

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.drake.brv.BindingAdapter
import com.hjq.toast.Toaster
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.visible
import com.lxj.xpopup.core.BottomPopupView
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.databinding.PopAiCategoryBinding
import com.dorrivik.sysxuser.ui.aiCategoryLeftList
import com.dorrivik.sysxuser.ui.aiCategoryRightList
import com.dorrivik.sysxuser.ui.fragment.publish.bean.DetailCategoryBean
import com.dorrivik.sysxuser.ui.fragment.publish.bean.DetailCategoryInfo
import com.dorrivik.sysxuser.utils.KeyboardUtil
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.dorrivik.sysxuser.utils.setOnSearchActionListener
import com.dorrivik.sysxuser.utils.text

/**
 * selectedIds are item ids to pre-check and initialLeftCateId is a left category to open first;
 * blank entries in either are ignored. initialIsWaste sets the starting tab and is also the only
 * tab that startEchoOrLoad probes.
 */
class AICategoryPop(
    val mContext: Activity,
    private val initialIsWaste: Boolean = true,
    val callEmpty: () -> Unit,
    val call: (isWasteMode: Boolean, categoryName: String, detailCategoryBean: DetailCategoryBean) -> Unit,
    private val selectedIds: List<String>? = null,
    private val initialLeftCateId: String? = null,
) : BottomPopupView(mContext) {


    private lateinit var binding: PopAiCategoryBinding

    // 当前选中的分类树类型
    private var isWasteMode = initialIsWaste
    /**
     * True only while the code itself checks a radio button, so the rgType listener skips that
     * change instead of reloading.
     */
    private var suppressTypeChange = false

    // 当前选中的左侧分类与右侧选中项
    private var currentCateId: String? = null
    private var currentCateName: String? = null
    /**
     * Not cleared when another left category is tapped, so an item picked under one category stays
     * the result while a different category's items are shown.
     */
    private var selectedBean: DetailCategoryBean? = null
    /**
     * Set once the user taps a right item. From then on applyRightListFromBean stops auto-checking
     * selectedIds and keeps only selectedBean checked; refreshEcho clears it.
     */
    private var userPicked = false

    // 列表
    private var leftList = mutableListOf<DetailCategoryBean>()
    private var leftAdapter: BindingAdapter? = null
    private var rightAdapter: BindingAdapter? = null

    // 进入弹窗时的编辑回显上下文
    private var hintLeftCateId: String? = initialLeftCateId
    /**
     * Set by a user tab switch so the next getLeftList selects the first category instead of
     * restoring selectedIds; getLeftList clears it.
     */
    private var skipEchoOnNextLeftLoad = false
    /**
     * Together with pendingRightGen, marks an unfiltered right-list request in flight, letting
     * getRightList drop a repeat for the same category and generation.
     */
    private var pendingRightCateId: String? = null

    /** 异步加载代次，每次重新加载时递增，避免旧请求写入列表 */
    private var loadGeneration = 0
    /** 右侧列表探测缓存：key = w/s:cateId */
    private val rightListProbeCache = mutableMapOf<String, DetailCategoryInfo?>()
    private var pendingRightGen = -1

    /**
     * Starts a new generation: callbacks holding the old number become stale. The probe cache is
     * emptied, so results are reused only within one generation, and the pending right-request
     * marker is reset.
     */
    private fun bumpLoadGeneration(): Int {
        loadGeneration++
        rightListProbeCache.clear()
        pendingRightCateId = null
        return loadGeneration
    }

    private fun isStaleLoad(gen: Int) = gen != loadGeneration

    /**
     * Prefixes the tab so the same category id in the two trees gets separate cache entries, e.g.
     * w:12 and s:12.
     */
    private fun probeCacheKey(waste: Boolean, cateId: String): String =
        "${if (waste) "w" else "s"}:$cateId"

    override fun onCreate() {
        super.onCreate()
        binding = PopAiCategoryBinding.bind(popupImplView)
        // Reset before the tabs are wired so initTypeTabs and the first onShow start from the
        // constructor's tab.
        isWasteMode = initialIsWaste
        initTypeTabs()
        initSearch()
        initRv()
        initActions()
    }

    override fun onShow() {
        super.onShow()
        // Passes the current mode and hintLeftCateId, which applyLeftSelectionAt and
        // applyRightListFromBean keep updated, so reopening returns to the last tab and left
        // category viewed.
        refreshEcho(isWasteMode, hintLeftCateId)
    }

    /**
     * 每次显示时重置列表并重新回显。
     */
    private fun refreshEcho(isWaste: Boolean, leftCateId: String?) {
        hintLeftCateId = leftCateId?.takeIf { it.isNotBlank() }
        isWasteMode = isWaste
        // Guard the programmatic check so the tab listener does not start a second load.
        suppressTypeChange = true
        if (isWaste) {
            binding.rbWaste.isChecked = true
        } else {
            binding.rbSecond.isChecked = true
        }
        suppressTypeChange = false

        selectedBean = null
        // Clearing userPicked lets selectedIds be checked again on this show; the previous pick is
        // dropped unless its id is in selectedIds.
        userPicked = false
        currentCateId = null
        currentCateName = null
        leftList.clear()
        leftAdapter?.setModels(emptyList())
        rightAdapter?.setModels(emptyList())
        binding.llNoData.gone()
        binding.rvRight.visible()
        binding.etSearch.setText("")

        startEchoOrLoad()
    }

    private fun initTypeTabs() {
        suppressTypeChange = true
        if (initialIsWaste) {
            binding.rbWaste.isChecked = true
        } else {
            binding.rbSecond.isChecked = true
        }
        suppressTypeChange = false

        // A user tab change clears the search, the selection and both lists, then loads the new
        // tab's categories under a fresh generation, so late results from the old tab are ignored.
        // userPicked is kept.
        binding.rgType.setOnCheckedChangeListener { _, checkedId ->
            if (suppressTypeChange) return@setOnCheckedChangeListener
            val newWaste = checkedId == R.id.rb_waste
            // Re-checking the tab already shown does nothing.
            if (newWaste == isWasteMode) return@setOnCheckedChangeListener
            isWasteMode = newWaste
            selectedBean = null
            binding.etSearch.setText("")
            currentCateId = null
            currentCateName = null
            leftList.clear()
            leftAdapter?.setModels(emptyList())
            rightAdapter?.setModels(emptyList())
            binding.llNoData.gone()
            binding.rvRight.visible()
            skipEchoOnNextLeftLoad = true
            getLeftList(bumpLoadGeneration())
        }
    }

    private fun initSearch() {
        // Both the keyboard search action and the icon reload the current category with the typed
        // keyword; a non-blank keyword always sends a new request.
        binding.etSearch.setOnSearchActionListener {
            getRightList(currentCateId)
        }
        binding.ivSearch.onClick {
            KeyboardUtil.hideKeyboard(binding.etSearch)
            getRightList(currentCateId)
        }
    }

    private fun initRv() {
        binding.smart.isEnabled = false
        // Selection is redrawn by resetting the whole model list, so change animations are turned
        // off for both lists.
        listOf(binding.rvLeft, binding.rvRight).forEach {
            it.setItemViewCacheSize(20)
            (it.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }
        // A left tap marks only that row as checked and loads its items.
        leftAdapter = binding.rvLeft.aiCategoryLeftList { position, detailCategoryBean ->
            currentCateId = detailCategoryBean.id
            currentCateName = detailCategoryBean.title
            leftList.forEachIndexed { i, b -> b.isCheck = i == position }
            leftAdapter?.setModels(leftList.toList())
            getRightList(currentCateId)
        }
        rightAdapter = binding.rvRight.aiCategoryRightList { detailCategoryBean ->
            onRightItemClick(detailCategoryBean)
        }
    }

    private fun initActions() {
        binding.tvComplete.onClick {
            when {
                selectedBean == null -> Toaster.show(
                    if (isWasteMode) "请选择您要回收的废品" else "请选择您要回收的二手物品"
                )
                else -> {
                    fillLeftCateId(selectedBean!!)
                    // The title comes from the left entry whose id matches the item's cateid. If
                    // the item was picked under category A while B is shown, A's title is
                    // reported. Falls back to currentCateName, then to an empty string.
                    call(isWasteMode, leftList.firstOrNull { it.id == selectedBean!!.cateid }?.title ?: currentCateName ?: "", selectedBean!!)
                    dismiss()
                }
            }
        }
        binding.tvCancel.onClick {
            dismiss()
        }
    }

    private fun onRightItemClick(detailCategoryBean: DetailCategoryBean) {
        // Works on the adapter's current models so the check flags change on the same objects that
        // are shown.
        val list = rightAdapter?.models?.filterIsInstance<DetailCategoryBean>() ?: emptyList()
        userPicked = true
        if (detailCategoryBean.isCheck) {
            detailCategoryBean.isCheck = false
            selectedBean = null
            // Tapping the checked item unchecks it, clears the selection and reports this through
            // callEmpty.
            callEmpty()
        } else {
            // Single choice: every row is unchecked before the tapped one is marked.
            list.forEach { it.isCheck = false }
            detailCategoryBean.isCheck = true
            fillLeftCateId(detailCategoryBean)
            selectedBean = detailCategoryBean
        }
        rightAdapter?.setModels(list.toList())
    }

    /** cateid 为空时补上当前左侧分类 */
    private fun fillLeftCateId(bean: DetailCategoryBean) {
        // Uses currentCateId at call time, so such items are tied to the left category being
        // shown.
        if (bean.cateid.isNullOrBlank()) {
            bean.cateid = currentCateId
        }
    }

    private fun startEchoOrLoad() {
        val gen = bumpLoadGeneration()
        // With no ids to restore, or with a remembered left category, the left list loads directly
        // and restores from there. Only otherwise are the initial tab's categories probed first.
        if (!hasSelectedIdsForEcho() || !hintLeftCateId.isNullOrBlank()) {
            getLeftList(gen)
            return
        }
        probeEcho(initialIsWaste, gen) { ok ->
            if (isStaleLoad(gen)) return@probeEcho
            if (ok) {
                switchTypeTab(initialIsWaste)
            } else {
                // If the initial tab has no match, the current mode's left list loads and its
                // restore pass probes again. Cached results from this generation avoid repeat
                // requests when the tab is the same.
                getLeftList(gen)
            }
        }
    }

    /**
     * 切换回收/二手 Tab，不触发切换监听。
     */
    private fun switchTypeTab(waste: Boolean) {
        suppressTypeChange = true
        if (waste) binding.rbWaste.isChecked = true else binding.rbSecond.isChecked = true
        suppressTypeChange = false
        isWasteMode = waste
    }

    /**
     * Loads the tab's top-level categories and probes them. onDone gets true only when a category
     * holding a wanted id was found and shown, and false on an empty list or an error. A stale
     * generation calls onDone on neither path.
     */
    private fun probeEcho(waste: Boolean, gen: Int, onDone: (Boolean) -> Unit) {
        val url = if (waste) Url.getWasteCateList else Url.getSecondCateList
        OkHttpUtils.postData(
            mContext,
            url,
            hashMapOf<String, Any>(),
            DetailCategoryInfo::class.java,
            { bean ->
                if (isStaleLoad(gen)) return@postData
                val parents = bean?.dataList?.toMutableList() ?: mutableListOf()
                if (parents.isEmpty()) {
                    onDone(false)
                    return@postData
                }
                probeLeftForSelectedIds(parents, 0, waste, gen) { found ->
                    if (isStaleLoad(gen)) return@probeLeftForSelectedIds
                    if (found) switchTypeTab(waste)
                    onDone(found)
                }
            },
            error = {
                if (!isStaleLoad(gen)) onDone(false)
            },
        )
    }

    /**
     * 遍历某 Tab 的一级分类，探测目标 id 在右侧列表中的父分类。
     * 右侧列表结果按 Tab 与 cateid 缓存。
     */
    private fun probeLeftForSelectedIds(
        parents: MutableList<DetailCategoryBean>,
        index: Int,
        waste: Boolean,
        gen: Int,
        onDone: (Boolean) -> Unit,
    ) {
        if (isStaleLoad(gen)) return
        // Probes one category at a time: each callback advances the index, so requests run in
        // sequence and the first matching category in list order wins. Past the end, the result is
        // false.
        if (index >= parents.size) {
            onDone(false)
            return
        }
        val parent = parents[index]
        val cateId = parent.id
        // Categories without an id cannot be queried and are skipped.
        if (cateId.isNullOrBlank()) {
            probeLeftForSelectedIds(parents, index + 1, waste, gen, onDone)
            return
        }
        val cacheKey = probeCacheKey(waste, cateId)
        val cached = rightListProbeCache[cacheKey]
        // containsKey tells a cached null, from an error or null response, apart from a key never
        // fetched, so failures are not retried within the same generation.
        if (cached != null || rightListProbeCache.containsKey(cacheKey)) {
            handleProbeRightListResult(parents, index, waste, gen, cached, onDone)
            return
        }
        // An empty name requests the category's full item list, not a keyword search.
        val params = hashMapOf<String, Any>("cateid" to cateId, "name" to "")
        val url = if (waste) Url.getWasteList else Url.getSecondList
        OkHttpUtils.postData(
            mContext,
            url,
            params,
            DetailCategoryInfo::class.java,
            { bean ->
                if (isStaleLoad(gen)) return@postData
                rightListProbeCache[cacheKey] = bean
                handleProbeRightListResult(parents, index, waste, gen, bean, onDone)
            },
            error = {
                if (isStaleLoad(gen)) return@postData
                rightListProbeCache[cacheKey] = null
                probeLeftForSelectedIds(parents, index + 1, waste, gen, onDone)
            },
        )
    }

    private fun handleProbeRightListResult(
        parents: MutableList<DetailCategoryBean>,
        index: Int,
        waste: Boolean,
        gen: Int,
        rightBean: DetailCategoryInfo?,
        onDone: (Boolean) -> Unit,
    ) {
        if (isStaleLoad(gen)) return
        // Empty ids are dropped, so an empty-string id never counts as a hit.
        val wanted = selectedIds.orEmpty().filter { it.isNotEmpty() }.toSet()
        val hit = rightBean?.dataList?.any { wanted.contains(it.id) } == true
        if (hit) {
            isWasteMode = waste
            // On a hit the probed list becomes the left list and the fetched items fill the right
            // list directly, without a second getRightList request.
            leftList = parents
            applyLeftSelectionAt(index)
            applyRightListFromBean(rightBean)
            onDone(true)
            return
        }
        probeLeftForSelectedIds(parents, index + 1, waste, gen, onDone)
    }

    private fun getLeftList(gen: Int) {
        val url = if (isWasteMode) Url.getWasteCateList else Url.getSecondCateList
        OkHttpUtils.postData(
            mContext,
            url,
            hashMapOf(),
            DetailCategoryInfo::class.java,
            { bean ->
                if (isStaleLoad(gen)) return@postData
                // A null response or a null dataList becomes an empty list, which shows the
                // no-data view.
                leftList = bean?.dataList?.toMutableList() ?: mutableListOf()
                leftAdapter?.setModels(leftList.toList())
                if (leftList.isEmpty()) {
                    showRightEmpty()
                    return@postData
                }
                // Restores selectedIds unless this load came from a user tab switch.
                if (hasSelectedIdsForEcho() && !skipEchoOnNextLeftLoad) {
                    echoSelectedItem(gen)
                } else {
                    skipEchoOnNextLeftLoad = false
                    applyDefaultLeftSelection(gen)
                }
            },
        )
    }

    /**
     * 在当前左侧列表中高亮已选项（含编辑进入）。
     */
    private fun echoSelectedItem(gen: Int) {
        if (isStaleLoad(gen)) return
        val leftId = hintLeftCateId?.takeIf { it.isNotBlank() }
        if (leftId != null) {
            // A remembered left category still present in this list is selected and loaded at
            // once. Otherwise each category is probed for a wanted id, with the first category as
            // the fallback.
            val idx = leftList.indexOfFirst { it.id == leftId }
            if (idx >= 0) {
                applyLeftSelectionAt(idx)
                getRightList(leftId, gen)
                return
            }
        }
        probeLeftForSelectedIds(leftList, 0, isWasteMode, gen) { handled ->
            if (isStaleLoad(gen) || handled) return@probeLeftForSelectedIds
            applyDefaultLeftSelection(gen)
        }
    }

    private fun hasSelectedIdsForEcho(): Boolean =
        selectedIds?.any { it.isNotEmpty() } == true

    private fun applyDefaultLeftSelection(gen: Int) {
        if (isStaleLoad(gen)) return
        if (leftList.isNotEmpty()) {
            applyLeftSelectionAt(0)
            getRightList(currentCateId, gen)
        } else {
            showRightEmpty()
        }
    }

    private fun applyLeftSelectionAt(pos: Int) {
        // Marks exactly one row; an out-of-range pos leaves none checked and sets currentCateId to
        // null.
        leftList.forEachIndexed { i, b -> b.isCheck = i == pos }
        leftAdapter?.setModels(leftList.toList())
        currentCateId = leftList.getOrNull(pos)?.id
        currentCateName = leftList.getOrNull(pos)?.title
        // Follows every selection so the next show reopens this category.
        hintLeftCateId = currentCateId
        scrollToSelectedPosition(binding.rvLeft, pos)
    }

    private fun scrollToSelectedPosition(recyclerView: RecyclerView, position: Int) {
        // indexOfFirst gives -1 when nothing is checked, and that case is skipped. post runs the
        // scroll after the current setModels call has returned.
        if (position < 0) return
        recyclerView.post { recyclerView.scrollToPosition(position) }
    }

    /**
     * UI callers omit gen and so use the current generation.
     */
    private fun getRightList(id: String?, gen: Int = loadGeneration) {
        if (isStaleLoad(gen)) return
        val cateId = id?.takeIf { it.isNotBlank() }
        if (cateId == null) {
            showRightEmpty()
            return
        }
        val keyword = binding.etSearch.text()
        // For example, tapping category 7 twice before its reply arrives sends one request;
        // keyword searches are never deduplicated.
        if (keyword.isBlank() && pendingRightCateId == cateId && pendingRightGen == gen) return
        if (keyword.isBlank()) {
            pendingRightCateId = cateId
            pendingRightGen = gen
        }
        val params = hashMapOf<String, Any>("cateid" to cateId, "name" to keyword)
        val url = if (isWasteMode) Url.getWasteList else Url.getSecondList
        OkHttpUtils.postData(
            mContext,
            url,
            params,
            DetailCategoryInfo::class.java,
            { bean ->
                if (pendingRightGen == gen && pendingRightCateId == cateId) {
                    pendingRightCateId = null
                }
                // Dropped if a newer generation started or another left category was selected
                // meanwhile, e.g. tapping A then B leaves only B's items shown.
                if (isStaleLoad(gen) || cateId != currentCateId) return@postData
                applyRightListFromBean(bean)
            },
            error = {
                if (pendingRightGen == gen && pendingRightCateId == cateId) {
                    pendingRightCateId = null
                }
                if (!isStaleLoad(gen) && cateId == currentCateId) {
                    showRightEmpty()
                }
            },
        )
    }

    /**
     * Clears the right list and shows the no-data view in its place; selectedBean is left
     * unchanged.
     */
    private fun showRightEmpty() {
        rightAdapter?.setModels(emptyList())
        binding.llNoData.visible()
        binding.rvRight.gone()
    }

    private fun applyRightListFromBean(bean: DetailCategoryInfo?) {
        val list = bean?.dataList?.toMutableList() ?: mutableListOf()
        // Once the user has picked, selectedIds no longer auto-check items.
        val wanted = if (userPicked) emptySet<String>() else selectedIds.orEmpty().filter { it.isNotEmpty() }.toSet()
        list.forEach { b ->
            fillLeftCateId(b)
            // An item is checked if it matches the previously selected bean or, until the user picks
            // an item, any wanted id. When several match, the last one becomes selectedBean.
            val hit = (selectedBean?.id == b.id) || (b.id?.let(wanted::contains) == true)
            b.isCheck = hit
            if (hit) {
                selectedBean = b
                // A checked item's cateid becomes hintLeftCateId and its category title becomes
                // currentCateName, so reopening and Complete follow that item's own category.
                b.cateid?.takeIf { it.isNotBlank() }?.let { hintLeftCateId = it }
                currentCateName = leftList.firstOrNull { it.id == b.cateid }?.title ?: currentCateName
            }
        }
        if (list.isEmpty()) {
            binding.llNoData.visible()
            binding.rvRight.gone()
        } else {
            binding.llNoData.gone()
            binding.rvRight.visible()
        }
        rightAdapter?.setModels(list)
        // Scrolls to the first checked item, if any.
        val selectedPos = list.indexOfFirst { it.isCheck }
        scrollToSelectedPosition(binding.rvRight, selectedPos)
    }

    override fun getImplLayoutId(): Int = R.layout.pop_ai_category
}
