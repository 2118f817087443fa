/*
 * Sealed levels of a back stack of region scopes: the whole country, one province, or one city.
 */
package com.dorrivik.sysxuser.popup

import com.dorrivik.sysxuser.bean.CityBean
import com.dorrivik.sysxuser.bean.CityJsonBean

/** 「返回」栈：国家 → 省 → 市。 */
internal sealed class RecycleScopeNav {
    object National : RecycleScopeNav()
    data class Province(val province: CityJsonBean) : RecycleScopeNav()
    /**
     * Also keeps the city's parent province.
     */
    data class City(val province: CityJsonBean, val city: CityBean) : RecycleScopeNav()
}
