/*
 * Wraps a list of InviteBean on top of BaseBean.
 */
package com.dorrivik.sysxuser.ui.fragment.mine.bean

import android.os.Parcelable
import com.dorrivik.sysxuser.bean.BaseBean
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * dataList is non-null with no default, so Moshi's generated adapter rejects JSON that lacks it.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class InviteInfo(
    var dataList: MutableList<InviteBean>
) : BaseBean(), Parcelable
