/*
 * Turns an assisted amount and a total pay amount into fill states for 20 ingot icons, each made
 * of two half units, and into a fill ratio. Both calculations use resolveFilledHalfUnits, which
 * scales the capped assisted amount to 0–40 half units, rounding down. Because of this, the icons
 * and the ratio come from the same count. iconRes maps each fill state to a drawable.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd.util

import androidx.annotation.DrawableRes

import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.utils.MoneyUtils

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 每个金元宝 = 两个半元宝：一满一半不算满，两满才算满。
 * 已填半元宝总数按比例从左向右半格循环：满 → 半 → 空。
 */
object CashWheelPayoutIngotHelper {

    const val INGOT_COUNT = 20
    const val INGOT_COUNT_PER_ROW = 10
    const val HALF_UNIT_COUNT = INGOT_COUNT * 2

    enum class IngotFill {
        Full,
        Half,
        Empty
    }

    fun resolveIngotFills(assistRaw: String?, totalRaw: String?): List<IngotFill> {
        val userPayCoin = MoneyUtils.toSafeBigDecimal(totalRaw)
        // A total of zero or less yields all Empty icons and avoids dividing by zero.
        if (userPayCoin <= BigDecimal.ZERO) {
            return MutableList(INGOT_COUNT) { IngotFill.Empty }
        }

        val assistEarned = MoneyUtils.toSafeBigDecimal(assistRaw)
        // The assisted amount is clamped to the range from zero to the total.
        val filledMoney = assistEarned.coerceAtLeast(BigDecimal.ZERO).min(userPayCoin)
        val filledHalfUnits = resolveFilledHalfUnits(filledMoney, userPayCoin)

        // Example: with a total of 100 and an assist of 38.75, the result is 15 half units, giving
        // 7 Full icons, index 7 Half and 12 Empty.
        var fullCount = filledHalfUnits / 2
        val hasHalfRemainder = filledHalfUnits % 2 == 1
        var halfCount = 0
        if (hasHalfRemainder) {
            halfCount = 1
        }

        // At most one Half icon appears, and it sits directly after the Full ones.
        return List(INGOT_COUNT) { index ->
            when {
                index < fullCount -> IngotFill.Full
                index == fullCount && halfCount == 1 -> IngotFill.Half
                else -> IngotFill.Empty
            }
        }
    }

    /**
     * @return（已填半元宝总数 / 总半元宝数） ∈ [0f, 1f]
     */
    fun resolveFilledRatio(assistRaw: String?, totalRaw: String?): Float {
        val userPayCoin = MoneyUtils.toSafeBigDecimal(totalRaw)
        if (userPayCoin <= BigDecimal.ZERO) return 0f

        val assistEarned = MoneyUtils.toSafeBigDecimal(assistRaw)
        val filledMoney = assistEarned.coerceAtLeast(BigDecimal.ZERO).min(userPayCoin)
        val filledHalfUnits = resolveFilledHalfUnits(filledMoney, userPayCoin)
        // For the example above, 15 / 40 = 0.375.
        return filledHalfUnits.toFloat() / HALF_UNIT_COUNT
    }

    private fun resolveFilledHalfUnits(filledMoney: BigDecimal, totalMoney: BigDecimal): Int {
        // Multiplying before dividing keeps precision, and rounding with scale 0 and DOWN counts
        // only complete half units (14.8 becomes 14).
        val units = filledMoney
            .multiply(BigDecimal(HALF_UNIT_COUNT))
            .divide(totalMoney, 0, RoundingMode.DOWN)
            .toInt()
        return units.coerceIn(0, HALF_UNIT_COUNT)
    }

    @DrawableRes
    fun iconRes(fill: IngotFill): Int = when (fill) {
        IngotFill.Full -> R.mipmap.icon_pdd_yb_quan
        IngotFill.Half -> R.mipmap.icon_pdd_yb_ban
        IngotFill.Empty -> R.mipmap.icon_pdd_yb_wu
    }
}
