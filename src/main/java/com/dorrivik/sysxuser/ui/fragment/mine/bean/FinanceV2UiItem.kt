/*
 * Common type for finance list rows, each exposing a string itemId.
 */
package com.dorrivik.sysxuser.ui.fragment.mine.bean

interface FinanceV2UiItem {
    val itemId: String
}
