/*
 * Runs a search screen that switches among a landing page, a result list and an empty page through
 * showPage, and searches in the current scope. A submitted keyword goes into history, then
 * performSearch sends it by scope to searchShangmen or searchSecondHand. Those reset paging and
 * call the matching load method, whose HomeSearchRepository callbacks apply results only while the
 * fragment is attached and the scope and keyword still match the request. The landing page binds
 * cached data first and then network data; in SECOND_HAND scope it adds a paged recommend grid.
 * Arguments can lock the scope to SHANGMEN or turn on pick-category mode, where tapping a result
 * posts an EventBus event and finishes the activity.
 */
package com.dorrivik.sysxuser.ui.fragment.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.PopupWindow
import androidx.core.view.isVisible
import com.drake.brv.BindingAdapter
import com.hjq.toast.Toaster
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.visible
import com.lxj.xpopup.XPopup
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.bean.EventBean
import com.dorrivik.sysxuser.bean.DataListBean
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraHomeSearchBinding
import com.dorrivik.sysxuser.databinding.LayoutHomeSearchHelpBarBinding
import com.dorrivik.sysxuser.databinding.LayoutHomeSearchResultBinding
import com.dorrivik.sysxuser.popup.HomeSearchScopePop
import com.dorrivik.sysxuser.ui.homeSearchGuessList
import com.dorrivik.sysxuser.ui.homeSearchHotRankList
import com.dorrivik.sysxuser.ui.homeSearchRecentList
import com.dorrivik.sysxuser.ui.homeSearchSecondHandGrid
import com.dorrivik.sysxuser.ui.homeSearchShangmenResultList
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.fra.ProductDetailFra
import com.dorrivik.sysxuser.ui.fragment.main.search.CateOrderRankBean
import com.dorrivik.sysxuser.ui.fragment.main.search.CateSearchRankBean
import com.dorrivik.sysxuser.ui.fragment.main.search.HomeSearchHistoryStore
import com.dorrivik.sysxuser.ui.fragment.main.search.HomeSearchNavKind
import com.dorrivik.sysxuser.ui.fragment.main.search.HomeSearchPage
import com.dorrivik.sysxuser.ui.fragment.main.search.HomeSearchRepository
import com.dorrivik.sysxuser.ui.fragment.main.search.HomeSearchScope
import com.dorrivik.sysxuser.ui.fragment.main.search.HomeSearchTopHotData
import com.dorrivik.sysxuser.ui.fragment.main.search.HotRecommendState
import com.dorrivik.sysxuser.ui.fragment.main.search.RecycleSearchItemBean
import com.dorrivik.sysxuser.ui.fragment.main.search.SecondHandSortState
import com.dorrivik.sysxuser.ui.fragment.main.search.ShangmenSearchState
import com.dorrivik.sysxuser.ui.fragment.main.search.toAiCategorySearchPick
import com.dorrivik.sysxuser.ui.fragment.main.search.toDetailCategoryBean
import com.dorrivik.sysxuser.ui.fragment.main.search.toNavKind
import com.dorrivik.sysxuser.ui.fragment.main.search.bindSortClicks
import com.dorrivik.sysxuser.ui.fragment.main.search.finishPageLoad
import com.dorrivik.sysxuser.ui.fragment.main.search.resetSortUi
import com.dorrivik.sysxuser.ui.fragment.main.search.setSecondHandModels
import com.dorrivik.sysxuser.ui.fragment.main.search.setShangmenModels
import com.dorrivik.sysxuser.ui.fragment.main.search.setupHomeSearchResultRefresh
import com.dorrivik.sysxuser.ui.fragment.main.search.setupHotRecommendRefresh
import com.dorrivik.sysxuser.ui.fragment.mine.CustomerCenterFra
import com.dorrivik.sysxuser.ui.fragment.publish.AppointGoodsConfirmFra
import com.dorrivik.sysxuser.ui.fragment.publish.PublishAiConfirmFra
import com.dorrivik.sysxuser.utils.afterTextChangedStr
import com.dorrivik.sysxuser.utils.setTextWithSelection
import com.dorrivik.sysxuser.utils.text
import com.dorrivik.sysxuser.utils.ExternalAppLauncher
import com.dorrivik.sysxuser.utils.KeyboardUtil
import com.dorrivik.sysxuser.utils.webiew.WebViewFraLauncher
import org.greenrobot.eventbus.EventBus

class HomeSearchFra : TitleFragment() {

    private lateinit var binding: FraHomeSearchBinding
    private lateinit var resultBinding: LayoutHomeSearchResultBinding
    /**
     * Read from ARG_LOCK_SHANGMEN in initView; while true the scope label is hidden and
     * showScopeMenu and switchScope return early, so currentScope stays SHANGMEN.
     */
    private var scopeLocked = false

    /** 选择分类模式：点选搜索结果后回传分类并关闭本页 */
    private var pickCategoryMode = false

    /**
     * The refresh setups read this through lambdas on each pull, so changing scope changes what a
     * pull-to-refresh or load-more fetches without rebinding.
     */
    private var currentScope = HomeSearchScope.SHANGMEN
    /**
     * Written only by showPage and read by the landing refresh's enabled check.
     */
    private var currentPage = HomeSearchPage.LANDING

    private var hotRankAdapter: BindingAdapter? = null
    private var hotRecommendAdapter: BindingAdapter? = null
    private var shangmenResultAdapter: BindingAdapter? = null
    private var secondHandResultAdapter: BindingAdapter? = null

    private val secondHandState = SecondHandSortState()

    private val hotRecommendState = HotRecommendState()
    /**
     * Unlike the two search flags below, this blocks any overlapping hot recommend request,
     * first-page loads included.
     */
    private var hotRecommendLoading = false

    private val shangmenSearchState = ShangmenSearchState()
    private var shangmenSearching = false

    /**
     * Handed over by the sort bar through onDistancePopup and dismissed in onDestroyView so it
     * does not outlive the view.
     */
    private var distancePopup: PopupWindow? = null

    private var secondHandSearching = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FraHomeSearchBinding.inflate(inflater, container, false)
        // Alias for the included result layout, used by every result-list method.
        resultBinding = binding.result
        initView()
        return binding.root
    }

    private fun initView() {
        act?.hideNaviBar()
        immersive(binding.toolbar)

        // A missing arguments bundle and a missing key both give false.
        scopeLocked = arguments?.getBoolean(ARG_LOCK_SHANGMEN, false) ?: false
        pickCategoryMode = arguments?.getBoolean(ARG_PICK_CATEGORY, false) ?: false
        // Forced before applyScopeUi runs, so the label and hint shown match the locked scope.
        if (scopeLocked) {
            currentScope = HomeSearchScope.SHANGMEN
        }
        // Trimmed before use, so "  sofa " is shown as "sofa", and any non-empty value triggers
        // submitSearch below.
        val initialKeyword = arguments?.getString(ARG_KEYWORD).orEmpty().trim()
        binding.etKeyword.setText(initialKeyword)
        applyScopeUi()

        binding.tvScope.onClick {
            if (!scopeLocked) showScopeMenu()
        }
        binding.ivBack.onClick {
            hideKeyboard()
            activity?.onBackPressed()
        }
        binding.tvSearch.onClick { submitSearch() }

        binding.etKeyword.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                submitSearch()
                true
            } else {
                false
            }
        }
        // Clearing the field switches to landing at once; requests already sent still return, and
        // the loaders drop them because the current keyword no longer equals the one they sent.
        binding.etKeyword.afterTextChangedStr {
            if (it.trim().isEmpty()) {
                showPage(HomeSearchPage.LANDING)
            }
        }

        setupLandingLists(binding)
        setupResultArea()
        setupHelpBars(resultBinding.helpBar, binding.empty.helpBar)

        // loadLandingData runs even when an initial keyword starts a search, so the landing page
        // is filled if the user later clears the field.
        refreshRecentSection()
        if (initialKeyword.isNotEmpty()) {
            submitSearch()
        } else {
            showPage(HomeSearchPage.LANDING)
        }
        loadLandingData()
    }

    private fun setupLandingLists(binding: FraHomeSearchBinding) {
        hotRankAdapter = binding.landing.rvHotRank.homeSearchHotRankList { item, _ ->
            onHotRankClick(item)
        }
        hotRecommendAdapter = binding.landing.rvHotRecommend.homeSearchSecondHandGrid { goodsId ->
            openProductDetail(goodsId)
        }
        // The enabled lambda is checked at refresh time, so landing pull and load-more act only on
        // the second-hand landing page.
        binding.smartLanding.setupHotRecommendRefresh(
            enabled = { currentScope == HomeSearchScope.SECOND_HAND && currentPage == HomeSearchPage.LANDING },
            state = hotRecommendState,
            onLoad = { append -> loadHotRecommend(append) },
        )
        // Re-rendering after clear shows the empty text and hides the clear button and tag flow.
        binding.landing.ivClearHistory.onClick {
            HomeSearchHistoryStore.clear()
            refreshRecentSection()
        }
    }

    private fun setupResultArea() {
        // One refresh layout serves both scopes; the scope lambda picks which loader and page
        // state a pull uses.
        resultBinding.smartResult.setupHomeSearchResultRefresh(
            currentScope = { currentScope },
            shangmenState = shangmenSearchState,
            secondHandState = secondHandState,
            onLoadShangmen = { append -> loadShangmenSearch(append) },
            onLoadSecondHand = { append -> loadSecondHandSearch(append) },
        )
        // Sort bar taps get secondHandState and reload the first page of second-hand results
        // through onReload.
        resultBinding.sortBar.bindSortClicks(
            fragment = this,
            state = secondHandState,
            smart = resultBinding.smartResult,
            onReload = { loadSecondHandSearch(append = false) },
            onDistancePopup = { distancePopup = it },
        )
    }

    /**
     * Taken as vararg so the same handlers serve the help bar in the result layout and the one on
     * the empty page.
     */
    private fun setupHelpBars(vararg bars: LayoutHomeSearchHelpBarBinding) {
        bars.forEach { bar ->
            bar.btnContactService.onClick {
                RJump.startFragment(requireContext(), CustomerCenterFra::class.java, Bundle())
            }
            bar.btnFeedback.onClick {
                WebViewFraLauncher.openFeedbackIndex(this)
            }
        }
    }

    private fun applyScopeUi() {
        binding.tvScope.text = currentScope.label
        binding.etKeyword.hint = getString(currentScope.hintRes)
        if (scopeLocked) {
            binding.tvScope.gone()
            binding.vScopeDivider.gone()
        } else {
            binding.tvScope.visible()
            binding.vScopeDivider.visible()
        }
        updateLandingScopeUi()
    }

    /**
     * Hot rank shows only outside SECOND_HAND and outside pick mode; the recommend title, grid and
     * landing refresh/load-more show only in SECOND_HAND.
     */
    private fun updateLandingScopeUi() {
        val isSecondHand = currentScope == HomeSearchScope.SECOND_HAND
        binding.landing.sectionHotRank.isVisible = !isSecondHand && !pickCategoryMode
        binding.landing.tvRecommendTitle.isVisible = isSecondHand
        binding.landing.rvHotRecommend.isVisible = isSecondHand
        binding.smartLanding.setEnableRefresh(isSecondHand)
        binding.smartLanding.setEnableLoadMore(isSecondHand)
    }

    private fun showScopeMenu() {
        // Repeats the click handler's check so the menu never opens while locked.
        if (scopeLocked) return
        XPopup.Builder(requireContext())
            .atView(binding.tvScope)
            .isViewMode(true)
            .hasShadowBg(false)
            .isDestroyOnDismiss(true)
            .asCustom(
                HomeSearchScopePop(requireContext(), currentScope) { scope ->
                    switchScope(scope)
                },
            )
            .show()
    }

    private fun switchScope(scope: HomeSearchScope) {
        // Picking the scope already in use does nothing, so no reload happens.
        if (scopeLocked || currentScope == scope) return
        currentScope = scope
        applyScopeUi()
        // With an empty field the landing data is reloaded for the new scope; otherwise the
        // keyword is searched again, which for SECOND_HAND also resets filters.
        if (getKeyword().isEmpty()) {
            showPage(HomeSearchPage.LANDING)
            loadLandingData()
        } else {
            performSearch(getKeyword())
        }
    }

    private fun loadLandingData() {
        updateLandingScopeUi()
        // Cached data is shown at once and the network result replaces it. onError blanks the
        // lists only when there is no cache, so a failed refresh keeps the cached content.
        HomeSearchRepository.peekCached()?.let { bindLandingFromApi(it) }
        HomeSearchRepository.fetchTopAndHot(
            requireContext(),
            onSuccess = {
                if (isAdded) {
                    bindLandingFromApi(it)
                }
            },
            onError = {
                if (isAdded && HomeSearchRepository.peekCached() == null) {
                    bindLandingEmpty()
                }
            },
        )
        // Hot recommend restarts at page 1 and the no-more flag is cleared so load-more works
        // again.
        if (currentScope == HomeSearchScope.SECOND_HAND) {
            hotRecommendState.page = 1
            binding.smartLanding.setNoMoreData(false)
            loadHotRecommend(append = false)
        }
    }

    /**
     * The guess list is rebuilt in every scope, but hot rank models change only in SHANGMEN, where
     * that section is visible.
     */
    private fun bindLandingFromApi(data: HomeSearchTopHotData) {
        binding.landing.flowGuess.homeSearchGuessList(
            layoutInflater,
            HomeSearchRepository.filterSearchRanks(data),
        ) { item ->
            onGuessClick(item)
        }
        if (currentScope == HomeSearchScope.SHANGMEN) {
            hotRankAdapter?.models = HomeSearchRepository.filterOrderRanks(data)
        }
    }

    private fun bindLandingEmpty() {
        binding.landing.flowGuess.homeSearchGuessList(
            layoutInflater,
            emptyList(),
        ) { }
        if (currentScope == HomeSearchScope.SHANGMEN) {
            // filterOrderRanks is given null rather than an empty list, so whatever it builds for
            // missing data fills the rank list.
            hotRankAdapter?.models = HomeSearchRepository.filterOrderRanks(null)
        }
    }

    private fun refreshRecentSection() {
        val recent = HomeSearchHistoryStore.getAll()
        val hasRecent = recent.isNotEmpty()
        // The section is always shown; with no history only the empty text is visible.
        binding.landing.sectionRecent.visible()
        binding.landing.tvRecentEmpty.isVisible = !hasRecent
        binding.landing.flowRecent.isVisible = hasRecent
        binding.landing.ivClearHistory.isVisible = hasRecent
        if (hasRecent) {
            binding.landing.flowRecent.homeSearchRecentList(layoutInflater, recent) { kw -> onTagSearch(kw) }
        }
    }

    private fun getKeyword(): String = binding.etKeyword.text()

    /**
     * Blank tags are ignored. In SECOND_HAND the tag is added to history and searched with the
     * current sort and filters kept; other scopes go through performSearch, which records no
     * history.
     */
    private fun onTagSearch(kw: String) {
        if (kw.isBlank()) return
        binding.etKeyword.setTextWithSelection(kw)
        focusKeywordWithoutKeyboard()
        if (currentScope == HomeSearchScope.SECOND_HAND) {
            HomeSearchHistoryStore.add(kw)
            refreshRecentSection()
            searchSecondHand(kw, resetFilter = false)
        } else {
            performSearch(kw)
        }
    }

    /**
     * An empty keyword only shows a toast and stays on the current page; both branches return
     * true.
     */
    private fun submitSearch(): Boolean {
        hideKeyboard()
        if (getKeyword().isEmpty()) {
            Toaster.show(getString(R.string.home_search_keyword_required))
            return true
        }
        // History is stored before the search, so the tag shows up even if the request fails.
        HomeSearchHistoryStore.add(getKeyword())
        refreshRecentSection()
        performSearch(getKeyword())
        return true
    }

    private fun performSearch(kw: String) {
        // Writing the keyword back keeps the field in line when the search comes from a tag,
        // suggestion or scope switch.
        binding.etKeyword.setTextWithSelection(kw)
        when (currentScope) {
            HomeSearchScope.SHANGMEN -> searchShangmen(kw)
            HomeSearchScope.SECOND_HAND -> {
                searchSecondHand(kw, resetFilter = true)
            }

            else -> {}
        }
    }

    private fun searchSecondHand(kw: String, resetFilter: Boolean) {
        // A blank keyword falls back to landing and reloads its data instead of querying.
        if (kw.isBlank()) {
            showPage(HomeSearchPage.LANDING)
            loadLandingData()
            return
        }
        // performSearch passes true, clearing filters and sort UI; tag taps pass false and keep
        // them.
        if (resetFilter) {
            secondHandState.resetFilters()
            resultBinding.sortBar.resetSortUi()
        }
        // Page goes back to 1 and the no-more flag is cleared before the load, so a finished
        // previous search does not block load-more.
        secondHandState.page = 1
        resultBinding.smartResult.setNoMoreData(false)
        loadSecondHandSearch(append = false)
    }

    private fun searchShangmen(kw: String) {
        if (kw.isBlank()) {
            showPage(HomeSearchPage.LANDING)
            return
        }
        shangmenSearchState.page = 1
        resultBinding.smartResult.setNoMoreData(false)
        loadShangmenSearch(append = false)
    }

    private fun loadShangmenSearch(append: Boolean) {
        // Also guards refresh-layout callbacks that fire after the scope changed or the field was
        // cleared; finishPageLoad stops the spinner.
        if (getKeyword().isEmpty() || currentScope != HomeSearchScope.SHANGMEN) {
            resultBinding.smartResult.finishPageLoad()
            return
        }
        // A load-more waits while a request runs; a first-page load is always sent. The busy flag
        // is cleared in both callbacks before the isAdded check, so a detached view cannot leave it stuck.
        if (shangmenSearching && append) return
        shangmenSearching = true
        // Keyword at request time, used to drop results that arrive after the keyword changed
        val keyword = getKeyword()
        HomeSearchRepository.recycleSearch(
            requireContext(),
            keyword = keyword,
            pageNo = shangmenSearchState.page,
            onSuccess = { items, totalPage ->
                shangmenSearching = false
                if (isAdded) resultBinding.smartResult.finishPageLoad()
                if (isAdded && currentScope == HomeSearchScope.SHANGMEN && getKeyword() == keyword) {
                    // A reported total of 0 is stored as 1, so the page count is never below one.
                    shangmenSearchState.totalPage = totalPage.coerceAtLeast(1)
                    // applyShangmenResult compares the keyword again before binding.
                    applyShangmenResult(keyword, items, append)
                }
            },
            onError = {
                shangmenSearching = false
                if (isAdded) {
                    resultBinding.smartResult.finishPageLoad()
                    // Only a failed first page switches to the empty page; a failed load-more
                    // keeps the items already shown.
                    if (!append && currentScope == HomeSearchScope.SHANGMEN && getKeyword() == keyword) showEmptyState(keyword)
                }
            },
        )
    }

    private fun loadSecondHandSearch(append: Boolean) {
        if (getKeyword().isEmpty() || currentScope != HomeSearchScope.SECOND_HAND) {
            resultBinding.smartResult.finishPageLoad()
            return
        }
        // Same rule as the SHANGMEN loader: only load-more is skipped while a request runs.
        if (secondHandSearching && append) return
        secondHandSearching = true
        // Keyword at request time, used to drop results that arrive after the keyword changed
        val keyword = getKeyword()
        // The query is built from the sort/filter state, the keyword and lat/lng at request time.
        HomeSearchRepository.findIndexFjProdList(
            requireContext(),
            secondHandState.toQuery(keyword, lat, lng),
            onSuccess = { items, totalPage ->
                secondHandSearching = false
                if (isAdded) resultBinding.smartResult.finishPageLoad()
                if (isAdded && currentScope == HomeSearchScope.SECOND_HAND && getKeyword() == keyword
                ) {
                    secondHandState.totalPage = totalPage.coerceAtLeast(1)
                    applySecondHandResult(keyword, items, append)
                }
            },
            onError = {
                secondHandSearching = false
                if (isAdded) {
                    resultBinding.smartResult.finishPageLoad()
                    // showEmptyState compares the keyword again before switching pages.
                    if (!append && getKeyword() == keyword) showEmptyState(keyword)
                }
            },
        )
    }

    private fun focusKeywordWithoutKeyboard() {
        // Posted so it runs after the new text is set; soft input on focus is turned off just for
        // requestFocus, so focusing does not pop the keyboard, and the earlier setting is put
        // back.
        binding.etKeyword.post {
            val et = binding.etKeyword
            val wasShowOnFocus = et.getShowSoftInputOnFocus()
            et.setShowSoftInputOnFocus(false)
            et.requestFocus()
            KeyboardUtil.hideKeyboard(et)
            et.setShowSoftInputOnFocus(wasShowOnFocus)
        }
    }

    private fun applyShangmenResult(kw: String, items: List<RecycleSearchItemBean>, append: Boolean) {
        if (getKeyword() != kw) return
        // An empty first page goes to the empty page; an empty later page keeps the list and shows
        // llResultEmpty under it.
        if (items.isEmpty() && !append) {
            showEmptyState(kw)
            return
        }
        showPage(HomeSearchPage.RESULT)
        // SHANGMEN results have no sort bar; applySecondHandResult shows it.
        resultBinding.sortBar.root.gone()
        resultBinding.smartResult.setEnableRefresh(true)
        resultBinding.smartResult.setEnableLoadMore(true)
        resultBinding.llResultEmpty.isVisible = items.isEmpty() && append
        // shangmenAdapter may put a new adapter on rvResult if the second-hand one is attached.
        shangmenAdapter().setShangmenModels(items, append, shangmenSearchState.page)
    }

    private fun applySecondHandResult(kw: String, items: List<DataListBean>, append: Boolean) {
        if (items.isEmpty() && !append) {
            showEmptyState(kw)
            return
        }
        showPage(HomeSearchPage.RESULT)
        resultBinding.sortBar.root.visible()
        resultBinding.smartResult.setEnableRefresh(true)
        resultBinding.smartResult.setEnableLoadMore(true)
        resultBinding.llResultEmpty.isVisible = items.isEmpty() && append
        secondHandAdapter().setSecondHandModels(items, append, secondHandState.page)
    }

    private fun showEmptyState(kw: String) {
        // A keyword edited since the request makes this return, so a late failure cannot hide
        // newer results.
        if (getKeyword() != kw) return
        showPage(HomeSearchPage.EMPTY)
        binding.empty.tvEmptyMsg.text = getString(R.string.home_search_empty_with_keyword, kw)
        // Tapping a suggestion runs performSearch directly, without adding it to history.
        binding.empty.flowEmptySuggest.homeSearchRecentList(
            layoutInflater,
            HomeSearchRepository.emptySuggestKeywords(),
        ) { keyword -> performSearch(keyword) }
    }

    /**
     * Exactly one of the three containers is visible for any page value, and currentPage also
     * gates the landing refresh.
     */
    private fun showPage(page: HomeSearchPage) {
        currentPage = page
        binding.smartLanding.isVisible = page == HomeSearchPage.LANDING
        binding.result.root.isVisible = page == HomeSearchPage.RESULT
        binding.scrollEmpty.isVisible = page == HomeSearchPage.EMPTY
    }

    /**
     * Created on first use, and rebuilt when rvResult holds the other adapter. Both result
     * adapters are built on the same rvResult.
     */
    private fun shangmenAdapter(): BindingAdapter {
        if (shangmenResultAdapter == null || resultBinding.rvResult.adapter !== shangmenResultAdapter) {
            shangmenResultAdapter = resultBinding.rvResult.homeSearchShangmenResultList { item ->
                navigateSearchItem(item)
            }
        }
        return shangmenResultAdapter!!
    }

    private fun secondHandAdapter(): BindingAdapter {
        if (secondHandResultAdapter == null || resultBinding.rvResult.adapter !== secondHandResultAdapter) {
            secondHandResultAdapter = resultBinding.rvResult.homeSearchSecondHandGrid { goodsId ->
                openProductDetail(goodsId)
            }
        }
        return secondHandResultAdapter!!
    }

    private fun onGuessClick(item: CateSearchRankBean) {
        hideKeyboard()
        // A blank or missing category id falls back to searching the title as a tag.
        val cateId = item.cateId?.trim().orEmpty()
        if (cateId.isNotEmpty()) {
            navigateByKind(item.cateType.toNavKind(), cateId, item.cateTitle)
        } else {
            onTagSearch(item.cateTitle.orEmpty())
        }
    }

    private fun onHotRankClick(item: CateOrderRankBean) {
        // Recruit entries open an external H5 page instead of a category page.
        if (item.isHsyRecruit) {
            ExternalAppLauncher.openHsyH5(requireContext())
            return
        }
        navigateByKind(item.cateType.toNavKind(), cateId = item.cateId, cateName = item.hotTitle)
    }

    private fun navigateSearchItem(item: RecycleSearchItemBean) {
        // Recorded before the pick-mode branch, so the tap is logged in both modes.
        HomeSearchRepository.recordCateSearch(requireContext(), item)
        if (pickCategoryMode) {
            returnPickedCategory(item)
            return
        }
        // Items without a product id go to their category page; with an id, a confirm page opens
        // with the item's detail as a one-element list.
        val productId = item.id?.trim().orEmpty()
        if (productId.isEmpty()) {
            navigateByKind(item.toNavKind(), item.cateId, item.cateTitle)
            return
        }
        val detail = item.toDetailCategoryBean()
        when (item.toNavKind()) {
            HomeSearchNavKind.WASTE -> RJump.startFragment(
                requireContext(),
                AppointGoodsConfirmFra::class.java,
                Bundle().apply {
                    // "type" and "datas" are the extras the confirm page receives; the
                    // LARGE_LUXURY branch passes "source" instead of "type".
                    putString("type", "1")
                    putParcelableArrayList("datas", arrayListOf(detail))
                },
            )

            HomeSearchNavKind.LARGE_LUXURY -> RJump.startFragment(
                requireContext(),
                PublishAiConfirmFra::class.java,
                Bundle().apply {
                    putString("source", "second_hand")
                    putParcelableArrayList("datas", arrayListOf(detail))
                },
            )

            else -> Unit
        }
    }

    private fun returnPickedCategory(item: RecycleSearchItemBean) {
        hideKeyboard()
        // Subscribers match on the event name string; finish then closes the whole host activity,
        // not only this fragment.
        EventBus.getDefault().post(
            EventBean("AI_CATEGORY_SEARCH_PICKED", item.toAiCategorySearchPick()),
        )
        activity?.finish()
    }

    private fun navigateByKind(
        kind: HomeSearchNavKind,
        cateId: String?,
        cateName: String?,
        banner: String? = null,
    ) {
        // In pick mode a category tap becomes a search for its name, so the choice is made from
        // results; a blank name does nothing.
        if (pickCategoryMode) {
            cateName?.trim()?.takeIf { it.isNotEmpty() }?.let { onTagSearch(it) }
            return
        }
        val args = Bundle().apply {
            // Null values leave the key out; neither caller here passes banner.
            cateId?.let { putString("id", it) }
            banner?.let { putString("banner", it) }
        }
        when (kind) {
            HomeSearchNavKind.WASTE -> {
                args.putString("title", "废品上门回收")
                RJump.startFragment(requireContext(), WasteRecoveryFra::class.java, args)
            }

            HomeSearchNavKind.LARGE_LUXURY -> {
                args.putString("title", "二手 | 大件 | 高奢 上门回收")
                RJump.startFragment(requireContext(), SecondHandRecoveryFra::class.java, args)
            }

            else -> Unit
        }
    }

    private fun openProductDetail(goodsId: String?) {
        // Null or blank ids are ignored, so grid items without an id do nothing.
        if (goodsId.isNullOrBlank()) return
        RJump.startFragment(
            requireContext(),
            ProductDetailFra::class.java,
            Bundle().apply { putString("id", goodsId) },
        )
    }

    override fun onDestroyView() {
        // Dismissed before super.onDestroyView so the popup never outlives its anchor view.
        distancePopup?.dismiss()
        distancePopup = null
        super.onDestroyView()
    }

    private fun loadHotRecommend(append: Boolean) {
        // Outside SECOND_HAND only the spinner is stopped; no request is sent.
        if (currentScope != HomeSearchScope.SECOND_HAND) {
            binding.smartLanding.finishPageLoad()
            return
        }
        // While a request runs any new call returns at once, so a reload started by
        // loadLandingData is skipped in that case.
        if (hotRecommendLoading) return
        hotRecommendLoading = true
        HomeSearchRepository.fetchHotRecommend(
            requireContext(),
            pageNo = hotRecommendState.page,
            lat = lat,
            lng = lng,
            onSuccess = { records, totalPage ->
                hotRecommendLoading = false
                if (!isAdded || currentScope != HomeSearchScope.SECOND_HAND) return@fetchHotRecommend
                hotRecommendState.totalPage = totalPage.coerceAtLeast(1)
                binding.smartLanding.finishPageLoad()
                if (append && hotRecommendState.page > 1) {
                    hotRecommendAdapter?.setSecondHandModels(records, append = true, page = hotRecommendState.page)
                } else {
                    hotRecommendAdapter?.models = records
                }
            },
            onError = {
                hotRecommendLoading = false
                if (isAdded && currentScope == HomeSearchScope.SECOND_HAND) {
                    binding.smartLanding.finishPageLoad()
                    // A failed first page empties the grid; a failed load-more keeps what is
                    // already shown.
                    if (!append) hotRecommendAdapter?.models = emptyList<DataListBean>()
                }
            },
        )
    }

    companion object {
        /**
         * Argument keys read once in initView; ARG_KEYWORD starts a search as soon as the view is
         * built.
         */
        const val ARG_KEYWORD = "keyword"
        const val ARG_LOCK_SHANGMEN = "lock_shangmen"
        const val ARG_PICK_CATEGORY = "pick_category"
    }
}
