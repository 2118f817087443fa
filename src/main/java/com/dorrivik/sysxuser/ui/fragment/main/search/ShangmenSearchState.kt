/*
 * Mutable paging position and total page count for the Shangmen search, both starting at 1.
 */
package com.dorrivik.sysxuser.ui.fragment.main.search

data class ShangmenSearchState(
    var page: Int = 1,
    var totalPage: Int = 1
)
