/*
 * Holds the list of top-level categories under data, with a Moshi-generated adapter, and is also
 * passed as a Parcelable. Only the list is parcelled, and nothing inherited from BaseBean is
 * written to or read from the parcel here. Each Category1Bean nests its second-level children,
 * which nest their third-level children, so the whole three-level tree travels in one parcel and
 * is rebuilt by one createFromParcel call.
 */
package com.dorrivik.sysxuser.ui.fragment.shop.bean

import android.os.Parcel
import android.os.Parcelable

import com.dorrivik.sysxuser.bean.BaseBean
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryInfo(
  var data: MutableList<Category1Bean>? = null
) : BaseBean(), Parcelable {
  class Creator : Parcelable.Creator<CategoryInfo> {
    override fun createFromParcel(parcel: Parcel): CategoryInfo {
      return CategoryInfo(
        // A leading 0 marks a null list; otherwise the size follows, then each element
        if (parcel.readInt() == 0) {
          null
        } else {
          val size = parcel.readInt()
          // The size read from the parcel is only used as the starting capacity; the loop below
          // still adds exactly that many items.
          val list = ArrayList<Category1Bean>(size)
          repeat(size) {
            list.add(Category1Bean.CREATOR.createFromParcel(parcel))
          }
          list
        }
      )
    }

    override fun newArray(size: Int): Array<CategoryInfo?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<CategoryInfo> = Creator()
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    val list = data
    if (list == null) {
      out.writeInt(0)
    } else {
      // Writing 1 even for an empty list keeps empty and null apart when the object is read back.
      out.writeInt(1)
      out.writeInt(list.size)
      for (bean in list) {
        bean.writeToParcel(out, flags)
      }
    }
  }
}
