/*
 * Holds one selectable spec option, parsed by Moshi and passed as a Parcel. writeToParcel and
 * CREATOR must keep the same field order, with each nullable number or flag preceded by a 0/1
 * presence int.
 */
package com.dorrivik.sysxuser.ui.fragment.shop.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShopSpecsBean(
    var id:Int?=null,//规格id
    var text:String?=null,//规格名
    var isSelect:Boolean?=false,//是否选中
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel?.run {
            if (id==null) writeInt(0) else {
                writeInt(1)
                writeInt(id!!)
            }
            writeString(text)
            if (isSelect==null) writeInt(0) else {
                writeInt(1)
                writeInt(if(isSelect!!) 1 else 0)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ShopSpecsBean> {
        override fun createFromParcel(parcel: Parcel): ShopSpecsBean? {
            return parcel?.run {
                // Arguments evaluate left to right to match the write order, so 1,5,"Red",1,1
                // gives id 5, text "Red" and isSelect true. A leading 0 gives a null id and no
                // value is read for it.
                ShopSpecsBean(if (readInt() == 0) null else readInt(),readString(),if (readInt() == 0) null else readInt() != 0)
            }
        }

        override fun newArray(size: Int): Array<ShopSpecsBean?> {
            return arrayOfNulls(size)
        }
    }
}
