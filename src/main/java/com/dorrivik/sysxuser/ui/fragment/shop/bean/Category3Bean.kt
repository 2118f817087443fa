/*
 * Describes a third-level category, the leaf of the tree, parsed by a Moshi-generated adapter and
 * passed as a Parcelable. With no child list, writeToParcel emits only four strings and a 1-or-0
 * check flag, and createFromParcel reads them back in that order. Category2Bean embeds these
 * records inline in its own parcel, so adding a field here also shifts that parcel's layout.
 */
package com.dorrivik.sysxuser.ui.fragment.shop.bean

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Category3Bean(
  var icon: String? = null,
  var id: String? = null,
  var name: String? = null,
  var parentId: String? = null,
  var isCheck: Boolean = false
) : Parcelable {
  class Creator : Parcelable.Creator<Category3Bean> {
    override fun createFromParcel(parcel: Parcel): Category3Bean {
      return Category3Bean(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
      )
    }

    override fun newArray(size: Int): Array<Category3Bean?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Category3Bean> = Creator()
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(icon)
    out.writeString(id)
    out.writeString(name)
    out.writeString(parentId)
    // Last value of the record; the next read in an enclosing parcel starts right after it.
    out.writeInt(if (isCheck) 1 else 0)
  }
}
