package com.dorrivik.sysxuser.ui.fragment.main.search

import com.squareup.moshi.JsonClass

/**
 * 回收搜索结果单条，对应 dataList 元素
 */
@JsonClass(generateAdapter = true)
data class RecycleSearchItemBean(
    var id: String? = null,
    var name: String? = null,
    var icon: String? = null,
    var price: String? = null,
    var priceMin: String? = null,
    var priceMax: String? = null,
    var type: String? = null,
    var businessType: String? = null,
    var cateType: Int? = null,
    var cateId: String? = null,
    var isbt: String? = null,
    var btPrice: String? = null,
    var cateTitle: String? = null,
    var organizer: String? = null
)
