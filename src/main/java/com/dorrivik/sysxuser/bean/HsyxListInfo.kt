/*
 * Carries nullable lists of HsyxHotCityBean and HsyxAreaBean with totalPage and totalCount, and
 * extends BaseBean.
 */
package com.dorrivik.sysxuser.bean

import java.io.Serializable

data class HsyxListInfo(

    var data :MutableList<HsyxHotCityBean>? = null,
    var dataList :MutableList<HsyxAreaBean>? = null,
    var totalPage:Int = 0,
    var totalCount:Int = 0

): BaseBean(),Serializable
