package com.dorrivik.sysxuser.bean

import java.io.Serializable

/** Province node of the area tree. */
class CityJsonBean(
    var name: String? = null,
    var code: String? = null,
    var cityList: List<CityBean>? = null,
) : Serializable
