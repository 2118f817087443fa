/*
 * Describes a top-level category with an optional list of second-level children, built from JSON
 * by a Moshi-generated adapter and passed between Android components as a Parcelable.
 * writeToParcel and Creator.createFromParcel must keep the same order: four strings in constructor
 * order, the check flag as an int, then the child list. Each child is written inline by
 * Category2Bean.writeToParcel and read back through Category2Bean.CREATOR, so a layout change in
 * either class breaks this one.
 */
package com.dorrivik.sysxuser.ui.fragment.shop.bean

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Category1Bean(
  var icon: String? = null,
  var id: String? = null,
  var name: String? = null,
  var isbt: String? = null,
  var isCheck: Boolean = false,
  var childList: MutableList<Category2Bean>? = null
) : Parcelable {
  class Creator : Parcelable.Creator<Category1Bean> {
    override fun createFromParcel(parcel: Parcel): Category1Bean {
      return Category1Bean(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        // A leading 0 marks a null list; otherwise the size follows, then each element
        if (parcel.readInt() == 0) {
          null
        } else {
          val size = parcel.readInt()
          val list = ArrayList<Category2Bean>(size)
          repeat(size) {
            list.add(Category2Bean.CREATOR.createFromParcel(parcel))
          }
          list
        }
      )
    }

    override fun newArray(size: Int): Array<Category1Bean?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Category1Bean> = Creator()
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(icon)
    out.writeString(id)
    out.writeString(name)
    out.writeString(isbt)
    // Stored as 1 or 0; createFromParcel treats any nonzero int as true.
    out.writeInt(if (isCheck) 1 else 0)
    val list = childList
    if (list == null) {
      out.writeInt(0)
    } else {
      // An empty list writes 1 then size 0, so it comes back as an empty list rather than null.
      out.writeInt(1)
      out.writeInt(list.size)
      for (bean in list) {
        bean.writeToParcel(out, flags)
      }
    }
  }
}
