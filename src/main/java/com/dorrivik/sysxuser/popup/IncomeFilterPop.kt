/*
 * A bottom sheet lets the user choose a transaction type to filter records of a balance. The
 * chosen id goes back through call only when confirm is tapped, and cancel dismisses without
 * calling back. onCreate first builds the options from balanceType and shows a fixed, disabled
 * trade-type label. It then renders the options in a list whose click handler rewrites
 * selectedType. selectedType starts from initialType and may be reset while the options are built.
 */
package com.dorrivik.sysxuser.popup

import android.content.Context
import com.elvora.extension.onClick
import com.lxj.xpopup.core.BottomPopupView
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.databinding.PopIncomeFilterBinding
import com.dorrivik.sysxuser.ui.IncomeFilterOption
import com.dorrivik.sysxuser.ui.incomeFilterTypeList

class IncomeFilterPop(
    val mContext: Context,
    private val balanceType: String,
    private val initialType: String,
    private val call: (type: String) -> Unit
) : BottomPopupView(mContext) {

    private lateinit var binding: PopIncomeFilterBinding
    //选中的类型：""=全部，"1"=收入，"2"=支出，"0"=提现
    private var selectedType = initialType
    private val typeOptions = mutableListOf<IncomeFilterOption>()

    override fun onCreate() {
        super.onCreate()
        binding = PopIncomeFilterBinding.bind(popupImplView)

        buildTypeOptions()
        bindTradeType()
        bindTypeList()

        binding.tvCancel.onClick {
            dismiss()
        }
        binding.tvConfirm.onClick {
            call(selectedType)
            dismiss()
        }
    }

    private fun buildTypeOptions() {
        typeOptions.clear()
        typeOptions.add(IncomeFilterOption("", "全部", true))
        typeOptions.add(IncomeFilterOption("1", "收入", true))
        // Balance types "3" and "9" get four options, including "2". Any other balance type gets
        // three options, so an initialType of "2" there falls back to "" in the check below.
        if (balanceType == "3" || balanceType == "9") {
            typeOptions.add(IncomeFilterOption("2", "支出", true))
            typeOptions.add(IncomeFilterOption("0", "提现", true))
        } else {
            typeOptions.add(IncomeFilterOption("0", "提现", true))
        }
        // 若当前选中类型已不在可选列表内，回退为"全部"
        if (typeOptions.none { it.id == selectedType && it.enabled }) {
            selectedType = ""
        }
    }

    private fun bindTradeType() {
        binding.tvTradeType.isSelected = true
        binding.tvTradeType.isEnabled = false
        binding.tvTradeType.text = when (balanceType) {
            "1" -> "佣金"
            "2" -> "红包"
            "3" -> "盈收"
            "4" -> "红包"
            else -> "交易"
        }
    }

    private fun bindTypeList() {
        // The current selection is read through a lambda rather than a captured value. After
        // notifyDataSetChanged, each rebind therefore sees the selectedType written by the latest
        // click.
        binding.rvIncomeType.incomeFilterTypeList(3, { selectedType }) { opt ->
            selectedType = opt.id
            binding.rvIncomeType.adapter?.notifyDataSetChanged()
        }.setModels(typeOptions)
    }

    override fun getImplLayoutId(): Int = R.layout.pop_income_filter
}
