/*
 * Minimal invitee record, a user id and nickname, both nullable, JSON-adapted by Moshi and
 * Parcelable.
 */
package com.dorrivik.sysxuser.ui.fragment.mine.bean

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class InviteBean(
    var uid: String? = null,
    var nickName: String? = null,
) : Parcelable
