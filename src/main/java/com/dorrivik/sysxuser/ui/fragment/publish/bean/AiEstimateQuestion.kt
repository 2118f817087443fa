/*
 * Holds one question and its optional answer options, built from JSON by Moshi and passable as a
 * Parcelable. The options list is written as a presence flag, then its size, then each option
 * through that option's own writeToParcel. Reading follows the same order, using
 * AiEstimateOption.CREATOR.
 */
package com.dorrivik.sysxuser.ui.fragment.publish.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.util.ArrayList

@JsonClass(generateAdapter = true)
data class AiEstimateQuestion(
    var questionId: String? = null,
    var questionText: String? = null,
    var options: ArrayList<AiEstimateOption>? = null,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AiEstimateQuestion> =
            object : Parcelable.Creator<AiEstimateQuestion> {
                override fun newArray(size: Int): Array<AiEstimateQuestion?> =
                    arrayOfNulls(size)

                // The size read from the parcel sets both the list's capacity and how many options
                // are read back.
                override fun createFromParcel(parcel: Parcel): AiEstimateQuestion =
                    AiEstimateQuestion(
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                            ArrayList<AiEstimateOption>(size).apply {
                                // Each option consumes its own fields from the same parcel, so the
                                // options must be read in sequence.
                                repeat(size) { add(AiEstimateOption.CREATOR.createFromParcel(parcel)) }
                            }
                        }
                    )
            }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(questionId)
            writeString(questionText)
            val opts = options
            // A null list writes only 0. An empty list writes 1 and then size 0, and it comes back
            // as an empty ArrayList rather than null.
            if (opts == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(opts.size)
                opts.forEach { it.writeToParcel(this, flags) }
            }
        }
    }
}
