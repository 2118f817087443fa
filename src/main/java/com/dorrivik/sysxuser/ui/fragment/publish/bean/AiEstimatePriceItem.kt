/*
 * Holds one line of an AI price estimate. Moshi builds it from JSON, and it can be passed between
 * Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must stay in
 * lockstep. The nullable Int type goes first, as a presence flag and then its value, followed by
 * the seventeen String fields in constructor order. Every other amount and quantity is kept as a
 * raw string, so no number parsing or validation happens here.
 */
package com.dorrivik.sysxuser.ui.fragment.publish.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so the generated adapter accepts JSON that omits any field.
 */
@JsonClass(generateAdapter = true)
data class AiEstimatePriceItem(
    var type: Int? = null,
    var infoId: String? = null,
    var infoName: String? = null,
    var cateId: String? = null,
    var unitType: String? = null,
    var count: String? = null,
    var estimateQty: String? = null,
    var userMinRefUnitPrice: String? = null,
    var userMaxRefUnitPrice: String? = null,
    var userSubsidyUnitPrice: String? = null,
    var subsidyTitle: String? = null,
    var organizer: String? = null,
    var itemEstimateMinPrice: String? = null,
    var itemEstimateMaxPrice: String? = null,
    var subsidyMinPrice: String? = null,
    var subsidyMaxPrice: String? = null,
    var estimateIncomeMin: String? = null,
    var estimateIncomeMax: String? = null,
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AiEstimatePriceItem> =
            object : Parcelable.Creator<AiEstimatePriceItem> {
                override fun newArray(size: Int): Array<AiEstimatePriceItem?> = arrayOfNulls(size)
                // Values are read by position only, so adding or reordering a property means
                // changing both this list and writeToParcel in the same way.
                override fun createFromParcel(parcel: Parcel): AiEstimatePriceItem =
                    AiEstimatePriceItem(
                        // a 0 flag marks a null type, otherwise the value follows
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
            }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            val t = type
            // For example, a null type writes the single int 0, while type 5 writes two ints, 1
            // and then 5.
            if (t == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(t)
            }
            // The strings are written in constructor order from infoId to estimateIncomeMax, which
            // matches the readString sequence in createFromParcel.
            writeString(infoId)
            writeString(infoName)
            writeString(cateId)
            writeString(unitType)
            writeString(count)
            writeString(estimateQty)
            writeString(userMinRefUnitPrice)
            writeString(userMaxRefUnitPrice)
            writeString(userSubsidyUnitPrice)
            writeString(subsidyTitle)
            writeString(organizer)
            writeString(itemEstimateMinPrice)
            writeString(itemEstimateMaxPrice)
            writeString(subsidyMinPrice)
            writeString(subsidyMaxPrice)
            writeString(estimateIncomeMin)
            writeString(estimateIncomeMax)
        }
    }
}
