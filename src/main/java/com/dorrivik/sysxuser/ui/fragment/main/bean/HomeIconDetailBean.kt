/*
 * Holds one home entry's string fields, three string lists and a nested GiftStatusBean, decoded
 * from JSON by a Moshi-generated adapter and passed between Android components as a Parcelable.
 */
package com.dorrivik.sysxuser.ui.fragment.main.bean

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable and defaults to null, so JSON missing any key still decodes without
 * failing.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class HomeIconDetailBean(

    var id: String? = null,
    var title: String? = null,
    var logo: String? = null,
    var headerBgImg: String? = null,
    var belowSearchImg: String? = null,
    var boostImg: String? = null,
    var activityImg: String? = null,
    var backgroundImg: String? = null,
    var fontColor: String? = null,
    var link: String? = null,
    var icons: List<String>? = null,
    var banners: List<String>? = null,
    var descriptions: List<String>? = null,
    var giftStatus: GiftStatusBean? = null

) : Parcelable
