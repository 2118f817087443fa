/*
 * Joins an optional AddressBean into one address line in an attached popup, and hands the line and
 * the bean back on confirm.
 */
package com.dorrivik.sysxuser.popup

import android.content.Context
import com.elvora.extension.onClick
import com.lxj.xpopup.core.AttachPopupView
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.databinding.PopAddressTipBinding
import com.dorrivik.sysxuser.ui.fragment.publish.bean.AddressBean

/**
 * 默认地址提示：点「使用」后回传完整地址与地址项。
 */
class AddressTipPop(
    mContext: Context,
    private val bean: AddressBean?,
    private val call: (address: String, bean: AddressBean) -> Unit,
) : AttachPopupView(mContext) {

    override fun onCreate() {
        super.onCreate()
        val binding = PopAddressTipBinding.bind(popupImplView)
        // Null parts count as empty, and a null bean gives empty text. For example, province A,
        // city null, region C and detail D give ACD.
        val address = bean?.run { province.orEmpty() + city.orEmpty() + region.orEmpty() + detail.orEmpty() }.orEmpty()
        binding.tvAddress.text = address
        binding.tvConfirm.onClick {
            dismiss()
            // The popup closes first. With a null bean it closes without calling back.
            bean?.let { call(address, it) }
        }
        binding.ivClose.onClick { dismiss() }
    }

    override fun getImplLayoutId() = R.layout.pop_address_tip
}
