/*
 * Shows a centered confirmation popup: the close button only dismisses it, the confirm button
 * dismisses it and then runs the caller's callback, and the instructions text opens a web page
 * inside WebFra.
 */
package com.dorrivik.sysxuser.popup

import android.content.Context
import android.os.Bundle
import com.elvora.extension.onClick
import com.lxj.xpopup.core.CenterPopupView
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.PopAppointConfirmBinding
import com.dorrivik.sysxuser.ui.fragment.web.WebFra

class AppointConfirmPop(
    val mContext: Context,
    val call: () -> Unit,
) : CenterPopupView(mContext) {

    private lateinit var binding: PopAppointConfirmBinding

    override fun onCreate() {
        super.onCreate()
        binding= PopAppointConfirmBinding.bind(popupImplView)
        binding.tvInstructions.onClick {
            val bundle = Bundle()
            bundle.putString("title", "回收说明")
            // WebFra receives the page title and the Url.HSXZ address under the keys "title" and
            // "url".
            bundle.putString("url", Url.HSXZ)
            RJump.startFragment(activity, WebFra::class.java, bundle)
        }
        binding.ivClose.onClick {
            dismiss()
        }
        binding.tvConfirm.onClick {
            // Dismissal starts before the callback runs, so the callback is free to open another
            // screen or popup.
            dismiss()
            call()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_appoint_confirm
    }
}
