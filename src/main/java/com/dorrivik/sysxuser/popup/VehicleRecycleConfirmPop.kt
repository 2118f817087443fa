/*
 * Shows a centered confirmation popup. Its confirm button dismisses the popup and then runs the
 * caller's callback, the close icon only dismisses, and the rule text opens a web fragment with a
 * title and URL in a Bundle.
 */
package com.dorrivik.sysxuser.popup

import android.content.Context
import android.os.Bundle
import com.elvora.extension.onClick
import com.lxj.xpopup.core.CenterPopupView
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.PopVehicleRecycleConfirmBinding
import com.dorrivik.sysxuser.ui.fragment.web.WebFra

class VehicleRecycleConfirmPop(val mContext: Context, val call: () -> Unit) :
    CenterPopupView(mContext) {
    private lateinit var binding: PopVehicleRecycleConfirmBinding

    override fun getImplLayoutId(): Int {
        return R.layout.pop_vehicle_recycle_confirm
    }

    override fun onCreate() {
        super.onCreate()
        // Binding is created in onCreate, after the popup has inflated popupImplView from
        // getImplLayoutId, and every click handler below depends on it.
        binding = PopVehicleRecycleConfirmBinding.bind(popupImplView)
        binding.tvRule.onClick(block = {
            val bundle = Bundle().apply {
                putString("title", "机动车回收须知")
                putString("url", Url.HSJDCXZ)
            }
            RJump.startFragment(activity, WebFra::class.java, bundle)
        })
        binding.ivClose.onClick(block = {
            dismiss()
        })

        // Dismiss is requested before call is invoked.
        binding.tvConfirm.onClick(block = {
            dismiss()
            call.invoke()
        })

    }
}
