/*
 * Carries a list of tab entries and a list of category entries, and flattens both into a Parcel by
 * nesting each item's own parcel format. writeToParcel and createFromParcel walk the same order,
 * tabs first and then list. Correct decoding therefore relies on this order and on each nested
 * type reading back exactly what it wrote.
 */
package com.dorrivik.sysxuser.ui.fragment.publish.bean

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SelectViewData(
    var tabs: List<SelectViewTabBean>? = null,
    var list: List<DetailCategoryBean>? = null
) : Parcelable {

    // Each list is written as a presence flag, then its size and its items.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The property is a var, so it is read once into a local to allow the smart cast after the
        // null check.
        val tabs = this.tabs
        if (tabs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tabs.size)
            for (bean in tabs) {
                bean.writeToParcel(parcel, flags)
            }
        }
        val list = this.list
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (bean in list) {
                bean.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectViewData> {
        override fun createFromParcel(parcel: Parcel): SelectViewData {
            var tabs: ArrayList<SelectViewTabBean>? = null
            // A 0 flag leaves tabs null. Otherwise the size is read and exactly that many records
            // are decoded: two tabs written as 1, 2 and then two records come back as two items,
            // and an empty list written as 1, 0 comes back empty rather than null.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                tabs = ArrayList(size)
                for (i in 0 until size) {
                    tabs.add(SelectViewTabBean.CREATOR.createFromParcel(parcel))
                }
            }
            var list: ArrayList<DetailCategoryBean>? = null
            // This flag is only in the right place if every tab record above consumed exactly the
            // bytes it wrote.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                list = ArrayList(size)
                for (i in 0 until size) {
                    list.add(DetailCategoryBean.CREATOR.createFromParcel(parcel))
                }
            }
            return SelectViewData(tabs, list)
        }

        override fun newArray(size: Int): Array<SelectViewData?> {
            return arrayOfNulls(size)
        }
    }
}
