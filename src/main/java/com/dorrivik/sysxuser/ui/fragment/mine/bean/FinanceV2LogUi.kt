/*
 * Finance list row that wraps one IncomeBean.
 */
package com.dorrivik.sysxuser.ui.fragment.mine.bean

data class FinanceV2LogUi(
    val data: IncomeBean,
    val showDividerBelow: Boolean = true
) : FinanceV2UiItem {
    /**
     * Without an id, the key joins date (or createDate), amount and title with underscores.
     */
    override val itemId: String = data.id ?: ((data.date ?: data.createDate) + "_" + data.amount + "_" + data.title)
}
