/*
 * Defines the ten medal constants, each with a code, a Chinese label and a two-letter slug, and
 * resolves raw strings back to a constant.
 */
package com.dorrivik.sysxuser.ui.fragment.main.bean

/**
 * 环保勋章编码，含中文名称与拼音缩写。
 */
enum class CashWheelEcoMedalCode(
    val code: String,
    val label: String,
    val slug: String
) {
    CYCLE("CYCLE", "循环", "xh"),
    DEGRADATION("DEGRADATION", "降解", "jj"),
    REUSE("REUSE", "复用", "fy"),
    RETURN_TO_SOURCE("RETURN_TO_SOURCE", "归源", "gy"),
    PERPETUAL("PERPETUAL", "永续", "yx"),
    RECYCLE("RECYCLE", "回收", "hs"),
    REGENERATION("REGENERATION", "再生", "zs"),
    REMANUFACTURE("REMANUFACTURE", "再造", "zz"),
    RESHAPE("RESHAPE", "重塑", "cs"),
    REFRESH_NEW("REFRESH_NEW", "焕新", "hx");

    companion object {
        fun fromCode(code: String?): CashWheelEcoMedalCode? {
            // Null or whitespace-only input becomes empty here, and that yields null.
            val normalized = code?.trim().orEmpty()
            if (normalized.isEmpty()) return null
            // The match on code is exact and case-sensitive, so " REUSE " resolves to REUSE and
            // "reuse" to null.
            return values().firstOrNull { it.code == normalized }
        }
    }
}
