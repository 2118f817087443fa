/*
 * Shows a two-pane recycling category browser: root categories on the left, sub-categories in a
 * two-column grid on the right, and a bottom panel that drills deeper before one chosen item goes
 * to the confirm page. Every list is filled through requestSelectView, which posts parentId and an
 * optional tabId and passes the response's tabs and list to a callback. The root response fills
 * the left pane from its tabs and can reuse its list for the right grid. Tapping a right item
 * opens the panel, or goes straight to confirm when the next level is empty or the request fails.
 * The select* fields and currentCateId/currentCateName hold the selection across callbacks;
 * hideSelectView clears the select* fields, and enrichSingleForConfirm reads them all to build the
 * confirm item.
 */
package com.dorrivik.sysxuser.ui.fragment.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.galtalin.baselibrary.listener.IEventBus
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.visible
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.bean.EventBean
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraSecHandBinding
import com.dorrivik.sysxuser.ui.activity.NaviActivity
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.publish.PublishAiConfirmFra
import com.dorrivik.sysxuser.ui.fragment.publish.adapter.SecondHandRightAdapter
import com.dorrivik.sysxuser.ui.fragment.publish.adapter.SelectViewModelAdapter
import com.dorrivik.sysxuser.ui.fragment.publish.adapter.SelectViewTabAdapter
import com.dorrivik.sysxuser.ui.fragment.publish.adapter.WasteCategoryLeftAdapter
import com.dorrivik.sysxuser.ui.fragment.publish.bean.DetailCategoryBean
import com.dorrivik.sysxuser.ui.fragment.publish.bean.SelectViewData
import com.dorrivik.sysxuser.ui.fragment.publish.bean.SelectViewInfo
import com.dorrivik.sysxuser.ui.fragment.publish.bean.SelectViewTabBean
import com.dorrivik.sysxuser.utils.GlideUtil
import com.dorrivik.sysxuser.utils.HomeIconCache
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.dorrivik.sysxuser.utils.RecyclerUtil
import com.dorrivik.sysxuser.utils.setDrawable
import com.dorrivik.sysxuser.utils.webiew.WebViewFraLauncher
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 二手回收
 */
class SecondHandRecoveryFra: TitleFragment(), IEventBus, NaviActivity.OnBackPressedListener,
    NaviActivity.NaviRigthImageListener {

    private lateinit var binding: FraSecHandBinding
    private var leftAdapter: WasteCategoryLeftAdapter? = null
    private var rightAdapter: SecondHandRightAdapter? = null
    private var selectTabAdapter: SelectViewTabAdapter? = null
    private var selectModelAdapter: SelectViewModelAdapter? = null
    // 左侧当前选中分类 id，用于查询右侧分类
    private var currentCateId: String? = null
    // 左侧当前选中分类名称
    private var currentCateName: String? = null
    /**
     * Target left category id from the "id" argument; only the first root load reads it, and a
     * missing or unmatched id falls back to the first row.
     */
    private var pendingSelectCateId: String? = null
    // 透传的待选中右侧项 id，使用一次后清空
    private var pendingSelectItemId: String? = null
    /**
     * parentId used when a panel tab is tapped; it is set when the panel opens or drills down and
     * cleared on hide, and onSelectTabClick stops early while it is null.
     */
    private var selectParentId: String? = null
    /**
     * Id of the checked panel tab; bindSelectView uses it to keep the same tab checked after a
     * rebind, otherwise it checks index 0.
     */
    private var selectTabId: String? = null
    // 打开弹层时点击的右侧分类，确认页使用
    private var selectLevel2Bean: DetailCategoryBean? = null
    /**
     * Fallback level-3 title for the confirm page, used only when the tab adapter has no checked
     * tab with a non-blank title.
     */
    private var selectLevel3Title: String? = null

    companion object {
        /**
         * Bundle key for the right-pane item to open automatically once its category has loaded.
         */
        const val ARG_ITEM_ID = "itemId"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FraSecHandBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Icon shown in the host's right title slot; tapping it reaches onRightClicked, which opens
     * search.
     */
    override fun rightImg() = R.mipmap.icon_home_search

    override fun onRightClicked(v: View) {
        goSearch()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRv()
        initView()
    }

    private fun initView() {
        // Blank strings are treated as absent, so an empty "id" behaves the same as no target.
        pendingSelectCateId = arguments?.getString("id")?.takeIf { it.isNotBlank() }
        pendingSelectItemId = arguments?.getString(ARG_ITEM_ID)?.takeIf { it.isNotBlank() }
        // The banner argument takes priority over the cached URL; the banner view is only made
        // visible when one of them is non-blank.
        val bannerImgUrl = arguments?.getString("banner")?.takeIf { it.isNotBlank() }
            ?: HomeIconCache.secondHandRecoveryBannerUrl?.takeIf { it.isNotBlank() }
        act?.setTitle(arguments?.getString("title"))
        // The smart view is disabled, and the tip and bottom bar are hidden, before any data
        // loads.
        binding.smart.isEnabled = false
        binding.tvTip.gone()
        binding.clBottom.gone()
        initSecondHandNotice()

        if (!bannerImgUrl.isNullOrEmpty()) {
            binding.banner.visible()
            GlideUtil.setImgNoCache(requireContext(), bannerImgUrl, binding.banner)
        }

        onClickListener()
        // Must run after initRv, because the callback writes into leftAdapter and rightAdapter
        // through safe calls and would silently drop the data if they were still null.
        loadRootCategories()
    }

    private fun onClickListener() {
        binding.llNoticeHeader.onClick { toggleSecondHandNotice() }
        binding.flSelectBack.onClick { hideSelectView() }
        // 反馈入口
        binding.cardSelectFeedback.onClick {
            WebViewFraLauncher.openFeedbackIndex(this)
        }
    }

    private fun initSecondHandNotice() {
        binding.cardSecondHandNotice.visible()
    }

    private fun toggleSecondHandNotice() {
        // 展开/收起说明内容
        if (binding.llNoticeContent.isVisible){
            binding.llNoticeContent.gone()
            binding.tvNoticeExpand.text = "展开"
            binding.tvNoticeExpand.setDrawable(0,0,R.mipmap.ic_next_hei,0,0)
        }else{
            binding.llNoticeContent.visible()
            binding.tvNoticeExpand.text = "收起"
            binding.tvNoticeExpand.setDrawable(0,0,R.mipmap.icon_black_arrow_down,0,0)
        }
    }

    private fun goSearch() {
        // 携带锁定标记进入搜索页
        val bundle = Bundle()
        // Only this boolean flag is passed to the search page.
        bundle.putBoolean("lock_shangmen", true)
        RJump.startFragment(requireContext(), HomeSearchFra::class.java, bundle)
    }

    private fun initRv() {
        RecyclerUtil.setRecyclerView(requireContext(), binding.rvLeft, false)
        leftAdapter = WasteCategoryLeftAdapter(requireContext(), mutableListOf()) { position, bean ->
            // 切换一级分类时，先关闭已打开的底部弹层
            if (isSelectViewShowing()) {
                hideSelectView()
            }

            currentCateId = bean.id
            currentCateName = bean.title
            // Keeps exactly one left row checked; a full refresh is used because both the old and
            // the new row change.
            leftAdapter?.datas?.forEachIndexed { index, item ->
                item.isCheck = index == position
            }
            leftAdapter?.notifyDataSetChanged()
            // The right grid keeps its old items until this response arrives.
            loadRightCategories(currentCateId)
        }
        binding.rvLeft.adapter = leftAdapter

        RecyclerUtil.setGridRecyclerView(
            requireContext(),
            binding.rvRight,
            spanCount = 2,
            spaceX = 0, spaceY = 10,
            paddingX = 0, paddingY = 5
        )
        // Every right-grid tap goes through openSelectView, which decides between the panel and
        // the confirm page.
        rightAdapter = SecondHandRightAdapter(requireContext(), mutableListOf()) { _, _, bean ->
            openSelectView(bean)
        }
        binding.rvRight.adapter = rightAdapter

        RecyclerUtil.setRecyclerView(requireContext(), binding.rvSelectTabs, RecyclerView.HORIZONTAL, false)
        selectTabAdapter = SelectViewTabAdapter(requireContext(), mutableListOf()) { index, bean ->
            onSelectTabClick(index, bean)
        }
        binding.rvSelectTabs.adapter = selectTabAdapter

        RecyclerUtil.setRecyclerView(requireContext(), binding.rvSelectList, true)
        selectModelAdapter = SelectViewModelAdapter(requireContext(), mutableListOf()) { _, bean ->
            onSelectListItemClick(bean)
        }
        binding.rvSelectList.adapter = selectModelAdapter
        // Nested scrolling is turned off for the panel list.
        binding.rvSelectList.isNestedScrollingEnabled = false
        // 去掉 Tab / Item 列表的进场布局动画
        binding.rvSelectList.layoutAnimation = null
        binding.rvSelectTabs.layoutAnimation = null
    }

    private fun loadRootCategories() {
        // With null parentId the request sends parentId "0" and no tabId.
        requestSelectView(
            null, null,
            onError = {}
        ) { data ->
            // 左侧分类由 tabs 提供；默认选中目标分类，找不到时选第一个。
            bindLeftFromTabs(data?.tabs)
            // The root list is passed on with the first tab's id, so when that first tab ends up
            // selected the right grid is filled without a second request.
            selectLeftCategoryByIdOrDefault(
                pendingSelectCateId,
                data?.list?.toMutableList(),
                data?.tabs?.firstOrNull()?.id
            )
        }
    }

    private fun bindLeftFromTabs(tabs: List<SelectViewTabBean>?) {
        leftAdapter?.setDatas(
            tabs?.map {
                DetailCategoryBean(id = it.id, title = it.title, isCheck = it.isCheck)
            }?.toMutableList() ?: mutableListOf()
        )
    }

    /**
     * selectPendingItem is true only when the first load still has a pending itemId to open.
     */
    private fun loadRightCategories(tabId: String?, selectPendingItem: Boolean = false) {
        // parentId 固定为 0，按 tabId 查询右侧分类。
        requestSelectView(
            parentId = "0",
            tabId = tabId,
            onError = {}
        ) { data ->
            rightAdapter?.setDatas(data?.list?.toMutableList() ?: mutableListOf())
            if (selectPendingItem) {
                applyPendingRightItemSelection(tabId)
            }
        }
    }

    /**
     * Drill state is reset first, so this item becomes the level-2 source for the confirm page;
     * both a failed request and an empty response go straight to confirm with it.
     */
    private fun openSelectView(secondBean: DetailCategoryBean) {
        selectLevel2Bean = secondBean
        selectParentId = secondBean.id
        selectTabId = null
        selectLevel3Title = null
        requestSelectView(
            secondBean.id, null,
            onError = { navigateToConfirm(secondBean) }
        ) { data ->
            if (isSelectViewEmpty(data)) {
                navigateToConfirm(secondBean)
            } else {
                // The panel is made visible before binding, so the tab scroll posted in
                // bindSelectView runs on a shown list.
                showSelectViewPanel()
                bindSelectView(data)
            }
        }
    }

    private fun onSelectListItemClick(bean: DetailCategoryBean) {
        // A null level is treated as 0.
        val level = bean.level ?: 0
        // Drills down only while level is below 4 and the panel has no tabs; for example a level-2
        // item with no tabs queries again, while a level-4 item or any visible tab goes straight
        // to confirm.
        val shouldQueryNextLevel = level < 4 && selectTabAdapter?.datas.isNullOrEmpty()
        if (shouldQueryNextLevel) {
            requestSelectView(
                bean.id, null,
                onError = { navigateToConfirm(bean) }
            ) { data ->
                if (isSelectViewEmpty(data)) {
                    navigateToConfirm(bean)
                } else {
                    // 以当前点击项作为下一级的父级，标题替换为当前点击项。
                    selectParentId = bean.id
                    selectTabId = null
                    selectLevel3Title = bean.title
                    if (!isSelectViewShowing()) {
                        showSelectViewPanel()
                    }
                    bindSelectView(data)
                    // bindSelectView clears selectLevel3Title when there are no tabs, so this
                    // restores the clicked item's title for the confirm page.
                    if (data?.tabs.isNullOrEmpty()) selectLevel3Title = bean.title
                }
            }
            return
        }
        // 达到层级上限或存在 tab 时直接进入确认页。
        navigateToConfirm(bean)
    }

    private fun isSelectViewEmpty(data: SelectViewData?): Boolean {
        // Empty only when both tabs and list are null or empty; tabs with an empty list still
        // count as content and open the panel.
        return data?.tabs.isNullOrEmpty() && data?.list.isNullOrEmpty()
    }

    private fun showSelectViewPanel() {
        binding.llSelectView.visible()
        // 弹层置于列表之上
        binding.llSelectView.bringToFront()
    }

    /**
     * Hides the panel and clears all panel state and adapters, so the next openSelectView starts
     * from a clean level.
     */
    private fun hideSelectView() {
        binding.llSelectView.gone()
        selectParentId = null
        selectTabId = null
        selectLevel2Bean = null
        selectLevel3Title = null
        selectTabAdapter?.removeAll()
        selectModelAdapter?.removeAll()
        binding.rvSelectTabs.gone()
    }

    private fun isSelectViewShowing(): Boolean = binding.llSelectView.isVisible

    private fun onSelectTabClick(index: Int, bean: SelectViewTabBean) {
        // Does nothing when the tab adapter has no data list.
        val datas = selectTabAdapter?.datas ?: return
        datas.forEachIndexed { i, item -> item.isCheck = i == index }
        selectTabAdapter?.notifyDataSetChanged()
        selectTabId = bean.id
        selectLevel3Title = bean.title
        // Only the panel list is replaced here, not the tabs; if selectParentId is null the tab is
        // checked but no request is made.
        requestSelectView(selectParentId ?: return, bean.id) { data ->
            selectModelAdapter?.setDatas(data?.list?.toMutableList() ?: mutableListOf())
            binding.rvSelectList.scrollToPosition(0)
        }
    }

    private fun requestSelectView(
        parentId: String?,
        tabId: String? = null,
        onError: () -> Unit = {},
        onSuccess: (SelectViewData?) -> Unit
    ) {
        val params = HashMap<String, String>()
        // Null, blank or "0" all send "0": for example "" gives "0" and "12" gives "12". A null or
        // blank tabId is left out of the request.
        val requestParentId = parentId?.takeIf { it.isNotBlank() && it != "0" }
        if (requestParentId != null) {
            params["parentId"] = requestParentId
        } else {
            params["parentId"] = "0"
        }
        if (!tabId.isNullOrBlank()) {
            params["tabId"] = tabId
        }
        // The response's data field, which may be null, goes to onSuccess; onError is passed
        // through unchanged.
        OkHttpUtils.postData(
            requireContext(),
            Url.recycleSelectView,
            params,
            SelectViewInfo::class.java,
            { info -> onSuccess(info?.data) },
            onError
        )
    }

    private fun bindSelectView(data: SelectViewData?) {
        val tabs = data?.tabs?.toMutableList() ?: mutableListOf()
        val list = data?.list?.toMutableList() ?: mutableListOf()
        // -1 when there are no tabs; otherwise the position of selectTabId, or 0 when it is unset
        // or unmatched. For tabs [a, b, c], selectTabId "b" gives 1 and "x" gives 0.
        val currentIndex = if (tabs.isEmpty()) {
            -1
        } else {
            val index = selectTabId?.takeIf { it.isNotBlank() }
                ?.let { selectedId -> tabs.indexOfFirst { it.id == selectedId }.takeIf { pos -> pos >= 0 } }
                ?: 0
            tabs.forEachIndexed { i, item -> item.isCheck = i == index }
            index
        }

        if (tabs.isEmpty()) {
            binding.rvSelectTabs.gone()
            selectTabAdapter?.removeAll()
            selectTabId = null
            selectLevel3Title = null
        } else {
            binding.rvSelectTabs.visible()
            selectTabAdapter?.setDatas(tabs)
            // The stored tab id and title follow the chosen tab; the scroll is posted so it runs
            // after the new tabs are laid out.
            currentIndex.takeIf { it in tabs.indices }?.let { index ->
                val selectedTab = tabs[index]
                selectTabId = selectedTab.id
                selectLevel3Title = selectedTab.title
                binding.rvSelectTabs.post { binding.rvSelectTabs.smoothScrollToPosition(index) }
            }
        }

        selectModelAdapter?.setDatas(list)
        binding.rvSelectList.scrollToPosition(0)
    }

    /**
     * The confirm page always receives a one-item list holding the enriched bean.
     */
    private fun navigateToConfirm(bean: DetailCategoryBean) {
        // 携带来源标记和单个品类跳转确认页
        val bundle = Bundle().apply {
            putString("source", "second_hand")
            putParcelableArrayList("datas", arrayListOf(enrichSingleForConfirm(bean)))
        }
        RJump.startFragment(activity, PublishAiConfirmFra::class.java, bundle)
    }

    private fun enrichSingleForConfirm(bean: DetailCategoryBean): DetailCategoryBean {
        // Uses the panel's level-2 item title when it is non-blank. With no level-2 item it uses
        // the tapped item's own title, and with a blank one it gives null, so parentCateTitle then
        // falls back to currentCateName.
        val finalLevel2Title = selectLevel2Bean?.title?.takeIf { it.isNotBlank() }
            ?: if (selectLevel2Bean == null) bean.title else null
        val finalLevel3Title = resolveLevel3Title()
        // cateid priority: the item's own non-blank cateid, then the current left category id,
        // then the level-2 item's cateid or id; the copy is always marked checked.
        return bean.copy(
            cateid = bean.cateid?.takeIf { it.isNotBlank() }
                ?: currentCateId
                ?: selectLevel2Bean?.cateid
                ?: selectLevel2Bean?.id,
            parentCateTitle = finalLevel2Title ?: currentCateName,
            level2Title = finalLevel2Title,
            level3Title = finalLevel3Title,
            isCheck = true
        )
    }

    private fun resolveLevel3Title(): String? {
        // The checked tab in the adapter wins over the stored title; blank titles are skipped at
        // both steps.
        return selectTabAdapter?.datas?.firstOrNull { it.isCheck }?.title?.takeIf { it.isNotBlank() }
            ?: selectLevel3Title?.takeIf { it.isNotBlank() }
    }

    /**
     * Back is consumed only to close an open panel; otherwise the host handles it.
     */
    override fun onBackPressed(): Boolean {
        return if (isSelectViewShowing()) {
            hideSelectView()
            true
        } else {
            false
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventBean) {
        // Any other action is ignored; CLOSE_PAGE finishes the host activity, not just this
        // fragment.
        if (event.action == "CLOSE_PAGE") {
            activity?.finish()
        }
    }

    private fun selectLeftCategoryByIdOrDefault(
        targetCateId: String?,
        defaultList: List<DetailCategoryBean>? = null,
        defaultTabId: String? = null
    ) {
        // When the root response has no tabs the left list is empty, so no right data is loaded at
        // all.
        val datas = leftAdapter?.datas ?: return
        if (datas.isEmpty()) return

        val checkedIndex = if (targetCateId.isNullOrEmpty()) {
            0
        } else {
            // An id not found in the list falls back to the first row instead of leaving nothing
            // checked.
            datas.indexOfFirst { it.id == targetCateId }.takeIf { it >= 0 } ?: 0
        }
        datas.forEachIndexed { index, item ->
            item.isCheck = index == checkedIndex
        }
        currentCateId = datas[checkedIndex].id
        currentCateName = datas[checkedIndex].title
        leftAdapter?.notifyDataSetChanged()
        // Posted so the scroll runs after the refreshed rows are laid out.
        binding.rvLeft.post { binding.rvLeft.smoothScrollToPosition(checkedIndex) }

        // The root list is reused only when the selected category is the same first tab the root
        // request returned.
        if (defaultList != null && !currentCateId.isNullOrBlank() && currentCateId == defaultTabId) {
            rightAdapter?.setDatas(defaultList)
            // The pending item is looked up in the reused root list without another request.
            if (pendingSelectItemId != null) {
                applyPendingRightItemSelection(currentCateId)
            }
        } else {
            // Otherwise the right grid is requested for this category, asking for the pending item
            // only if one is still set.
            loadRightCategories(currentCateId, pendingSelectItemId != null)
        }
    }

    private fun applyPendingRightItemSelection(parentCateId: String?) {
        // Does nothing without a pending id; an id not found in the grid stays set, but later
        // left-pane taps load without the pending flag, so it is not tried again.
        val targetItemId = pendingSelectItemId ?: return
        val datas = rightAdapter?.datas ?: return
        val index = datas.indexOfFirst { it.id == targetItemId }
        if (index < 0) return
        // 只使用一次，避免重复选中和重复跳转。
        pendingSelectItemId = null
        val bean = datas[index]
        // Fills a missing cateid on the adapter's own bean, so the grid item itself keeps the new
        // value.
        bean.cateid = bean.cateid?.takeIf { it.isNotBlank() } ?: parentCateId ?: currentCateId
        // Looks up the parent title from the left list by the item's cateid, falling back to the
        // current left category name when no row matches.
        bean.parentCateTitle = leftAdapter?.datas?.firstOrNull { it.id == (bean.cateid ?: currentCateId) }?.title
            ?: currentCateName
        // 选中目标项后直接打开其弹层
        openSelectView(bean)
    }
}
