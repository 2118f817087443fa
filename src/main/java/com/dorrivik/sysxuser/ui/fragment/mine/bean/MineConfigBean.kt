/*
 * Describes one item with an Int icon, a label and a title, all optional, Moshi-adapted and
 * Parcelable.
 */
package com.dorrivik.sysxuser.ui.fragment.mine.bean

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class MineConfigBean(
    var icon: Int? = null,
    var label: String? = null,
    var title: String? = null
) : Parcelable
