/*
 * Applies a pricing response to the fragment and ignores it if a newer request has replaced it;
 * any result other than "0", including a null info, clears prices as a failure does.
 */
package com.dorrivik.sysxuser.ui.fragment.publish

import com.dorrivik.sysxuser.ui.fragment.publish.bean.AiRecycleInfo

internal class PriceResponseHandler(
    private val requestId: Int,
    private val fra: PublishAiConfirmFra,
) : (AiRecycleInfo?) -> Unit {
    override fun invoke(info: AiRecycleInfo?) {
        if (requestId != fra.pricingRequestId) {
            return
        }
        if (info?.result != "0") {
            fra.clearItemPrices()
            fra.currentPriceData = null
            fra.notifyAllItemPricesChanged()
            fra.updatePriceUi(null)
            return
        }

        val priceData = info.data
        // This is true only when every item is ready, and an empty item list also yields true.
        val isReady = fra.itemList.all { it.isReadyForPrice() }
        fra.applyPriceResponse(priceData, isReady)
    }
}
