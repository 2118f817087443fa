/*
 * Holds one configuration option with a label, a value, two extra strings, an integer type and a
 * checked flag, and can be sent through Moshi JSON or an Android Parcel.
 */
package com.galtalin.baselibrary.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * 配置选项
 */
@JsonClass(generateAdapter = true)
data class CommonConfigBean(
    var label: String? = null,
    var value: String? = null,
    var other1: String? = null,
    var other2: String? = null,
    //类型
    var type: Int = 0,
    //是否选中
    var check: Boolean = false
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Fields are written in a fixed order that createFromParcel must read back identically; check
     * is stored as an int, 1 for true and 0 for false.
     */
    override fun writeToParcel(out: Parcel, parcelableFlags: Int) {
        out.writeString(label)
        out.writeString(value)
        out.writeString(other1)
        out.writeString(other2)
        out.writeInt(type)
        out.writeInt(if (check) 1 else 0)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CommonConfigBean> = object : Parcelable.Creator<CommonConfigBean> {
            // Starts from the no-argument defaults and then overwrites every field in the same
            // order writeToParcel wrote them.
            override fun createFromParcel(`in`: Parcel): CommonConfigBean = CommonConfigBean().apply {
                label = `in`.readString()
                value = `in`.readString()
                other1 = `in`.readString()
                other2 = `in`.readString()
                type = `in`.readInt()
                check = `in`.readInt() != 0
            }

            override fun newArray(size: Int): Array<CommonConfigBean?> = arrayOfNulls(size)
        }
    }
}
