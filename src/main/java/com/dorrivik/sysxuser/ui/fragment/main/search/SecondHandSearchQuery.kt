/*
 * Immutable second-hand search parameters: keyword and coordinates are required, each filter
 * defaults to null, and paging defaults to page 1 with size 10.
 */
package com.dorrivik.sysxuser.ui.fragment.main.search

data class SecondHandSearchQuery(
    val keyword: String,
    val lat: String,
    val lng: String,
    val type: String? = null,
    val city: String? = null,
    val minPrice: String? = null,
    val maxPrice: String? = null,
    val distance: String? = null,
    val timeType: String? = null,
    val orderBy: String? = null,
    val sortBy: String? = null,
    val pageNo: Int = 1,
    val pageSize: Int = 10
)
