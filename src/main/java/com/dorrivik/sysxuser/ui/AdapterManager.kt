/*
 * Builds RecyclerView adapters for many screens with BRV's linear/grid/setup helpers, and adds the
 * view helpers those screens share. Each adapter function registers its item model classes against
 * layouts and hands binding to a matching OnBind or Setup factory, so the view logic stays out of
 * this file. The helpers cover several areas: AI-confirm price display and weight-radio syncing,
 * TagFlowLayout chip lists, the two-row payout ingot grid, and promoter-task buttons with
 * countdowns. Countdown timers live in PromoterTaskTimerStore, keyed by a caller-supplied
 * timerKey, and bindPromoterTaskActionButton clears that key before it may start a new timer.
 */
package com.dorrivik.sysxuser.ui

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.drake.brv.BindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.visible
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.bean.DataListBean
import com.dorrivik.sysxuser.databinding.ItemAiConfirmRecycleBinding
import com.dorrivik.sysxuser.databinding.ItemHomeSearchGuessBinding
import com.dorrivik.sysxuser.databinding.ItemHomeSearchSuggestBinding
import com.dorrivik.sysxuser.databinding.ItemPromoterTaskBinding
import com.dorrivik.sysxuser.ui.fragment.main.bean.NewComerChildBean
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.CashWheelPayoutIngotHelper
import com.dorrivik.sysxuser.ui.fragment.main.search.CateOrderRankBean
import com.dorrivik.sysxuser.ui.fragment.main.search.CateSearchRankBean
import com.dorrivik.sysxuser.ui.fragment.main.search.RecycleSearchItemBean
import com.dorrivik.sysxuser.ui.fragment.mine.bean.DetailAddressUi
import com.dorrivik.sysxuser.ui.fragment.mine.bean.FinanceV2LogUi
import com.dorrivik.sysxuser.ui.fragment.mine.bean.FinanceV2MonthHeaderUi
import com.dorrivik.sysxuser.ui.fragment.mine.bean.MineConfigBean
import com.dorrivik.sysxuser.ui.fragment.mine.bean.PromoterTaskItem
import com.dorrivik.sysxuser.ui.fragment.publish.bean.AiConfirmItemUi
import com.dorrivik.sysxuser.ui.fragment.publish.bean.DetailCategoryBean
import com.dorrivik.sysxuser.ui.fragment.publish.bean.formatEstimateIncomeSubtotal
import com.dorrivik.sysxuser.utils.setTextColorRes
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

import java.math.BigDecimal
import java.math.RoundingMode

// ========== AI 上报确认页 ==========
/** AI 确认页价格局部刷新使用的 payload 标识 */
const val PAYLOAD_AI_CONFIRM_PRICE = "ai_confirm_price"

/** AI 上报确认页 — 上报项列表 */
fun RecyclerView.aiConfirmRecycleList(
    callbacks: AiConfirmRecycleCallbacks,
): BindingAdapter {
    // One setup pass wires three stages: onCreate runs once per new holder, onBind fills each
    // AiConfirmItemUi, and onPayload handles notifyItemChanged calls that carry a payload, so
    // those skip the full bind.
    return linear().setup {
        addType<AiConfirmItemUi>(R.layout.item_ai_confirm_recycle)
        onCreate(aiConfirmRecycleOnCreate(callbacks))
        onBind(aiConfirmRecycleOnBind(callbacks))
        onPayload(aiConfirmRecycleOnPayload)
    }
}

/** 展示单项预估价格：有价格时红色 "¥xx"，否则灰色 "~" */
internal fun ItemAiConfirmRecycleBinding.bindAiConfirmItemPrice(bean: AiConfirmItemUi) {
    // The string "-" is the only result treated as having no price; any other result is shown as a
    // price.
    val priceStr = formatEstimateIncomeSubtotal(bean.itemPriceMin, bean.itemPriceMax)

    if (priceStr != "-") {
        // A trailing "元" is stripped because the "¥" prefix already names the currency, so
        // "12.50元" shows as "¥12.50".
        tvItemPrice.text ="¥"+ priceStr.removeSuffix("元")
        tvItemPrice.setTextColorRes(R.color.common_red_1)
    }else{
        tvItemPrice.text ="~"
        tvItemPrice.setTextColorRes(R.color.common_gray_5)
    }
}

/** weightType 对应的 RadioButton id，未知时为 -1 */
private fun aiConfirmWeightRadioId(weightType: String): Int =
    when (weightType) {
        "1" -> R.id.rb_1
        "2" -> R.id.rb_2
        "3" -> R.id.rb_3
        "4" -> R.id.rb_4
        else -> -1
    }

/** 同步重量选项；切换期间临时移除监听，避免触发回调 */
internal fun syncAiConfirmWeightSelection(rgWeight: RadioGroup, weightType: String) {
    // An unknown weightType maps to -1, the value RadioGroup reports when nothing is checked, so
    // an unknown type with no selection returns early below.
    val targetId = aiConfirmWeightRadioId(weightType)
    // When the group already matches, the listener is never touched.
    if (rgWeight.checkedRadioButtonId == targetId) return

    // The live listener is read back from a view tag because RadioGroup offers no getter for it;
    // if no listener was tagged, the cast yields null and null is restored below.
    val listener = rgWeight.getTag(R.id.tag_ai_confirm_weight_listener)
        as? RadioGroup.OnCheckedChangeListener
    // Detaching first stops check/clearCheck from firing the listener, so a programmatic sync is
    // not reported back as a user choice.
    rgWeight.setOnCheckedChangeListener(null)
    if (targetId == -1) {
        rgWeight.clearCheck()
    } else {
        rgWeight.check(targetId)
    }
    // The listener must be reattached after the check changes, or later user taps would go
    // unreported.
    rgWeight.setOnCheckedChangeListener(listener)
}

/**
 * Rounds a numeric string to two decimals, half-up: " 3.456 " becomes "3.46" and "2" becomes
 * "2.00". Any text BigDecimal cannot parse is returned unchanged, untrimmed.
 */
private fun formatAiConfirmMoney(value: String): String {
    return try {
        BigDecimal(value.trim())
            .setScale(2, RoundingMode.HALF_UP)
            .toPlainString()
    } catch (_: Throwable) {
        value
    }
}

// ========== AI 价格明细列表 ==========
fun RecyclerView.aiPriceDetailList(): BindingAdapter {
    return linear().setup(aiPriceDetailListSetup)
}

// ========== AI 类目 —— 左列 / 右列 ==========
/**
 * AI 类目 — 左列
 */
fun RecyclerView.aiCategoryLeftList(
    onItemClick: (Int, DetailCategoryBean) -> Unit,
): BindingAdapter {
    return linear().setup {
        addType<DetailCategoryBean>(R.layout.item_waste_category_left)
        onBind(aiCategoryLeftListOnBind(onItemClick))
    }
}

/**
 * AI 类目 — 右列
 */
fun RecyclerView.aiCategoryRightList(
    onItemClick: (DetailCategoryBean) -> Unit,
): BindingAdapter {
    return linear().setup {
        addType<DetailCategoryBean>(R.layout.item_waste_category_right)
        onBind(aiCategoryRightListOnBind(onItemClick))
    }
}

// ========== 首页列表 ==========
/**
 * 首页 — 横向回收列表（R.layout.item_home_waste）
 */
fun RecyclerView.homeWasteList(call: (DataListBean) -> Unit): BindingAdapter {
    // The list scrolls horizontally, and each item's tap reports its DataListBean through call.
    return linear(RecyclerView.HORIZONTAL).setup {
        addType<DataListBean>(R.layout.item_home_waste)
        onBind(homeWasteListOnBind(call))
    }
}

/**
 * 首页 — 横向列表（与 homeWasteList 共用 R.layout.item_home_waste）
 */
fun RecyclerView.homeSecList(call: (DataListBean) -> Unit): BindingAdapter {
    // Uses the same layout and orientation as homeWasteList; only the bind function differs, so
    // both rows look alike but can bind differently.
    return linear(RecyclerView.HORIZONTAL).setup {
        addType<DataListBean>(R.layout.item_home_waste)
        onBind(homeSecListOnBind(call))
    }
}

/**
 * 首页 — 资讯列表
 */
fun RecyclerView.homeInformationList(call: (String) -> Unit): BindingAdapter {
    // The click callback receives a String rather than the bean, so the bind decides which field
    // of DataListBean is passed.
    return linear().setup {
        addType<DataListBean>(R.layout.item_home_information)
        onBind(homeInformationListOnBind(call))
    }
}

/**
 * 添加/编辑地址页 — 详细地址搜索结果
 */
fun RecyclerView.detailAddressSearchList(
    onItemClick: (DetailAddressUi) -> Unit,
): BindingAdapter {
    return linear().setup {
        addType<DetailAddressUi>(R.layout.item_select_detail_address)
        onBind(detailAddressSearchListOnBind(onItemClick))
    }
}

/**
 * 收货人地址管理页 — 地址列表
 */
fun RecyclerView.consigneeList(call: (Int, DataListBean) -> Unit): BindingAdapter {
    // The callback gets the adapter position as well as the bean, so callers can update or remove
    // that exact row.
    return linear().setup {
        addType<DataListBean>(R.layout.item_consignee_list)
        onBind(consigneeListOnBind(call))
    }
}

/**
 * 活动列表
 */
fun RecyclerView.activityList(call: (DataListBean) -> Unit): BindingAdapter {
    return linear().setup {
        addType<DataListBean>(R.layout.item_activity)
        onBind(activityListOnBind(call))
    }
}

/**
 * 横滑商品列表（item_trade_in），条目宽度由 [itemWidthProvider] 决定
 */
fun RecyclerView.homeTradeInList(
    itemWidthProvider: () -> Int,
    call: (DataListBean) -> Unit,
): BindingAdapter {
    // 左右各 3dp（累计 6dp）。仅在首次注册时加 ItemDecoration 避免重复
    if (itemDecorationCount == 0) {
        // Converts dp to pixels with the screen density; at density 3.0, each side gets 9px.
        val spaceDp = 3
        val space = (spaceDp * resources.displayMetrics.density).toInt()
        // With clipToPadding off, items can draw into the RecyclerView's padding while scrolling
        // instead of being cut at its edge.
        clipToPadding = false
        // The offsets apply to every item, so neighbours end up 2×space apart and the first and
        // last items keep one space at the outer edge.
        addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State,
            ) {
                outRect.left = space
                outRect.right = space
            }
        })
    }
    return linear(RecyclerView.HORIZONTAL).setup {
        addType<DataListBean>(R.layout.item_trade_in)
        onBind(homeTradeInListOnBind(itemWidthProvider, call))
    }
}

/**
 * 横滑商品列表（item_trade_in_2）
 */
fun RecyclerView.homeTradeInList(
    call: (DataListBean) -> Unit,
): BindingAdapter = linear(RecyclerView.HORIZONTAL).setup {
    // This overload uses item_trade_in_2 and adds no spacing decoration, unlike the width-provider
    // overload above.
    addType<DataListBean>(R.layout.item_trade_in_2)
    onBind(homeTradeInList2OnBind(call))
}

/**
 * 首页搜索 — 最近搜索标签
 */
fun TagFlowLayout.homeSearchRecentList(
    inflater: LayoutInflater,
    tags: List<String>,
    call: (String) -> Unit,
) {
    // toList makes a new list, so later changes to the caller's list cannot shift the positions
    // used by the click listener.
    val data = tags.toList()
    adapter = object : TagAdapter<String>(data) {
        override fun getView(parent: FlowLayout?, position: Int, text: String): View {
            // Each chip is inflated fresh, with the grey rounded background and dark text set in
            // code.
            val binding = ItemHomeSearchSuggestBinding.inflate(inflater, parent, false)
            binding.tvChip.text = text
            binding.tvChip.setBackgroundResource(R.drawable.bg_rect_f4f4f4_25dp)
            binding.tvChip.setTextColorRes(R.color.common_black_2)
            return binding.root
        }
    }
    // A position outside the copied list is ignored, so a stale tap cannot index past the data;
    // every tap returns true.
    setOnTagClickListener { _, position, _ ->
        if (position in data.indices) {
            call(data[position])
        }
        true
    }
}

/**
 * 首页搜索 — 猜你想搜标签（首项显示热门角标）
 */
fun TagFlowLayout.homeSearchGuessList(
    inflater: LayoutInflater,
    tags: List<CateSearchRankBean>,
    call: (CateSearchRankBean) -> Unit,
) {
    // As in homeSearchRecentList, the copy keeps click positions aligned with the beans the chips
    // were built from.
    val data = tags.toList()
    adapter = object : TagAdapter<CateSearchRankBean>(data) {
        override fun getView(parent: FlowLayout?, position: Int, bean: CateSearchRankBean): View {
            val binding = ItemHomeSearchGuessBinding.inflate(inflater, parent, false)
            // A null cateTitle shows as an empty chip instead of the text "null".
            binding.tvChip.text = bean.cateTitle.orEmpty()
            // Only the first chip gets the hot badge; every other position hides it explicitly.
            if (position == 0) {
                binding.ivBadge.visible()
                binding.ivBadge.setImageResource(R.mipmap.icon_search_hot)
            } else {
                binding.ivBadge.gone()
            }
            return binding.root
        }
    }
    setOnTagClickListener { _, position, _ ->
        if (position in data.indices) {
            call(data[position])
        }
        true
    }
}

/**
 * The callback gets the tapped View as well as the bean, so the caller can anchor UI to that row.
 */
fun RecyclerView.homeSearchHotRankList(
    call: (CateOrderRankBean, View) -> Unit,
): BindingAdapter {
    return linear().setup {
        addType<CateOrderRankBean>(R.layout.item_home_search_hot_rank)
        onBind(homeSearchHotRankListOnBind(call))
    }
}

fun RecyclerView.homeSearchShangmenResultList(
    call: (RecycleSearchItemBean) -> Unit,
): BindingAdapter {
    return linear().setup {
        // 布局按条目数据决定
        addType<RecycleSearchItemBean>(homeSearchShangmenResultListType)
        onBind(homeSearchShangmenResultListOnBind(call))
    }
}

fun RecyclerView.homeSearchSecondHandGrid(
    call: (String) -> Unit,
): BindingAdapter {
    // A two-column grid of DataListBean items; the callback receives a String, not the bean.
    return grid(2).setup {
        addType<DataListBean>(R.layout.item_shop_recommend)
        onBind(homeSearchSecondHandGridOnBind(call))
    }
}

/** 热搜排行名次对应的颜色 */
internal fun homeSearchHotRankColor(rank: Int): Int = when (rank) {
    // Ranks 1 to 4 get distinct colors; 0, negative values and anything above 4 fall through to
    // common_gray_5.
    1 -> R.color.common_red_15
    2 -> R.color.common_yellow_11
    3 -> R.color.common_yellow_10
    4 -> R.color.common_gray_11
    else -> R.color.common_gray_5
}

// ========== 我的 ==========
/**
 * 我的 — 签到（横滑列表）
 */
fun RecyclerView.signInList(
    call: (Int) -> Unit = {},
): BindingAdapter = linear(RecyclerView.HORIZONTAL).setup {
    // The default no-op callback lets screens that ignore taps omit it.
    addType<DataListBean>(R.layout.item_qiandao)
    onBind(signInListOnBind(call))
}

/** 我的 — 订单操作列表 */
fun RecyclerView.mineOrderList(): BindingAdapter = grid(4).setup(mineOrderListSetup)

/** 首页/我的 — 加入我们 */
fun RecyclerView.mineJoinList(
    itemWidthProvider: () -> Int,
    call: (String) -> Unit,
): BindingAdapter = linear(RecyclerView.HORIZONTAL).setup {
    // mineJoinList and mineOthersList share item_mine_join. Only this one takes a click callback,
    // and both read item width from the provider at bind time.
    addType<MineConfigBean>(R.layout.item_mine_join)
    onBind(mineJoinListOnBind(itemWidthProvider, call))
}

/**
 * 我的 — 身份角色列表（横滑）
 */
fun RecyclerView.mineRoleList(): BindingAdapter = linear(RecyclerView.HORIZONTAL).setup(mineRoleListSetup)

/**
 * 新人礼（布局 item_new_comer_gift）
 *
 * - [giftTitleProvider] / [giftDescProvider] 按 index 提供文案
 * - [onActionClick] 点击按钮回调
 */
fun RecyclerView.newComerGiftList(
    giftTitleProvider: (Int) -> String,
    giftDescProvider: (Int) -> String,
    onActionClick: (Int) -> Unit,
): BindingAdapter {
    // Title and description come from the providers by index rather than from NewComerChildBean.
    return linear().setup {
        addType<NewComerChildBean>(R.layout.item_new_comer_gift)
        onBind(newComerGiftListOnBind(giftTitleProvider, giftDescProvider, onActionClick))
    }
}

/**
 * 我的 — 其他入口（水平滑动，复用 item_mine_join）
 */
fun RecyclerView.mineOthersList(
    itemWidthProvider: () -> Int,
): BindingAdapter = linear(RecyclerView.HORIZONTAL).setup {
    addType<MineConfigBean>(R.layout.item_mine_join)
    onBind(mineOthersListOnBind(itemWidthProvider))
}

// ========== 财务 ==========
/** Finance 2.0 — 搜索结果列表 */
fun RecyclerView.financeV2SearchList(
    onItemClick: (FinanceV2LogUi) -> Unit,
): BindingAdapter {
    return linear().setup {
        addType<FinanceV2LogUi>(R.layout.item_finance_v2_log)
        onBind(financeV2SearchListOnBind(onItemClick))
    }
}

/** Finance 2.0 — 按月分组列表（月份头 + 流水行） */
fun RecyclerView.financeV2List(
    balanceType: String,
    onMonthClick: (FinanceV2MonthHeaderUi) -> Unit,
    onItemClick: (FinanceV2LogUi) -> Unit,
): BindingAdapter {
    // Month headers and log rows share one adapter: BRV picks the layout by the model's class, and
    // one onBind handles both. balanceType is captured once, at setup.
    return linear().setup {
        addType<FinanceV2MonthHeaderUi>(R.layout.item_finance_v2_month_header)
        addType<FinanceV2LogUi>(R.layout.item_finance_v2_log)
        onBind(financeV2ListOnBind(onMonthClick, balanceType, onItemClick))
    }
}

// ========== 收益筛选 ==========
/** 收益 — 收支类型筛选 Grid */
fun RecyclerView.incomeFilterTypeList(
    columnCount: Int = 3,
    selectedIdProvider: () -> String,
    call: (IncomeFilterOption) -> Unit,
): BindingAdapter = grid(columnCount).setup {
    // selectedIdProvider is a function, so each bind reads the current selection rather than the
    // one at setup time.
    addType<IncomeFilterOption>(R.layout.item_income_filter_chip)
    onBind(incomeFilterTypeListOnBind(selectedIdProvider, call))
}

/**
 * 转盘提现 — 元宝两行展示：两行各 10 个单元格等分 weight=1。
 * `post` 内把图标限制为单元格宽度的 78%（不超过 22dp，不小于 16dp）。
 */
internal fun bindPayoutIngotRows(
    row1: LinearLayout,
    row2: LinearLayout,
    assistRaw: String?,
    totalRaw: String?,
) {
    // Clearing first means a repeated call replaces the cells instead of adding 20 more.
    row1.removeAllViews()
    row2.removeAllViews()
    val ctx = row1.context
    val metrics = ctx.resources.displayMetrics
    // 6dp of side padding and a 22dp icon cap, both converted with the current display metrics.
    val sideMarginPx = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 6f, metrics,
    ).toInt()
    val iconPx = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 22f, metrics,
    ).toInt()
    val cellRatio = 0.78f
    // fillRow reads indices 0 through 19, so this result needs at least 20 entries.
    val ingots = CashWheelPayoutIngotHelper.resolveIngotFills(
        assistRaw,
        totalRaw,
    )
    row1.setPadding(sideMarginPx, 0, sideMarginPx, 0)
    row2.setPadding(sideMarginPx, 0, sideMarginPx, 0)
    // Each cell is a FrameLayout with width 0 and weight 1, so the 10 cells split the row evenly;
    // the icon starts centered at 22dp until the post block resizes it.
    fun fillRow(target: LinearLayout, fillStartIndex: Int) {
        for (i in 0 until 10) {
            val fill = ingots[fillStartIndex + i]
            val cell = FrameLayout(ctx).apply {
                layoutParams = LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    1f,
                )
            }
            val iv = ImageView(ctx).apply {
                setImageResource(CashWheelPayoutIngotHelper.iconRes(fill))
                scaleType = ImageView.ScaleType.FIT_CENTER
            }
            cell.addView(iv, FrameLayout.LayoutParams(iconPx, iconPx, Gravity.CENTER))
            target.addView(cell)
        }
    }
    // Row 1 shows ingots 0–9 and row 2 shows ingots 10–19.
    fillRow(row1, 0)
    fillRow(row2, 10)
    // Deferred with post so the weighted cells have been measured; if the first cell still reports
    // width 0, the icons keep their 22dp size.
    row1.post {
        if (row1.childCount <= 0) return@post
        val cellW = row1.getChildAt(0).width
        if (cellW <= 0) return@post
        // At density 2.0, a 30px cell gives 23px, stays under the 44px cap, then rises to the 32px
        // floor, so icons end up 32px.
        val targetPx = (cellW * cellRatio).toInt()
            .coerceAtMost(iconPx)
            .coerceAtLeast(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 16f, metrics,
            ).toInt())
        // The width measured from row 1's first cell is applied to the icons in both rows.
        listOf(row1, row2).forEach { row ->
            for (idx in 0 until row.childCount) {
                // Any child that is not a FrameLayout holding an ImageView first is skipped, not
                // resized.
                val cell = row.getChildAt(idx) as? FrameLayout ?: continue
                val iv = cell.getChildAt(0) as? ImageView ?: continue
                iv.layoutParams = FrameLayout.LayoutParams(
                    targetPx, targetPx, Gravity.CENTER,
                )
            }
        }
    }
}

/**
 * Empties both ingot rows; bindPayoutIngotRows also clears them before rebuilding, so this is only
 * needed when nothing should be drawn.
 */
internal fun clearPayoutIngotRows(row1: LinearLayout, row2: LinearLayout) {
    row1.removeAllViews()
    row2.removeAllViews()
}

/**
 * 转盘提现 — "已获得{assist}提现值"，"已获得" 之后的部分高亮红字。
 */
internal fun buildPayoutGotText(context: Context, assist: String?): CharSequence {
    // For assist "5", this builds "已获得5提现值" with "5提现值" in red.
    val valueText = "${assist.orEmpty()}提现值"
    val full = "已获得$valueText"
    val sp = SpannableString(full)
    // The span starts at 3, the length of "已获得", so everything after it is red. A null assist is
    // rendered as empty text.
    sp.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(context, R.color.common_red_1)),
        3,
        full.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
    )
    return sp
}

// ========== 转盘提现 ==========
/**
 * 转盘提现 — 多 ViewType 列表：
 * R.layout.item_cash_wheel_withdraw_step（步骤）与 R.layout.item_cash_wheel_withdraw_money（金额）。
 */
fun RecyclerView.cashWheelWithdrawList(
    onInviteClick: (CashWheelWithdrawStepUi) -> Unit = {},
): BindingAdapter = linear().setup {
    // Step and money rows share one adapter, with the layout chosen by the item's class; the
    // default invite callback does nothing.
    addType<CashWheelWithdrawStepUi>(R.layout.item_cash_wheel_withdraw_step)
    addType<CashWheelWithdrawMoneyUi>(R.layout.item_cash_wheel_withdraw_money)
    onBind(cashWheelWithdrawListOnBind(onInviteClick))
}

// ========== Tan / 推广 ==========
/** 商品网格 */
fun RecyclerView.tanProductList(call: (DataListBean) -> Unit): BindingAdapter =
    grid(2).setup {
        addType<DataListBean>(R.layout.item_tan_product)
        // A two-column product grid; each tap passes the item's DataListBean to call.
        onBind(tanProductListOnBind(call))
    }

/** 积分兑换列表 */
fun RecyclerView.tanjiFenDuiHuanList(call: (DataListBean) -> Unit): BindingAdapter =
    linear().setup {
        addType<DataListBean>(R.layout.item_tanjifenduihuan)
        onBind(tanjiFenDuiHuanListOnBind(call))
    }

/** 系统列表 */
fun RecyclerView.xiTongList(call: (Int, DataListBean) -> Unit): BindingAdapter =
    linear().setup {
        addType<DataListBean>(R.layout.item_xitong)
        // As with consigneeList, the callback also gets the position.
        onBind(xiTongListOnBind(call))
    }

/**
 * 清空推广任务倒计时器，转发 [PromoterTaskTimerStore.clearAll]。
 */
fun clearPromoterTaskTimers() {
    PromoterTaskTimerStore.clearAll()
}

/**
 * 将剩余秒数格式化为 `剩02:13:59`（不足一天）或 `剩1天02:13:59`。
 */
private fun formatPromoterTaskCountdownText(totalSeconds: Long): String {
    // Zero and negative input both show "剩00:00:00" instead of negative fields.
    if (totalSeconds <= 0L) return "剩00:00:00"
    // With 90,000 seconds, this gives 1 day and a 3,600-second remainder, so the text is
    // "剩1天01:00:00"; 8,039 seconds gives "剩02:13:59".
    val days = totalSeconds / 86_400L
    val hours = (totalSeconds % 86_400L) / 3_600L
    // Taking the remainder mod 3,600 drops whole hours (and so days) before counting minutes.
    val minutes = (totalSeconds % 3_600L) / 60L
    val secs = totalSeconds % 60L
    val timeText = String.format("%02d:%02d:%02d", hours, minutes, secs)
    return if (days > 0L) "剩${days}天$timeText" else "剩$timeText"
}

/**
 * 绑定推广任务的倒计时文案（仅 `remainSeconds > 0` 且非过期/已完成时启动）。
 */
private fun bindPromoterTaskCountdown(
    binding: ItemPromoterTaskBinding,
    item: PromoterTaskItem,
    timerKey: String,
) {
    // A null status becomes empty and passes both checks below.
    val status = item.buttonStatus.orEmpty()
    if (status == "EXPIRED" || status == "FINISHED") return
    // A null or non-numeric remainSeconds shows no countdown; tvCountdown stays hidden because
    // bindPromoterTaskActionButton hid it first.
    val remainSeconds = item.remainSeconds?.toLongOrNull() ?: return
    if (remainSeconds <= 0L) return

    // Text is set right away so the countdown shows before the timer's first tick.
    binding.tvCountdown.visible()
    binding.tvCountdown.text = formatPromoterTaskCountdownText(remainSeconds)

    // The timer is keyed by timerKey. Its tick rewrites the text from the remaining seconds, and
    // its finish hides the view. Both callbacks capture this binding, which is why the key is
    // cleared before every rebind.
    PromoterTaskTimerStore.start(
        timerKey,
        remainSeconds,
        { remaining ->
            binding.tvCountdown.text = formatPromoterTaskCountdownText(remaining)
        },
        {
            binding.tvCountdown.gone()
        },
    )
}

/**
 * 推广任务进度文案。
 *
 * `progressText` 为空时用 [PromoterTaskItem.usedCount] / [PromoterTaskItem.rewardLimit]
 * 组装 `已经完成m/n次`；`rewardAmount` 非空时拼成 `xx元/次` 并高亮。两者都缺失时返回 `""`。
 */
internal fun promoterTaskProgressText(context: Context, item: PromoterTaskItem): CharSequence {
    // A blank rewardAmount counts as missing; "2" becomes "2元/次".
    val rewardText = item.rewardAmount?.takeIf { it.isNotBlank() }?.let { "${it}元/次" }.orEmpty()
    // When progressText is blank, usedCount 3 and rewardLimit 5 give "已经完成3/5次"; a null or zero
    // limit gives "" whatever the used count.
    val rawProgress = item.progressText?.takeIf { it.isNotBlank() } ?: run {
        val used = item.usedCount ?: 0
        val limit = item.rewardLimit ?: 0
        if (limit > 0) "已经完成${used}/${limit}次" else ""
    }

    // Two spaces join the parts, as in "2元/次  已经完成3/5次".
    val fullText = when {
        rewardText.isNotBlank() && rawProgress.isNotBlank() -> "$rewardText  $rawProgress"
        rewardText.isNotBlank() -> rewardText
        else -> rawProgress
    }
    // Without reward text, the plain String goes back with no span; otherwise only the reward
    // prefix is colored.
    if (rewardText.isBlank() || !fullText.startsWith(rewardText)) return fullText

    return SpannableString(fullText).apply {
        setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.common_yellow_52)),
            0,
            rewardText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
    }
}

/** 前端兜底按钮文案（buttonText 为空时使用）。 */
private fun defaultPromoterTaskButtonText(status: String): String = when (status) {
    "INVITE" -> "去邀请"
    "COMPLETE" -> "去完成"
    "EXPIRED" -> "已过期"
    "FINISHED" -> "已完成"
    else -> "去邀请"
}

/**
 * 绑定推广任务动作按钮。
 *
 * | buttonStatus | 颜色 | 可点 |
 * |---|---|---|
 * | `EXPIRED` | promoter_btn_expired | 否 |
 * | `FINISHED` | promoter_btn_disabled | 否 |
 * | 其他 | promoter_btn_orange | 是 |
 */
internal fun bindPromoterTaskActionButton(
    binding: ItemPromoterTaskBinding,
    item: PromoterTaskItem,
    timerKey: String,
    onActionClick: (PromoterTaskItem) -> Unit,
) {
    // Clearing this key's timer and hiding the countdown first keeps a recycled holder from
    // showing the previous task's countdown or its ticks.
    PromoterTaskTimerStore.clear(timerKey)
    binding.tvCountdown.gone()

    val context = binding.root.context
    val status = item.buttonStatus.orEmpty()
    // Non-blank server text wins; otherwise the label comes from the status, and unknown statuses
    // show "去邀请".
    binding.tvAction.text = item.buttonText?.takeIf { it.isNotBlank() } ?: defaultPromoterTaskButtonText(status)

    when (status) {
        "EXPIRED" -> {
            binding.cardAction.setCardBackgroundColor(
                ContextCompat.getColor(context, R.color.promoter_btn_expired),
            )
            binding.tvAction.setTextColor(Color.WHITE)
            binding.cardAction.isClickable = false
            // The status is EXPIRED, so bindPromoterTaskCountdown returns at once and expired
            // tasks never show a countdown.
            bindPromoterTaskCountdown(binding, item, timerKey)
        }
        "FINISHED" -> {
            binding.cardAction.setCardBackgroundColor(
                ContextCompat.getColor(context, R.color.promoter_btn_disabled),
            )
            binding.tvAction.setTextColor(Color.WHITE)
            binding.cardAction.isClickable = false
            // The same early return applies for FINISHED, so no countdown starts here.
            bindPromoterTaskCountdown(binding, item, timerKey)
        }
        else -> {
            binding.cardAction.setCardBackgroundColor(
                ContextCompat.getColor(context, R.color.promoter_btn_orange),
            )
            binding.tvAction.setTextColor(Color.WHITE)
            binding.cardAction.isClickable = true
            // The listener is set on every bind, so it captures the item currently shown rather
            // than one from an earlier bind.
            binding.cardAction.onClick { onActionClick(item) }
            // This is the only branch in which the countdown can actually start.
            bindPromoterTaskCountdown(binding, item, timerKey)
        }
    }
}

fun RecyclerView.promoterTaskList(
    onActionClick: (PromoterTaskItem) -> Unit,
): BindingAdapter = linear().setup {
    addType<PromoterTaskItem>(R.layout.item_promoter_task)
    // Pass the same timerKey scheme to bindPromoterTaskActionButton on each bind, so the clear
    // call at its start matches the timer that bind may start.
    onBind(promoterTaskListOnBind(onActionClick))
}

/** 推广收益列表（只读） */
fun RecyclerView.promoterCommissionList(): BindingAdapter = linear().setup(promoterCommissionListSetup)

/** 根据 RadioButton 的 id 映射 weightType。 */
internal fun aiConfirmWeightTypeFromRadioId(checkedId: Int): String = when (checkedId) {
    // The reverse of aiConfirmWeightRadioId: any unknown id, including -1 after clearCheck, maps
    // to "" rather than a weight type.
    R.id.rb_1 -> "1"
    R.id.rb_2 -> "2"
    R.id.rb_3 -> "3"
    R.id.rb_4 -> "4"
    else -> ""
}
