/*
 * Moshi-parsed ranking entry for one category, with its type, hot-list text, icon, completed order
 * count and a recruit flag that defaults to false.
 */
package com.dorrivik.sysxuser.ui.fragment.main.search

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CateOrderRankBean(
    /** 0 废品 1 大件 */
    var cateType: Int? = null,
    var cateId: String? = null,
    var hotIntro: String? = null,
    var icon: String? = null,
    var hotTitle: String? = null,
    /** 已完成订单量 */
    var completedCount: Int? = null,
    var isHsyRecruit: Boolean = false,
)
