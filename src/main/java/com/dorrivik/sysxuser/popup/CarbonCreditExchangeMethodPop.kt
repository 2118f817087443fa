/*
 * A centered popup that shows three amount texts and lets the user pick one of two exchange
 * methods, POINT or RED. Tapping an option row updates `selected` and reruns applySelectionUi,
 * which keeps exactly one check icon visible. Confirm passes the current selection to onConfirm
 * and then dismisses. Cancel and the close icon dismiss without calling it.
 */
package com.dorrivik.sysxuser.popup

import android.content.Context
import android.view.View
import com.elvora.extension.clickNoRepeat
import com.elvora.extension.onClick
import com.lxj.xpopup.core.CenterPopupView
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.databinding.PopCarbonCreditExchangeMethodBinding

class CarbonCreditExchangeMethodPop(
    context: Context,
    private val pointText: CharSequence? = null,
    private val redEnvelopeText: CharSequence? = null,
    private val moneyText: CharSequence? = null,
    private val onConfirm: (CarbonCreditExchangeMethod) -> Unit
) : CenterPopupView(context) {

    private lateinit var binding: PopCarbonCreditExchangeMethodBinding
    /**
     * Defaults to POINT, so confirming without tapping either row reports POINT.
     */
    private var selected = CarbonCreditExchangeMethod.POINT

    override fun getImplLayoutId(): Int = R.layout.pop_carbon_credit_exchange_method

    override fun onCreate() {
        super.onCreate()
        // binding is lateinit and must be assigned here before any applySelectionUi call, or
        // accessing it would throw.
        binding = PopCarbonCreditExchangeMethodBinding.bind(popupImplView)

        // 绑定金额数据（缺省空）
        binding.tvPoint.text = pointText ?: ""
        binding.tvRedEnvelope.text = redEnvelopeText ?: ""
        binding.tvMoney.text = moneyText ?: ""

        // 选项点击
        binding.llOptionPoint.onClick {
            selected = CarbonCreditExchangeMethod.POINT
            applySelectionUi()
        }
        binding.llOptionRed.onClick {
            selected = CarbonCreditExchangeMethod.RED
            applySelectionUi()
        }
        // Runs once at creation so the check icons match the default POINT selection before any
        // tap.
        applySelectionUi()

        // 按钮
        binding.tvCancel.onClick { dismiss() }
        binding.imDismiss.onClick { dismiss() }
        binding.tvConfirm.clickNoRepeat(1000L) {
            // onConfirm runs before dismiss, so the callback fires while the popup is still
            // showing.
            onConfirm(selected)
            dismiss()

        }
    }

    private fun applySelectionUi() {
        // Every value other than POINT counts as RED. When isPoint is false, ivCheckRed shows and
        // ivCheckPoint hides.
        val isPoint = selected == CarbonCreditExchangeMethod.POINT
        binding.ivCheckPoint.visibility = if (isPoint) View.VISIBLE else View.GONE
        binding.ivCheckRed.visibility = if (isPoint) View.GONE else View.VISIBLE
    }
}
