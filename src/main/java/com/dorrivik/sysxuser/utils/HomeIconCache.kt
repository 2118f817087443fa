package com.dorrivik.sysxuser.utils

import com.dorrivik.sysxuser.ui.fragment.main.bean.GiftStatusBean
import com.dorrivik.sysxuser.ui.fragment.main.bean.HomeIconBean
import com.dorrivik.sysxuser.ui.fragment.main.bean.NewComerItemBean

/**
 * Process-level cache for the home icon configuration.
 */
object HomeIconCache {
    /** First icon under `aiCustomer`. */
    var aiCustomerIconUrl: String? = null
        private set

    /** First banner under `wasteRecycling`. */
    var wasteRecoveryBannerUrl: String? = null
        private set

    /** First banner under `secondRecycling`. */
    var secondHandRecoveryBannerUrl: String? = null
        private set

    /** Latest `headerConfig.giftStatus`, or the status passed to [updateGiftStatus]. */
    var giftStatus: GiftStatusBean? = null
        private set

    /** Latest `headerConfig.boostImg`. */
    var homeBoostImg: String? = null
        private set

    /** Latest `headerConfig.backgroundImg`. */
    var dragComerActivityImg: String? = null
        private set

    private var newcomerItems: List<NewComerItemBean>? = null

    fun updateFrom(bean: HomeIconBean) {
        aiCustomerIconUrl = bean.aiCustomer?.icons?.firstOrNull()
        wasteRecoveryBannerUrl = bean.wasteRecycling?.banners?.firstOrNull()
        secondHandRecoveryBannerUrl = bean.secondRecycling?.banners?.firstOrNull()
        val hc = bean.headerConfig
        // Without headerConfig the three header fields keep their earlier values, while the three
        // URLs above are always overwritten.
        if (hc != null) {
            giftStatus = hc.giftStatus
            homeBoostImg = hc.boostImg
            dragComerActivityImg = hc.backgroundImg
        }
        // Unlike updateGiftStatus, this replaces the items even with null or an empty list, and
        // falls back to the bean's top-level list when headerConfig has no gift status.
        newcomerItems = hc?.giftStatus?.newcomerItems ?: bean.newcomerItems
    }

    fun updateGiftStatus(status: GiftStatusBean?) {
        giftStatus = status
        if (status != null) {
            // Keep the previous items when the new list is missing or empty
            status.newcomerItems
                ?.takeIf { it.isNotEmpty() }
                ?.let { newcomerItems = it }
        }
    }

    fun amountAt(tierNo: Int, defaultAmount: String): String {
        if (tierNo <= 0) return defaultAmount
        val items = newcomerItems ?: return defaultAmount
        // Match by tier number first, then fall back to the item at position tierNo - 1
        val amount = items.find { it.tierNo == tierNo }?.amount
            ?: items.getOrNull(tierNo - 1)?.amount
        // A blank amount counts as missing: "  " gives defaultAmount, " 20 " gives "20".
        return amount?.trim()?.takeIf { it.isNotEmpty() } ?: defaultAmount
    }

    /**
     * Tier 5 uses the item with tierNo 5, else the fifth item.
     */
    fun sparePublishGiftAmount(defaultAmount: String = "35"): String = amountAt(5, defaultAmount)
}
