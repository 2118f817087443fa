/*
 * Holds one shop item along with the coroutine Job that runs its countdown.
 */
package com.dorrivik.sysxuser.ui.fragment.shop.bean

import kotlinx.coroutines.Job

/**
 * endTimeMillis defaults to the creation time plus 3,600,000 ms, which is one hour.
 */
data class GoodsBean(
    var id: String? = null,
    var price: String? = null,
    var url: String? = null,
    var name:String?=null,
    val endTimeMillis: Long = System.currentTimeMillis() + 60 * 60 * 1000,
    var countdownJob: Job? = null,
    var signs:List<String>?=null,
    var isSelect:Boolean?=false)
