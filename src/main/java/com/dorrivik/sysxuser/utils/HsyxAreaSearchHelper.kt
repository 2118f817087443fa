/*
 * Matches area names against a keyword through a fixed ladder of tests: case-insensitive
 * substring, in-order scattered characters, substring after dropping '-' and spaces, a substring
 * of the string built from getSelling for each character, and a substring of per-character
 * initials. The first test that hits decides the match's priority, from 0 to 4, and the name
 * positions to highlight. AreaSearchIndex works out the spelling and initials strings once per
 * area, so repeated searches reuse them. search then sorts the hits by priority and then by name.
 * highlightFor runs the same ladder on a single name.
 */
package com.dorrivik.sysxuser.utils

import com.dorrivik.sysxuser.bean.CharacterParser
import com.dorrivik.sysxuser.bean.HsyxAreaBean

/**
 * 区域搜索工具：支持跨字母、跳字、英文、拼音与首字母匹配，及结果优先级排序。
 */
object HsyxAreaSearchHelper {

    fun createIndex(areas: List<HsyxAreaBean>): AreaSearchIndex = AreaSearchIndex.create(areas)

    /**
     * Builds a one-entry index so one name goes through exactly the ladder a full search uses. The
     * result is empty when the trimmed keyword or the name is empty, or when no test matches.
     */
    fun highlightFor(name: String, keyword: String): Set<Int> {
        val key = keyword.trim()
        if (key.isEmpty() || name.isEmpty()) return emptySet()
        val match = createIndex(listOf(HsyxAreaBean(name, null))).search(key).firstOrNull()
        return match?.highlightIndices ?: emptySet()
    }

    /**
     * Greedy leftmost scan: each keyword character must appear after the position where the
     * previous one was found. Taking the earliest hit each time is enough to decide whether the
     * keyword is a subsequence.
     */
    private fun matchesCrossChars(name: String, keyword: String): Boolean {
        if (keyword.isEmpty()) return false
        var from = 0
        keyword.forEach { char ->
            val index = name.indexOf(char, from, ignoreCase = true)
            if (index < 0) return false
            from = index + 1
        }
        return true
    }

    /**
     * Repeats the scan from matchesCrossChars to collect positions. For example, name "Xi An" with
     * keyword "xa" gives {0, 3}. Callers reach this only after matchesCrossChars succeeded, so
     * every keyword character is found.
     */
    private fun crossCharHighlightIndices(name: String, keyword: String): Set<Int> {
        val indices = mutableSetOf<Int>()
        var from = 0
        keyword.forEach { char ->
            val index = name.indexOf(char, from, ignoreCase = true)
            if (index >= 0) {
                indices += index
                from = index + 1
            }
        }
        return indices
    }

    /**
     * 将压缩名称（去掉 - 与空格）中的命中区间映射回原始名称下标。
     */
    private fun mapCompactRangeToNameIndices(
        name: String,
        compactStart: Int,
        compactLength: Int
    ): Set<Int> {
        val indices = mutableSetOf<Int>()
        var compactPos = 0
        // compactPos counts only non-separator characters, so it stays in step with compactName.
        // For example, "A-B C" with compactStart 1 and length 2 gives {2, 4}, and separators are
        // never highlighted.
        for (i in name.indices) {
            when (name[i]) {
                '-', ' ' -> continue
                else -> {
                    if (compactPos in compactStart until (compactStart + compactLength)) {
                        indices += i
                    }
                    compactPos++
                }
            }
        }
        return indices
    }

    /**
     * Tries each start i and appends the spelling of the following non-separator characters until
     * the accumulated text contains the keyword. The first start that succeeds wins. The range
     * i..j can include characters whose spelling only partly overlaps the keyword.
     */
    private fun findPinyinHighlightIndices(name: String, keywordLower: String): Set<Int> {
        val parser = CharacterParser.getInstance()
        for (i in name.indices) {
            var accumulated = ""
            for (j in i until name.length) {
                val ch = name[j]
                if (ch == '-' || ch == ' ') continue
                accumulated += parser.getSelling(ch.toString()).lowercase()
                if (accumulated.contains(keywordLower)) {
                    return (i..j).filter { name[it] != '-' && name[it] != ' ' }.toSet()
                }
            }
        }
        return emptySet()
    }

    /**
     * Builds the initials exactly as buildInitials does. letterIndices records, for each initial,
     * the name position it came from, so a hit in the initials string can be mapped back to
     * characters.
     */
    private fun findInitialHighlightIndices(name: String, keywordLower: String): Set<Int> {
        val parser = CharacterParser.getInstance()
        val letterIndices = mutableListOf<Int>()
        val initials = StringBuilder()
        var i = 0
        while (i < name.length) {
            when (name[i]) {
                '-', ' ' -> {
                    i++
                    continue
                }
                else -> {
                    val initial = parser.convert(name[i].toString())
                        ?.lowercase().orEmpty()
                        .takeIf { it.isNotEmpty() && it[0].isLetter() }
                        ?.get(0)
                        ?: run {
                            i++
                            continue
                        }
                    initials.append(initial)
                    letterIndices += i
                    // Each character with a letter initial takes one initials position.
                    // Characters without a letter initial take none.
                    i++
                }
            }
        }
        val start = initials.indexOf(keywordLower)
        if (start < 0) return emptySet()
        // letterIndices has one entry per appended initial, so a found start plus the keyword
        // length stays within the list.
        return letterIndices.subList(start, start + keywordLower.length).toSet()
    }

    /**
     * Priority 0 is the strongest match and 4 the weakest. highlightIndices are positions in the
     * untrimmed area.name.
     */
    data class SearchMatch(
        val area: HsyxAreaBean,
        val priority: Int,
        val highlightIndices: Set<Int>
    )

    /**
     * Can only be built through create, which drops areas whose trimmed name is null or empty.
     */
    class AreaSearchIndex private constructor(
        private val entries: List<Entry>
    ) {
        /**
         * fullPinyin and initials are lowercased and skip '-' and spaces, so they line up with the
         * compact name rather than with the raw name.
         */
        private data class Entry(
            val area: HsyxAreaBean,
            val fullPinyin: String,
            val initials: String
        )

        companion object {
            fun create(areas: List<HsyxAreaBean>): AreaSearchIndex {
                val parser = CharacterParser.getInstance()
                val entries = areas.mapNotNull { area ->
                    val name = area.name?.trim().orEmpty()
                    if (name.isEmpty()) return@mapNotNull null
                    Entry(
                        area = area,
                        fullPinyin = buildFullPinyin(name, parser),
                        initials = buildInitials(name, parser)
                    )
                }
                return AreaSearchIndex(entries)
            }

            private fun buildFullPinyin(name: String, parser: CharacterParser): String =
                buildString {
                    name.forEach { ch ->
                        if (ch == '-' || ch == ' ') return@forEach
                        append(parser.getSelling(ch.toString()).lowercase())
                    }
                }

            /**
             * A character contributes nothing when convert returns null, an empty string or text
             * that does not start with a letter. The initials can therefore be shorter than the
             * name.
             */
            private fun buildInitials(name: String, parser: CharacterParser): String =
                buildString {
                    name.forEach { ch ->
                        if (ch == '-' || ch == ' ') return@forEach
                        val initial = parser.convert(ch.toString())
                            ?.lowercase()
                            .orEmpty()
                            .takeIf { it.isNotEmpty() && it[0].isLetter() }
                            ?.get(0)
                        if (initial != null) append(initial)
                    }
                }
        }

        fun search(keyword: String): List<SearchMatch> {
            val key = keyword.trim()
            if (key.isEmpty() || entries.isEmpty()) return emptyList()
            // The earlier tests keep the typed case and use ignoreCase. The spelling and initials
            // tests compare keywordLower against strings already stored in lowercase.
            val keywordLower = key.lowercase()
            val results = mutableListOf<SearchMatch>()

            entries.forEach { entry ->
                val name = entry.area.name.orEmpty()
                matchByPriority(name, key, keywordLower, entry)?.let { results.add(it) }
            }

            // Every priority 0 hit comes before every priority 3 hit, whatever its name. Hits with
            // equal priority are ordered by name.
            return results.sortedWith(
                compareBy<SearchMatch> { it.priority }
                    .thenBy { it.area.name.orEmpty() }
            )
        }

        /**
         * 按优先级依次尝试：直接包含、跨字符、去除 - 与空格后包含、全拼、首字母。
         */
        private fun matchByPriority(
            name: String,
            keyword: String,
            keywordLower: String,
            entry: Entry
        ): SearchMatch? {
            // For example, "Chaoyang" with keyword "yang" gives start 4 and highlights 4..7.
            name.indexOf(keyword, ignoreCase = true).takeIf { it >= 0 }?.let { matchStart ->
                val indices = (matchStart until (matchStart + keyword.length)).toSet()
                return SearchMatch(entry.area, priority = 0, highlightIndices = indices)
            }

            if (matchesCrossChars(name, keyword)) {
                return SearchMatch(
                    entry.area,
                    priority = 1,
                    highlightIndices = crossCharHighlightIndices(name, keyword)
                )
            }

            // Catches keywords whose separators differ from the name's. For example, keyword "a b"
            // fails both earlier tests against "A-B" but matches here as "ab".
            val compactName = name.replace("-", "").replace(" ", "")
            val compactKeyword = keyword.replace("-", "").replace(" ", "")
            if (compactKeyword.isNotEmpty() && compactName.contains(compactKeyword, ignoreCase = true)) {
                // The contains check gives no position, so indexOf is run again to find the start
                // for highlighting.
                val compactStart = compactName.indexOf(compactKeyword, ignoreCase = true)
                return SearchMatch(
                    entry.area,
                    priority = 2,
                    highlightIndices = mapCompactRangeToNameIndices(name, compactStart, compactKeyword.length)
                )
            }

            // The keyword keeps its spaces here, so a keyword with separators can never match the
            // spelling or the initials.
            if (entry.fullPinyin.contains(keywordLower)) {
                return SearchMatch(
                    entry.area,
                    priority = 3,
                    highlightIndices = findPinyinHighlightIndices(name, keywordLower)
                )
            }

            if (entry.initials.contains(keywordLower)) {
                return SearchMatch(
                    entry.area,
                    priority = 4,
                    highlightIndices = findInitialHighlightIndices(name, keywordLower)
                )
            }

            // A null result leaves this area out of the search results.
            return null
        }
    }
}
