/*
 * Bottom sheet for choosing a withdrawal method. Tapping the bank or WeChat row stores a type code
 * and swaps the check icons, and confirm dismisses the sheet and passes the stored code to the
 * callback. On creation a POST fetches the service fee for amount and shows it in two labels.
 */
package com.dorrivik.sysxuser.popup

import android.content.Context
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.visible
import com.lxj.xpopup.core.BottomPopupView
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.databinding.PopWithdrawalBinding
import com.dorrivik.sysxuser.utils.OkHttpUtils

class WithdrawalPop(val mContext: Context, val amount: String, val call: (String) -> Unit) :
    BottomPopupView(mContext) {
    private lateinit var binding: PopWithdrawalBinding
    /**
     * Defaults to bank card, so confirming without tapping a row passes "3".
     */
    private var type: String = "3" //1:微信，3:银行卡
    override fun getImplLayoutId(): Int {
        return R.layout.pop_withdrawal
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopWithdrawalBinding.bind(popupImplView)
        binding.ivClose.onClick(block = {
            dismiss()
        })

        binding.llBank.onClick(block = {
            type = "3"
            binding.ivBankCheck.visible()
            binding.ivWxCheck.gone()
        })

        binding.llWx.onClick(block = {
            type = "1"
            binding.ivBankCheck.gone()
            binding.ivWxCheck.visible()
        })

        binding.tvConfirm.onClick(block = {
            dismiss()
            call(type)
        })
        withdrawServiceCharge()

    }

    private fun withdrawServiceCharge() {
        val map = HashMap<String, String>()
        map["amount"] = amount
        // The response handler writes to binding, so this call must come after binding is set in
        // onCreate. A null result or null data shows the text "null" after the currency sign.
        OkHttpUtils.postData2(mContext, Url.getWithdrawServiceCharge, map, ResultBean::class.java, {
            binding.tvServiceFee1.text = "服务费 ￥${it?.data}"
            binding.tvServiceFee2.text = "服务费 ￥${it?.data}"
        })
    }
}
