/*
 * Moshi-parsed search-ranking entry holding a category id, type, title and search count, each
 * nullable and null by default.
 */
package com.dorrivik.sysxuser.ui.fragment.main.search

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CateSearchRankBean(
    var cateId: String? = null,
    /** 0 废品 1 大件 */
    var cateType: Int? = null,
    var cateTitle: String? = null,
    /** 搜索量 */
    var searchCount: Int? = null,
)
