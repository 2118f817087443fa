/*
 * Two search scopes, each pairing a hint string resource with a fixed display label.
 */
package com.dorrivik.sysxuser.ui.fragment.main.search

import com.dorrivik.sysxuser.R

enum class HomeSearchScope(
    val hintRes: Int,
    val label: String
) {
    SHANGMEN(R.string.home_search_hint_shangmen, "上门回收"),
    SECOND_HAND(R.string.home_search_hint_second_hand, "二手闲置")
}
