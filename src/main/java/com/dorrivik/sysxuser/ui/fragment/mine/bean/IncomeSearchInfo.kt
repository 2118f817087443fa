/*
 * Paged income search result extending BaseBean; entries may arrive under either dataList or data.
 */
package com.dorrivik.sysxuser.ui.fragment.mine.bean

import com.dorrivik.sysxuser.bean.BaseBean

class IncomeSearchInfo : BaseBean() {
    var totalPage:String ? = null
    var totalCount:String ? = null
    var dataList:MutableList<IncomeBean>? = null
    var data:MutableList<IncomeBean>? = null
}
