package com.dorrivik.sysxuser.ui.fragment.publish.bean

/**
 * Price detail row for a waste item.
 */
data class AiPriceDetailWasteUi(
  val name: String,
  val refPrice: String,
  val qtySign: String,
  val estimateWeight: String,
  val subsidyLabel: String,
  val subsidyValue: String,
  val subtotal: String,
  val showSubsidy: Boolean,
) : AiPriceDetailUi()
