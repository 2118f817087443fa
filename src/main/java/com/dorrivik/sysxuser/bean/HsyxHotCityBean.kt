/*
 * Holds one city's name plus located and isCheck flags as a Serializable value.
 */
package com.dorrivik.sysxuser.bean

import java.io.Serializable

data class HsyxHotCityBean(
    // 城市名称
    var name: String? = null,
    // 是否为定位城市
    var located:Boolean = false,
    var isCheck:Boolean = false


)  : Serializable
