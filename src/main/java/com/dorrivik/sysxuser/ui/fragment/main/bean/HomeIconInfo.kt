/*
 * Wraps one nullable HomeIconBean under data, extending BaseBean, for Moshi decoding and
 * Parcelable passing.
 */
package com.dorrivik.sysxuser.ui.fragment.main.bean

import android.os.Parcelable
import com.dorrivik.sysxuser.bean.BaseBean
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class HomeIconInfo(
    var data: HomeIconBean? = null
) : BaseBean(), Parcelable
