/*
 * Pairs a chip's key and label with its list of removeCodes.
 */
package com.dorrivik.sysxuser.popup

data class RecycleScopeDisplayChip(
    val key: String,
    val label: String,
    val removeCodes: List<String>
)
