package com.dorrivik.sysxuser.ui.fragment.main.search

/**
 * 热门推荐分页状态
 */
data class HotRecommendState(
    var page: Int = 1,
    var totalPage: Int = 1
)
