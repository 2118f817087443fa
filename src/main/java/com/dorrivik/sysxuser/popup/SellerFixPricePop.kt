package com.dorrivik.sysxuser.popup

import android.content.Context
import com.elvora.extension.onClick
import com.hjq.toast.Toaster
import com.lxj.xpopup.core.CenterPopupView
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.databinding.PopSellerFixPriceBinding
import com.dorrivik.sysxuser.utils.MoneyInputFilter

/**
 * The seller types a new price for an order. call gets the price after the popup has closed; an
 * empty price is refused.
 */
class SellerFixPricePop(mContext: Context, val title: String, val call: (String) -> Unit) :
    CenterPopupView(mContext) {

    private lateinit var binding: PopSellerFixPriceBinding

    override fun getImplLayoutId(): Int = R.layout.pop_seller_fix_price

    override fun onCreate() {
        super.onCreate()
        binding = PopSellerFixPriceBinding.bind(popupImplView)
        binding.tvTitle.text = title
        binding.edtPrice.filters = arrayOf(MoneyInputFilter())
        binding.tvCancel.onClick { dismiss() }
        binding.tvConfirm.onClick {
            val price = binding.edtPrice.text.toString().trim()
            if (price.isEmpty()) {
                Toaster.show("请输入价格")
                return@onClick
            }
            dismissWith { call(price) }
        }
    }
}
