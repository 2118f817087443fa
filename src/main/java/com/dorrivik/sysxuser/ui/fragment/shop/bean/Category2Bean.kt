/*
 * Describes a second-level category that points to its parent by parentId and may hold third-level
 * children, parsed by a Moshi-generated adapter and passed as a Parcelable. The parcel layout is
 * four strings, a 1-or-0 check flag, then the child list with its marker and size. Category1Bean
 * reads these records inline from its own parcel, and each child here is read through
 * Category3Bean.CREATOR, so all three classes must agree on their field order.
 */
package com.dorrivik.sysxuser.ui.fragment.shop.bean

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Category2Bean(
  var icon: String? = null,
  var id: String? = null,
  var name: String? = null,
  var parentId: String? = null,
  var isCheck: Boolean = false,
  var childList: MutableList<Category3Bean>? = null
) : Parcelable {
  class Creator : Parcelable.Creator<Category2Bean> {
    override fun createFromParcel(parcel: Parcel): Category2Bean {
      return Category2Bean(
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
          val list = ArrayList<Category3Bean>(size)
          repeat(size) {
            list.add(Category3Bean.CREATOR.createFromParcel(parcel))
          }
          list
        }
      )
    }

    override fun newArray(size: Int): Array<Category2Bean?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Category2Bean> = Creator()
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(icon)
    out.writeString(id)
    out.writeString(name)
    out.writeString(parentId)
    // Read back as nonzero-is-true, so only this int separates checked from unchecked.
    out.writeInt(if (isCheck) 1 else 0)
    val list = childList
    if (list == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      // For example, three children write 1, 3, then three Category3Bean records, and the reader
      // repeats its loop three times.
      out.writeInt(list.size)
      for (bean in list) {
        bean.writeToParcel(out, flags)
      }
    }
  }
}
