/*
 * Wraps the search screen's POST requests, which all go through OkHttpUtils.postData, and turns
 * their responses into lists for the UI. fetchTopAndHot stores the last successful top/hot payload
 * in a process-wide cache. filterOrderRanks, filterSearchRanks and emptySuggestKeywords read that
 * cache by default, so they return empty lists, or only the local entry, until a fetch succeeds or
 * after clearCache. Each request that handles its response treats a null response or a result
 * other than "0" as failure. The paged ones fall back to one total page.
 */
package com.dorrivik.sysxuser.ui.fragment.main.search

import android.content.Context
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.bean.BaseBean
import com.dorrivik.sysxuser.bean.DataListBean
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.utils.OkHttpUtils

object HomeSearchRepository {

    private const val HOT_RANK_API_MAX = 3  // 接口热度榜最多3条，第4条为本地兜底

    const val RECYCLE_SEARCH_PAGE_SIZE = 10

    /**
     * Written only by a successful fetchTopAndHot and reset by clearCache.
     */
    private var cached: HomeSearchTopHotData? = null

    fun peekCached(): HomeSearchTopHotData? = cached

    /** 接口返回 + 本地第4条招工榜 */
    fun filterOrderRanks(data: HomeSearchTopHotData? = cached): List<CateOrderRankBean> =
        (data?.cateOrderRanks ?: emptyList()).take(HOT_RANK_API_MAX) + localHsyRecruitRank()

    /**
     * Unlike the order ranks, this list is not capped and gets no local entry.
     */
    fun filterSearchRanks(data: HomeSearchTopHotData? = cached): List<CateSearchRankBean> =
        data?.cateSearchRanks ?: emptyList()

    /**
     * A new bean is built on each call and appended after at most three API entries. Five API
     * entries give four items, and null data gives only this one.
     */
    private fun localHsyRecruitRank() = CateOrderRankBean(
        hotTitle = "新人注册领红包，海量订单等你来收",
        hotIntro = "全国招募回收员",
        isHsyRecruit = true
    )

    fun clearCache() {
        cached = null
    }

    fun fetchTopAndHot(
        context: Context,
        onSuccess: (HomeSearchTopHotData) -> Unit,
        onError: () -> Unit = {}
    ) {
        // The request sends no parameters and shows no error, so a failure reaches the caller only
        // through onError.
        OkHttpUtils.postData(
            context,
            Url.getTopAndHotRank,
            HashMap<String, Any>(),
            HomeSearchTopHotResp::class.java,
            callback = { resp ->
                if (resp == null || resp.result != "0") {
                    onError()
                } else {
                    // A success with no data still caches an empty object, so later filter calls
                    // see empty lists instead of an older payload.
                    val data = resp.data ?: HomeSearchTopHotData()
                    cached = data
                    onSuccess(data)
                }
            },
            error = onError,
            isShowError = false
        )
    }

    /**
     * 回收搜索：按关键词分页查询，结果经 [buildSearchResult] 过滤
     */
    fun recycleSearch(
        context: Context,
        keyword: String,
        pageNo: Int = 1,
        pageSize: Int = RECYCLE_SEARCH_PAGE_SIZE,
        onSuccess: (items: List<RecycleSearchItemBean>, totalPage: Int) -> Unit,
        onError: () -> Unit = {}
    ) {
        // The keyword is trimmed here and again for buildSearchResult, so the result carries the
        // same keyword that was sent.
        val map = hashMapOf(
            "keyword" to keyword.trim(),
            "pageNo" to pageNo,
            "pageSize" to pageSize
        )
        // Errors are shown only for the first page, so a failed load-more stays silent apart from
        // onError.
        OkHttpUtils.postData(
            context,
            Url.recycleSearch,
            map,
            RecycleSearchResp::class.java,
            callback = { resp ->
                if (resp == null || resp.result != "0") {
                    onError()
                } else {
                    // A totalPage of "5" becomes 5, while null or a non-numeric string becomes 1.
                    val totalPage = resp.totalPage?.toIntOrNull() ?: 1
                    val result = buildSearchResult(keyword.trim(), resp.dataList ?: emptyList())
                    onSuccess(result.items, totalPage)
                }
            },
            error = onError,
            isShowError = pageNo == 1
        )
    }

    /** 记录分类搜索 */
    fun recordCateSearch(context: Context, item: RecycleSearchItemBean) {
        // Null fields go out as empty strings, and the numeric cateType is sent as text.
        val map = hashMapOf(
            "cateId" to (item.cateId ?: ""),
            "cateType" to (item.cateType?.toString() ?: ""),
            "cateTitle" to (item.cateTitle ?: "")
        )
        // The response is ignored and no error handler is passed, so the caller learns nothing of
        // the outcome.
        OkHttpUtils.postData(
            context,
            Url.recordCateSearch,
            map,
            BaseBean::class.java,
            callback = {},
            isShowError = false
        )
    }

    /**
     * 仅保留 cateType 为 0 或 1 且非闲置商品的条目
     */
    fun buildSearchResult(keyword: String, items: List<RecycleSearchItemBean>): HomeSearchResultUi {
        // Items with cateTypes 0, 1 and 2, where the type-1 item has isIdleProduct() true, leave
        // only the type-0 item.
        val filtered = items.filter { item ->
            (item.cateType == 0 || item.cateType == 1) && !item.isIdleProduct()
        }
        return HomeSearchResultUi(keyword, filtered)
    }

    /** cateSearchRanks 中的非空标题 */
    fun emptySuggestKeywords(): List<String> =
        filterSearchRanks().mapNotNull { it.cateTitle?.trim()?.takeIf { t -> t.isNotEmpty() } }

    /**
     * findIndexFjProdList：按搜索条件分页查询商品
     */
    fun findIndexFjProdList(
        context: Context,
        query: SecondHandSearchQuery,
        onSuccess: (items: List<DataListBean>, totalPage: Int) -> Unit,
        onError: () -> Unit = {}
    ) {
        // Null optional filters go out as empty strings, while lng and lat are sent as they stand.
        val map = hashMapOf(
            "key" to query.keyword.trim(),
            "type" to (query.type ?: ""),
            "lng" to query.lng,
            "lat" to query.lat,
            "city" to (query.city ?: ""),
            "minPrice" to (query.minPrice ?: ""),
            "maxPrice" to (query.maxPrice ?: ""),
            "distance" to (query.distance ?: ""),
            "timeType" to (query.timeType ?: ""),
            "orderBy" to (query.orderBy ?: ""),
            "sortBy" to (query.sortBy ?: ""),
            "pageNo" to query.pageNo,
            "pageSize" to query.pageSize
        )

        OkHttpUtils.postData(
            context,
            Url.findIndexFjProdList,
            map,
            ResultBean::class.java,
            callback = { bean ->
                if (bean == null || bean.result != "0") {
                    onError()
                } else {
                    // A missing list becomes empty, and the page count follows the same fallback
                    // to 1 as recycleSearch.
                    onSuccess(bean.dataList ?: emptyList(), bean.totalPage?.toIntOrNull() ?: 1)
                }
            },
            error = onError,
            isShowError = query.pageNo == 1
        )
    }

    /** findIndexProdList 推荐列表 */
    fun fetchHotRecommend(
        context: Context,
        lat: String,
        lng: String,
        pageNo: Int = 1,
        onSuccess: (items: List<DataListBean>, totalPage: Int) -> Unit,
        onError: () -> Unit = {}
    ) {
        // The keyword is always empty and no pageSize is sent, so the page size is left to the
        // server.
        val map = hashMapOf(
            "key" to "",
            "lng" to lng,
            "lat" to lat,
            "pageNo" to pageNo
        )
        OkHttpUtils.postData(
            context,
            Url.findIndexProdList,
            map,
            ResultBean::class.java,
            callback = { bean ->
                if (bean == null || bean.result != "0") {
                    onError()
                } else {
                    onSuccess(bean.dataList ?: emptyList(), bean.totalPage?.toIntOrNull() ?: 1)
                }
            },
            error = onError,
            isShowError = pageNo == 1
        )
    }
}
