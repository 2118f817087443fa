/*
 * Chooses the result row layout from the item's category type, ignoring position. Type 1 gets the
 * large layout, and any other value, for example 2, gets the waste layout.
 */
package com.dorrivik.sysxuser.ui

import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.ui.fragment.main.search.RecycleSearchItemBean

object ShangmenResultLayoutType : (RecycleSearchItemBean, Int) -> Int {
    override fun invoke(item: RecycleSearchItemBean, position: Int): Int {
        return when (item.cateType) {
            1 -> R.layout.item_home_search_result_large
            else -> R.layout.item_home_search_result_waste
        }
    }

}
