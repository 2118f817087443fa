/*
 * Maps price-estimate response items to the sealed detail-row models and formats the total income
 * range as display text. toPriceDetailList sends each item through toPriceDetailUi, which chooses
 * the waste row or the second row from the item's type. Items without a name are dropped. All
 * amounts arrive as strings and pass through BigDecimal-based formatters; text that does not parse
 * is shown unchanged.
 */
@file:JvmName("AiPriceDetailUiKt")

package com.dorrivik.sysxuser.ui.fragment.publish.bean

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Only type 0 picks the waste row; any other type, including null, gets the second row.
 */
private const val TYPE_WASTE = 0

/** 根据接口 item 的 [AiEstimatePriceItem.type] 自动解析为对应的明细 UI */
fun AiEstimatePriceItem.toPriceDetailUi(): AiPriceDetailUi? {
    return when (type) {
        TYPE_WASTE -> toWasteUi()
        else -> toSecondUi()
    }
}

/**
 * Returns null for a blank name, and mapNotNull in toPriceDetailList then drops the item. The
 * subsidy shows only when it parses to more than zero, so "0.00" or unparseable text hides it.
 */
private fun AiEstimatePriceItem.toWasteUi(): AiPriceDetailWasteUi? {
    val labelName = infoName?.trim().orEmpty()
    if (labelName.isEmpty()) return null
    val subsidyPrice = userSubsidyUnitPrice?.trim().orEmpty()
    val hasSubsidy = subsidyPrice.isNotEmpty() && subsidyPrice.toBigDecimalOrZero() > BigDecimal.ZERO
    val refUnitPriceSuffix = unitType.toPriceUnitSuffix()
    val subsidyDefaultTitle =
        if (organizer == "2") "政府补贴" else "补贴"

    return AiPriceDetailWasteUi(
        name = labelName,
        refPrice = formatRefUnitPriceRange(userMinRefUnitPrice, userMaxRefUnitPrice, refUnitPriceSuffix),
        qtySign = unitType.toQtySignLabel(),
        estimateWeight = estimateQty?.trim()?.ifBlank { "-" } ?: "-",
        subsidyLabel = subsidyTitle?.trim()?.ifBlank { subsidyDefaultTitle } ?: subsidyDefaultTitle,
        subsidyValue = if (hasSubsidy) formatSubsidyUnitPrice(subsidyPrice, refUnitPriceSuffix) else "",
        subtotal = formatMoneyRange(estimateIncomeMin, estimateIncomeMax),
        showSubsidy = hasSubsidy,
    )
}

private fun AiEstimatePriceItem.toSecondUi(): AiPriceDetailSecondUi? {
    val labelName = infoName?.trim().orEmpty()
    if (labelName.isEmpty()) return null
    return AiPriceDetailSecondUi(
        name = labelName,
        refPrice = formatMoneyRange(userMinRefUnitPrice, userMaxRefUnitPrice),
        quantity = estimateQty?.trim()?.ifBlank { "-" } ?: "-",
        subtotal = formatMoneyRange(estimateIncomeMin, estimateIncomeMax),
    )
}

/**
 * Only unitType "0" gives a per-piece suffix; null or any other value gives the per-kg suffix.
 */
private fun String?.toPriceUnitSuffix(): String {
    return if (this == "0") "元/件" else "元/kg"
}

private fun String?.toQtySignLabel(): String {
    return if (this == "0") "数量" else "预估重量"
}

/**
 * Trailing zeros are stripped, so "3.50" and "4.00" with the per-kg suffix become "3.5~4元/kg". If
 * one side is blank, only the other is shown.
 */
private fun formatRefUnitPriceRange(min: String?, max: String?, suffix: String): String {
    val minText = min.formatPlainNumber()
    val maxText = max.formatPlainNumber()
    return when {
        minText.isBlank() && maxText.isBlank() -> "-"
        minText.isBlank() -> "$maxText$suffix"
        maxText.isBlank() -> "$minText$suffix"
        else -> "$minText~$maxText$suffix"
    }
}

private fun formatSubsidyUnitPrice(value: String, suffix: String): String {
    val text = value.formatPlainNumber()
    if (text.isBlank()) return ""
    return "+$text$suffix"
}

fun formatEstimateIncomeSubtotal(min: String?, max: String?): String = formatMoneyRange(min, max)

/**
 * Rounds both ends to two decimals with HALF_UP, so "240" and "290.555" become "240.00~290.56元".
 */
private fun formatMoneyRange(min: String?, max: String?): String {
    val minText = min.formatPlainMoney()
    val maxText = max.formatPlainMoney()
    return when {
        minText.isBlank() && maxText.isBlank() -> "-"
        minText.isBlank() -> "${maxText}元"
        maxText.isBlank() -> "${minText}元"
        else -> "$minText~${maxText}元"
    }
}

/**
 * Text that BigDecimal cannot parse is returned trimmed as it is, so the call does not throw.
 */
private fun String?.formatPlainMoney(): String {
    val raw = this?.trim().orEmpty()
    if (raw.isEmpty()) return ""
    return runCatching {
        BigDecimal(raw).setScale(2, RoundingMode.HALF_UP).toPlainString()
    }.getOrElse { raw }
}

private fun String?.formatPlainNumber(): String {
    val raw = this?.trim().orEmpty()
    if (raw.isEmpty()) return ""
    return runCatching {
        BigDecimal(raw).stripTrailingZeros().toPlainString()
    }.getOrElse { raw }
}

/**
 * Blank or unparseable text counts as zero, which keeps the subsidy hidden.
 */
private fun String.toBigDecimalOrZero(): BigDecimal {
    if (isBlank()) return BigDecimal.ZERO
    return runCatching { BigDecimal(this) }.getOrElse { BigDecimal.ZERO }
}

/** 将接口 data 转为有序的明细 UI 列表 */
fun AiEstimatePriceData.toPriceDetailList(): List<AiPriceDetailUi> =
    items?.mapNotNull { it.toPriceDetailUi() } ?: emptyList()

/**
 * 总预估收益区间展示，例如 "¥ 240~290"。
 * 当 min/max 仅有其一时只展示存在的那一项；都缺失时返回 "-"。
 */
fun AiEstimatePriceData.formatTotalIncomeRange(): String {
    // Uses the same two-decimal rounding as the rows, so "240" and "290" give "¥ 240.00~290.00".
    val minText = totalEstimateIncomeMin.formatPlainMoney()
    val maxText = totalEstimateIncomeMax.formatPlainMoney()
    return when {
        minText.isEmpty() && maxText.isEmpty() -> "-"
        minText.isEmpty() -> "¥ $maxText"
        maxText.isEmpty() -> "¥ $minText"
        else -> "¥ $minText~$maxText"
    }
}
