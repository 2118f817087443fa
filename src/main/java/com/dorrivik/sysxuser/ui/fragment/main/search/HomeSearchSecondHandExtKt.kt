/*
 * Holds the shared list behaviour for the home search result pages: paging through
 * pull-to-refresh, merging loaded pages into a BRV adapter, and a sort bar for the second-hand
 * list. Each refresh helper installs one listener that reads and writes the page counter of a
 * state object. It then calls back with append=true for a next page or false for a reload, and the
 * caller ends the spinner with finishPageLoad. The sort bar handlers write ordering, distance,
 * type and price filters into SecondHandSortState. Each change then runs one reload that resets
 * paging before asking the caller to fetch again.
 */
package com.dorrivik.sysxuser.ui.fragment.main.search

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.drake.brv.BindingAdapter
import com.elvora.extension.onClick
import com.lxj.xpopup.XPopup
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.bean.DataListBean
import com.dorrivik.sysxuser.databinding.LayoutHomeSearchSortBarBinding
import com.dorrivik.sysxuser.ui.fragment.dialog.ShopShaixuanDialogFra
import com.dorrivik.sysxuser.utils.StringUtil
import com.dorrivik.sysxuser.utils.setTextColorRes
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * **二手** 列表/排序/刷新逻辑。
 */
fun SmartRefreshLayout.setupHotRecommendRefresh(
    enabled: () -> Boolean,
    state: HotRecommendState,
    onLoad: (append: Boolean) -> Unit
) {
    setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
        override fun onLoadMore(refreshLayout: RefreshLayout) {
            // When the list is disabled, the gesture is ended at once so the spinner stops without
            // any load being requested.
            if (!enabled()) {
                refreshLayout.finishLoadMore()
                return
            }
            // Paging stops once the counter reaches the server total; for example, page 3 with
            // totalPage 3 marks no more data. A totalPage of 0 also stops at page 1.
            if (state.page >= state.totalPage) {
                refreshLayout.setNoMoreData(true)
                refreshLayout.finishLoadMore()
                return
            }
            // The counter is raised before onLoad so the loader reads the new page number. This
            // path never finishes the load itself; the caller must do that when the data arrives.
            state.page++
            onLoad(true)
        }

        override fun onRefresh(refreshLayout: RefreshLayout) {
            if (!enabled()) {
                refreshLayout.finishRefresh()
                return
            }
            // Going back to page 1 and clearing the no-more flag lets load-more work again after
            // an earlier page hit the end.
            state.page = 1
            refreshLayout.setNoMoreData(false)
            onLoad(false)
        }
    })
}

/** 上拉刷新/加载只针对**当前**的上门/二手状态 */
fun SmartRefreshLayout.setupHomeSearchResultRefresh(
    currentScope: () -> HomeSearchScope,
    shangmenState: ShangmenSearchState,
    secondHandState: SecondHandSortState,
    onLoadShangmen: (append: Boolean) -> Unit,
    onLoadSecondHand: (append: Boolean) -> Unit
) {
    setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
        override fun onLoadMore(refreshLayout: RefreshLayout) {
            // The scope is read on every gesture, and each scope pages with its own state object,
            // so switching tabs keeps both counters independent.
            when (currentScope()) {
                HomeSearchScope.SHANGMEN -> {
                    if (shangmenState.page >= shangmenState.totalPage) {
                        refreshLayout.setNoMoreData(true)
                        refreshLayout.finishLoadMore()
                        return
                    }
                    shangmenState.page++
                    onLoadShangmen(true)
                }

                HomeSearchScope.SECOND_HAND -> {
                    // This is the same end-of-data check as the other scope, with example page 2
                    // and totalPage 2 giving no more data; it is applied only to the second-hand
                    // counter.
                    if (secondHandState.page >= secondHandState.totalPage) {
                        refreshLayout.setNoMoreData(true)
                        refreshLayout.finishLoadMore()
                        return
                    }
                    secondHandState.page++
                    onLoadSecondHand(true)
                }

                else -> Unit
            }
        }

        // Refresh resets only the counter of the scope being shown; the other scope's page is left
        // where it was.
        override fun onRefresh(refreshLayout: RefreshLayout) {
            when (currentScope()) {
                HomeSearchScope.SHANGMEN -> {
                    shangmenState.page = 1
                    refreshLayout.setNoMoreData(false)
                    onLoadShangmen(false)
                }

                HomeSearchScope.SECOND_HAND -> {
                    secondHandState.page = 1
                    refreshLayout.setNoMoreData(false)
                    onLoadSecondHand(false)
                }

                else -> Unit
            }
        }
    })
}

/**
 * Uses the same gate and paging rules as setupHotRecommendRefresh, but with SecondHandSortState,
 * so sort changes and paging share one counter.
 */
fun SmartRefreshLayout.setupSecondHandRefresh(
    enabled: () -> Boolean,
    state: SecondHandSortState,
    onLoad: (append: Boolean) -> Unit
) {
    setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
        override fun onLoadMore(refreshLayout: RefreshLayout) {
            if (!enabled()) {
                refreshLayout.finishLoadMore()
                return
            }
            if (state.page >= state.totalPage) {
                refreshLayout.setNoMoreData(true)
                refreshLayout.finishLoadMore()
                return
            }
            state.page++
            onLoad(true)
        }

        override fun onRefresh(refreshLayout: RefreshLayout) {
            if (!enabled()) {
                refreshLayout.finishRefresh()
                return
            }
            state.page = 1
            refreshLayout.setNoMoreData(false)
            onLoad(false)
        }
    })
}

/**
 * Ends both kinds of gesture, so a caller can call it after any load without knowing whether
 * refresh or load-more started it.
 */
fun SmartRefreshLayout.finishPageLoad() {
    finishRefresh()
    finishLoadMore()
}

/**
 * Items are appended only when append is set and page is above 1; append with page 1 replaces the
 * list. filterIsInstance drops models of any other type, and a null model list counts as empty.
 */
fun BindingAdapter.setSecondHandModels(items: List<DataListBean>, append: Boolean, page: Int) {
    models = if (append && page > 1) {
        (models?.filterIsInstance<DataListBean>() ?: emptyList()) + items
    } else {
        items
    }
}

/**
 * Uses the same merge rule as setSecondHandModels, keeping only RecycleSearchItemBean entries of
 * the current models when appending.
 */
fun BindingAdapter.setShangmenModels(items: List<RecycleSearchItemBean>, append: Boolean, page: Int) {
    models = if (append && page > 1) {
        (models?.filterIsInstance<RecycleSearchItemBean>() ?: emptyList()) + items
    } else {
        items
    }
}

/**
 * 排序栏 click 绑定
 * @param onDistancePopup 打开距离弹层后回调
 */
fun LayoutHomeSearchSortBarBinding.bindSortClicks(
    fragment: Fragment,
    state: SecondHandSortState,
    smart: SmartRefreshLayout,
    onReload: () -> Unit,
    onDistancePopup: (PopupWindow) -> Unit
) {
    // Every sort or filter change goes through this lambda, so results restart from page 1 with
    // load-more re-enabled before onReload fetches.
    val reload = {
        state.page = 1
        smart.setNoMoreData(false)
        onReload()
    }
    llSortDefault.onClick { fragment.showDefaultSortMenu(this, state, reload) }
    llSortDistance.onClick {
        // The picked distance is stored before applySortSelect(1), which then triggers the reload.
        // The popup is handed to onDistancePopup so the caller can keep or dismiss it.
        val pop = fragment.showShopDistancePopup(llSortDistance) { dis ->
            state.distance = dis
            applySortSelect(1, state, reload)
        }
        onDistancePopup(pop)
    }
    llSortPrice.onClick { applySortSelect(2, state, reload) }
    // The filter label and its icon open the same dialog.
    arrayOf<View>(llSortFilter, ivSortFilter).onClick { fragment.showShaixuanDialog(state, reload) }
}

/**
 * Resets only the visible labels, colours and arrows; it changes no state and starts no reload.
 */
fun LayoutHomeSearchSortBarBinding.resetSortUi() {
    tvSortDefault.text = "综合排序"
    tvSortDefault.setTextColorRes(R.color.common_red_1)
    tvSortDistance.text = "距离"
    tvSortDistance.setTextColorRes(R.color.common_black_2)
    tvSortPrice.setTextColorRes(R.color.common_black_2)
    ivPriceUp.setImageResource(R.mipmap.ic_shop_up_false)
    ivPriceDown.setImageResource(R.mipmap.ic_shop_down_false)
}

/** index：0 综合，1 距离，2 价格（再次点击切换升降序） */
fun LayoutHomeSearchSortBarBinding.applySortSelect(
    index: Int,
    state: SecondHandSortState,
    onReload: () -> Unit
) {
    // An index outside 0 to 2 changes nothing here but still reloads below.
    when (index) {
        0 -> {
            tvSortDefault.setTextColorRes(R.color.common_red_1)
            tvSortDistance.setTextColorRes(R.color.common_black_2)
            tvSortPrice.setTextColorRes(R.color.common_black_2)
            ivPriceUp.setImageResource(R.mipmap.ic_shop_up_false)
            ivPriceDown.setImageResource(R.mipmap.ic_shop_down_false)
            tvSortDistance.text = "距离"
            // Clearing both fields drops distance and price ordering, while state.type from the
            // default menu is kept.
            state.orderBy = ""
            state.sortBy = ""
        }

        1 -> {
            tvSortDefault.setTextColorRes(R.color.common_black_2)
            tvSortDistance.setTextColorRes(R.color.common_red_1)
            tvSortPrice.setTextColorRes(R.color.common_black_2)
            ivPriceUp.setImageResource(R.mipmap.ic_shop_up_false)
            ivPriceDown.setImageResource(R.mipmap.ic_shop_down_false)
            // Unlike the other two branches, this one leaves tvSortDistance's text alone, so a
            // label set elsewhere stays.
            state.orderBy = "2"
            state.sortBy = "0"
        }

        2 -> {
            tvSortDefault.setTextColorRes(R.color.common_black_2)
            tvSortDistance.setTextColorRes(R.color.common_black_2)
            tvSortPrice.setTextColorRes(R.color.common_red_1)
            tvSortDistance.text = "距离"
            // Price clicks cycle as follows: from no order or distance order, orderBy and sortBy
            // become 1 and 1. The next click sees orderBy 1 with sortBy 1 and sets sortBy to 0,
            // and the click after that sets it back to 1. The arrow images follow sortBy.
            if (StringUtil.isEmpty(state.orderBy) || state.orderBy == "2") {
                state.orderBy = "1"
                state.sortBy = "1"
                ivPriceUp.setImageResource(R.mipmap.ic_shop_up_true)
                ivPriceDown.setImageResource(R.mipmap.ic_shop_down_false)
            } else {
                if (state.sortBy == "1") {
                    state.sortBy = "0"
                    ivPriceUp.setImageResource(R.mipmap.ic_shop_up_false)
                    ivPriceDown.setImageResource(R.mipmap.ic_shop_down_true)
                } else {
                    state.sortBy = "1"
                    ivPriceUp.setImageResource(R.mipmap.ic_shop_up_true)
                    ivPriceDown.setImageResource(R.mipmap.ic_shop_down_false)
                }
            }
        }
    }
    // A reload runs on every call, even when the same option is chosen again.
    onReload()
}

private fun Fragment.showDefaultSortMenu(
    sort: LayoutHomeSearchSortBarBinding,
    state: SecondHandSortState,
    onReload: () -> Unit
) {
    val sortLabels = arrayOf("综合排序", "最近更新", "离我最近")
    XPopup.Builder(requireContext())
        .hasShadowBg(false)
        .atView(sort.llSortDefault)
        .asAttachList(
            sortLabels,
            null,
            { i, s ->
                sort.tvSortDefault.text = s
                // The menu position becomes the type as text, so the three labels give 0, 1 and 2.
                // The bar is then reset to the default highlight.
                state.type = i.toString()
                sort.applySortSelect(0, state, onReload)
            },
            R.layout.popup_recycle,
            R.layout.custom_part_shadow_popup
        )
        .show()
}

private fun Fragment.showShaixuanDialog(
    state: SecondHandSortState,
    onReload: () -> Unit
) {
    // The dialog opens with the current price range and time type. Its callback overwrites all
    // three and reloads without touching the sort order.
    ShopShaixuanDialogFra().setFilterValues(state.minPrice, state.maxPrice, state.timeType)
        .setOnItemClick { min, max, time ->
            state.minPrice = min
            state.maxPrice = max
            state.timeType = time
            onReload()
        }
        .show(childFragmentManager, "")
}

fun Fragment.showShopDistancePopup(
    anchor: View,
    onPick: (dis: String) -> Unit
): PopupWindow {
    // The soft keyboard is hidden so it does not cover the popup.
    activity?.window
        ?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    val view = layoutInflater.inflate(R.layout.popup_show_site, null)
    val window = PopupWindow(requireContext())
    window.width = WindowManager.LayoutParams.MATCH_PARENT
    window.height = WindowManager.LayoutParams.WRAP_CONTENT
    // A background drawable together with isOutsideTouchable lets a tap outside the PopupWindow
    // dismiss it.
    window.setBackgroundDrawable(BitmapDrawable())
    window.isClippingEnabled = false
    window.isFocusable = false
    window.isOutsideTouchable = true
    window.contentView = view
    window.showAsDropDown(anchor)
    val tvDistance: TextView = view.findViewById(R.id.tvDistance)
    // This counter for the custom distance is local to one popup, starts at 1 and is kept at 1 or
    // more by the minus button.
    var number = 1
    // Each preset passes its value and closes the popup.
    view.findViewById<TextView>(R.id.tv3).onClick {
        onPick("3")
        window.dismiss()
    }
    view.findViewById<TextView>(R.id.tv5).onClick {
        onPick("5")
        window.dismiss()
    }
    view.findViewById<TextView>(R.id.tv10).onClick {
        onPick("10")
        window.dismiss()
    }
    view.findViewById<TextView>(R.id.tvJian).onClick {
        if (number > 1) {
            number--
            tvDistance.text = number.toString()
        }
    }
    view.findViewById<TextView>(R.id.tvJia).onClick {
        number++
        tvDistance.text = number.toString()
    }
    // Confirm passes the number shown in tvDistance, as changed by the plus and minus buttons.
    view.findViewById<TextView>(R.id.tvEnter).onClick {
        onPick(tvDistance.text.toString())
        window.dismiss()
    }
    // The window is returned open, so the caller owns dismissing it.
    return window
}
