package com.dorrivik.sysxuser.ui.fragment.main.search

/** 落地页 / 有结果 / 无结果 */
enum class HomeSearchPage {
    /**
     * The screen shows exactly one of these states at a time.
     */
    LANDING,
    RESULT,
    EMPTY,
}
