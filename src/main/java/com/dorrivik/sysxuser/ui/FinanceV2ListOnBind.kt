/*
 * Binds the finance list's two row kinds, log entries and month headers, and picks the branch from
 * the holder's view type. Log rows get title, time, a signed and coloured amount, an avatar or
 * category icon, and a divider from the FinanceV2LogUi. Header rows get month and summary text.
 * Both kinds report taps through the callbacks given at construction. balanceType is fixed per
 * instance and decides how log avatars are drawn.
 */
package com.dorrivik.sysxuser.ui

import com.drake.brv.BindingAdapter.BindingViewHolder
import com.elvora.extension.gone
import com.elvora.extension.invisible
import com.elvora.extension.onClick
import com.elvora.extension.visible
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.databinding.ItemFinanceV2LogBinding
import com.dorrivik.sysxuser.databinding.ItemFinanceV2MonthHeaderBinding
import com.dorrivik.sysxuser.ui.fragment.mine.bean.FinanceV2LogUi
import com.dorrivik.sysxuser.ui.fragment.mine.bean.FinanceV2MonthHeaderUi
import com.dorrivik.sysxuser.utils.GlideUtil
import com.dorrivik.sysxuser.utils.setTextColorRes

/**
 * balanceType is set once per instance, so every log row bound by it follows the same avatar rule.
 */
internal class FinanceV2ListOnBind(
    private val onMonthClick: (FinanceV2MonthHeaderUi) -> Unit,
    private val balanceType: String,
    private val onItemClick: (FinanceV2LogUi) -> Unit
)  : (BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingViewHolder) {
        onBindLog(holder)
    }

    private fun onBindLog(holder: BindingViewHolder) {
        // View types are compared with layout resource IDs, so the layout the type function gave a
        // row picks its branch. Any other view type leaves the holder unbound.
        when(holder.itemViewType){
            R.layout.item_finance_v2_log->{
                // The model type must match the layout, because this cast assumes that rows with
                // the log layout carry a FinanceV2LogUi.
                val model = holder.getModel<FinanceV2LogUi>()
                val binding = holder.getBinding<ItemFinanceV2LogBinding>()
                val log = model.data

                val nickname = log.nickname
                // The title line shows only when the nickname is neither null nor empty, so both
                // null and "" hide it.
                if (!nickname.isNullOrEmpty()){
                    binding.tvTitle.text=log.nickname?:""
                    binding.tvTitle.visible()
                }else{
                    binding.tvTitle.gone()
                }
                binding.tvContent.text=(log.title?:"")
                // Time falls back from date to createDate and then to empty text, so a row with
                // neither shows a blank time.
                val time = log.date ?: log.createDate ?: ""
                binding.tvTime.text = time
                val amount = (log.amount ?: "").trim()
                // Only io "1" counts as income, and any other value, null included, gets a minus
                // sign. Example: io "1" with amount " 25.00 " shows "+25.00" in common_red_1,
                // while io "2" shows "-25.00" in common_black_2.
                val prefix = if (log.io == "1") "+" else "-"
                binding.tvAmount
                    .text=("$prefix$amount")
                binding.tvAmount
                    .setTextColorRes(
                        if (log.io == "1")R.color.common_red_1
                        else R.color.common_black_2
                    )
                // Balance type "1" shows the counterpart's avatar, other types show a category icon
                if (balanceType == "1"){
                    // A null or blank icon shows the bundled ic_head image instead of a remote
                    // load.
                    val headImg = log.icon
                    if (headImg.isNullOrBlank()){
                        binding.ivAvatar.setImageResource(R.mipmap.ic_head)
                    }else{
                        GlideUtil.setHeadImag(holder.context, headImg, binding.ivAvatar)
                    }
                }else{
                    // Icon types "3" and "4" share one image, and any unlisted or null type gets
                    // ic_default.
                    when (log.iconType) {
                        "1" ->  binding.ivAvatar
                            .setImageResource(R.mipmap.icon_income_pt)
                        "2" -> binding.ivAvatar
                            .setImageResource(R.mipmap.icon_income_hb)
                        "3" -> binding.ivAvatar
                            .setImageResource(R.mipmap.icon_income_bt)
                        "4" -> binding.ivAvatar
                            .setImageResource(R.mipmap.icon_income_bt)
                        "5" -> binding.ivAvatar
                            .setImageResource(R.mipmap.icon_income_tx)
                        "6" -> binding.ivAvatar
                            .setImageResource(R.mipmap.icon_income_zc)
                        else -> binding.ivAvatar
                            .setImageResource(R.mipmap.ic_default)
                    }
                }


                // Both branches run on each bind because holders are reused, so a recycled row
                // never keeps another row's divider state.
                if (model.showDividerBelow) binding.vDivider.visible()
                else binding.vDivider.invisible()

                // The listener is set on every bind so that a tap reports the model bound now, not
                // one from an earlier use of the holder.
                binding.root.onClick {
                    onItemClick(model)
                }

            }
            R.layout.item_finance_v2_month_header->{
                val model = holder.getModel<FinanceV2MonthHeaderUi>()
                val binding = holder.getBinding<ItemFinanceV2MonthHeaderBinding>()
                binding.tvMonth.text=model.monthText
                binding.tvSummary.text=model.summaryText
                // Only the llMonth area reports taps on a header, passing its
                // FinanceV2MonthHeaderUi to onMonthClick.
                binding.llMonth.onClick {
                    onMonthClick(model)
                }
            }
        }

    }


}
