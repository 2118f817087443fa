/*
 * Carries a red envelope's amount, title and open state, and parcels them as two strings followed
 * by the nullable Boolean encoded as ints.
 */
package com.dorrivik.sysxuser.ui.fragment.main.bean

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RedEnvelopeBean(
    var amount:String?=null,
    var title:String?=null,
    var open:Boolean?=null
) :Parcelable{

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RedEnvelopeBean> =
            object : Parcelable.Creator<RedEnvelopeBean> {
                override fun createFromParcel(parcel: Parcel) = RedEnvelopeBean(parcel)
                override fun newArray(size: Int) = arrayOfNulls<RedEnvelopeBean?>(size)
            }
    }

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(amount)
        out.writeString(title)
        // The nullable Boolean uses two ints: a presence flag, then 1 or 0. So true is written as
        // 1, 1, false as 1, 0, and null as a single 0.
        if(open == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(if (open!!) 1 else 0)
        }
    }

}
