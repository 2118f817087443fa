/*
 * Holds an AI price estimate result: per-item entries, follow-up question groups and min/max
 * totals kept as strings, decoded from JSON by Moshi and passed as a Parcelable. The check methods
 * only read those strings; hasSubsidy parses them as BigDecimal. writeToParcel and
 * Creator.createFromParcel share one layout (item list, question list, then seven strings in field
 * order), so a field change must be made on both sides.
 */
package com.dorrivik.sysxuser.ui.fragment.publish.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator
import java.math.BigDecimal

/**
 * AI估价结果模型。
 */
@JsonClass(generateAdapter = true)
data class AiEstimatePriceData(
    var items: ArrayList<AiEstimatePriceItem>? = null,
    var estimateQuestions: ArrayList<AiEstimateQuestionGroup>? = null,
    var totalItemEstimateMinPrice: String? = null,
    var answerBatchId: String? = null,
    var totalItemEstimateMaxPrice: String? = null,
    var totalSubsidyMinPrice: String? = null,
    var totalSubsidyMaxPrice: String? = null,
    var totalEstimateIncomeMin: String? = null,
    var totalEstimateIncomeMax: String? = null
) : Parcelable {

    /**
     * Checks only the income totals, as text: min "100" with max " " gives false, and neither
     * value is parsed as a number.
     */
    fun hasValidPrice(): Boolean {
        return !totalEstimateIncomeMin.isNullOrBlank() && !totalEstimateIncomeMax.isNullOrBlank()
    }

    fun hasEstimateQuestions(): Boolean = !estimateQuestions.isNullOrEmpty()

    fun hasSubsidy(): Boolean {
        val minValue = toBigDecimalOrZero(totalSubsidyMinPrice)
        val maxValue = toBigDecimalOrZero(totalSubsidyMaxPrice)
        // True if either bound is positive; blank or unparsable values count as zero, so "abc" and
        // "0" both fail for that bound.
        return minValue > BigDecimal.ZERO || maxValue > BigDecimal.ZERO
    }

    private fun toBigDecimalOrZero(value: String?): BigDecimal {
        if (value.isNullOrBlank()) return BigDecimal.ZERO
        // Text such as "1,200" makes the BigDecimal constructor throw; runCatching turns that into
        // zero instead.
        return runCatching { BigDecimal(value) }.getOrElse { BigDecimal.ZERO }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each list: presence flag (0/1), then size and the items themselves
        val itemList = items
        // A null list writes only 0 while an empty list writes 1 then size 0, so the reader
        // restores null and empty distinctly.
        if (itemList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(itemList.size)
            for (item in itemList) {
                item.writeToParcel(parcel, flags)
            }
        }
        val questionList = estimateQuestions
        if (questionList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(questionList.size)
            for (group in questionList) {
                group.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(totalItemEstimateMinPrice)
        parcel.writeString(answerBatchId)
        parcel.writeString(totalItemEstimateMaxPrice)
        parcel.writeString(totalSubsidyMinPrice)
        parcel.writeString(totalSubsidyMaxPrice)
        parcel.writeString(totalEstimateIncomeMin)
        parcel.writeString(totalEstimateIncomeMax)
    }

    class Creator : Parcelable.Creator<AiEstimatePriceData> {
        override fun createFromParcel(parcel: Parcel): AiEstimatePriceData {
            // Consumes flag, size and items in the order writeToParcel produced them; a wrong
            // count would misalign every later read.
            val itemList = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<AiEstimatePriceItem>(size)
                repeat(size) { list.add(AiEstimatePriceItem.CREATOR.createFromParcel(parcel)) }
                list
            }
            val questionList = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<AiEstimateQuestionGroup>(size)
                // Groups are rebuilt through kotlinx.parcelize's parcelableCreator, while price
                // items use their CREATOR field directly.
                repeat(size) { list.add(parcelableCreator<AiEstimateQuestionGroup>().createFromParcel(parcel)) }
                list
            }
            // Named arguments are evaluated in written order, so the seven string reads follow the
            // write order.
            return AiEstimatePriceData(
                items = itemList,
                estimateQuestions = questionList,
                totalItemEstimateMinPrice = parcel.readString(),
                answerBatchId = parcel.readString(),
                totalItemEstimateMaxPrice = parcel.readString(),
                totalSubsidyMinPrice = parcel.readString(),
                totalSubsidyMaxPrice = parcel.readString(),
                totalEstimateIncomeMin = parcel.readString(),
                totalEstimateIncomeMax = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AiEstimatePriceData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AiEstimatePriceData> = Creator()
    }
}
