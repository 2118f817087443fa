/*
 * Holds a list of address entries plus optional geocode data, mapped from JSON by a generated
 * Moshi adapter and passed between Android components as a Parcelable. writeToParcel and
 * createFromParcel must keep the same order: list size, the elements, then a 0/1 flag with the
 * geocode data after it.
 */
package com.dorrivik.sysxuser.ui.fragment.publish.bean

import android.os.Parcel
import android.os.Parcelable
import com.dorrivik.sysxuser.bean.BaseBean
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressInfo(
        var dataList: List<AddressBean> = arrayListOf(),
        var data: GeocodeAddressData? = null) : BaseBean(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Element count first, then each element written directly (no per-item null marker)
        parcel.writeInt(dataList.size)
        dataList.forEach { it.writeToParcel(parcel,flags) }
        // A 0/1 marker tells the reader whether geocode bytes follow, so null data writes only the
        // 0.
        if (data == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            data?.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddressInfo> {
        override fun createFromParcel(parcel: Parcel): AddressInfo {
            val size = parcel.readInt()
            val list = ArrayList<AddressBean>(size)
            repeat(size) {
                list.add(AddressBean.CREATOR.createFromParcel(parcel))
            }
            // This is read after every list element, matching the write order; a 0 flag gives
            // null, and any other value reads the geocode data.
            val data = if (parcel.readInt() == 0) null else GeocodeAddressData.CREATOR.createFromParcel(parcel)
            return AddressInfo(list, data)
        }

        override fun newArray(size: Int): Array<AddressInfo?> {
            return arrayOfNulls(size)
        }
    }
}
