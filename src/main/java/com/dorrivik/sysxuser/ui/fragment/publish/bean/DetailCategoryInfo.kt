/*
 * Wraps a list of DetailCategoryBean as a BaseBean payload, parcelled as an item count followed by
 * each bean's record and read back through DetailCategoryBean.CREATOR. Top-level helpers build a
 * second-hand category label from up to three titles and reconcile the type and pricingType flags.
 */
package com.dorrivik.sysxuser.ui.fragment.publish.bean

import android.os.Parcel
import android.os.Parcelable

import com.dorrivik.sysxuser.bean.BaseBean
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DetailCategoryInfo(
    var dataList: MutableList<DetailCategoryBean>
) : BaseBean(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lists compare element by element and beans compare by id, so lists holding the same ids in
     * the same order are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DetailCategoryInfo) return false

        if (dataList != other.dataList) return false

        return true
    }

    override fun hashCode(): Int {
        return dataList.hashCode()
    }

    /**
     * Only dataList is parcelled; nothing inherited from BaseBean enters the stream.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {

        // 写入 dataList 的大小，以便在反序列化时知道列表中有多少个项目
        out.writeInt(dataList.size)
        // 写入 dataList 中的每个元素
        dataList.forEach { item ->
            item.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<DetailCategoryInfo> {
        override fun createFromParcel(parcel: Parcel): DetailCategoryInfo {
            val size = parcel.readInt()
            val list = mutableListOf<DetailCategoryBean>()
            // 根据先前写入的大小读取 DetailCategoryBean 对象的列表
            for (i in 0 until size) {
                list.add(DetailCategoryBean.CREATOR.createFromParcel(parcel))
            }

            return DetailCategoryInfo(list)
        }

        override fun newArray(size: Int): Array<DetailCategoryInfo?> {
            return arrayOfNulls(size)
        }
    }
}

/** 是否按重量询价 pricingType：1 重量；0 回收价；其余情况看 type 是否为 1 */
fun DetailCategoryBean.isWeightPriced(): Boolean =
    pricingType?.trim()?.let { pt ->
        when (pt) {
            "1" -> true
            "0" -> false
            else -> null
        }
    } ?: (type == "1")

/** 二手类目展示名：父级（二级） - 子级（三级） - 末级名称，空项与相邻重复项跳过 */
fun buildSecHandDisplayName(level2Title: String?, level3Title: String?, leafTitle: String?): String {
    val parts = ArrayList<String>(3)
    fun appendDistinct(s: String?) {
        val t = s?.trim().orEmpty()
        if (t.isEmpty()) return
        // Only a repeat of the previously kept part is dropped. ("A", " A ", "B") gives "A-B", but
        // ("A", "B", "A") keeps "A-B-A", and all-blank inputs give "".
        if (parts.isEmpty() || parts.last() != t) {
            parts.add(t)
        }
    }
    appendDistinct(level2Title)
    appendDistinct(level3Title)
    appendDistinct(leafTitle)
    return parts.joinToString("-")
}

fun DetailCategoryBean.secHandDisplayName(): String {
    // parentCateTitle stands in for a blank level2Title unless it equals the trimmed title. With
    // parentCateTitle "X", level3Title "Y" and title "X", the label is "Y-X".
    val l2 = level2Title?.takeIf { it.isNotBlank() }
        ?: parentCateTitle?.takeIf { it.isNotBlank() && it != title?.trim() }
    return buildSecHandDisplayName(l2, level3Title, title).ifBlank { title?.trim().orEmpty() }
}

/** 同步 type / pricingType 字符串：pricingType 有效时两者都取它，否则由有效的 type 补齐 pricingType */
fun DetailCategoryBean.syncPricingFields(): DetailCategoryBean {
    // A trimmed pricingType of 1 or 0 wins and is also written into type. Otherwise a type of 1 or
    // 0 fills pricingType, so type "0" with a null pricingType yields pricingType "0". Any other
    // case returns this same instance.
    val nextType = when (pricingType?.trim()) {
        "1" -> "1"
        "0" -> "0"
        else -> return type?.trim()?.takeIf { it == "1" || it == "0" }?.let { copy(pricingType = it) } ?: this
    }
    // copy is shallow, so the result shares selectedChildItems with the original.
    return copy(type = nextType, pricingType = nextType)
}
