package com.dorrivik.sysxuser.ui

import com.dorrivik.sysxuser.ui.fragment.publish.bean.AiConfirmItemUi

/** 回收 AI 确认列表的回调：分类 / 重量 / 数量 / 删除。 */
class AiConfirmRecycleCallbacks(
    val onCategoryClick: (position: Int, item: AiConfirmItemUi) -> Unit,
    val onWeightChange: (position: Int, item: AiConfirmItemUi, weightKg: String) -> Unit,
    val onQuantityChange: (position: Int, item: AiConfirmItemUi, quantity: Int) -> Unit,
    val onDelete: (position: Int, item: AiConfirmItemUi) -> Unit,
    /** 是否为二手发布模式 */
    val secondHandMode: Boolean = false,
)
