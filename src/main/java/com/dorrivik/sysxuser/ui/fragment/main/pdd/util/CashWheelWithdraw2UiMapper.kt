/*
 * Turns a CashWheelBean's withdraw stage into a Withdraw2UiModel for the second withdraw page: the
 * two banner lines, five audit-step rows followed by one money row, and optional wheel-ring text.
 * build reads the stage, resolves the red highlight color and the completion date once, and passes
 * them to one stage function per stage; unknown stages and a null bean fall back to the first
 * stage. Stage functions share small row builders and span helpers, and the value-based stages
 * also read audit, payout, regeneration or medal figures from the bean and format them through
 * MoneyUtils.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd.util

import android.content.Context
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import androidx.core.content.ContextCompat
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.ui.CashWheelWithdrawMoneyUi
import com.dorrivik.sysxuser.ui.CashWheelWithdrawStatus
import com.dorrivik.sysxuser.ui.CashWheelWithdrawStepUi
import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelBean
import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelStage
import com.dorrivik.sysxuser.utils.MoneyUtils

/**
 * 方案二提现页 UI 构建
 */
object CashWheelWithdraw2UiMapper {

    /**
     * Text drawn on the wheel ring, one top and one bottom line. Only the stage 10, stage 11,
     * payout/regeneration and medal builders set an overlay; orangeBothLines is true only for
     * stage 10, where both lines are plain strings, while the others pass false and color their
     * top line through their own spans. progressRatio is set only by the payout/regeneration and
     * medal builders, and nothing here sets progressPercent.
     */
    data class WheelOverlay(
        val top: CharSequence,
        val bottom: CharSequence,
        val orangeBothLines: Boolean = true,
        val progressPercent: Int? = null,
        /** 环进度比例 */
        val progressRatio: Float? = null
    )

    /**
     * Result of build. Every stage function here fills stepsAndMoney with five
     * CashWheelWithdrawStepUi rows followed by one CashWheelWithdrawMoneyUi, so a consumer has to
     * check each element's type. bannerLine2 is null only in the completed stage, which also sets
     * showBannerLine2 to false. bannerTextSizeSp stays null except in stage 11,
     * payout/regeneration and medal stages, which use 20.
     */
    data class Withdraw2UiModel(
        val bannerLine1: CharSequence,
        val bannerLine2: CharSequence?,
        val showBannerLine2: Boolean,
        val stepsAndMoney: List<Any>,
        /** Banner 字号（sp） */
        val bannerTextSizeSp: Float? = null,
        /** 转盘环上的叠加文字 */
        val wheelOverlay: WheelOverlay? = null
    )

    /**
     * Five step titles, looked up by step number minus one, so callers may pass only steps 1 to 5.
     */
    private val STEP_TITLES = listOf(
        "提现资格审核",
        "金额发放申请",
        "奖励金额核验",
        "支付渠道确认",
        "收款账户核验"
    )

    /**
     * Default subtitles for completed rows, paired by index with STEP_TITLES; completed uses them
     * unless the caller passes subtitleOverride.
     */
    private val STEP_COMPLETED_SUB = listOf(
        "回收达人已认证 极速审核通过",
        "活动锦鲤用户 极速审核通过",
        "任务达标王者 极速审批通过",
        "邀请1人完成审核",
        "获得加速福利并邀1人完成"
    )

    /**
     * amountText only feeds the banner of stages 1 to 3; the other stages build their text from
     * bean fields or fixed strings.
     */
    fun build(
        context: Context,
        bean: CashWheelBean?,
        amountText: String
    ): Withdraw2UiModel {
        /**
         * A null bean or null stage becomes UNKNOWN, which reaches the else branch and renders
         * stage 1.
         */
        val stage = bean?.stage ?: CashWheelStage.UNKNOWN
        /**
         * Resolved once here and handed to every stage so each highlight span uses the same color.
         */
        val red = ContextCompat.getColor(context, R.color.common_red_1)
        /**
         * Each completed row shown on this page carries this one fixed date text.
         */
        val auditDate = auditDateHint()

        return when (stage) {
            CashWheelStage.WITHDRAW_STAGE_1 -> stage1(amountText, red, auditDate)
            CashWheelStage.WITHDRAW_STAGE_2 -> stage2(amountText, red, auditDate)
            CashWheelStage.WITHDRAW_STAGE_3 -> stage3(amountText, red, auditDate)
            CashWheelStage.WITHDRAW_STAGE_4 -> stage4(red, auditDate)
            CashWheelStage.WITHDRAW_STAGE_4A -> stage4a(red, auditDate)
            CashWheelStage.WITHDRAW_STAGE_4B -> stage4b(red, auditDate)
            CashWheelStage.WITHDRAW_STAGE_5 -> stage5(red, auditDate)
            CashWheelStage.WITHDRAW_STAGE_6 -> stage6(red, auditDate)
            CashWheelStage.WITHDRAW_STAGE_7 -> stage7(red, auditDate)
            // Stages 8 and 9 share one layout, so the page looks the same for both.
            CashWheelStage.WITHDRAW_STAGE_8,
            CashWheelStage.WITHDRAW_STAGE_9 -> stage8Or9(red, auditDate)
            CashWheelStage.WITHDRAW_STAGE_10 -> stage10(red, auditDate)
            CashWheelStage.WITHDRAW_STAGE_11 -> stage11(context, bean, red, auditDate)
            CashWheelStage.WITHDRAW_STAGE_PAY_VALUE ->
                stagePayValue(context, bean, red, auditDate)
            CashWheelStage.WITHDRAW_STAGE_REGENERATE ->
                stageRegenerate(context, bean, red, auditDate)
            CashWheelStage.WITHDRAW_STAGE_ECO_MEDAL ->
                stageEcoMedal(context, bean, red, auditDate)
            CashWheelStage.WITHDRAW_COMPLETE -> withdrawComplete(auditDate)
            else -> stage1(amountText, red, auditDate)
        }
    }

    /**
     * Trims the amount and appends the currency unit; blank input falls back to the default, so "
     * 12.5 " gives "12.5元" and "" gives "29.9元".
     */
    private fun formatBannerAmount(amountText: String): String {
        val n = amountText.trim().ifEmpty { "29.9" }
        return "${n}元"
    }

    /** 累积值显示 */
    private fun formatAccumulationValue(raw: String?): String =
        MoneyUtils.toMoneyDisplay(MoneyUtils.toSafeBigDecimal(raw))

    /**
     * Overload for a value already parsed, used where the code has computed a difference instead
     * of reading a bean string.
     */
    private fun formatAccumulationValue(value: java.math.BigDecimal): String =
        MoneyUtils.toMoneyDisplay(value)

    /**
     * Colors only the first match of highlight; if it does not occur the text comes back unstyled.
     * In "可直接提现12.5元" with highlight "12.5元" the span starts at index 5.
     */
    private fun spanHighlight(
        full: String,
        highlight: String,
        color: Int
    ): CharSequence {
        val sp = SpannableString(full)
        val i = full.indexOf(highlight)
        if (i >= 0) {
            sp.setSpan(
                ForegroundColorSpan(color),
                i,
                i + highlight.length,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return sp
    }

    /**
     * Unlike spanHighlight, colors every non-overlapping match of each highlight. After a hit the
     * search resumes at its end, so a string that occurs twice gets two spans, and empty
     * highlights are skipped because indexOf on an empty string would keep matching at the same
     * index and never finish.
     */
    private fun spanHighlights(
        full: String,
        highlights: List<String>,
        color: Int
    ): CharSequence {
        val sp = SpannableString(full)
        for (h in highlights) {
            if (h.isEmpty()) continue
            var start = 0
            while (true) {
                val i = full.indexOf(h, start)
                if (i < 0) break
                sp.setSpan(
                    ForegroundColorSpan(color),
                    i,
                    i + h.length,
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                start = i + h.length
            }
        }
        return sp
    }

    /**
     * Builds a completed step row. Step must be between 1 and 5, since it indexes the title and
     * default subtitle lists; stage 4b uses subtitleOverride to replace the default step 3
     * subtitle.
     */
    private fun completed(step: Int, date: String, subtitleOverride: String? = null) =
        CashWheelWithdrawStepUi(
            step = step,
            title = STEP_TITLES[step - 1],
            subtitle = subtitleOverride ?: STEP_COMPLETED_SUB[step - 1],
            status = CashWheelWithdrawStatus.Completed,
            statusText = "已完成",
            dateText = date
        )

    /**
     * Pending and invite rows carry no date text.
     */
    private fun pending(step: Int, subtitle: String = "") =
        CashWheelWithdrawStepUi(
            step = step,
            title = STEP_TITLES[step - 1],
            subtitle = subtitle,
            status = CashWheelWithdrawStatus.Pending,
            statusText = "待审批",
            dateText = ""
        )

    /**
     * Same shape as pending but with the Invite status and its label, used for the step the user
     * is asked to invite a friend for.
     */
    private fun invite(step: Int, subtitle: String = "") =
        CashWheelWithdrawStepUi(
            step = step,
            title = STEP_TITLES[step - 1],
            subtitle = subtitle,
            status = CashWheelWithdrawStatus.Invite,
            statusText = "邀请好友",
            dateText = ""
        )

    /**
     * Money row with every CashWheelWithdrawMoneyUi default, used by stages that show no payout
     * progress.
     */
    private fun moneyNormal() = CashWheelWithdrawMoneyUi()

    private fun stage1(amountText: String, red: Int, date: String): Withdraw2UiModel {
        val amt = formatBannerAmount(amountText)
        return Withdraw2UiModel(
            bannerLine1 = "邀请好友完成打款审批",
            bannerLine2 = spanHighlight("可直接提现$amt", amt, red),
            showBannerLine2 = true,
            stepsAndMoney = listOf(
                pending(1, subtitle = "邀请1人完成审核"),
                pending(2),
                pending(3),
                pending(4),
                pending(5),
                moneyNormal()
            )
        )
    }

    /**
     * Step 1 is done and the invite subtitle moves to step 2.
     */
    private fun stage2(amountText: String, red: Int, date: String): Withdraw2UiModel {
        val amt = formatBannerAmount(amountText)
        return Withdraw2UiModel(
            bannerLine1 = "邀请好友完成打款审批",
            bannerLine2 = spanHighlight("可直接提现$amt", amt, red),
            showBannerLine2 = true,
            stepsAndMoney = listOf(
                completed(1, date),
                pending(2, subtitle = "邀请1人完成审核"),
                pending(3),
                pending(4),
                pending(5),
                moneyNormal()
            )
        )
    }

    /**
     * Steps 1 and 2 are done and the invite subtitle moves to step 3.
     */
    private fun stage3(amountText: String, red: Int, date: String): Withdraw2UiModel {
        val amt = formatBannerAmount(amountText)
        return Withdraw2UiModel(
            bannerLine1 = "邀请好友完成打款审批",
            bannerLine2 = spanHighlight("可直接提现$amt", amt, red),
            showBannerLine2 = true,
            stepsAndMoney = listOf(
                completed(1, date),
                completed(2, date),
                pending(3, subtitle = "邀请1人完成审核"),
                pending(4),
                pending(5),
                moneyNormal()
            )
        )
    }

    /**
     * Step 3 is shown as completed with its default subtitle, matching the banner that highlights
     * step 3.
     */
    private fun stage4(red: Int, date: String): Withdraw2UiModel {
        return Withdraw2UiModel(
            bannerLine1 = "你是提现王者",
            bannerLine2 = spanHighlight("直接帮你完成第3步", "第3步", red),
            showBannerLine2 = true,
            stepsAndMoney = listOf(
                completed(1, date),
                completed(2, date),
                completed(3, date),
                pending(4),
                pending(5),
                moneyNormal()
            )
        )
    }

    /**
     * Like stage 4, but the completed step 3 row shows the invited-and-audited subtitle instead of
     * the default one.
     */
    private fun stage4b(red: Int, date: String): Withdraw2UiModel {
        return Withdraw2UiModel(
            bannerLine1 = spanHighlight("仅剩3步立即提现", "3步", red),
            bannerLine2 = "再邀1人完成第4步",
            showBannerLine2 = true,
            stepsAndMoney = listOf(
                completed(1, date),
                completed(2, date),
                completed(3, date, subtitleOverride = SUB_STEP3_INVITED_AUDIT_DONE),
                pending(4),
                pending(5),
                moneyNormal()
            )
        )
    }

    /**
     * Step 3 is still pending with the invite subtitle, and both banner lines carry a red
     * highlight.
     */
    private fun stage4a(red: Int, date: String): Withdraw2UiModel {
        return Withdraw2UiModel(
            bannerLine1 = spanHighlight("邀请1人", "邀请1人", red),
            bannerLine2 = spanHighlight("即可完成第3步", "第3步", red),
            showBannerLine2 = true,
            stepsAndMoney = listOf(
                completed(1, date),
                completed(2, date),
                pending(3, subtitle = SUB_INVITE_ONE_AUDIT),
                pending(4),
                pending(5),
                moneyNormal()
            )
        )
    }

    private fun stage5(red: Int, date: String): Withdraw2UiModel {
        return Withdraw2UiModel(
            bannerLine1 = spanHighlights("仅剩3步立即提现", listOf("仅剩", "3步"), red),
            bannerLine2 = "再邀1人完成第4步",
            showBannerLine2 = true,
            stepsAndMoney = listOf(
                completed(1, date),
                completed(2, date),
                completed(3, date),
                invite(4),
                pending(5),
                moneyNormal()
            )
        )
    }

    /**
     * Steps 1 to 4 are done and step 5 is the invite row.
     */
    private fun stage6(red: Int, date: String): Withdraw2UiModel {
        return Withdraw2UiModel(
            bannerLine1 = spanHighlight("仅剩2步立即提现", "2步", red),
            bannerLine2 = "再邀1人完成第5步",
            showBannerLine2 = true,
            stepsAndMoney = listOf(
                completed(1, date),
                completed(2, date),
                completed(3, date),
                completed(4, date),
                invite(5),
                moneyNormal()
            )
        )
    }

    /**
     * Same rows as stage 6; only the banner text differs.
     */
    private fun stage7(red: Int, date: String): Withdraw2UiModel {
        return Withdraw2UiModel(
            bannerLine1 = "恭喜完成第5步的一半",
            bannerLine2 = spanHighlight("再邀请1人直接完成第5步", "第5步", red),
            showBannerLine2 = true,
            stepsAndMoney = listOf(
                completed(1, date),
                completed(2, date),
                completed(3, date),
                completed(4, date),
                invite(5),
                moneyNormal()
            )
        )
    }

    /**
     * Banner lines for stages 8 and 9, kept apart from stage8Or9 so both stages read the same
     * text.
     */
    private fun stage8Or9BannerLines(red: Int): Pair<CharSequence, CharSequence> {
        val line1 = spanHighlights(
            "邀请1名幸运用户助力",
            listOf("幸运用户", "助力"),
            red
        )
        val line2 = spanHighlight("预计直接完成最后1步", "完成最后1步", red)
        return line1 to line2
    }

    /**
     * All five steps show as completed, while the banner still asks for one more helper.
     */
    private fun stage8Or9(red: Int, date: String): Withdraw2UiModel {
        val (line1, line2) = stage8Or9BannerLines(red)
        return Withdraw2UiModel(
            bannerLine1 = line1,
            bannerLine2 = line2,
            showBannerLine2 = true,
            stepsAndMoney = listOf(
                completed(1, date),
                completed(2, date),
                completed(3, date),
                completed(4, date),
                completed(5, date),
                moneyNormal()
            )
        )
    }

    /**
     * Only stage builder that passes plain strings to the overlay, which is why it keeps
     * orangeBothLines true.
     */
    private fun stage10(red: Int, date: String): Withdraw2UiModel {
        return Withdraw2UiModel(
            bannerLine1 = "再邀1人",
            bannerLine2 = spanHighlight("加速完成最后1步", "最后1步", red),
            showBannerLine2 = true,
            stepsAndMoney = listOf(
                completed(1, date),
                completed(2, date),
                completed(3, date),
                completed(4, date),
                completed(5, date),
                moneyNormal()
            ),
            wheelOverlay = WheelOverlay(top = "预计再邀请", bottom = "1人", orangeBothLines = true)
        )
    }

    /**
     * Audit-value stage. The banner shows what has been earned and what remains, and the ring top
     * repeats the remaining amount through wheelTopStage11.
     */
    private fun stage11(
        context: Context,
        bean: CashWheelBean?,
        red: Int,
        date: String
    ): Withdraw2UiModel {
        // Parsed once so the fallback below can subtract it from the total.
        val assist = MoneyUtils.toSafeBigDecimal(bean?.wdAuditValue)
        val earnedStr = formatAccumulationValue(bean?.wdAuditValue)
        // A non-blank wdAuditRemain from the bean wins; only when it is missing or blank is the
        // remainder computed.
        val remainRaw = bean?.wdAuditRemain?.trim().orEmpty()
        val remainStr = if (remainRaw.isNotEmpty()) {
            formatAccumulationValue(remainRaw)
        } else {
            // Fallback remainder is total minus assist, clamped at zero: total 10 and assist 3.5
            // give 6.5, while assist 12 gives 0 instead of a negative amount.
            val total = MoneyUtils.toSafeBigDecimal(bean?.wdAuditTotal)
            MoneyUtils.toMoneyDisplay(total.subtract(assist).coerceAtLeast(java.math.BigDecimal.ZERO))
        }
        return Withdraw2UiModel(
            bannerLine1 = "恭喜获得${earnedStr}最终审批值",
            bannerLine2 = spanHighlight(
                "再得${remainStr}最终审批值，直接完成最后1步",
                "直接完成最后1步",
                red
            ),
            showBannerLine2 = true,
            stepsAndMoney = listOf(
                completed(1, date),
                completed(2, date),
                completed(3, date),
                completed(4, date),
                completed(5, date),
                moneyNormal()
            ),
            bannerTextSizeSp = 20f,
            wheelOverlay = WheelOverlay(
                top = wheelTopStage11(context, remainStr),
                bottom = "终审批值",
                orangeBothLines = false
            )
        )
    }

    /** 阶段11环顶：余额用进度色并略放大 */
    private fun wheelTopStage11(context: Context, remainStr: String): CharSequence {
        // Empty input still produces a visible number, so the orange span below never covers an
        // empty range.
        val amount = remainStr.ifEmpty { "0" }
        val prefix = "再得"
        val suffix = "最"
        val full = "$prefix$amount$suffix"
        val sp = SpannableString(full)
        val blue = ContextCompat.getColor(context, R.color.cash_wheel_ring_text_primary)
        val orange = ContextCompat.getColor(context, R.color.cash_wheel_ring_progress)
        // Span ranges follow from the prefix and amount lengths: for amount "6.5" the text has 6
        // characters, the prefix covers 0 to 2, the number 2 to 5 and the suffix 5 to 6.
        val numStart = prefix.length
        val numEnd = numStart + amount.length
        sp.setSpan(
            ForegroundColorSpan(blue),
            0,
            numStart,
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        sp.setSpan(
            ForegroundColorSpan(orange),
            numStart,
            numEnd,
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Stacked on the same range as the orange color span so the number is both recolored and
        // enlarged by 1.28.
        sp.setSpan(
            RelativeSizeSpan(1.28f),
            numStart,
            numEnd,
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        sp.setSpan(
            ForegroundColorSpan(blue),
            numEnd,
            full.length,
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return sp
    }

    /** 提现值阶段：剩余 = 合计 - 已助力，最小为 0 */
    private fun stagePayValue(
        context: Context,
        bean: CashWheelBean?,
        red: Int,
        date: String
    ): Withdraw2UiModel {
        // Payout-value stage. Assist and total are parsed once; the remainder for the banner is
        // total minus assist, clamped at zero.
        val assist = MoneyUtils.toSafeBigDecimal(bean?.wdAssistPayoutValue)
        val total = MoneyUtils.toSafeBigDecimal(bean?.wdPayoutTotal)
        // The banner's gained amount prefers a non-blank wdPayoutValue and otherwise falls back to
        // the assisted amount.
        val increaseStr = bean?.wdPayoutValue?.trim().orEmpty().let { w ->
            if (w.isNotEmpty()) formatAccumulationValue(w) else formatAccumulationValue(assist)
        }
        val remainVal = total.subtract(assist).coerceAtLeast(java.math.BigDecimal.ZERO)
        val remainStr = formatAccumulationValue(remainVal)
        // Passed as formatted strings; stageWithPayoutIngotBlock parses them again to work out the
        // ring remainder and the progress ratio.
        val assistStr = formatAccumulationValue(assist)
        val totalStr = formatAccumulationValue(total)
        return stageWithPayoutIngotBlock(
            context, red, date,
            bannerValueLabel = "提现值",
            bannerIncrementStr = increaseStr,
            bannerRemainStr = remainStr,
            payoutAssistStr = assistStr,
            payoutTotalStr = totalStr
        )
    }

    /** 再生积分阶段：余额条固定为 39.99/40，环顶剩余固定为 0.01 */
    private fun stageRegenerate(
        context: Context,
        bean: CashWheelBean?,
        red: Int,
        date: String
    ): Withdraw2UiModel {
        // Regeneration stage. Only the banner uses the bean's assist, total and value fields; the
        // money row and ring receive the fixed strings below.
        val assist = MoneyUtils.toSafeBigDecimal(bean?.wdAssistRegenValue)
        val total = MoneyUtils.toSafeBigDecimal(bean?.wdRegenTotal)
        val increaseStr = bean?.wdRegenValue?.trim().orEmpty().let { w ->
            if (w.isNotEmpty()) formatAccumulationValue(w) else formatAccumulationValue(assist)
        }
        val remainVal = total.subtract(assist).coerceAtLeast(java.math.BigDecimal.ZERO)
        val remainStr = formatAccumulationValue(remainVal)
        return stageWithPayoutIngotBlock(
            context, red, date,
            bannerValueLabel = "再生积分",
            bannerIncrementStr = increaseStr,
            bannerRemainStr = remainStr,
            payoutAssistStr = "39.99",
            payoutTotalStr = "40",
            wheelPayoutRemainOverride = "0.01"
        )
    }

    /**
     * 提现值/再生积分阶段共用：Banner、全部完成的步骤、余额/合计进度条与环顶文字
     */
    private fun stageWithPayoutIngotBlock(
        context: Context,
        red: Int,
        date: String,
        bannerValueLabel: String,
        bannerIncrementStr: String,
        bannerRemainStr: String,
        payoutAssistStr: String,
        payoutTotalStr: String,
        wheelPayoutRemainOverride: String? = null
    ): Withdraw2UiModel {
        // A non-blank override is used as given. Otherwise the remainder is recomputed from the
        // two strings, so assist "30" and total "40" give 10, and a blank override counts as
        // absent.
        val wheelRemainStr = wheelPayoutRemainOverride?.trim().orEmpty().ifEmpty {
            formatAccumulationValue(
                MoneyUtils.toSafeBigDecimal(payoutTotalStr)
                    .subtract(MoneyUtils.toSafeBigDecimal(payoutAssistStr))
                    .coerceAtLeast(java.math.BigDecimal.ZERO)
            )
        }
        // Ring fill comes from the same assist and total strings that feed the money row, so the
        // ring and the progress row stay in step.
        val progressRatio = CashWheelPayoutIngotHelper.resolveFilledRatio(
            payoutAssistStr,
            payoutTotalStr
        )
        return Withdraw2UiModel(
            bannerLine1 = "恭喜获得${bannerIncrementStr}$bannerValueLabel",
            bannerLine2 = spanHighlight(
                "再得${bannerRemainStr}${bannerValueLabel}，直接完成最后1步",
                "直接完成最后1步",
                red
            ),
            showBannerLine2 = true,
            stepsAndMoney = listOf(
                completed(1, date),
                completed(2, date),
                completed(3, date),
                completed(4, date),
                completed(5, date),
                moneyWithPayoutProgress(payoutAssistStr, payoutTotalStr)
            ),
            bannerTextSizeSp = 20f,
            wheelOverlay = WheelOverlay(
                top = wheelTopPayoutValue(context, wheelRemainStr),
                bottom = "现值",
                orangeBothLines = false,
                progressRatio = progressRatio
            )
        )
    }

    /** 勋章阶段：集满 10 种勋章即可提现 */
    private fun stageEcoMedal(
        context: Context,
        bean: CashWheelBean?,
        red: Int,
        date: String
    ): Withdraw2UiModel {
        // A null count becomes 0 and a negative one is raised to 0, so the banner never shows a
        // negative number of medals.
        val got = bean?.ecoMedalDistinctCount?.coerceAtLeast(0) ?: 0
        // Remaining medals is the target minus the count, floored at zero, so a count at or above
        // the target shows 0.
        val remain = (CashWheelEcoMedalHelper.ECO_MEDAL_TARGET_COUNT - got).coerceAtLeast(0)
        val bannerLine2 = spanHighlight("再得${remain}种勋章，直接提现", "直接提现", red)
        // Ratio, money row and ring text use the same fixed values as the regeneration stage
        // instead of anything taken from the bean.
        val progressRatio = CashWheelPayoutIngotHelper.resolveFilledRatio("39.99", "40")
        return Withdraw2UiModel(
            bannerLine1 = "恭喜获得${got}种勋章",
            bannerLine2 = bannerLine2,
            showBannerLine2 = true,
            stepsAndMoney = listOf(
                completed(1, date),
                completed(2, date),
                completed(3, date),
                completed(4, date),
                completed(5, date),
                moneyWithPayoutProgress("39.99", "40")
            ),
            bannerTextSizeSp = 20f,
            wheelOverlay = WheelOverlay(
                top = wheelTopPayoutValue(context, "0.01"),
                bottom = "现值",
                orangeBothLines = false,
                progressRatio = progressRatio
            )
        )
    }

    private fun stageWaitingAfterPayoutValue(red: Int, date: String): Withdraw2UiModel {
        return Withdraw2UiModel(
            bannerLine1 = "再邀1人",
            bannerLine2 = spanHighlight("加速完成最后1步", "最后1步", red),
            showBannerLine2 = true,
            stepsAndMoney = listOf(
                completed(1, date),
                completed(2, date),
                completed(3, date),
                completed(4, date),
                completed(5, date),
                moneyNormal()
            )
        )
    }

    /** 环顶：再得x提，金额突出显示 */
    private fun wheelTopPayoutValue(context: Context, remainStr: String): CharSequence {
        // Same span layout as wheelTopStage11 but with a different suffix: the prefix in blue, the
        // amount in orange at 1.28 size, the suffix in blue. For "0.01" the number covers indices
        // 2 to 6 of a 7-character string.
        val amount = remainStr.ifEmpty { "0" }
        val prefix = "再得"
        val suffix = "提"
        val full = "$prefix$amount$suffix"
        val sp = SpannableString(full)
        val blue = ContextCompat.getColor(context, R.color.cash_wheel_ring_text_primary)
        val orange = ContextCompat.getColor(context, R.color.cash_wheel_ring_progress)
        val numStart = prefix.length
        val numEnd = numStart + amount.length
        sp.setSpan(ForegroundColorSpan(blue), 0, numStart, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        sp.setSpan(ForegroundColorSpan(orange), numStart, numEnd, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        sp.setSpan(RelativeSizeSpan(1.28f), numStart, numEnd, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        sp.setSpan(ForegroundColorSpan(blue), numEnd, full.length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        return sp
    }

    /** 余额 / 合计进度行 */
    private fun moneyWithPayoutProgress(payoutAssistStr: String, payoutTotalStr: String) =
        CashWheelWithdrawMoneyUi(
            showPayoutIngot = true,
            payoutAssistValue = payoutAssistStr,
            payoutTotal = payoutTotalStr
        )

    /**
     * Final stage: every step completed, no second banner line, and the money row shows the
     * completed-step icon instead of payout progress.
     */
    private fun withdrawComplete(date: String): Withdraw2UiModel {
        return Withdraw2UiModel(
            bannerLine1 = "恭喜！已完成提现任务",
            bannerLine2 = null,
            showBannerLine2 = false,
            stepsAndMoney = listOf(
                completed(1, date),
                completed(2, date),
                completed(3, date),
                completed(4, date),
                completed(5, date),
                CashWheelWithdrawMoneyUi(
                    useCompletedStepIcon = true
                )
            )
        )
    }

    /**
     * Shared with the stage 4a row; stage 1 to 3 rows pass the same text as a literal.
     */
    private const val SUB_INVITE_ONE_AUDIT = "邀请1人完成审核"
    private const val SUB_STEP3_INVITED_AUDIT_DONE = "已邀请1人完成审核"

    /**
     * Fixed date text used as the date on every completed row.
     */
    private fun auditDateHint(): String = "2026.6.12"
}
