package com.dorrivik.sysxuser.ui.fragment.publish.bean

/** 第二种明细：名称 | 单参考价（参考）| 数量 | 预估收益小计 */
data class AiPriceDetailSecondUi(
    val name: String,
    val refPrice: String,
    val quantity: String,
    val subtotal: String,
) : AiPriceDetailUi()
