/*
 * Finds medal image resources by name at runtime and shapes the data for the eco-medal popup. Each
 * resolve function tries candidate names in order through getIdentifier and returns the first
 * non-zero id, or 0 if none exists. buildPopUi replaces null or empty inputs with defaults, so the
 * popup data holds no nulls.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd.util

import android.content.Context
import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelEcoMedalCode

/**
 * 大转盘「环保勋章」工具：按勋章码解析 mipmap 资源，资源名先试含零宽非连接符 U+200C 的写法，再试普通写法
 */
object CashWheelEcoMedalHelper {

    /** 目标满枚数 */
    const val ECO_MEDAL_TARGET_COUNT = 10

    /** 勋章展示顺序 */
    val DISPLAY_ORDER: List<CashWheelEcoMedalCode> = listOf(
        CashWheelEcoMedalCode.CYCLE,
        CashWheelEcoMedalCode.RECYCLE,
        CashWheelEcoMedalCode.DEGRADATION,
        CashWheelEcoMedalCode.REGENERATION,
        CashWheelEcoMedalCode.REUSE,
        CashWheelEcoMedalCode.REMANUFACTURE,
        CashWheelEcoMedalCode.RETURN_TO_SOURCE,
        CashWheelEcoMedalCode.RESHAPE,
        CashWheelEcoMedalCode.PERPETUAL,
        CashWheelEcoMedalCode.REFRESH_NEW
    )

    /**
     * 解析勋章图标 resId：先试含 U+200C 的名称，再试 `icon_pdd_medal_<slug>`（未点亮时 slug 加 _un 后缀）。
     * 拿不到返回 0
     */
    fun resolveMedalIconRes(context: Context, code: String, lit: Boolean): Int {
        // An unknown code returns 0 without any lookup. For slug "abc" unlit, the tries are the
        // U+200C form of icon_pdd_medal_abc_un, then icon_pdd_medal_abc_un.
        val slug = CashWheelEcoMedalCode.fromCode(code)?.slug ?: return 0
        val names = listOf(
            "icon_pdd_medal\u200C_" + if (lit) slug else "${slug}_un",
            "icon_pdd_medal_${if (lit) slug else "${slug}_un"}"
        )
        val r = context.resources
        for (n in names) {
            val id = r.getIdentifier(n, "mipmap", context.packageName)
            if (id != 0) return id
        }
        return 0
    }

    /** 勋章底图 resId，拿不到返回 0 */
    fun resolveMedalBackgroundRes(context: Context): Int {
        val names = listOf(
            "icon_pdd_medal\u200C",
            "icon_pdd_medal"
        )
        val r = context.resources
        for (n in names) {
            val id = r.getIdentifier(n, "mipmap", context.packageName)
            if (id != 0) return id
        }
        return 0
    }

    fun resolveTitleImageRes(context: Context): Int {
        // 同上，命名也分两种以容错
        val names = listOf(
            "icon_pdd_medal\u200C_title",
            "icon_pdd_medal_title",
        )
        val r = context.resources
        for (n in names) {
            val id = r.getIdentifier(n, "mipmap", context.packageName)
            if (id != 0) return id
        }
        return 0
    }

    /**
     * Non-null snapshot of what the eco-medal popup shows; buildPopUi is where nulls are removed.
     */
    data class EcoMedalPopUi(
        val distinctCount: Int,
        val inventory: Map<String, Int>,
        val titles: Map<String, String>,
        val lastGranted: List<String>,
        val withdrawAmountText: String
    )

    fun buildPopUi(
        distinctCount: Int?,
        inventory: Map<String, Int>?,
        titles: Map<String, String>?,
        lastGranted: List<String>?,
        withdrawAmountText: String
    ): EcoMedalPopUi {
        /**
         * Null and negative counts become 0, e.g. -3 gives 0 while 4 stays 4.
         */
        val count = (distinctCount ?: 0).coerceAtLeast(0)
        val inv = inventory.orEmpty()
        /**
         * Null or empty titles fall back to labels for all ten medals; inventory and lastGranted
         * only turn null into empty.
         */
        val tMap = titles?.takeIf { it.isNotEmpty() } ?: defaultTitles()
        val last = lastGranted.orEmpty()
        return EcoMedalPopUi(count, inv, tMap, last, withdrawAmountText)
    }

    private fun defaultTitles(): Map<String, String> {
        // linkedMapOf keeps DISPLAY_ORDER order, keying each label by its code.
        val m = linkedMapOf<String, String>()
        for (c in DISPLAY_ORDER) {
            m[c.code] = c.label
        }
        return m
    }
}
