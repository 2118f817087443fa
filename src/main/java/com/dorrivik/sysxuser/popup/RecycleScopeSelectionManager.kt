/*
 * Keeps a province, city and district selection over a fixed area tree, storing only the nodes the
 * user picked, keyed by code. The toggle methods rewrite the map so that adding a node removes its
 * stored ancestors and descendants. Deselecting a child whose ancestor is stored splits that
 * ancestor into its remaining leaves. Parent lookups scan the tree linearly by code. Counts, chips
 * and coverage checks are recomputed from the map on each call.
 */
package com.dorrivik.sysxuser.popup

import com.dorrivik.sysxuser.bean.CityBean
import com.dorrivik.sysxuser.bean.CityJsonBean

class RecycleScopeSelectionManager(
    private val areaTree: List<CityJsonBean>,
) {
    /**
     * Insertion-ordered map from code to item. Its order sets the order of snapshot, selectedCodes
     * and displayChips, and a put for an existing code replaces the item without moving it.
     */
    private val selected = linkedMapOf<String, RecycleScopeItem>()

    fun snapshot(): List<RecycleScopeItem> = selected.values.toList()

    fun selectedCodes(): List<String> = selected.keys.toList()

    fun restore(items: List<RecycleScopeItem>) {
        selected.clear()
        // If two items share a code, the later item wins but stays in the earlier item's position.
        items.forEach { selected[it.code] = it }
    }

    fun isDirectlySelected(code: String?): Boolean {
        if (code.isNullOrBlank()) return false
        return selected.containsKey(code)
    }

    /**
     * Also reports inherited coverage: a city counts when its province is stored, and a district
     * counts when its city or province is stored. A district code finds no province at the next
     * step, because findProvinceByCityCode matches only city codes.
     */
    fun isSelected(code: String?): Boolean {
        if (code.isNullOrBlank()) return false
        if (isDirectlySelected(code)) return true
        findProvinceByCityCode(code)?.code?.let { provinceCode ->
            if (isDirectlySelected(provinceCode)) return true
        }
        findCityByAreaCode(code)?.let { city ->
            if (isDirectlySelected(city.code)) return true
            val province = findProvinceByCityCode(city.code.orEmpty())
            if (province != null && isDirectlySelected(province.code)) return true
        }
        return false
    }

    fun displayCount(): Int {
        // Each item counts as its leaves. For example, a stored province whose cities have 3
        // districts and 0 districts counts 3 + 1 = 4.
        return selected.values.sumOf { item -> countLeafUnits(item) }
    }

    fun toggleProvince(province: CityJsonBean) {
        val code = province.code.orEmpty()
        if (code.isBlank()) return
        // Deselects only when the province itself is stored. If only some of its children are
        // stored, the press selects the whole province and drops those children.
        if (isDirectlySelected(code)) {
            selected.remove(code)
        } else {
            clearProvinceSubtreeFromSelection(province)
            selected[code] = RecycleScopeItem(code, province.name.orEmpty(), RecycleScopeLevel.PROVINCE)
        }
    }

    /**
     * 选市：省级上为「全市」。
     * - 已选同市 → 收起
     * - 其它情况（含省已全选、该市曾拆成区 / 其它市拆成区）→ 只选整市，不自动改区
     */
    fun toggleCity(city: CityBean) {
        val code = city.code.orEmpty()
        if (code.isBlank()) return
        if (isDirectlySelected(code)) {
            selected.remove(code)
            return
        }
        clearCitySubtreeFromSelection(city)
        // If the province was stored, it is dropped, so only this city stays selected in that
        // province.
        findProvinceByCityCode(code)?.code?.let { selected.remove(it) }
        selected[code] = RecycleScopeItem(code, city.name.orEmpty(), RecycleScopeLevel.CITY)
    }

    /** 选区：只勾选该区（或收起该区），拆分市时保留其它兄弟区。 */
    fun toggleDistrict(area: CityBean) {
        val code = area.code.orEmpty()
        if (code.isBlank()) return
        // A district code not found in the tree is ignored.
        val city = findCityByAreaCode(code) ?: return
        val province = findProvinceByCityCode(city.code.orEmpty())
        when {
            // With the city stored, the city is replaced by its other districts. For a city with
            // districts A, B and C, toggling B leaves A and C.
            isDirectlySelected(city.code) -> breakCitySelectAllExcept(city, code)
            province != null && isDirectlySelected(province.code) -> {
                // The province becomes explicit leaves so that the toggled district can be removed
                // on its own.
                expandProvinceToLeaves(province)
                selected.remove(code)
            }
            isDirectlySelected(code) -> selected.remove(code)
            else -> {
                // The city branch above already handled a stored city, so this removal only
                // matters for restored data. The province removal keeps a district and its
                // ancestor from both being stored.
                city.code?.let { selected.remove(it) }
                province?.code?.let { selected.remove(it) }
                selected[code] = RecycleScopeItem(code, area.name.orEmpty(), RecycleScopeLevel.DISTRICT)
            }
        }
    }

    /** 市-全区：与省-全市等价，收回为选中整市（不选每个区）。 */
    fun toggleAllDistricts(areas: List<CityBean>, city: CityBean) {
        val code = city.code.orEmpty()
        if (code.isBlank()) return
        val province = findProvinceByCityCode(code)
        if (province != null && isDirectlySelected(province.code)) {
            expandProvinceToLeaves(province)
        }
        // Uses the caller's list, not the tree's districts. An empty list counts as all checked
        // only when the city itself is stored.
        val allAreaCodes = areas.mapNotNull { it.code }.filter { it.isNotBlank() }
        val allChecked = isDirectlySelected(code) || (
            allAreaCodes.isNotEmpty() && allAreaCodes.all { isDirectlySelected(it) }
        )
        // Unchecking clears the city and every listed district, including districts from an
        // expanded province.
        if (allChecked) {
            selected.remove(code)
            allAreaCodes.forEach { selected.remove(it) }
        } else {
            clearCitySubtreeFromSelection(city)
            province?.code?.let { selected.remove(it) }
            selected[code] = RecycleScopeItem(code, city.name.orEmpty(), RecycleScopeLevel.CITY)
        }
    }

    fun removeByChip(chip: RecycleScopeDisplayChip) {
        // Chips built by displayChips carry only their own code, so sibling and ancestor entries
        // stay.
        chip.removeCodes.forEach { selected.remove(it) }
    }

    fun displayChips(): List<RecycleScopeDisplayChip> {
        return selected.values.map { item ->
            RecycleScopeDisplayChip(
                item.code,
                buildChipLabel(item),
                listOf(item.code),
            )
        }
    }

    private fun clearProvinceSubtreeFromSelection(province: CityJsonBean) {
        province.cityList.orEmpty().forEach { clearCitySubtreeFromSelection(it) }
    }

    private fun clearCitySubtreeFromSelection(city: CityBean) {
        city.code?.let { selected.remove(it) }
        city.areaList.orEmpty().forEach { area ->
            area.code?.let { selected.remove(it) }
        }
    }

    /**
     * The first province whose city list holds the code wins, so a duplicated city code resolves
     * to the earlier province.
     */
    private fun findProvinceByCityCode(cityCode: String?): CityJsonBean? {
        if (cityCode.isNullOrBlank()) return null
        return areaTree.firstOrNull { province ->
            province.cityList.orEmpty().any { it.code == cityCode }
        }
    }

    private fun findCityByAreaCode(areaCode: String?): CityBean? {
        if (areaCode.isNullOrBlank()) return null
        for (province in areaTree) {
            for (city in province.cityList.orEmpty()) {
                if (city.areaList.orEmpty().any { it.code == areaCode }) {
                    return city
                }
            }
        }
        return null
    }

    private fun findCityByCode(cityCode: String?): CityBean? {
        if (cityCode.isNullOrBlank()) return null
        for (province in areaTree) {
            for (city in province.cityList.orEmpty()) {
                if (city.code == cityCode) return city
            }
        }
        return null
    }

    /**
     * An unknown code, or a province without cities, falls back to 1 so that a stored item always
     * counts.
     */
    private fun countLeafUnits(item: RecycleScopeItem): Int {
        return when (item.level) {
            RecycleScopeLevel.PROVINCE -> {
                val province = areaTree.firstOrNull { it.code == item.code } ?: return 1
                province.cityList.orEmpty().sumOf { city -> cityLeafCount(city) }.takeIf { it > 0 } ?: 1
            }
            RecycleScopeLevel.CITY -> {
                val city = findCityByCode(item.code) ?: return 1
                cityLeafCount(city)
            }
            RecycleScopeLevel.DISTRICT -> 1
        }
    }

    private fun cityLeafCount(city: CityBean): Int {
        val areas = city.areaList.orEmpty()
        return if (areas.isEmpty()) 1 else areas.size
    }

    /**
     * Joins the available ancestor names with "-", for example province P, city C and district D
     * give "P-C-D". A missing ancestor is left out.
     */
    private fun buildChipLabel(item: RecycleScopeItem): String {
        return when (item.level) {
            RecycleScopeLevel.PROVINCE -> item.name
            RecycleScopeLevel.CITY -> {
                val province = findProvinceByCityCode(item.code)
                listOfNotNull(province?.name, item.name).joinToString("-")
            }
            RecycleScopeLevel.DISTRICT -> {
                val city = findCityByAreaCode(item.code)
                val province = findProvinceByCityCode(city?.code.orEmpty())
                listOfNotNull(province?.name, city?.name, item.name).joinToString("-")
            }
        }
    }

    /**
     * Every district except excludeCode becomes its own entry, and blank or null codes are
     * skipped.
     */
    private fun breakCitySelectAllExcept(city: CityBean, excludeCode: String?) {
        clearCitySubtreeFromSelection(city)
        findProvinceByCityCode(city.code.orEmpty())?.code?.let { selected.remove(it) }
        city.areaList.orEmpty().forEach { area ->
            val areaCode = area.code ?: return@forEach
            if (areaCode.isBlank() || areaCode == excludeCode) return@forEach
            selected[areaCode] = RecycleScopeItem(areaCode, area.name.orEmpty(), RecycleScopeLevel.DISTRICT)
        }
    }

    /**
     * A city without districts is added as a city entry, so that no part of the province is lost.
     */
    private fun expandProvinceToLeaves(province: CityJsonBean) {
        province.code?.let { selected.remove(it) }
        province.cityList.orEmpty().forEach { city ->
            val areas = city.areaList.orEmpty()
            if (areas.isEmpty()) {
                city.code?.takeIf { it.isNotBlank() }?.let { cityCode ->
                    selected[cityCode] = RecycleScopeItem(cityCode, city.name.orEmpty(), RecycleScopeLevel.CITY)
                }
            } else {
                areas.forEach { area ->
                    val areaCode = area.code ?: return@forEach
                    if (areaCode.isBlank()) return@forEach
                    selected[areaCode] = RecycleScopeItem(areaCode, area.name.orEmpty(), RecycleScopeLevel.DISTRICT)
                }
            }
        }
    }
}
