/*
 * Carries one candidate answer to an estimate question as four nullable strings, decoded from JSON
 * by a Moshi-generated adapter and passed between Android components as a Parcelable.
 */
package com.dorrivik.sysxuser.ui.fragment.publish.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * AI估价问题候选答案项。
 */
@JsonClass(generateAdapter = true)
data class AiEstimateAnswer(
    var infoId: String? = null,
    var questionId: String? = null,
    var optionId: String? = null,
    var optionName: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(infoId)
        parcel.writeString(questionId)
        parcel.writeString(optionId)
        parcel.writeString(optionName)
    }

    class Creator : Parcelable.Creator<AiEstimateAnswer> {
        /**
         * Reads the strings in exactly the order writeToParcel wrote them; reordering either side
         * would silently swap fields.
         */
        override fun createFromParcel(parcel: Parcel): AiEstimateAnswer = AiEstimateAnswer(
            infoId = parcel.readString(),
            questionId = parcel.readString(),
            optionId = parcel.readString(),
            optionName = parcel.readString()
        )

        override fun newArray(size: Int): Array<AiEstimateAnswer?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AiEstimateAnswer> = Creator()
    }
}
