/*
 * Mutable paging and filter state for second-hand search. toQuery combines it with the caller's
 * keyword and coordinates into an immutable SecondHandSearchQuery, and resetFilters clears every
 * filter without touching paging.
 */
package com.dorrivik.sysxuser.ui.fragment.main.search

data class SecondHandSortState(
    var page: Int = 1,
    var totalPage: Int = 1,
    var type: String? = null,
    var city: String? = null,
    var minPrice: String? = null,
    var maxPrice: String? = null,
    var distance: String? = null,
    var timeType: String? = null,
    var orderBy: String? = null,
    var sortBy: String? = null
) {
    /**
     * page and totalPage are left unchanged, so a caller that wants results from the first page
     * again must set page itself.
     */
    fun resetFilters() {
        type = null
        city = null
        minPrice = null
        maxPrice = null
        distance = null
        timeType = null
        orderBy = null
        sortBy = null
    }

    /**
     * pageSize is not passed, so the query keeps its default of 10, and page is sent as pageNo.
     */
    fun toQuery(keyword: String, lat: String, lng: String): SecondHandSearchQuery {
        return SecondHandSearchQuery(
            keyword = keyword,
            lat = lat,
            lng = lng,
            type = type,
            city = city,
            minPrice = minPrice,
            maxPrice = maxPrice,
            distance = distance,
            timeType = timeType,
            orderBy = orderBy,
            sortBy = sortBy,
            pageNo = page
        )
    }
}
