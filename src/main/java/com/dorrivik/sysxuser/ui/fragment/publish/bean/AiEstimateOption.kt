/*
 * Holds one selectable option of an estimate question, an id plus a display name, decoded from
 * JSON by Moshi and parcelable for Android.
 */
package com.dorrivik.sysxuser.ui.fragment.publish.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * AI估价问题选项模型。
 */
@JsonClass(generateAdapter = true)
data class AiEstimateOption(
    var optionId: String? = null,
    var optionName: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(optionId)
        parcel.writeString(optionName)
    }

    class Creator : Parcelable.Creator<AiEstimateOption> {
        /**
         * Must read optionId then optionName, matching the write order in writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): AiEstimateOption = AiEstimateOption(
            optionId = parcel.readString(),
            optionName = parcel.readString()
        )

        override fun newArray(size: Int): Array<AiEstimateOption?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Static CREATOR field Android needs to rebuild this type from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AiEstimateOption> = Creator()
    }
}
