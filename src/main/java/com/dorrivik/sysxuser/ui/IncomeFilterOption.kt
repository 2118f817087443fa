package com.dorrivik.sysxuser.ui

/** 收益筛选项 */
data class IncomeFilterOption(
    val id: String,
    val title: String,
    val enabled: Boolean = true,
)
