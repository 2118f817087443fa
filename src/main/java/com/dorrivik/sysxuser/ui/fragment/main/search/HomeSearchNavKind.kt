/*
 * Navigation destinations a search hit can map to.
 */
package com.dorrivik.sysxuser.ui.fragment.main.search

/**
 * 搜索命中条目对应的跳转类型，由 [toNavKind] 映射。
 */
enum class HomeSearchNavKind {
    WASTE,

    LARGE_LUXURY,

    SECOND_HAND_PRODUCT,
}
