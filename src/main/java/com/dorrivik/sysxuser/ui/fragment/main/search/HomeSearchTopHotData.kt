/*
 * Moshi-generated adapter payload holding two nullable rank lists; either stays null when missing
 * from JSON.
 */
package com.dorrivik.sysxuser.ui.fragment.main.search

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeSearchTopHotData(
    var cateOrderRanks: List<CateOrderRankBean>? = null,
    var cateSearchRanks: List<CateSearchRankBean>? = null
)
