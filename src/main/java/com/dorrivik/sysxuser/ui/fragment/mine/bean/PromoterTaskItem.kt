/*
 * Describes one promoter task, read from JSON through a Moshi-generated adapter and passed between
 * Android components as a Parcelable. Every property is nullable and defaults to null.
 * writeToParcel and CREATOR.createFromParcel walk the same sixteen values in constructor order:
 * eight strings, then three nullable counts, then five strings. Each count is preceded by a
 * presence marker.
 */
package com.dorrivik.sysxuser.ui.fragment.mine.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * createFromParcel passes values to this constructor by position, so reordering or inserting a
 * property shifts every later value unless both parcel methods change with it.
 */
@JsonClass(generateAdapter = true)
data class PromoterTaskItem(
    var taskCode: String? = null,//任务编号:
    var taskName: String? = null,//任务名称
    var icon: String? = null,//任务图标
    var taskDesc: String? = null,//任务描述
    var rewardRule: String? = null,//奖励规则
    var grantType: String? = null,//奖励发放方式
    var rewardAmount: String? = null,//奖励金额文案
    var couponDesc: String? = null,//券描述
    var usedCount: Int? = null,//已使用次数
    var rewardLimit: Int? = null,//奖励上限次数
    var remainCount: Int? = null,//剩余奖励次数
    var progressText: String? = null,//任务进度，如：1/3
    var buttonStatus: String? = null,//按钮状态，见PromoterTaskButtonStatus
    var buttonText: String? = null,//按钮文案
    var remainSeconds: String? = null,//剩余秒数
    var completeDeadline: String? = null,//完成截止时间


    ) : Parcelable {

    /**
     * The parcel has no field tags, so each write here must sit in the same position as its read
     * in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(taskCode)
        parcel.writeString(taskName)
        parcel.writeString(icon)
        parcel.writeString(taskDesc)
        parcel.writeString(rewardRule)
        parcel.writeString(grantType)
        parcel.writeString(rewardAmount)
        parcel.writeString(couponDesc)
        // A nullable Int cannot go to writeInt directly, so a 0 or 1 marker comes first. For
        // usedCount = 2 the parcel gets 1 then 2; for null it gets only 0.
        usedCount.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        rewardLimit.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        remainCount.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        // remainSeconds and completeDeadline are kept as strings, so no number or date parsing
        // happens during parceling.
        parcel.writeString(progressText)
        parcel.writeString(buttonStatus)
        parcel.writeString(buttonText)
        parcel.writeString(remainSeconds)
        parcel.writeString(completeDeadline)
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromoterTaskItem> =
            object : Parcelable.Creator<PromoterTaskItem> {
                // Each value is read as a constructor argument, and Kotlin evaluates arguments
                // left to right, so the reads follow the write order. For each count, a 0 marker
                // gives null and skips the value read. Any other marker reads the next int, so 1
                // followed by 3 restores a count of 3.
                override fun createFromParcel(parcel: Parcel): PromoterTaskItem {
                    return PromoterTaskItem(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<PromoterTaskItem?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
