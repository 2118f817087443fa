/*
 * Extension functions that turn a search hit into display strings and a navigation kind. The
 * display strings are reference and subsidy prices, both ending in a unit suffix. They also build
 * the DetailCategoryBean and pick result for a chosen hit.
 */
package com.dorrivik.sysxuser.ui.fragment.main.search

import com.dorrivik.sysxuser.ui.fragment.publish.bean.AiCategorySearchPickResult
import com.dorrivik.sysxuser.ui.fragment.publish.bean.DetailCategoryBean

/**
 * [RecycleSearchItemBean] 的展示文本与跳转映射。
 */

/** 参考价区间与单位后缀 */
fun RecycleSearchItemBean.referencePriceText(): String {
    // A range takes priority over single values: min "10" and max "20" give "10~20". With only one
    // side set, that side is used, and price is used when both are blank.
    val min = priceMin?.trim().orEmpty()
    val max = priceMax?.trim().orEmpty()
    val raw = when {
        min.isNotEmpty() && max.isNotEmpty() -> "$min~$max"
        min.isNotEmpty() -> min
        max.isNotEmpty() -> max
        else -> price?.trim().orEmpty()
    }
    // If every price field is blank, the result is an empty string, not a bare prefix.
    if (raw.isEmpty()) return ""
    return "参考价¥$raw${priceUnitSuffix()}"
}

/** 补贴价（仅 isbt=1 且金额有效时展示） */
fun RecycleSearchItemBean.subsidyPriceText(): String? {
    if (isbt != "1") return null
    val s = btPrice?.trim().orEmpty()
    // A blank amount or exactly "0" shows no subsidy line.
    if (s.isEmpty() || s == "0") return null
    val prefix = if (organizer == "2") "政府补贴" else "补贴"
    return "$prefix¥$s${priceUnitSuffix()}"
}

/** 单位后缀 */
private fun RecycleSearchItemBean.priceUnitSuffix(): String {
    // Unrecognised type codes are shown as written, so type "box" gives "/box", and a null type
    // gives no suffix.
    return when (type?.trim()) {
        "0" -> "/件"
        "1" -> "/kg"
        else -> type?.trim()?.let { "/$it" } ?: ""
    }
}

/**
 * 按 cateType 判断应进入废品页或大件页。
 */
fun RecycleSearchItemBean.toNavKind(): HomeSearchNavKind = cateType.toNavKind()

/** 仅有 cateType 时的映射，与 [toNavKind] 一致 */
fun Int?.toNavKind(): HomeSearchNavKind {
    // Null and any other value fall back to WASTE.
    return when (this) {
        0 -> HomeSearchNavKind.WASTE
        1 -> HomeSearchNavKind.LARGE_LUXURY
        else -> HomeSearchNavKind.WASTE
    }
}

/** 从搜索命中条目构造最小 [DetailCategoryBean] */
fun RecycleSearchItemBean.toDetailCategoryBean(): DetailCategoryBean {
    // The title prefers a non-blank cateTitle and otherwise uses the whole trimmed name.
    val title = cateTitle?.trim()?.takeIf { it.isNotEmpty() } ?: name?.trim().orEmpty()
    // name 按「|」拆分，如「品牌|型号|成色」
    val parts = name?.trim().orEmpty()
        .split("|")
        .map { it.trim() }
        .filter { it.isNotEmpty() }
    val brand = parts.getOrNull(0)
    // The model is kept only when name has at least three parts: "A|B|C" gives model "B", but
    // "A|B" gives none.
    val model = parts.getOrNull(1)?.takeIf { parts.size >= 3 }
    val secondHandId: String? = when {
        brand != null -> brand
        name?.trim().orEmpty().contains("|") ->
            name?.trim().orEmpty().substringBefore("|").trim().takeIf { it.isNotEmpty() }
        name?.trim().orEmpty().isNotEmpty() && name?.trim() != title ->
            name?.trim().orEmpty()
        else -> null
    }
    return DetailCategoryBean(
        price = price,
        price1 = btPrice,
        cateid = cateId,
        level2Title = brand,
        level3Title = model,
        organizer = organizer,
        icon = icon,
        priceMin = priceMin,
        priceMax = priceMax,
        userRefPriceMin = priceMin,
        userRefPriceMax = priceMax,
        id = id,
        title = title,
        isbt = isbt,
        type = type,
        count = "1",
        isCheck = true,
    )
}

/** 构造品类搜索选择结果：cateType 非 1 视为废品 */
fun RecycleSearchItemBean.toAiCategorySearchPick(): AiCategorySearchPickResult {
    // A null cateType also counts as waste, the same as in toNavKind.
    val isWaste = cateType != 1
    return AiCategorySearchPickResult(
        isWaste,
        toDetailCategoryBean(),
        name?.trim()?.takeIf { it.isNotEmpty() },
    )
}

/**
 * 根据 `businessType` 分流：`2/idle/product` 为闲置发布，其余为回收。
 */
fun RecycleSearchItemBean.isIdleProduct(): Boolean {
    // The match is exact and case-sensitive, and a null businessType is not idle.
    return businessType == "2" || businessType == "idle" || businessType == "product"
}
