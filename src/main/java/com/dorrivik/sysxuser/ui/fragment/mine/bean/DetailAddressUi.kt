/*
 * Immutable holder for an address entry's title, address text and coordinates, all kept as
 * strings.
 */
package com.dorrivik.sysxuser.ui.fragment.mine.bean

data class DetailAddressUi(
    val title: String,
    val address: String,
    val lat: String,
    val lng: String
)
