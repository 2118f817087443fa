/*
 * Pairs a question id with the chosen option id for one estimate answer. A Moshi adapter parses
 * it, and it is parcelled as two strings; EstimateItemBean calls these parcel methods directly for
 * each element of its answers list.
 */
package com.dorrivik.sysxuser.ui.fragment.publish.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EstimateQuestionAnswer(
    var questionId: String? = null, // 题目id
    var optionId: String? = null // 选项id
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(questionId)
        parcel.writeString(optionId)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<EstimateQuestionAnswer> {
        override fun createFromParcel(parcel: Parcel) = EstimateQuestionAnswer(
            questionId = parcel.readString(),
            optionId = parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<EstimateQuestionAnswer>(size)
    }
}
