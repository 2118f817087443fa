/*
 * Holds a message with an event type, a nullable needAck switch, a stage and a task id, plus an
 * optional nested WebSocketBizBean payload. In the parcel, eventType comes first, then needAck as
 * a flag plus its value, then subStage and taskId. A payload flag comes last, followed by the
 * payload's own fields. createFromParcel reads them back in that same order.
 */
package com.dorrivik.sysxuser.ui.fragment.main.bean

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WebSocketBean(
    var eventType: String? = null,
    var needAck: Boolean? = null,
    var subStage: String? = null,
    var taskId: String? = null,
    var bizPayload: WebSocketBizBean? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(eventType)
        val ack = needAck
        // nullable Boolean: presence flag, then the value
        if (ack == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (ack) 1 else 0)
        }
        parcel.writeString(subStage)
        parcel.writeString(taskId)
        val payload = bizPayload
        // This uses the same presence-flag scheme as needAck. A nonzero flag means
        // WebSocketBizBean's own fields follow, and its CREATOR reads them.
        if (payload == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            payload.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WebSocketBean> {
        override fun createFromParcel(parcel: Parcel): WebSocketBean {
            return WebSocketBean(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) WebSocketBizBean.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<WebSocketBean?> {
            return arrayOfNulls(size)
        }
    }

}
