/*
 * The payload of an outgoing acknowledgement: a task id plus an ack flag that defaults to true.
 */
package com.dorrivik.sysxuser.ui.fragment.main.bean

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class WebSocketSendBean(
    var taskId: String? = null,
    var ackReceived: Boolean = true
): Parcelable
