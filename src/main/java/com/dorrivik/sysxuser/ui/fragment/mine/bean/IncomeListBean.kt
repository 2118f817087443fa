/*
 * Models an income JSON payload whose fields are all nullable strings plus an optional IncomeBean
 * list, so any absent key stays null.
 */
package com.dorrivik.sysxuser.ui.fragment.mine.bean

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only primary-constructor properties, which here covers every field.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class IncomeListBean(
    var month:String? = null,
    var incomeSum:String? = null,
    var outcomeSum:String? = null,
    var withdrawSum:String? = null,
    var list:MutableList<IncomeBean>? = null,
    var nickname : String? = null,
    var io : String? = null,
    var amount : String? = null,
    var icon: String? = null,
    var date : String? = null,
    var title : String? = null,
    var orderSn: String? = null,
) : Parcelable
