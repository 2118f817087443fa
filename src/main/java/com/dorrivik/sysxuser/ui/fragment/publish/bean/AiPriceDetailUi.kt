package com.dorrivik.sysxuser.ui.fragment.publish.bean

/**
 * 预估价格页「预估明细」区域的 UI 数据模型，可扩展多种子类型。
 */
sealed class AiPriceDetailUi
