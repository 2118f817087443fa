/*
 * Binds cash-wheel withdraw rows by switching on the holder's view type, which must equal one of
 * two layout resource ids; any other type is left unbound. Money rows get a check icon, an
 * optional badge and an ingot progress block drawn by the payout helpers. Step rows get a numbered
 * title and a status area whose icon, label, date and invite button depend on the status. Each
 * branch sets every view's visibility on each bind, so a reused holder keeps nothing from a
 * previous row. Invite clicks go back through the constructor callback.
 */
package com.dorrivik.sysxuser.ui

import android.view.View
import com.drake.brv.BindingAdapter
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.visible
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.databinding.ItemCashWheelWithdrawMoneyBinding
import com.dorrivik.sysxuser.databinding.ItemCashWheelWithdrawStepBinding
import com.dorrivik.sysxuser.utils.setTextColorRes

/**
 * 现金转盘提现条目绑定逻辑（金额/元宝进度行 / 步骤行）。
 */
class CashWheelWithdrawOnBind(
    private val onInviteClick: (CashWheelWithdrawStepUi) -> Unit
) : (BindingAdapter.BindingViewHolder) -> Unit {

    /**
     * Runs on every bind. The view type picks the branch, and getModel and getBinding must be
     * asked for the types that match that layout.
     */
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        when (holder.itemViewType) {
            R.layout.item_cash_wheel_withdraw_money -> {
                val model = holder.getModel<CashWheelWithdrawMoneyUi>()
                val binding = holder.getBinding<ItemCashWheelWithdrawMoneyBinding>()
                // 根据状态切换灰色/绿色对勾，按需隐藏底部连线。
                binding.ivStepIcon.setImageResource(
                    if (model.useCompletedStepIcon) R.mipmap.icon_cash_wheel_check
                    else R.mipmap.icon_cash_wheel_un_check
                )
                binding.ivMoney.setImageResource(R.mipmap.icon_cash_wheel_money)
                // INVISIBLE rather than GONE keeps the connector's layout space when the line is
                // hidden.
                binding.vTimeline.visibility = if (model.showBottomLine) View.VISIBLE else View.INVISIBLE
                // 角标文字为空时隐藏角标。
                val badge = model.badgeText?.trim().orEmpty()
                // Null and whitespace-only badges both end up empty here, e.g. "  " trims to ""
                // and the badge is hidden.
                if (badge.isNotEmpty()) {
                    binding.tvBadge.visible()
                    binding.tvBadge.text = badge
                } else {
                    binding.tvBadge.gone()
                }
                // 仅当 showPayoutIngot 时展示元宝进度，已得数值为空时按 "0" 处理。
                val payoutAssist = model.payoutAssistValue?.trim().orEmpty().ifEmpty { "0" }
                // Example: an assist value of " 12 " is passed on as "12", and null as "0".
                // payoutTotal reaches the row helper unchanged.
                if (model.showPayoutIngot) {
                    binding.llPayoutProgress.visible()
                    binding.tvPayoutGot.text = buildPayoutGotText(holder.context, payoutAssist)
                    bindPayoutIngotRows(
                        binding.llIngotsRow1,
                        binding.llIngotsRow2,
                        payoutAssist,
                        model.payoutTotal
                    )
                } else {
                    binding.llPayoutProgress.gone()
                    // The ingot rows are cleared even while their container is hidden, so a later
                    // bind that shows the block starts from empty rows.
                    clearPayoutIngotRows(binding.llIngotsRow1, binding.llIngotsRow2)
                }
            }

            R.layout.item_cash_wheel_withdraw_step -> {
                val model = holder.getModel<CashWheelWithdrawStepUi>()
                val binding = holder.getBinding<ItemCashWheelWithdrawStepBinding>()
                // Example: step 2 with title "X" shows "第2步：X".
                binding.tvStepTitle.text = "第${model.step}步：${model.title}"
                binding.tvSubtitle.text = model.subtitle
                // Blank covers empty and whitespace-only text. INVISIBLE keeps the subtitle's
                // space.
                binding.tvSubtitle.visibility = if (model.subtitle.isBlank()) View.INVISIBLE else View.VISIBLE
                binding.vTimeline.visibility = if (model.showBottomLine) View.VISIBLE else View.INVISIBLE

                // Each status sets the icon and decides the status, date and invite views, so none
                // of them keeps state from an earlier model.
                when (model.status) {
                    CashWheelWithdrawStatus.Completed -> {
                        binding.ivStepIcon.setImageResource(R.mipmap.icon_cash_wheel_check)
                        binding.tvStatus.visible()
                        // A blank statusText falls back to a default label. Each status has its
                        // own default.
                        binding.tvStatus.text = model.statusText.ifBlank { "已完成" }
                        binding.tvStatus.setTextColorRes(R.color.common_green_12)
                        // The date is shown only for completed steps with a non-blank date, in the
                        // same color as the status label.
                        if (model.dateText.isBlank()) {
                            binding.tvDate.gone()
                        } else {
                            binding.tvDate.visible()
                            binding.tvDate.text = model.dateText
                            binding.tvDate.setTextColorRes(R.color.common_green_12)
                        }
                        binding.tvInvite.gone()
                    }

                    CashWheelWithdrawStatus.Invite -> {
                        binding.ivStepIcon.setImageResource(R.mipmap.icon_cash_wheel_un_check)
                        binding.tvStatus.gone()
                        binding.tvDate.gone()
                        binding.tvInvite.visible()
                        binding.tvInvite.text = model.statusText.ifBlank { "邀请好友" }
                        // The listener is set again on every bind, so it captures this bind's
                        // model rather than one from earlier use of the holder.
                        binding.tvInvite.onClick {
                            onInviteClick(model)
                        }
                    }

                    CashWheelWithdrawStatus.Pending -> {
                        binding.ivStepIcon.setImageResource(R.mipmap.icon_cash_wheel_un_check)
                        binding.tvStatus.visible()
                        binding.tvStatus.text = model.statusText.ifBlank { "待审批" }
                        // The color is rewritten here because a reused holder may still have the
                        // completed color.
                        binding.tvStatus.setTextColorRes(R.color.common_red_1)
                        binding.tvDate.gone()
                        binding.tvInvite.gone()
                    }
                }
            }
        }
    }
}
