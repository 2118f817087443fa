/*
 * Keeps home search keywords as a JSON string list in MMKV. add reads the full list through
 * getAll, moves the keyword to the front and writes the list back. clear stores an empty string,
 * which getAll reads as no history.
 */
package com.dorrivik.sysxuser.ui.fragment.main.search

import com.galtalin.baselibrary.util.GSON
import com.galtalin.baselibrary.util.listToJson
import com.google.gson.reflect.TypeToken
import com.dorrivik.sysxuser.utils.MMkvUtils

/** 主首页搜索历史（MMKV，最多保留 10 条，新词在前） */
object HomeSearchHistoryStore {
    private const val KEY = "home_search_history"
    private const val MAX_SIZE = 10

    fun getAll(): List<String> {
        val raw = MMkvUtils.getString(KEY)
        if (raw.isNullOrBlank()) return emptyList()
        return try {
            GSON.fromJson<List<String>>(raw, object : TypeToken<List<String>>() {}.type)
                ?: emptyList()
        } catch (_: Throwable) {
            emptyList()
        }
    }

    /** 写入或提升词条到首位，超过上限裁剪 */
    fun add(keyword: String) {
        val k = keyword.trim()
        if (k.isEmpty()) return
        val list = getAll().toMutableList()
        // Removing before inserting keeps entries unique: adding "tv" to ["a","tv"] gives
        // ["tv","a"].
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
