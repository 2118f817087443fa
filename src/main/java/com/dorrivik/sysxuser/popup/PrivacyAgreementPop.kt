/*
 * Shows a full-width bottom popup about the privacy policy with two links that each open a web
 * page fragment, plus a confirm button. Confirm runs the caller's callback first and then
 * dismisses; close only dismisses and never runs the callback.
 */
package com.dorrivik.sysxuser.popup

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import com.elvora.extension.onClick
import com.lxj.xpopup.core.BottomPopupView
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.PopPrivacyAgreementBinding
import com.dorrivik.sysxuser.ui.fragment.web.WebFra

/**
 * 隐私政策提示弹窗
 */
@SuppressLint("ViewConstructor")
class PrivacyAgreementPop(
    val mContext: Context,
    val call: () -> Unit
) : BottomPopupView(mContext) {
    private lateinit var binding: PopPrivacyAgreementBinding
    /**
     * One Bundle is shared by both link handlers. Each handler writes both the title and url keys,
     * so a later tap overwrites what an earlier one stored.
     */
    private val bundle = Bundle()

    /**
     * Returning the screen width in pixels lets the bottom popup stretch across the whole display.
     */
    override fun getMaxWidth(): Int {
        return mContext.resources.displayMetrics.widthPixels
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopPrivacyAgreementBinding.bind(popupImplView)


        binding.ivClose.onClick {
            dismiss()
        }
        binding.tvRegisterAgreement.onClick {
            bundle.putString("title", "注册协议")
            bundle.putString("url", Url.YHXY)
            RJump.startFragment(mContext, WebFra::class.java, bundle)
        }
        binding.tvPrivacyAgreement.onClick {
            bundle.putString("title", "隐私政策")
            bundle.putString("url", Url.YSXY)
            RJump.startFragment(mContext, WebFra::class.java, bundle)
        }
        binding.tvConfirm.onClick {
            call.invoke()
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_privacy_agreement
    }
}
