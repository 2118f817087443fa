/*
 * Keeps up to ten recent search keywords as one JSON string list in MMKV. add reads the list
 * through getAll, moves the keyword to the front, trims the tail and writes it back.
 */
package com.dorrivik.sysxuser.ui.fragment.shop

import com.galtalin.baselibrary.util.GSON
import com.galtalin.baselibrary.util.listToJson
import com.google.gson.reflect.TypeToken
import com.dorrivik.sysxuser.utils.MMkvUtils

/**
 * 店铺搜索历史：存储在 MMKV(MMkvUtils) 中。
 */
object ShopSearchHistoryStore {
    private const val KEY = "shop_search_history"
    private const val MAX_SIZE = 10

    fun getAll(): List<String> {
        val raw = MMkvUtils.getString(KEY) ?: ""
        // clear stores an empty string, which lands here as no history.
        if (raw.isBlank()) return emptyList()
        // Malformed stored JSON gives an empty history instead of throwing.
        return runCatching<List<String>> {
            GSON.fromJson<List<String>>(
                raw,
                object : TypeToken<List<String>>() {}.type
            )
        }.getOrDefault(emptyList())
    }

    fun add(keyword: String) {
        val k = keyword.trim()
        if (k.isEmpty()) return
        val list = getAll().toMutableList()
        list.remove(k)
        list.add(0, k)
        while (list.size > MAX_SIZE) {
            list.removeAt(list.lastIndex)
        }
        MMkvUtils.set(KEY, list.listToJson())
    }

    fun clear() {
        MMkvUtils.set(KEY, "")
    }
}
