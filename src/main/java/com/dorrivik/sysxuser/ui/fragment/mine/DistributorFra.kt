/*
 * Displays a distributor center screen: each resume posts two requests, one for the user's
 * nickname and avatar and one for center data, and the callbacks fill the views and the fields the
 * click handlers read later. The center response picks one of three layouts: seed user, paid
 * distributor, or unpaid with an expiry countdown. The same views are reused across refreshes, so
 * each branch resets the texts, drawables and visibility that another branch may have changed.
 * Daily rows become bar-chart y ticks and labels through roundUpAxisMax and formatYAxisTickLabels.
 * An EventBean with action CLOSE_PAGE finishes the hosting activity.
 */
package com.dorrivik.sysxuser.ui.fragment.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.galtalin.baselibrary.listener.IEventBus
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.visible
import com.lxj.xpopup.XPopup
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.bean.EventBean
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.bean.DistributorCenterInfo
import com.dorrivik.sysxuser.bean.DistributorRatioBean
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraDistributorBinding
import com.dorrivik.sysxuser.popup.CommissionPop
import com.dorrivik.sysxuser.popup.DistributorQrCodePop
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.main.bean.UserInfoInfo
import com.dorrivik.sysxuser.ui.fragment.web.WebViewFra
import com.dorrivik.sysxuser.utils.GlideUtil
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.dorrivik.sysxuser.utils.Utils
import com.dorrivik.sysxuser.utils.setDrawable
import com.dorrivik.sysxuser.utils.setTextColorRes
import com.dorrivik.sysxuser.utils.startCountdown
import com.dorrivik.sysxuser.view.DistributorBarChartView
import java.text.DecimalFormat
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 高级推广员中心
 */
class DistributorFra : TitleFragment(), IEventBus {

    /**
     * Set in onCreateView before initView runs, so every click handler and request callback can
     * use it.
     */
    private lateinit var binding: FraDistributorBinding

    /** 已激活高级推广员后，核心区块与入驻按钮可点击 */
    private var isDistributorPaid: Boolean = false

    /** 本页展示的用户信息（用于推广码弹窗昵称/头像等） */
    private var userNickname: String = "—"
    /**
     * Stays null until loadUserInfo returns, and is passed to Glide and the QR popup as it is.
     */
    private var userAvatarUrl: String? = null

    /** 支付金额，用于传递到支付页面 */
    private var amount: String? = null

    /** 可选分佣比例，推广码弹窗前先选 */
    private var ratioList: List<DistributorRatioBean> = emptyList()

    /**
     * Always prints two decimals with grouping, e.g. 1234.5 becomes "1,234.50".
     */
    private val moneyFormat = DecimalFormat("#,##0.00")

    /** 「即将过期」倒计时任务，重新赋值前会被取消 */
    private var countdownJob: Job? = null

    /**
     * Listeners are wired once here; data is loaded in onResume, so tapping before a response
     * arrives uses default field values.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FraDistributorBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }


    private fun initView() {
        act?.hideNaviBar()
        immersive(binding.title.toolbar)
        binding.title.tvTitle.text = "高级推广员中心"
        binding.title.llBack.onClick { activity?.finish() }


        binding.btnReferral.onClick {
            showCommissionPop()
        }
        binding.llIncomeDetail.onClick {
            openFinanceDetail()
        }
        binding.llPromoDetail.onClick {
            openCustomerList()
        }
        // 点击头像跳转《高级推广员合作协议》
        binding.ivAvatar.onClick {
            val bundle = Bundle()
            bundle.putString("title", "高级推广员合作协议")
            bundle.putString("url", Url.QDSXY)
            RJump.startFragment(requireContext(), WebViewFra::class.java, bundle)
        }
        //1.点击数据区域、管理，跳转推广数据
        binding.llData.onClick { openCustomerList() }
        binding.tvManage.onClick { openCustomerList() }

        //2.未激活时点击跳转到缴费页面（DistributorPayFra）
        binding.tvJoinDays.onClick {
            // Once paid, tapping this text does nothing; before the center response arrives,
            // amount is still null and is passed as null.
            if (!isDistributorPaid) {
                val bundle = Bundle()
                bundle.putString("amount", amount)
                RJump.startFragment(requireContext(), DistributorPayFra::class.java, bundle)
            }
        }
        // 3.激活后才允许进入总资产页面
        binding.llTotalAsset.onClick {
            if (!isDistributorPaid) {
                // Ignores taps until the center response has set isDistributorPaid to true.
                return@onClick
            }
            val bundle = Bundle()
            bundle.putString("type", "3")
            RJump.startFragment(requireContext(), TotalAssetsFra::class.java, bundle)
        }
        // 4.立即领取，跳转缴费页面
        binding.tvAppend.onClick {
            // Unlike tvJoinDays there is no paid check here; the paid layout hides this button
            // instead.
            val bundle = Bundle()
            bundle.putString("amount", amount)
            RJump.startFragment(requireContext(), DistributorPayFra::class.java, bundle)
        }
    }


    override fun onResume() {
        super.onResume()
        // Both requests run on every resume, so returning from the pay page reloads the paid state
        // and layout.
        loadUserInfo()
        loadCenter()
    }

    private fun loadUserInfo() {
        OkHttpUtils.postData(requireContext(), Url.newGetUserInfo, HashMap(), UserInfoInfo::class.java, { bean ->
            userNickname = bean?.data?.nickname.orEmpty().ifEmpty { "—" }
            userAvatarUrl = bean?.data?.icon

            binding.tvNickname.text = userNickname
            GlideUtil.setHeadImag(requireContext(), userAvatarUrl, binding.ivAvatar)
        }, {}, false)
    }

    private fun showCommissionPop() {
        // ratioList is empty until loadCenter succeeds; the chosen entry's value is passed on as
        // the QR popup's ratio.
        XPopup.Builder(requireContext())
            .isViewMode(true)
            .asCustom(CommissionPop(requireContext(), ratioList) { showQrCodePop(it.value) })
            .show()
    }

    private fun showQrCodePop(ratio: String?) {
        XPopup.Builder(requireContext())
            .isViewMode(true)
            .enableDrag(false)
            .asCustom(DistributorQrCodePop(requireContext(), userNickname, userAvatarUrl, ratio))
            .show()
    }

    private fun openFinanceDetail() {
        val bundle = Bundle()
        // FinanceFra receives balanceType "9" as a string.
        bundle.putString("balanceType", "9")
        activity?.let { RJump.startFragment(it, FinanceFra::class.java, bundle) }
    }
    private fun openCustomerList() {
        val bundle = Bundle()
        // Passes the color resource id as an int, not a resolved color.
        bundle.putInt("naviBgColor", R.color.common_yellow_47)
        bundle.putString("title", "推广数据")
        bundle.putString("url", "https://admin.app.example/h5/#/customerList")
        RJump.startFragment(requireContext(), WebViewFra::class.java, bundle)
    }

    /**
     * 加载推广员中心数据，按种子用户、已激活、未激活三种状态展示
     */
    private fun loadCenter() {
        // Local alias used by the callback for every view update.
        val binding = this.binding
        OkHttpUtils.postData(
            requireContext(),
            Url.channelDistributorCenter,
            HashMap<String, Any>(),
            DistributorCenterInfo::class.java,
            { bean ->
                if (bean == null) return@postData
                // Both flags count only when they equal the string "1"; null or any other value
                // takes the non-seed or unpaid path.
                val status = bean.data?.isDistributor
                val isSeed = bean.data?.isSeed
                amount = bean.data?.amount
                ratioList = bean.data?.disposableShareRatioList.orEmpty()
                // Set before the layout branch, so it is updated for seed users too.
                isDistributorPaid = status == "1"
                //isSeed=1 种子用户
                if (isSeed == "1") {
                    // Seed users get only the join text, content block and chart hidden; other
                    // views keep whatever the earlier layout set.
                    binding.tvJoinDays.gone()
                    binding.rlContent.gone()
                    binding.rlContent.gone()
                    binding.llChart.gone()
                } else {
                    if (status == "1") {
                        // 已激活成为高级推广员
                        countdownJob?.cancel()
                        // Stops a countdown left by an earlier unpaid response, which would
                        // otherwise keep writing into tvContent2.
                        countdownJob = null
                        // An empty joinDays clears the text instead of showing "0 days".
                        val joinDays = bean.data?.joinDays.orEmpty()
                        binding.tvJoinDays.text =
                            if (joinDays.isEmpty()) "" else "入驻平台已${joinDays}天"

                        binding.tvJoinDays.setTextColorRes(R.color.common_gray)
                        // Removes the arrow that the unpaid branch adds, since the same TextView
                        // is reused on refresh.
                        binding.tvJoinDays.setDrawable(0, 0, 0, 0)
                        binding.tvContent1.text = "累计总收益（元）"
                        binding.tvContent2.text = "本月收益"
                        binding.tvBannerNotice.text = "限时活动奖励"
                        binding.tvAppend.text = "升级奖励"
                        // 累计收益、本月收益
                        binding.tvTotalEarnings.text = formatMoneyText(bean.data?.totalHistoricalProfit ?: "")
                        binding.tvMonthEarnings.text = formatMonthProfitText(bean.data?.monthlyProfit ?: "")
                        //隐藏
                        binding.cvManage.gone()
                        //显示图表，隐藏升级按钮
                        binding.llChart.visible()
                        binding.tvAppend.gone()
                        //绑定图表
                        applyChartFromCenter(bean)
                    } else {
                        // 未激活成为高级推广员，显示费用
                        binding.tvJoinDays.text = "激活奖励"
                        binding.tvJoinDays.setTextColorRes(R.color.common_yellow_42)
                        binding.tvJoinDays.compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.font5)
                        binding.tvJoinDays.setDrawable(0, 0, R.mipmap.icon_yellow_arrow_right)
                        binding.tvContent1.text = "预估奖励（元）"
                        countdownJob?.cancel()
                        // A result of zero or less means there is no usable expiry time, and the
                        // fixed "即将过期" text is shown instead.
                        val endTimeMs = Utils.convertTimeToTimestamp(bean.data?.expiringTime)
                        // The returned job is stored so the next refresh can cancel it before
                        // starting another.
                        countdownJob = if (endTimeMs > 0) {
                            binding.tvContent2.startCountdown(endTimeMs, "", " 即将过期", viewLifecycleOwner.lifecycleScope)
                        } else {
                            binding.tvContent2.text = "即将过期"
                            null
                        }

                        binding.tvBannerNotice.text = "限时活动奖励，奖励过期即将消失"
                        binding.tvAppend.text = "立即领取"
                        binding.tvTotalEarnings.text = formatMoneyText(bean.data?.expiringRewards ?: "")
                        binding.tvMonthEarnings.text =
                            formatMonthProfitText(bean.data?.estimatedReward ?: "")
                            binding.tvAppend.visible()
                        binding.cvManage.gone()
                        // 未激活不展示图表
                        binding.llChart.gone()
                    }
                }
                // 推荐人数、邀请成功人数（上述两种文案下均展示）
                binding.tvRecommendCount.text = bean.data?.recommendedNum
                // Shown in all three layouts; a null value shows as empty text.
                binding.tvInviteSuccessCount.text = bean.data?.invitedNum
            },
            {},
            true
        )
    }

    private fun applyChartFromCenter(bean: DistributorCenterInfo) {
        // With no rows, null is passed so the chart is cleared.
        val rows = bean.data?.distributorDayList ?: emptyList()
        if (rows.isEmpty()) {
            binding.barChart.setChartData(null)
            return
        }
        val dateLabels = rows.map { formatStatDateToLabel(it.statDate) }
        // A null amount is plotted as 0.
        val values = rows.map { (it.amount ?: 0.0).toFloat() }
        val maxV = values.maxOrNull()?.toDouble() ?: 0.0
        val yTicks: List<Float>
        val yLabels: List<String>
        // When every value is zero or negative, the fixed axis 0, 50, 100, 150, 200 is used.
        if (maxV <= 0.0) {
            yTicks = listOf(0f, 50f, 100f, 150f, 200f)
            yLabels = yTicks.map { it.toInt().toString() }
        } else {
            // Example: max 37.5 gives yMax 40, so the ticks are 0, 10, 20, 30, 40.
            val yMax = roundUpAxisMax(maxV)
            val n = 5
            yTicks = List(n) { i ->
                if (i == n - 1) yMax.toFloat() else (i * yMax / (n - 1).coerceAtLeast(1)).toFloat()
            }
            yLabels = formatYAxisTickLabels(yTicks, yMax, n)
        }
        binding.barChart.setChartData(
            DistributorBarChartView.ChartUiModel(
                yAxisLabels = yLabels,
                yAxisTicksValues = yTicks,
                dateLabels = dateLabels,
                values = values
            )
        )
    }

    /** 格式化金额，空值显示「—」，无法解析时原样返回 */
    private fun formatMoneyText(raw: String?): String {
        if (raw.isNullOrBlank()) return "—"
        // Commas are removed before parsing, so "1,234.5" becomes "1,234.50"; a value that cannot
        // be parsed is returned untrimmed.
        val v = raw.trim().replace(",", "").toDoubleOrNull()
        return if (v != null) moneyFormat.format(v) else raw
    }

    private fun formatMonthProfitText(raw: String?): String {
        if (raw.isNullOrBlank()) return "—"
        val s = raw.trim().replace(",", "")
        val v = s.toDoubleOrNull()
        /** [DecimalFormat] 对负数已输出 "-"，不能再拼 "+" 号，否则会变成 +-12.34 */
        val body = if (v != null) moneyFormat.format(v) else s
        // A "+" is added only when the text has no sign yet, e.g. "12" becomes "+12.00" and "-3"
        // becomes "-3.00".
        return if (body.startsWith("-") || body.startsWith("+")) body else "+$body"
    }

    private fun roundUpAxisMax(maxValue: Double): Double {
        if (maxValue <= 0.0) return 0.0
        // Rounds up to the next multiple of the leading power of ten: 0.73 gives magnitude 0.1 and
        // step ceil(7.3) = 8, so 0.8.
        val magnitude = 10.0.pow(floor(log10(maxValue)).toInt())
        val step = ceil(maxValue / magnitude)
        return step * magnitude
    }

    /**
     * 按「刻度步长」统一小数位，保证同轴看起来均匀；若出现重复标签则逐步增加小数位（最多 8 位）。
     * Y 轴最大值≥1 万时改用「万」展示，避免长数字。
     */
    private fun formatYAxisTickLabels(ticks: List<Float>, yAxisMax: Double, tickCount: Int): List<String> {
        // At 10,000 or more every tick is shown in 万, e.g. 25000 becomes "2.5万".
        if (yAxisMax >= 10_000.0) {
            return ticks.map { formatYAxisWan(it) }
        }
        // With zero digits the string has no point, so nothing is trimmed; otherwise "10.50"
        // becomes "10.5" and "10.00" becomes "10", and the point stops the trim from eating
        // integer zeros.
        fun formatOnce(digits: Int, v: Float): String {
            val s = String.format(Locale.US, "%.${digits}f", v)
            if (digits == 0) return s
            return s.trimEnd('0').trimEnd('.').ifEmpty { "0" }
        }
        // Example: yMax 40 with 5 ticks gives a step of 10 and zero decimals.
        val stepEven = yAxisMax / (tickCount - 1).coerceAtLeast(1)
        var digits = fractionDigitsForAxisStep(stepEven)
        var labels = ticks.map { formatOnce(digits, it) }
        // Adds one decimal at a time while two labels are equal, stopping at 8.
        while (labels.toSet().size < labels.size && digits < 8) {
            digits += 1
            labels = ticks.map { formatOnce(digits, it) }
        }
        return labels
    }

    private fun fractionDigitsForAxisStep(step: Double): Int {
        if (step <= 0.0) return 0
        // Keeps one digit more than the step's leading place: step 0.2 gives floor(log10) = -1, so
        // 2 digits.
        val digits = -floor(log10(step)).toInt() + 1
        return digits.coerceIn(0, 8)
    }

    private fun formatYAxisWan(value: Float): String {
        val w = value / 10_000.0
        // Locale.US keeps "." as the decimal point so the ".0" check matches; 30000 becomes "3万".
        val s = String.format(Locale.US, "%.1f", w)
        val trimmed = if (s.endsWith(".0")) s.dropLast(2) else s
        return "${trimmed}万"
    }

    private fun formatStatDateToLabel(statDate: String?): String {
        // Uses the second and third dash-separated parts as numbers, so parts "03" and "05" become
        // "3.5".
        val parts = (statDate ?: "").split("-")
        // Fewer than three parts, or a non-numeric month or day, returns the input unchanged (null
        // becomes "").
        if (parts.size < 3) return statDate.orEmpty()
        val m = parts[1].toIntOrNull() ?: return statDate.orEmpty()
        val d = parts[2].toIntOrNull() ?: return statDate.orEmpty()
        return "$m.$d"
    }

    /**
     * Runs on the main thread, so it can call finish directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(bean: EventBean) {
        when (bean.action) {
            "CLOSE_PAGE" -> activity?.finish()
        }
    }
}
