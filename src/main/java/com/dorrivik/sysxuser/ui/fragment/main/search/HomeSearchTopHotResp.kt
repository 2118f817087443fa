/*
 * Moshi-decoded response extending BaseBean with one nullable HomeSearchTopHotData payload, null
 * when absent.
 */
package com.dorrivik.sysxuser.ui.fragment.main.search

import com.dorrivik.sysxuser.bean.BaseBean
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeSearchTopHotResp(
    var data: HomeSearchTopHotData? = null
) : BaseBean()
