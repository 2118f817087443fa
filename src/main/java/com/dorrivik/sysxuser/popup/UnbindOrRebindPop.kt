/*
 * Bottom sheet that offers rebind or unbind. Each choice passes a string code to call and then
 * closes the sheet, while cancel only closes it and never invokes call.
 */
package com.dorrivik.sysxuser.popup

import android.content.Context
import com.elvora.extension.onClick
import com.lxj.xpopup.core.BottomPopupView
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.databinding.PopUnbindRebindBinding

class UnbindOrRebindPop(val mContext: Context, val call: (String) -> Unit) :
    BottomPopupView(mContext) {

    private lateinit var binding: PopUnbindRebindBinding

    override fun onCreate() {
        super.onCreate()

        binding = PopUnbindRebindBinding.bind(popupImplView)

        binding.tvCancel.onClick {
            dismiss()
        }

        // Callers tell the two choices apart only by "1" or "2", so the call handler must check
        // for these exact codes.
        binding.tvRebind.onClick {
            call("1") // 重新绑定
            dismiss()
        }

        binding.tvUnbind.onClick {
            call("2") // 解绑
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.pop_unbind_rebind
}
