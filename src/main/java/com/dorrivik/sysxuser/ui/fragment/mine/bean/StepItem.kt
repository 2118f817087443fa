/*
 * Holds one step's icon resource, name and completion flag, and lets it move between Android
 * components as a Parcel or be read from JSON through a Moshi-generated adapter.
 */
package com.dorrivik.sysxuser.ui.fragment.mine.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * 步骤信息实体类：步骤名称、图标资源ID、是否完成
 */
@JsonClass(generateAdapter = true)
data class StepItem(
    val iconRes: Int,
    val name: String,
    val isCompleted: Boolean
) : Parcelable {
    /**
     * Reads the fields in the exact order writeToParcel writes them; the !! throws if the name
     * read back is null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(iconRes)
        parcel.writeString(name)
        parcel.writeInt(if (isCompleted) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StepItem> {
        override fun createFromParcel(parcel: Parcel): StepItem {
            return StepItem(parcel)
        }

        override fun newArray(size: Int): Array<StepItem?> {
            return arrayOfNulls(size)
        }
    }
}
