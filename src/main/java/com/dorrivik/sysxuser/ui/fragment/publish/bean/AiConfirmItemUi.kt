/*
 * Models one editable item on the recognition-confirm screen. The companion builds it from AI
 * pricing data, from a second-hand category bean, or as a blank manual entry. The user's choices
 * of category, waste flag, unit mode and quantity or weight tier are held in mutable fields.
 * isReadyForPrice gates the estimate request, toEstimateItem builds one estimate entry, and
 * toDetailCategoryBean produces the submitted bean, using the last estimate response to fill a
 * missing cateid.
 */
package com.dorrivik.sysxuser.ui.fragment.publish.bean

import java.util.UUID

/**
 * AI 识别确认单条物品，可编辑分类 / 单位 / 数量。
 */
data class AiConfirmItemUi(
    val localId: String = UUID.randomUUID().toString(),
    var displayIndex: Int = 1,
    var aiData: AiPricingData? = null,
    var isWaste: Boolean = true,
    var isByWeight: Boolean = false,
    var categoryDisplay: String = "",
    var selectedBean: DetailCategoryBean? = null,
    /** 左侧分类 id，提交时作为 cateid 的备选 */
    var leftCateId: String? = null,
    var cateIds: List<String>? = null,
    var weightType: String = "",
    var quantity: Int = 1,
    var showItemNumber: Boolean = false,
    var itemPriceMin: String? = null,
    var itemPriceMax: String? = null,
) {
    fun itemTitleText(): String =
        if (showItemNumber) "回收物品$displayIndex" else "回收物品"

    /**
     * True only for a row with no AI data and no category label yet, such as the one from
     * emptyManualItem.
     */
    val isEmptyManualPlaceholder: Boolean
        get() = this.aiData == null && categoryDisplay.isBlank()

    /**
     * The selected bean's id wins when it is non-blank; otherwise the AI id is used, which may
     * itself be null or blank.
     */
    fun infoId(): String? = selectedBean?.id?.takeIf { s -> s.isNotBlank() } ?: aiData?.id

    fun recycleType(): Int = when {
        isWaste -> TYPE_WASTE
        else -> 1
    }

    fun isReadyForPrice(): Boolean {
        val id = infoId()
        // Both an id and a category label are required before the unit-specific check runs.
        if (id.isNullOrBlank() || categoryDisplay.isBlank()) return false
        return if (isByWeight) {
            weightType.isNotBlank()
        } else {
            quantity > 0
        }
    }

    fun toEstimateItem(): EstimateItemBean? {
        val id = infoId() ?: return null
        return if (isByWeight) {
            // weightType must parse as an integer, so the blank default makes a by-weight item
            // produce no estimate entry.
            val wt = weightType.toIntOrNull() ?: return null
            EstimateItemBean(recycleType(), id, wt)
        } else {
            // Quantity is clamped to at least 1, so 0 is sent as 1 even though isReadyForPrice
            // rejects 0.
            EstimateItemBean(recycleType(), id, quantity.coerceAtLeast(1))
        }
    }

    /**
     * cateid 缺失时依次用 AI 分类、左侧分类、报价结果补齐；仍为空则返回 null。
     */
    fun toDetailCategoryBean(priceData: AiEstimatePriceData?): DetailCategoryBean? {
        // Returns null when there is neither a selected bean nor AI data, which is the case for a
        // blank manual item before a category is picked.
        val base = selectedBean ?: aiData?.let { buildBeanFromAi(it) } ?: return null
        // Count and cateid are set on this new copy, so selectedBean keeps its own values.
        val out = base.copy(isCheck = true)
        out.count = if (isByWeight) weightType else quantity.toString()
        out.cateid = resolveSubmitCateId(out, priceData)
        if (out.cateid.isNullOrBlank()) return null
        return out
    }

    private fun resolveSubmitCateId(
        out: DetailCategoryBean,
        lastPriceResponse: AiEstimatePriceData?,
    ): String? {
        // Lookup order is the bean's own cateid, then the AI cateId, then leftCateId, then the
        // estimate item whose infoId matches the bean id; blank values are skipped at each step.
        out.cateid?.takeIf { s -> s.isNotBlank() }?.let { return it }
        aiData?.cateId?.takeIf { s -> s.isNotBlank() }?.let { return it }
        leftCateId?.takeIf { s -> s.isNotBlank() }?.let { return it }
        val items = lastPriceResponse?.items ?: return null
        return items.firstOrNull { it.infoId == out.id }?.cateId?.takeIf { it.isNotBlank() }
    }

    companion object {
        private const val UNIT_BY_WEIGHT = "1"

        fun fromAiData(index: Int, data: AiPricingData): AiConfirmItemUi {
            // Type 0 marks waste, and unitType "1" marks pricing by weight.
            val waste = data.type == TYPE_WASTE
            val byWeight = data.unitType == UNIT_BY_WEIGHT
            return AiConfirmItemUi(
                displayIndex = index + 1,
                aiData = data,
                isWaste = waste,
                isByWeight = byWeight,
                categoryDisplay = data.title ?: "",
                selectedBean = buildBeanFromAi(data),
                leftCateId = data.cateId?.takeIf { s -> s.isNotBlank() },
                quantity = 1,
            )
        }

        /**
         * A blank manual entry starts as waste and by-weight with no category and no weight tier.
         */
        fun emptyManualItem(): AiConfirmItemUi =
            AiConfirmItemUi(
                displayIndex = 1,
                isWaste = true,
                isByWeight = true,
            )

        /**
         * 二手入驻进入 AI 确认：沿用 [DetailCategoryBean] 发布，无 [aiData]。
         */
        fun fromSecondHandData(index: Int, bean: DetailCategoryBean): AiConfirmItemUi {
            val synced = bean.syncPricingFields()
            val isWeight = synced.isWeightPriced()
            // Count is kept as the weight tier only if, once trimmed, it is one of "1" to "4";
            // otherwise the tier is blank.
            val weightNorm = synced.count?.trim()?.takeIf { it in WEIGHT_TIERS } ?: ""
            val disp = synced.secHandDisplayName()
            // An unparsable or sub-1 count becomes 1, for example "0" or "abc" both give 1.
            val cntInt = synced.count?.toIntOrNull()?.coerceAtLeast(1) ?: 1
            return AiConfirmItemUi(
                displayIndex = index + 1,
                isWaste = false,
                isByWeight = isWeight,
                categoryDisplay = disp,
                selectedBean = synced.copy(count = if (isWeight) weightNorm else cntInt.toString(), isCheck = true),
                leftCateId = synced.cateid?.takeIf { it.isNotBlank() },
                weightType = weightNorm,
                quantity = cntInt,
                showItemNumber = false,
            )
        }

        /**
         * Count starts at "1", and toDetailCategoryBean later overwrites it with the weight tier
         * or the quantity.
         */
        private fun buildBeanFromAi(data: AiPricingData): DetailCategoryBean =
            DetailCategoryBean(
                id = data.id,
                cateid = data.cateId,
                title = data.title,
                type = if (data.unitType == UNIT_BY_WEIGHT) "1" else "0",
                count = "1",
                isCheck = true,
            )

        private val WEIGHT_TIERS = setOf("1", "2", "3", "4")
        private const val TYPE_WASTE = 0
    }
}
