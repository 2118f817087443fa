/*
 * An outgoing socket message whose type defaults to "SPIN_FISSION.ACK" and which wraps a
 * WebSocketSendBean payload, serializable by Moshi and parcelable.
 */
package com.dorrivik.sysxuser.ui.fragment.main.bean

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class WebSocketSendInfo(
    var type: String = "SPIN_FISSION.ACK",
    var data: WebSocketSendBean? = null
): Parcelable
