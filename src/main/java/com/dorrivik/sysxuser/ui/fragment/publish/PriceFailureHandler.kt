/*
 * Clears all item prices and the price display when a pricing request fails, unless a newer
 * request has since started.
 */
package com.dorrivik.sysxuser.ui.fragment.publish

internal class PriceFailureHandler(
    private val requestId: Int,
    private val fra: PublishAiConfirmFra,
) : () -> Unit {
    override fun invoke() {
        if (requestId != fra.pricingRequestId) {
            return
        }
        fra.clearItemPrices()
        fra.currentPriceData = null
        fra.notifyAllItemPricesChanged()
        fra.updatePriceUi(null)
    }
}
