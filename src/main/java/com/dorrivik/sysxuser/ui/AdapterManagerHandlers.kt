/*
 * Each function wraps the screen's callbacks or providers into a new handler per call, while each
 * val hands out one stored value on every access. Nothing in this file keeps state of its own.
 * Being internal, these entry points are visible only inside this module.
 */
package com.dorrivik.sysxuser.ui

import android.view.View
import com.dorrivik.sysxuser.bean.DataListBean
import com.dorrivik.sysxuser.ui.fragment.main.search.CateOrderRankBean
import com.dorrivik.sysxuser.ui.fragment.mine.bean.DetailAddressUi
import com.dorrivik.sysxuser.ui.fragment.mine.bean.FinanceV2LogUi
import com.dorrivik.sysxuser.ui.fragment.mine.bean.FinanceV2MonthHeaderUi
import com.dorrivik.sysxuser.ui.fragment.mine.bean.PromoterTaskItem
import com.dorrivik.sysxuser.ui.fragment.publish.bean.DetailCategoryBean

// The onCreate/onBind/onPayload handlers and setup blocks that AdapterManager's lists use. Those of
// file-private handlers sit in the handler's own file.

internal fun aiConfirmRecycleOnCreate(callbacks: AiConfirmRecycleCallbacks) = AiConfirmRecycleOnCreate(callbacks)
/**
 * The create and bind handlers take the same callbacks type, while the payload handler below takes
 * none.
 */
internal fun aiConfirmRecycleOnBind(callbacks: AiConfirmRecycleCallbacks) = AiConfirmRecycleOnBind(callbacks)
/**
 * This is a val, so every list that reads it gets the same instance rather than a new one.
 */
internal val aiConfirmRecycleOnPayload = AiConfirmRecyclePayload

/**
 * The left list's click passes the row index along with the category. The right list's click
 * passes only the category.
 */
internal fun aiCategoryLeftListOnBind(onItemClick: (Int, DetailCategoryBean) -> Unit) = AiCategoryLeftBind(onItemClick)
internal fun aiCategoryRightListOnBind(onItemClick: (DetailCategoryBean) -> Unit) = AiCategoryRightBind(onItemClick)

internal fun homeWasteListOnBind(call: (DataListBean) -> Unit) = HomeWasteItemBind(call)
/** A row without an id reports "". */
internal fun homeInformationListOnBind(call: (String) -> Unit) = HomeInformationBinder { call(it.orEmpty()) }
internal fun homeTradeInList2OnBind(call: (DataListBean) -> Unit) = HomeTradeInItemBind(call)
internal fun activityListOnBind(call: (DataListBean) -> Unit) = ActivityListBind(call)

internal fun detailAddressSearchListOnBind(onItemClick: (DetailAddressUi) -> Unit) = DetailAddressBinder(onItemClick)
/**
 * The Int is an action code. ConsigneeItemClick, ConsigneeDeleteClick and ConsigneeEditClick in
 * this package call such a callback with 1, 2 and 3 respectively.
 */
internal fun consigneeListOnBind(call: (Int, DataListBean) -> Unit) = ConsigneeItemBinder(call)

internal fun homeSearchHotRankListOnBind(call: (CateOrderRankBean, View) -> Unit) = HomeSearchHotRankBinder(call)
/**
 * Unlike its neighbours this is a stored value, not a factory, so no callback is bound for that
 * list here.
 */
internal val homeSearchShangmenResultListType = ShangmenResultLayoutType
internal fun homeSearchSecondHandGridOnBind(call: (String) -> Unit) = SecondHandGridBinder(call)

internal fun signInListOnBind(call: (Int) -> Unit) = SignInItemOnBind(call)
internal val mineOrderListSetup = MineOrderListSetup
/**
 * itemWidthProvider is a function, so the width is read whenever the handler calls it, not fixed
 * when the list is built.
 */
internal fun mineJoinListOnBind(itemWidthProvider: () -> Int, call: (String) -> Unit) = MineJoinItemBind(itemWidthProvider, call)
internal val mineRoleListSetup = MineRoleListSetup
internal fun mineOthersListOnBind(itemWidthProvider: () -> Int) = MineOthersListOnBind(itemWidthProvider)
/**
 * Title and description come from providers keyed by an Int and are read only when the handler
 * calls them.
 */
internal fun newComerGiftListOnBind(
    giftTitleProvider: (Int) -> String,
    giftDescProvider: (Int) -> String,
    onActionClick: (Int) -> Unit,
) = NewComerGiftBinder(giftTitleProvider, giftDescProvider, onActionClick)

internal fun financeV2SearchListOnBind(onItemClick: (FinanceV2LogUi) -> Unit) = FinanceV2SearchOnBind(onItemClick)
/**
 * balanceType is a plain String fixed at creation, while the two click callbacks are kept to be
 * called later.
 */
internal fun financeV2ListOnBind(
    onMonthClick: (FinanceV2MonthHeaderUi) -> Unit,
    balanceType: String,
    onItemClick: (FinanceV2LogUi) -> Unit,
) = FinanceV2ListOnBind(onMonthClick, balanceType, onItemClick)
/**
 * selectedIdProvider is a function, so the selected id is read each time the handler calls it
 * rather than copied here.
 */
internal fun incomeFilterTypeListOnBind(selectedIdProvider: () -> String, call: (IncomeFilterOption) -> Unit) =
    IncomeFilterChipBind(selectedIdProvider, call)

internal fun cashWheelWithdrawListOnBind(onInviteClick: (CashWheelWithdrawStepUi) -> Unit) = CashWheelWithdrawOnBind(onInviteClick)
internal fun tanProductListOnBind(call: (DataListBean) -> Unit) = TanProductOnBind(call)
internal fun tanjiFenDuiHuanListOnBind(call: (DataListBean) -> Unit) = TanjiFenDuiHuanOnBind(call)
/**
 * Same callback shape as consigneeListOnBind: an Int together with the row's DataListBean.
 */
internal fun xiTongListOnBind(call: (Int, DataListBean) -> Unit) = XiTongListBinder(call)
internal fun promoterTaskListOnBind(onActionClick: (PromoterTaskItem) -> Unit) = PromoterTaskBinder(onActionClick)
internal val promoterCommissionListSetup = PromoterCommissionSetup
