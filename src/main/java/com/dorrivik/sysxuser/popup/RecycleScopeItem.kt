package com.dorrivik.sysxuser.popup

/**
 * 回收范围选择中的一项（省、市或区）
 */
data class RecycleScopeItem(
    val code: String,
    val name: String,
    val level: RecycleScopeLevel
)
