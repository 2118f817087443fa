/*
 * Holds optional home-screen icon detail entries and a list of newcomer items. A Moshi adapter
 * reads it from JSON, and it is passed between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor must agree field by field: the seven detail values in declaration
 * order, each behind a 0/1 presence flag, then the list. Adding or reordering a property means
 * changing both sides in the same order.
 */
package com.dorrivik.sysxuser.ui.fragment.main.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

/**
 * Every property defaults to null, so a JSON key that is absent leaves that property null.
 */
@JsonClass(generateAdapter = true)
data class HomeIconBean(
    var wasteRecycling: HomeIconDetailBean? = null,
    var secondRecycling: HomeIconDetailBean? = null,
    var headerConfig: HomeIconDetailBean? = null,
    var aiCustomer: HomeIconDetailBean? = null,
    var partExchange: HomeIconDetailBean? = null,
    var oneClick: HomeIconDetailBean? = null,
    var idleRelease: HomeIconDetailBean? = null,
    var newcomerItems: List<NewComerItemBean>? = null
) : Parcelable {
    // Each nullable value is preceded by a 0/1 presence flag; the list also carries its size.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcelableCreator<HomeIconDetailBean>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<HomeIconDetailBean>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<HomeIconDetailBean>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<HomeIconDetailBean>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<HomeIconDetailBean>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<HomeIconDetailBean>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<HomeIconDetailBean>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { NewComerItemBean.CREATOR.createFromParcel(parcel) },
    ) {
    }

    /**
     * The writes follow the constructor's read order; one mismatch would shift every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        writeDetail(parcel, wasteRecycling, flags)
        writeDetail(parcel, secondRecycling, flags)
        writeDetail(parcel, headerConfig, flags)
        writeDetail(parcel, aiCustomer, flags)
        writeDetail(parcel, partExchange, flags)
        writeDetail(parcel, oneClick, flags)
        writeDetail(parcel, idleRelease, flags)
        // A local copy is needed because a mutable property cannot be smart-cast to non-null.
        val items = newcomerItems
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes first so the constructor's List(size) knows how many items to read:
            // two items write 1, 2, then both items. An empty list writes 1, 0 and reads back as
            // empty, not null.
            parcel.writeInt(items.size)
            for (item in items) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Writes 0 for null, or 1 followed by the detail's own fields.
     */
    private fun writeDetail(parcel: Parcel, detail: HomeIconDetailBean?, flags: Int) {
        if (detail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            detail.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<HomeIconBean> {
        override fun createFromParcel(parcel: Parcel): HomeIconBean = HomeIconBean(parcel)
        override fun newArray(size: Int): Array<HomeIconBean?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeIconBean> = Creator()
    }
}
