/*
 * Holds a car submission as a data class whose JSON adapter is generated by Moshi and which also
 * implements Parcelable by hand, so it can be passed between Android components. writeToParcel
 * writes the seven fields in declaration order, and Creator reads them back in that same order
 * through the constructor, so the two orders must stay matched. CREATOR exposes the Creator.
 */
package com.dorrivik.sysxuser.ui.fragment.publish.bean

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubmitCarBean(
    var brand: String? = null,//品牌
    var years: String? = null,//年份
    var drivingLicense: MutableList<String>? = null,//车主驾驶证
    var registrationCertificate: String? = null,//车辆登记证（行驶证）
    var ownerIdCard: MutableList<String>? = null,//身份证正反面
    var carFullBodyPhoto: String? = null,//车辆全身照
    var carAppearanceVideo: String? = null,//车辆外观视频
) : Parcelable{

    /**
     * The two list fields use writeStringList and are read back with createStringArrayList; a null
     * list is written as a marker and comes back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(brand)
        parcel.writeString(years)
        parcel.writeStringList(drivingLicense)
        parcel.writeString(registrationCertificate)
        parcel.writeStringList(ownerIdCard)
        parcel.writeString(carFullBodyPhoto)
        parcel.writeString(carAppearanceVideo)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SubmitCarBean> {
        override fun createFromParcel(parcel: Parcel): SubmitCarBean {
            return SubmitCarBean(
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SubmitCarBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubmitCarBean> = Creator()
    }
}
