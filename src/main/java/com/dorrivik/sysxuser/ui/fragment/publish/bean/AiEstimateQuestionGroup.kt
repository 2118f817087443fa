package com.dorrivik.sysxuser.ui.fragment.publish.bean

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * AI 预估页“问题分组”数据结构。
 *
 * 说明：
 * - 每个分组下有 `questions` 数组。
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class AiEstimateQuestionGroup(
    var type: String? = null,
    var cateId: String? = null,
    var infoId: String? = null,
    var infoName: String? = null,
    var questions: ArrayList<AiEstimateQuestion>? = null
) : Parcelable
