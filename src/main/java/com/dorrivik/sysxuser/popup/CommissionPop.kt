/*
 * A bottom popup for choosing a commission ratio from ratioOptions. It preselects the first option
 * and shows that option's label and getRadio text. Tapping llRatio opens an attached list of all
 * option labels, and picking an entry updates `selected` and both texts. Confirm passes the
 * selection to call and dismisses. If nothing is selected, which happens only when ratioOptions is
 * empty, it shows a toast and stays open.
 */
package com.dorrivik.sysxuser.popup

import android.content.Context
import com.hjq.toast.Toaster
import com.elvora.extension.onClick
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.bean.DistributorRatioBean
import com.dorrivik.sysxuser.databinding.PopCommissionBinding

/**
 * 分佣比例弹窗（PopCommissionBinding）
 * - ratioOptions: 可选比例；若 message 为空则用 value+"%"
 * - getRadio: 为空时展示“—”
 */
class CommissionPop(
    val mContext: Context,
    private val ratioOptions: List<DistributorRatioBean>,
    val call: (DistributorRatioBean) -> Unit
) : BottomPopupView(mContext) {

    private lateinit var binding: PopCommissionBinding
    /**
     * Null only when ratioOptions is empty, because every later pick comes from that list.
     */
    private var selected: DistributorRatioBean? = null

    override fun getImplLayoutId(): Int = R.layout.pop_commission

    override fun onCreate() {
        super.onCreate()
        binding = PopCommissionBinding.bind(popupImplView)

        // 初始选中
        selected = ratioOptions.firstOrNull()
        renderSelected()

        // 我可得分佣，为空时显示“—”
        renderMyCommission()

        binding.llRatio.onClick {
            // Labels follow the same rule as renderSelected, so list entries and tvRatio agree.
            // The rule uses message if present, otherwise value plus "%". For example, a value of
            // 5 with no message gives "5%", and a null value gives just "%".
            val items = ratioOptions.map { it.message ?: "${it.value ?: ""}%" }.toTypedArray()

            XPopup.Builder(mContext)
                .hasShadowBg(false)
                .atView(binding.llRatio)
                .asAttachList(items, null, { index, _ ->
                    ratioOptions.getOrNull(index)?.let {
                        selected = it
                        renderSelected()
                        renderMyCommission()
                    }
                }, R.layout.popup_recycle, R.layout.custom_part_shadow_popup).show()
        }

        // 取消/确认
        binding.tvCancel.onClick { dismiss() }
        binding.tvConfirm.onClick {
            // The local copy lets the null check smart-cast before `pick` is passed to call.
            val pick = selected
            if (pick == null) {
                Toaster.show("请选择分佣比例")
                return@onClick
            }
            call(pick)
            dismiss()
        }
    }

    private fun renderSelected() {
        // With no selection, both fallbacks apply and the label reads "%".
        binding.tvRatio.text = selected?.message ?: "${selected?.value ?: ""}%"
    }

    private fun renderMyCommission() {
        // A missing selection, a null getRadio, or text that is only whitespace all show "—".
        // Otherwise the trimmed text is shown, so " x " becomes "x".
        val rangeMoney = selected?.getRadio?.trim().orEmpty().ifEmpty { "—" }
        binding.tvMyCommission.text = "我可得分佣 $rangeMoney"
    }
}
