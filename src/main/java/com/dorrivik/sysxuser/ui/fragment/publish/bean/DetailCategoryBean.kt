/*
 * Holds one category entry with price labels, titles, parent links and selection state, read from
 * JSON and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel walk the fields in one fixed order, because a Parcel stores no field
 * names, so the two must always change together. Nullable Ints travel as a presence flag plus a
 * value. selectedChildItems travels as a count followed by each child's own record, nested to any
 * depth.
 */
package com.dorrivik.sysxuser.ui.fragment.publish.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DetailCategoryBean(
    var price: String? = null,  // 价格 大字
    var price1: String? = null,  // 价格 小字

    var referenceAmount: String? = null,  // 场次基准费用价
    var referenceSubsidyAmount: String? = null,  // 补贴费用

    @SerializedName("cateId") var cateid: String? = null,
    var parentId: String? = null,
    var parentCateTitle: String? = null,
    var level2Title: String? = null,
    var level3Title: String? = null,
    var organizer: String? = null,

    @SerializedName(value = "icon", alternate = ["img"])
    var icon: String? = null,

    var userRefPriceMin: String? = null,
    var userRefPriceMax: String? = null,

    var priceMin: String? = null,
    var priceMax: String? = null,

    var id: String? = null,
    var title: String? = null,
    var isbt: String? = null,
     var tag: String? = null,
     var type: String? = null,
    var pricingType: String? = null,
    var dynamicQuestion: String? = null, // 自定义问题配置

    var level: Int? = null,
    var sort: Int? = null,
     var count: String? = null,

    var isCheck: Boolean = false, // 是否选中
    var selectCount: Int = 0,
    var selectedChildItems: List<DetailCategoryBean> = ArrayList(),

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * If a field is added, removed or reordered here without the same change in createFromParcel,
     * every later read shifts and the object is corrupted.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(price)
        out.writeString(price1)
        out.writeString(referenceAmount)
        out.writeString(referenceSubsidyAmount)
        out.writeString(cateid)
        out.writeString(parentId)
        out.writeString(parentCateTitle)
        out.writeString(level2Title)
        out.writeString(level3Title)
        out.writeString(organizer)
        out.writeString(icon)
        out.writeString(userRefPriceMin)
        out.writeString(userRefPriceMax)
        out.writeString(priceMin)
        out.writeString(priceMax)
        out.writeString(id)
        out.writeString(title)
        out.writeString(isbt)
        out.writeString(tag)
        out.writeString(type)
        out.writeString(pricingType)
        out.writeString(dynamicQuestion)
        // A null level writes only 0, while level 3 writes 1 then 3, which lets the reader tell
        // null apart from a real 0.
        if (level == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(level!!)
        }
        if (sort == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(sort!!)
        }
        out.writeString(count)
        // isCheck is stored as the int 1 or 0 and read back as true when nonzero.
        out.writeInt(if (isCheck) 1 else 0)
        out.writeInt(selectCount)
        // 写入 selectedChildItems 的大小，以便在反序列化时知道列表中有多少个项目
        out.writeInt(selectedChildItems.size)
        // 写入 selectedChildItems 中的每个元素
        selectedChildItems.forEach { item ->
            item.writeToParcel(out, flags)
        }
    }

    /**
     * Only id counts, so beans that differ in selection or price are equal, and any two beans with
     * null ids are equal. This replaces the data class's field-by-field comparison.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DetailCategoryBean) return false
        return id == other.id
    }

    override fun hashCode(): Int {
        return id?.hashCode() ?: 0
    }


    /**
     * Naming the companion CREATOR gives the class a static CREATOR field, which Android looks up
     * when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<DetailCategoryBean> {
        override fun createFromParcel(parcel: Parcel): DetailCategoryBean {
            val price = parcel.readString()
            val price1 = parcel.readString()
            val referenceAmount = parcel.readString()
            val referenceSubsidyAmount = parcel.readString()
            val cateid = parcel.readString()
            val parentId = parcel.readString()
            val parentCateTitle: String? = parcel.readString()
            val level2Title = parcel.readString()
            val level3Title = parcel.readString()
            val organizer = parcel.readString()
            val icon = parcel.readString()
            val userRefPriceMin = parcel.readString()
            val userRefPriceMax = parcel.readString()
            val priceMin = parcel.readString()
            val priceMax = parcel.readString()
            val id = parcel.readString()
            val title = parcel.readString()
            val isbt = parcel.readString()
            val tag = parcel.readString()
            val type = parcel.readString()
            val pricingType = parcel.readString()
            val dynamicQuestion = parcel.readString()
            // The flag is read first, and a second int is read only when the flag is nonzero,
            // mirroring the two writes in writeToParcel.
            val level = if (parcel.readInt() == 0) null else parcel.readInt()
            val sort = if (parcel.readInt() == 0) null else parcel.readInt()
            val count = parcel.readString()
            val isCheck = parcel.readInt() != 0
            val selectCount = parcel.readInt()

            val size = parcel.readInt()
            val list = mutableListOf<DetailCategoryBean>()
            // 根据先前写入的大小读取 DetailCategoryBean 对象的列表
            for (i in 0 until size) {
                // The recursive call consumes one child's whole record, nested children included,
                // and leaves the parcel positioned at the next sibling.
                list.add(CREATOR.createFromParcel(parcel))
            }

            // The arguments are positional, so they must follow the constructor's declaration
            // order.
            return DetailCategoryBean(
                price, price1, referenceAmount, referenceSubsidyAmount, cateid, parentId,
                parentCateTitle, level2Title, level3Title, organizer, icon,
                userRefPriceMin, userRefPriceMax, priceMin, priceMax, id, title, isbt,
                tag, type, pricingType, dynamicQuestion, level, sort, count,
                isCheck, selectCount, list
            )
        }

        override fun newArray(size: Int): Array<DetailCategoryBean?> {
            return arrayOfNulls(size)
        }
    }

}
