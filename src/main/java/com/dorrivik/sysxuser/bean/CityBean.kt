package com.dorrivik.sysxuser.bean

import java.io.Serializable

/** City node of the area tree; its districts are nodes of the same shape. */
class CityBean(
    var name: String? = null,
    var code: String? = null,
    var areaList: List<CityBean>? = null,
) : Serializable
