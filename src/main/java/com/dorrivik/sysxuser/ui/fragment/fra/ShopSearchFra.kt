/*
 * Runs a search screen with three mutually exclusive pages (landing, result, empty), switched by
 * showPage toggling the visibility of three containers. The landing page shows guess tags from
 * cached then fresh top-hot data, the saved search history and a paged hot-recommend grid.
 * Submitting a keyword or tapping a tag records it in history and runs a paged product search
 * through HomeSearchRepository, whose response leads to the result page or the empty page. Loading
 * flags, a request counter and the keyword captured per request keep late or overlapping responses
 * from overwriting newer state.
 */
package com.dorrivik.sysxuser.ui.fragment.fra

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.PopupWindow
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.drake.brv.BindingAdapter
import com.elvora.extension.onClick
import com.elvora.extension.visible
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.bean.DataListBean
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraShopSearchBinding
import com.dorrivik.sysxuser.databinding.LayoutHomeSearchHelpBarBinding
import com.dorrivik.sysxuser.databinding.LayoutHomeSearchResultBinding
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.main.search.HomeSearchPage
import com.dorrivik.sysxuser.ui.fragment.main.search.HomeSearchRepository
import com.dorrivik.sysxuser.ui.fragment.main.search.HomeSearchTopHotData
import com.dorrivik.sysxuser.ui.fragment.main.search.HotRecommendState
import com.dorrivik.sysxuser.ui.fragment.main.search.SecondHandSortState
import com.dorrivik.sysxuser.ui.fragment.main.search.bindSortClicks
import com.dorrivik.sysxuser.ui.fragment.main.search.finishPageLoad
import com.dorrivik.sysxuser.ui.fragment.main.search.resetSortUi
import com.dorrivik.sysxuser.ui.fragment.main.search.setSecondHandModels
import com.dorrivik.sysxuser.ui.fragment.main.search.setupHotRecommendRefresh
import com.dorrivik.sysxuser.ui.fragment.main.search.setupSecondHandRefresh
import com.dorrivik.sysxuser.ui.fragment.mine.CustomerCenterFra
import com.dorrivik.sysxuser.ui.fragment.shop.ShopSearchHistoryStore
import com.dorrivik.sysxuser.ui.homeSearchGuessList
import com.dorrivik.sysxuser.ui.homeSearchRecentList
import com.dorrivik.sysxuser.ui.homeSearchSecondHandGrid
import com.dorrivik.sysxuser.utils.KeyboardUtil
import com.dorrivik.sysxuser.utils.afterTextChangedStr
import com.dorrivik.sysxuser.utils.setTextWithSelection
import com.dorrivik.sysxuser.utils.text
import com.dorrivik.sysxuser.utils.webiew.WebViewFraLauncher

class ShopSearchFra : TitleFragment() {

    /**
     * Assigned in onCreateView before initView runs, so every handler set up there can use them.
     */
    private lateinit var binding: FraShopSearchBinding
    private lateinit var resultBinding: LayoutHomeSearchResultBinding
    /**
     * Created lazily by secondHandAdapter on the first non-empty result.
     */
    private var secondHandResultAdapter: BindingAdapter? = null
    private var hotRecommendAdapter: BindingAdapter? = null
    /**
     * Handed over by the sort bar callback and dismissed in onDestroyView so the popup does not
     * outlive the view.
     */
    private var distancePopup: PopupWindow? = null
    /**
     * Set while a hot-recommend request is in flight, so further calls are dropped until either
     * callback clears it.
     */
    private var hotRecommendLoading = false
    private var secondHandSearching = false
    private var secondHandSearchKeyword = ""
    /**
     * Incremented for every search request; only the callback whose id still matches may clear
     * secondHandSearching or apply results. Example: request 1 for "a", then an edit to "ab"
     * starts request 2; request 1's late reply carries id 1, not 2, so it changes neither the flag
     * nor the list.
     */
    private var secondHandRequestId = 0

    /**
     * Read by the landing refresh's enabled lambda, so landing pull-to-refresh works only while
     * that page is shown.
     */
    private var currentPage = HomeSearchPage.LANDING

    private val hotRecommendState = HotRecommendState()
    private val secondHandState = SecondHandSortState()

    /**
     * Read from the field on every access, so it can differ between sending a request and
     * receiving its reply.
     */
    private val keyword: String
        get() = binding.etKeyword.text()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FraShopSearchBinding.inflate(inflater, container, false)
        resultBinding = binding.result
        initView()
        return binding.root
    }

    private fun initView() {
        act?.hideNaviBar()
        immersive(binding.toolbar)

        // A missing bundle or argument becomes an empty string, which leads to the landing page
        // below.
        val initialKeyword = arguments?.getString(ARG_KEYWORD)?.trim().orEmpty()
        // Set before the text listener is attached, so it does not trigger the landing switch, and
        // before submitSearch, which reads it back.
        binding.etKeyword.setText(initialKeyword)

        setupLandingUi(binding)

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

        // Clearing the field does not cancel an in-flight search; its reply is later dropped
        // because the keyword no longer matches.
        binding.etKeyword.afterTextChangedStr {
            if (it.trim().isEmpty()) {
                showPage(HomeSearchPage.LANDING)
            }
        }

        setupLandingLists(binding)
        setupResultArea()
        // The result page and the empty page each have their own help bar; both get the same
        // handlers.
        setupHelpBars(resultBinding.helpBar, binding.empty.helpBar)

        refreshRecentSection()

        // Landing data is still loaded when an initial search runs, so going back to the landing
        // page has content.
        if (initialKeyword.isNotEmpty()) {
            submitSearch()
        } else {
            showPage(HomeSearchPage.LANDING)
        }

        loadLandingData()
    }

    private fun setupLandingUi(binding: FraShopSearchBinding) {
        binding.landing.run {
            sectionHotRank.isGone = true
            tvRecommendTitle.isVisible = true
            rvHotRecommend.isVisible = true
        }
    }

    private fun setupLandingLists(binding: FraShopSearchBinding) {
        hotRecommendAdapter = binding.landing.rvHotRecommend.homeSearchSecondHandGrid {
            openProductDetail(it)
        }
        binding.smartLanding.setupHotRecommendRefresh(
            enabled = { currentPage == HomeSearchPage.LANDING },
            state = hotRecommendState
        ) { loadHotRecommend(it) }

        // refreshRecentSection hides the recent section once the store is empty.
        binding.landing.ivClearHistory.onClick {
            ShopSearchHistoryStore.clear()
            refreshRecentSection()
        }
    }

    private fun setupResultArea() {
        resultBinding.smartResult.setupSecondHandRefresh(
            enabled = { true },
            state = secondHandState
        ) { loadSecondHandSearch(it) }

        resultBinding.sortBar.bindSortClicks(
            fragment = this,
            state = secondHandState,
            smart = resultBinding.smartResult,
            onReload = { loadSecondHandSearch(append = false) },
            onDistancePopup = { distancePopup = it }
        )
    }

    private fun setupHelpBars(vararg bars: LayoutHomeSearchHelpBarBinding) {
        bars.forEach { helpBar ->
            helpBar.btnContactService.onClick {
                RJump.startFragment(requireContext(), CustomerCenterFra::class.java, Bundle())
            }
            helpBar.btnFeedback.onClick {
                WebViewFraLauncher.openFeedbackIndex(this)
            }
        }
    }

    private fun loadLandingData() {
        // Cached data is bound at once, and the fetch replaces it; on error the empty list is
        // bound only when nothing was cached, so cached tags stay visible.
        HomeSearchRepository.peekCached()?.let { bindLandingFromApi(it) }

        HomeSearchRepository.fetchTopAndHot(
            requireContext(),
            onSuccess = { data ->
                if (!isAdded) return@fetchTopAndHot
                bindLandingFromApi(data)
            },
            onError = {
                if (isAdded && HomeSearchRepository.peekCached() == null) {
                    bindLandingEmpty()
                }
            }
        )

        // Restarts paging at page 1 and re-enables load-more before a replacing load.
        hotRecommendState.page = 1
        binding.smartLanding.setNoMoreData(false)
        loadHotRecommend(append = false)
    }

    private fun loadHotRecommend(append: Boolean) {
        if (hotRecommendLoading) return
        hotRecommendLoading = true
        HomeSearchRepository.fetchHotRecommend(
            context = requireContext(),
            lat = lat,
            lng = lng,
            pageNo = hotRecommendState.page,
            onSuccess = { records, totalPage ->
                hotRecommendLoading = false
                if (!isAdded) return@fetchHotRecommend
                hotRecommendState.totalPage = totalPage.coerceAtLeast(1)
                binding.smartLanding.finishPageLoad()
                if (append && hotRecommendState.page > 1) {
                    hotRecommendAdapter?.setSecondHandModels(records, append = true, page = hotRecommendState.page)
                } else {
                    hotRecommendAdapter?.setModels(records)
                }
            },
            onError = {
                hotRecommendLoading = false
                if (!isAdded) return@fetchHotRecommend
                binding.smartLanding.finishPageLoad()
                if (!append) {
                    hotRecommendAdapter?.setModels(emptyList())
                }
            }
        )
    }

    private fun bindLandingFromApi(data: HomeSearchTopHotData) {
        binding.landing.flowGuess.homeSearchGuessList(
            layoutInflater,
            HomeSearchRepository.filterSearchRanks(data)
        ) { onTagSearch(it.cateTitle.orEmpty()) }
    }

    private fun bindLandingEmpty() {
        binding.landing.flowGuess.homeSearchGuessList(layoutInflater, emptyList()) {}
    }

    private fun refreshRecentSection() {
        val recent = ShopSearchHistoryStore.getAll()
        binding.landing.sectionRecent.isVisible = recent.isNotEmpty()
        binding.landing.flowRecent.homeSearchRecentList(layoutInflater, recent) {
            onTagSearch(it)
        }
    }

    /**
     * Unlike a typed submission, a tag search keeps the current sort and filters and focuses the
     * field without raising the keyboard.
     */
    private fun onTagSearch(kw: String) {
        if (kw.isBlank()) return
        binding.etKeyword.setTextWithSelection(kw)
        focusKeywordWithoutKeyboard()
        ShopSearchHistoryStore.add(kw)
        refreshRecentSection()
        searchSecondHand(kw, resetFilter = false)
    }

    /**
     * Always returns true; an empty keyword returns to the landing page and reloads its data.
     */
    private fun submitSearch(): Boolean {
        hideKeyboard()
        if (keyword.isEmpty()) {
            showPage(HomeSearchPage.LANDING)
            loadLandingData()
            return true
        }
        ShopSearchHistoryStore.add(keyword)
        refreshRecentSection()
        searchSecondHand(keyword, resetFilter = true)
        return true
    }

    private fun searchSecondHand(kw: String, resetFilter: Boolean) {
        if (kw.isBlank()) {
            showPage(HomeSearchPage.LANDING)
            loadLandingData()
            return
        }
        // loadSecondHandSearch reads the keyword from the field, not from kw, so kw must be
        // written there first; suggestions from the empty page depend on this.
        binding.etKeyword.setTextWithSelection(kw)
        if (resetFilter) {
            secondHandState.resetFilters()
            resultBinding.sortBar.resetSortUi()
        }
        secondHandState.page = 1
        resultBinding.smartResult.setNoMoreData(false)
        loadSecondHandSearch(append = false)
    }

    private fun loadSecondHandSearch(append: Boolean) {
        // Stops any running refresh or load-more indicator even though no request is sent.
        if (keyword.isEmpty()) {
            resultBinding.smartResult.finishPageLoad()
            return
        }
        // A call for the same keyword made while its request is in flight is dropped, not queued.
        // A different keyword starts a new request and the older response is ignored.
        if (secondHandSearching && keyword == secondHandSearchKeyword) return
        secondHandSearching = true
        val searchKeyword = keyword
        secondHandSearchKeyword = searchKeyword
        val requestId = ++secondHandRequestId
        HomeSearchRepository.findIndexFjProdList(
            context = requireContext(),
            query = secondHandState.toQuery(searchKeyword, lat, lng),
            onSuccess = { records, totalPage ->
                if (requestId == secondHandRequestId) secondHandSearching = false
                if (!isAdded) return@findIndexFjProdList
                resultBinding.smartResult.finishPageLoad()
                // Results for a keyword that has since been edited are dropped
                if (keyword != searchKeyword || requestId != secondHandRequestId) return@findIndexFjProdList
                secondHandState.totalPage = totalPage.coerceAtLeast(1)
                applySecondHandResult(searchKeyword, records, append)
            },
            onError = {
                if (requestId == secondHandRequestId) secondHandSearching = false
                if (!isAdded) return@findIndexFjProdList
                resultBinding.smartResult.finishPageLoad()
                if (!append && keyword == searchKeyword) {
                    showEmptyState(searchKeyword)
                }
            }
        )
    }

    private fun focusKeywordWithoutKeyboard() {
        // Soft input on focus is turned off just around requestFocus so focusing does not raise
        // the keyboard, then restored so later taps on the field still do.
        binding.etKeyword.post {
            val edit = binding.etKeyword
            val prevShowSoftInput = edit.showSoftInputOnFocus
            edit.showSoftInputOnFocus = false
            edit.requestFocus()
            KeyboardUtil.hideKeyboard(edit)
            edit.showSoftInputOnFocus = prevShowSoftInput
        }
    }

    private fun applySecondHandResult(kw: String, products: List<DataListBean>, append: Boolean) {
        // An empty first page leads to the empty page; an empty appended page stays on the result
        // page and shows the inline empty notice instead.
        if (products.isEmpty() && !append) {
            showEmptyState(kw)
            return
        }
        showPage(HomeSearchPage.RESULT)
        resultBinding.sortBar.root.visible()
        resultBinding.smartResult.setEnableRefresh(true)
        resultBinding.smartResult.setEnableLoadMore(true)
        resultBinding.llResultEmpty.isVisible = products.isEmpty() && append
        secondHandAdapter().setSecondHandModels(
            items = products,
            append = append,
            page = secondHandState.page
        )
    }

    private fun showEmptyState(kw: String) {
        // Ignored when the field no longer holds kw, so a reply for an edited keyword cannot
        // replace the current page.
        if (keyword != kw) return
        showPage(HomeSearchPage.EMPTY)
        binding.empty.tvEmptyMsg.text = getString(R.string.home_search_empty_with_keyword, kw)
        binding.empty.flowEmptySuggest.homeSearchRecentList(
            layoutInflater,
            HomeSearchRepository.emptySuggestKeywords()
        ) { searchSecondHand(it, resetFilter = true) }
    }

    /**
     * Exactly one of the three containers is visible after each call.
     */
    private fun showPage(page: HomeSearchPage) {
        currentPage = page
        binding.smartLanding.isVisible = page == HomeSearchPage.LANDING
        binding.result.root.isVisible = page == HomeSearchPage.RESULT
        binding.scrollEmpty.isVisible = page == HomeSearchPage.EMPTY
    }

    private fun secondHandAdapter(): BindingAdapter {
        if (secondHandResultAdapter == null) {
            secondHandResultAdapter = resultBinding.rvResult.homeSearchSecondHandGrid {
                openProductDetail(it)
            }
        }
        return secondHandResultAdapter!!
    }

    private fun openProductDetail(goodsId: String?) {
        // Null or blank ids are ignored, so no detail page opens without an id.
        if (goodsId.isNullOrBlank()) return
        RJump.startFragment(requireContext(), ProductDetailFra::class.java, Bundle().apply {
            putString("id", goodsId)
        })
    }

    override fun onDestroyView() {
        distancePopup?.dismiss()
        distancePopup = null
        super.onDestroyView()
    }

    companion object {
        const val ARG_KEYWORD = "keyword"
    }
}
