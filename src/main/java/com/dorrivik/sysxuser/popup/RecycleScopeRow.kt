/*
 * Sealed row kinds for a region-scope list: either a select-all row that carries child codes, or a
 * single region row.
 */
package com.dorrivik.sysxuser.popup

sealed class RecycleScopeRow {
    data class SelectAll(val title: String, val childCodes: List<String>) : RecycleScopeRow()

    data class Region(
        val code: String,
        val name: String,
        val hasChildren: Boolean,
        /** 是否在行尾显示复选框。 */
        val checkboxOnRight: Boolean,
        val globalHit: GlobalSearchHit? = null,
    ) : RecycleScopeRow()
}
