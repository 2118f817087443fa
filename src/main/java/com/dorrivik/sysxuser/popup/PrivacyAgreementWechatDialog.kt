/*
 * Shows the same privacy layout as a plain dialog anchored to the bottom of the screen at full
 * width with a dimmed background. Only close and confirm get handlers; confirm calls onConfirm and
 * then dismisses.
 */
package com.dorrivik.sysxuser.popup

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.dorrivik.sysxuser.R

/**
 * 隐私政策提示弹窗
 */
class PrivacyAgreementWechatDialog(context: Context, private val onConfirm: () -> Unit) :
    Dialog(context, R.style.AppTheme) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pop_privacy_agreement)
        // Back press and outside taps cancel the dialog without calling onConfirm.
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            attributes = attributes.apply {
                dimAmount = 0.5f
            }
        }

        // If the layout lacks this id, findViewById returns null and no listener is attached.
        findViewById<View>(R.id.iv_close)?.setOnClickListener {
            dismiss()
        }

        findViewById<View>(R.id.tv_confirm)?.setOnClickListener {
            onConfirm()
            dismiss()
        }
    }
}
