/*
 * Global search result at province, city or district level, each carrying its parent levels so
 * displayName can build the full path.
 */
package com.dorrivik.sysxuser.popup

import com.dorrivik.sysxuser.bean.CityBean
import com.dorrivik.sysxuser.bean.CityJsonBean

/** 全局搜索命中的层级（省 / 市 / 区县） */
sealed class GlobalSearchHit {
    data class ProvinceHit(val province: CityJsonBean) : GlobalSearchHit()
    data class CityHit(val province: CityJsonBean, val city: CityBean) : GlobalSearchHit()
    data class DistrictHit(
        val province: CityJsonBean,
        val city: CityBean,
        val area: CityBean
    ) : GlobalSearchHit()

    /**
     * Joins the non-null names with "-"; e.g. province "A", city with null name, district "C"
     * gives "A-C", and a ProvinceHit with a null name gives "".
     */
    fun displayName(): String = when (this) {
        is ProvinceHit -> province.name.orEmpty()
        is CityHit -> listOfNotNull(province.name, city.name).joinToString("-")
        is DistrictHit -> listOfNotNull(province.name, city.name, area.name).joinToString("-")
    }
}
