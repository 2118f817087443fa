/*
 * A centered dialog collects an invite code whose input is limited to letters and digits. The
 * confirm button hands the entered code to call.
 */
package com.dorrivik.sysxuser.popup

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.hjq.toast.Toaster
import com.elvora.extension.onClick
import com.lxj.xpopup.core.CenterPopupView
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.utils.setOnlyNumberAndLetterInput
import com.dorrivik.sysxuser.utils.text

//输入邀请码
class InviteCodePop(
    mContext: Context,
    val call: (code: String) -> Unit
) : CenterPopupView(mContext) {

    private lateinit var edtContent: EditText
    private lateinit var tvConfirm: TextView

    override fun onCreate() {
        super.onCreate()

        edtContent = findViewById(R.id.edt_content)
        tvConfirm = findViewById(R.id.tv_confirm)

        edtContent.setOnlyNumberAndLetterInput()

        tvConfirm.onClick {
            // An empty field shows a toast and stops. Otherwise the text is passed to call, and
            // the popup stays open because this handler never dismisses it.
            if (edtContent.text.isNullOrEmpty()) {
                Toaster.show("请输入邀请码")
                return@onClick
            }
            call(edtContent.text())
        }
    }

    override fun getImplLayoutId(): Int = R.layout.pop_invite_code
}
