/*
 * Centered popup that shows a caller-supplied time and amount and closes on either the close icon
 * or the confirm button, without reporting which one was pressed.
 */
package com.dorrivik.sysxuser.popup

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.elvora.extension.onClick
import com.lxj.xpopup.core.CenterPopupView
import com.dorrivik.sysxuser.R

class THLZPop(
    mContext: Context,
    val time: String? = null,
    val money: String? = null
) : CenterPopupView(mContext) {

    private lateinit var tvTime: TextView
    private lateinit var tvMoney: TextView
    private lateinit var tvConfirm: TextView
    private lateinit var imClose: ImageView

    override fun onCreate() {
        super.onCreate()
        tvTime = findViewById(R.id.tv_time)
        tvMoney = findViewById(R.id.tv_money)
        tvConfirm = findViewById(R.id.tv_confirm)
        imClose = findViewById(R.id.iv_close)
        // A null time or money shows as empty text.
        tvTime.text = time
        tvMoney.text = money
        imClose.onClick {
            dismiss()
        }
        tvConfirm.onClick {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_thlz
    }
}
