/*
 * Configures a BRV BindingAdapter to draw the two row kinds of an AI price breakdown list. Each UI
 * model class is registered against its own layout. onBind then switches on the row's layout id to
 * fill that layout's views from the model's prebuilt strings. Waste rows also show or hide a
 * subsidy block. The setup is handed out as a plain function value, so callers apply it without
 * knowing the object.
 */
package com.dorrivik.sysxuser.ui

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.elvora.extension.gone
import com.elvora.extension.visible
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.databinding.ItemAiPriceDetailSecondBinding
import com.dorrivik.sysxuser.databinding.ItemAiPriceDetailWasteBinding
import com.dorrivik.sysxuser.ui.fragment.publish.bean.AiPriceDetailSecondUi
import com.dorrivik.sysxuser.ui.fragment.publish.bean.AiPriceDetailWasteUi

private object AiPriceDetailListSetup : (BindingAdapter, RecyclerView) -> Unit {

    override fun invoke(setup: BindingAdapter, it: RecyclerView) {


        // The layout id passed here becomes the itemViewType that the when in onBind matches, so
        // each branch pairs one model class with its binding class.
        setup.addType<AiPriceDetailWasteUi>(R.layout.item_ai_price_detail_waste)
        setup.addType<AiPriceDetailSecondUi>(R.layout.item_ai_price_detail_second)

        setup.onBind {
            when (itemViewType) {
                R.layout.item_ai_price_detail_second -> {
                    val model = getModel<AiPriceDetailSecondUi>()
                    getBinding<ItemAiPriceDetailSecondBinding>().apply {

                        this.tvName.text = model.name
                        this.tvRefPrice.text = model.refPrice
                        this.tvCount.text = model.quantity
                        this.tvSubtotal.text = model.subtotal

                    }
                }

                R.layout.item_ai_price_detail_waste -> {
                    val model = getModel<AiPriceDetailWasteUi>()
                    getBinding<ItemAiPriceDetailWasteBinding>().apply {

                        this.tvName.text = model.name
                        this.tvRefPrice.text = model.refPrice

                        this.tvWeightSign.text = model.qtySign
                        this.tvWeight.text = model.estimateWeight

                        this.tvSubtotal.text = model.subtotal

                        // Because row views are recycled, both branches set the visibility; a
                        // reused row would otherwise keep the previous row's subsidy block. gone
                        // also removes the block from the layout space.
                        if (model.showSubsidy) {
                            this.llSubsidy.visible()
                            this.tvSubsidyLabel.text = model.subsidyLabel
                            this.tvSubsidyValue.text = model.subsidyValue
                        } else {
                            this.llSubsidy.gone()
                        }
                    }
                }

            }
        }
    }
}

/**
 * Typed as the function interface, so the private singleton stays hidden behind this value.
 */
internal val aiPriceDetailListSetup: (BindingAdapter, RecyclerView) -> Unit = AiPriceDetailListSetup
