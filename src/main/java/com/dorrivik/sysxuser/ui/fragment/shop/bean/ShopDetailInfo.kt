/*
 * Wraps an optional ShopDetailBean so it can be passed across a Parcel. writeToParcel writes a
 * presence int, either 0 for null or 1 followed by the bean's own fields. CREATOR reads that int
 * back in the same order to rebuild it.
 */
package com.dorrivik.sysxuser.ui.fragment.shop.bean

import android.os.Parcel
import android.os.Parcelable
import com.dorrivik.sysxuser.bean.BaseBean
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShopDetailInfo(
    var data: ShopDetailBean?=null
): Parcelable,BaseBean() {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            if (this@ShopDetailInfo.data == null) writeInt(0) else {
                writeInt(1)
                this@ShopDetailInfo.data!!.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ShopDetailInfo> {
        override fun createFromParcel(parcel: Parcel): ShopDetailInfo?{
            return parcel.run {
                // The presence int must be read before the nested CREATOR consumes the bean's
                // fields.
                ShopDetailInfo(if (readInt()==0) null else ShopDetailBean.CREATOR.createFromParcel(parcel))
            }
        }

        override fun newArray(size: Int): Array<ShopDetailInfo?> = arrayOfNulls(size)
    }
}
