/*
 * Moshi-decoded response extending BaseBean with a nullable item list; totalPage and totalCount
 * arrive as nullable strings, not numbers.
 */
package com.dorrivik.sysxuser.ui.fragment.main.search

import com.dorrivik.sysxuser.bean.BaseBean
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecycleSearchResp(
    var dataList: List<RecycleSearchItemBean>? = null,
    var totalPage: String? = null,
    var totalCount: String? = null
) : BaseBean()
