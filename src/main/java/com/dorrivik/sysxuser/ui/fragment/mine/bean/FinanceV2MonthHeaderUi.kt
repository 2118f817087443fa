/*
 * Month header row that carries its display texts and is keyed by its month key.
 */
package com.dorrivik.sysxuser.ui.fragment.mine.bean

data class FinanceV2MonthHeaderUi(
    val monthKey: String,
    val monthText: String,
    val summaryText: String
) : FinanceV2UiItem {
    override val itemId: String = "header_$monthKey"
}
