/*
 * Holds one estimate entry for a recycled item. A generated Moshi adapter decodes it from JSON,
 * and it is passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order: type, id, count,
 * estimateWeight, then answers. Each answer is written and read by EstimateQuestionAnswer's own
 * parcel methods.
 */
package com.dorrivik.sysxuser.ui.fragment.publish.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EstimateItemBean(
    var type: Int? = null, // 0回收；1重量
    var id: String? = null, // 回收物id
    var count: Int? = null, // 回收物数量
    var estimateWeight: String? = null, // 回收重量
    var answers: List<EstimateQuestionAnswer>? = null // 回收物评估答案集合
): Parcelable {

    // 可空字段先写入 0/1 标记，再写入值
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying to a local lets the null check smart-cast the mutable property; type = 1 writes
        // 1 then 1, while null writes only 0.
        val typeValue = type
        if (typeValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(typeValue)
        }
        parcel.writeString(id)
        val countValue = count
        if (countValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(countValue)
        }
        parcel.writeString(estimateWeight)
        val answersValue = answers
        if (answersValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size tells the reader how many answers follow, so two answers give the flag 1,
            // the size 2, then four strings.
            parcel.writeInt(answersValue.size)
            answersValue.forEach { bean->
                bean.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<EstimateItemBean> {
        /**
         * Kotlin evaluates named arguments in the order written, so these reads follow the write
         * order, each flag read before its value.
         */
        override fun createFromParcel(parcel: Parcel) = EstimateItemBean(
            type = if (parcel.readInt() == 0) null else parcel.readInt(),
            id = parcel.readString(),
            count = if (parcel.readInt() == 0) null else parcel.readInt(),
            estimateWeight = parcel.readString(),
            answers = if (parcel.readInt() == 0) null else ArrayList<EstimateQuestionAnswer>().apply {
                val size = parcel.readInt()
                for (indexs in 0 until size) {
                    add(EstimateQuestionAnswer.createFromParcel(parcel))
                }
            }
        )

        override fun newArray(size: Int): Array<EstimateItemBean?> = arrayOfNulls(size)
    }
}
