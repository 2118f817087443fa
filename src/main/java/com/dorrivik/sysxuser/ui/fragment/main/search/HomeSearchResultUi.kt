package com.dorrivik.sysxuser.ui.fragment.main.search

/**
 * UI model for search result.
 */
data class HomeSearchResultUi(
    val keyword: String,
    val items: List<RecycleSearchItemBean> = emptyList()
)
