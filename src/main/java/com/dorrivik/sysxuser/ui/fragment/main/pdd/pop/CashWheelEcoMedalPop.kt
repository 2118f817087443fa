/*
 * Shows a centered popup with a five-column grid of medal tiles, a status line, and close and
 * invite buttons. Tiles follow the helper's display order and take their counts from the given
 * inventory. onCreate binds the layout, sets up the adapter, grid and clicks, then applies the
 * stored dismiss flag and renders the stored ui. bind and setManualDismissEnabled can be called
 * before or after creation: they always store the value, but only touch views once the binding
 * exists.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd.pop

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.setup
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.visible
import com.lxj.xpopup.core.CenterPopupView
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.databinding.ItemCashWheelEcoMedalBinding
import com.dorrivik.sysxuser.databinding.PopCashWheelEcoMedalBinding
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.CashWheelEcoMedalHelper

/**
 * 生态经济勋章 弹窗
 * 表现：
 * - 勋章按展示顺序排列，持有数量大于0时点亮并显示数量角标
 * - 收集满10种后显示可提现状态文案
 * - 邀请好友 关闭当前弹窗并回调邀请
 */
class CashWheelEcoMedalPop(
    private val mContext: Context,
    private var ui: CashWheelEcoMedalHelper.EcoMedalPopUi,
    private val onInvite: () -> Unit,
    private val onDismissListener: () -> Unit = {}
) : CenterPopupView(mContext) {

    companion object {
        private const val GRID_SPAN_COUNT = 5
    }

    // Assigned only in onCreate; the isInitialized checks let callers update state before the
    // popup is created.
    private lateinit var binding: PopCashWheelEcoMedalBinding
    private var medalAdapter: BindingAdapter? = null

    /** 为 false 时禁止点 X、邀请 */
    private var manualDismissEnabled: Boolean = true

    private data class EcoMedalTileUi(
        val code: String,
        val lit: Boolean,
        val badgeCount: Int,
        val justGranted: Boolean
    )

    private class MedalGridSpacingDecoration(
        private val spacingPx: Int
    ) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Each side gets half the spacing, so two neighbouring tiles are the full spacing
            // apart. For example, 8px gives 4 per side and an 8px gap, and the outer edges get
            // only 4. Integer division rounds odd values down, so 5px gives 2 per side.
            val h = spacingPx / 2
            outRect.set(h, h, h, h)
        }
    }

    override fun getImplLayoutId(): Int = R.layout.pop_cash_wheel_eco_medal
    override fun getMaxWidth(): Int = (mContext.resources.displayMetrics.widthPixels * 0.9f).toInt()

    override fun onDismiss() {
        super.onDismiss()
        onDismissListener()
    }

    override fun onCreate() {
        super.onCreate()
        val b = PopCashWheelEcoMedalBinding.bind(popupImplView)
        binding = b
        val bgRes = CashWheelEcoMedalHelper.resolveMedalBackgroundRes(mContext)
        // A result of 0 means the helper resolved no resource, so the layout's own image stays.
        if (bgRes != 0) b.ivCardBg.setImageResource(bgRes)
        medalAdapter = b.rvMedals.setup {
            addType<EcoMedalTileUi>(R.layout.item_cash_wheel_eco_medal)
            onBind {
                val item = getModel<EcoMedalTileUi>()
                val vb = getBinding<ItemCashWheelEcoMedalBinding>()
                val iconRes = CashWheelEcoMedalHelper.resolveMedalIconRes(mContext, item.code, item.lit)
                if (iconRes != 0) vb.ivMedal.setImageResource(iconRes)
                // Counts of zero or less hide the badge. Because views are recycled, the else
                // branch is needed to clear a badge left over from another tile.
                if (item.badgeCount > 0) {
                    vb.tvBadge.visible()
                    vb.tvBadge.text = item.badgeCount.toString()
                } else {
                    vb.tvBadge.gone()
                }
            }
        }
        b.rvMedals.layoutManager = GridLayoutManager(mContext, GRID_SPAN_COUNT)
        b.rvMedals.addItemDecoration(MedalGridSpacingDecoration(mContext.resources.getDimensionPixelSize(R.dimen.dp_4)))

        b.ivDismiss.onClick {
            if (manualDismissEnabled) dismiss()
        }
        b.tvInvite.onClick {
            // While disabled, the click is ignored in addition to the view being disabled.
            if (!manualDismissEnabled) return@onClick
            // The popup is dismissed first, so onDismissListener may run around the same time as
            // onInvite.
            dismiss()
            onInvite()
        }
        // Applies any flag set through setManualDismissEnabled before the views existed.
        applyManualDismissEnabled()
        bind(ui)
    }

    fun setManualDismissEnabled(enabled: Boolean) {
        manualDismissEnabled = enabled
        if (::binding.isInitialized) applyManualDismissEnabled()
    }

    private fun applyManualDismissEnabled() {
        binding.ivDismiss.isEnabled = manualDismissEnabled
        binding.ivDismiss.alpha = if (manualDismissEnabled) 1f else 0.35f
        binding.tvInvite.isEnabled = manualDismissEnabled
        binding.tvInvite.alpha = if (manualDismissEnabled) 1f else 0.5f
    }

    fun bind(newUi: CashWheelEcoMedalHelper.EcoMedalPopUi) {
        // The value is stored even before creation, so the bind(ui) call in onCreate renders the
        // latest data.
        ui = newUi
        if (!::binding.isInitialized) return
        // For example, a distinctCount of 3 shows the three-of-ten progress text. Any count at or
        // above the target shows the collected-all text.
        binding.tvStatus.text = if (newUi.distinctCount >= CashWheelEcoMedalHelper.ECO_MEDAL_TARGET_COUNT) "已集齐10种" else "已有${newUi.distinctCount}种勋章，集齐10种即可提现"
        medalAdapter?.setModels(buildTileModels(newUi))
    }

    private fun buildTileModels(ui: CashWheelEcoMedalHelper.EcoMedalPopUi): List<EcoMedalTileUi> {
        // Codes are trimmed and blanks are dropped, so padded codes still match and empty entries
        // never do.
        val lastSet = ui.lastGranted
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .toSet()
        // One tile is built per display-order entry. A code missing from inventory counts as 0, so
        // it is unlit with no badge. For example, an inventory entry of 2 gives a lit tile with
        // badge 2.
        return CashWheelEcoMedalHelper.DISPLAY_ORDER.map { m ->
            val c = ui.inventory[m.code] ?: 0
            val lit = c > 0
            EcoMedalTileUi(
                code = m.code,
                lit = lit,
                badgeCount = c,
                justGranted = lastSet.contains(m.code)
            )
        }
    }
}
