/*
 * Runs an account-deletion dialog that shows the masked phone number, requests an SMS code for it,
 * and deletes the account with the entered code. Tapping the get-code button posts the phone to
 * the SMS endpoint, and a "0" result starts a 60-second countdown that locks the button. Confirm
 * posts the code to the delete endpoint, and a "0" result runs the caller's callback and then
 * closes the dialog. The countdown job is kept in a field so that onDestroy can cancel it.
 */
package com.dorrivik.sysxuser.popup

import android.content.Context
import com.hjq.toast.Toaster
import com.elvora.extension.onClick
import com.elvora.extension.setBackgroundDrawableRes
import com.lxj.xpopup.core.CenterPopupView
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.databinding.PopDeleteAccountBinding
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.dorrivik.sysxuser.utils.PhoneAndPwdUtil
import com.dorrivik.sysxuser.utils.setTextChangedListener
import com.dorrivik.sysxuser.utils.setTextColorRes
import com.dorrivik.sysxuser.utils.text
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Description: 删除账户
 */
class DeleteAccountPop(val mContext: Context, val phone: String, val call: () -> Unit) :
    CenterPopupView(mContext) {
    private lateinit var binding: PopDeleteAccountBinding
    /**
     * Kept so onDestroy can stop the loop, which would otherwise keep writing to this dialog's
     * views after it closes.
     */
    var countdownJob: Job? = null
    override fun getImplLayoutId() = R.layout.pop_delete_account
    override fun onCreate() {
        super.onCreate()
        // The lateinit binding must be set here, before any listener below reads it.
        binding = PopDeleteAccountBinding.bind(popupImplView)
        binding.tvPhone.setText(PhoneAndPwdUtil.hidePhoneMiddleFourByRegex(phone))
        // This only restyles the confirm button, which stays clickable, so the click handler
        // checks for an empty code again.
        binding.edtCode.setTextChangedListener {
            if (it.isNotEmpty()) {
                binding.tvConfirm.setTextColorRes(R.color.common_white)
                binding.tvConfirm.setBackgroundDrawableRes(R.drawable.bg_button)
            } else {
                binding.tvConfirm.setTextColorRes(R.color.common_gray_5)
                binding.tvConfirm.setBackgroundDrawableRes(R.drawable.bg_button_gray)
            }
        }
        binding.tvGetCode.onClick {
            sendVerificationCode()
        }

        binding.tvConfirm.onClick {
            val code = binding.edtCode.text()
            if (code.isNullOrEmpty()){
                Toaster.show("请输入验证码")
                return@onClick
            }
            deleteAccount()
        }
        binding.ivClose.onClick {
            dismiss()
        }
    }
    fun deleteAccount() {
        val map = HashMap<String, String>()
        map.put("smsCode", binding.edtCode.text())
        OkHttpUtils.postData(
            mContext,
            Url.deleteAccount,
            map,
            ResultBean::class.java,
            {
                // Only result "0" counts as success, and the callback runs before dismiss. On any
                // other result nothing is shown and the dialog stays open.
                if (it?.result == "0") {
                    call()
                    dismiss()
                }
            },
        )
    }
    fun sendVerificationCode() {
        val map = HashMap<String, String>()
        map.put("phone", phone)
        OkHttpUtils.postData(
            mContext,
            Url.sendSms,
            map,
            ResultBean::class.java,
            {
                if (it?.result == "0") {
                    startCountdown()
                    Toaster.show("验证码已发送，请注意查收")
                } else {
                    // On failure the server's resultNote is shown, and the button stays enabled.
                    Toaster.show(it?.resultNote)
                }
            },
        )
    }
    fun startCountdown() {
        // The button is locked and dimmed so no second SMS request can be sent while counting
        // down.
        binding.tvGetCode.isClickable = false
        binding.tvGetCode.alpha = 0.5f
        countdownJob = CoroutineScope(Dispatchers.IO).launch {
            // For example, the label reads 60, 59, … 1, one step per second, so the button unlocks
            // after about 60 seconds.
            for (i in 60 downTo 1) { // 60 秒倒计时
                // The loop runs on IO, so each view write switches to Main.
                withContext(Dispatchers.Main) {
                    binding.tvGetCode.text = "重新发送(${i})秒"
                }
                delay(1000) // 等待 1 秒
            }
            withContext(Dispatchers.Main) {
                binding.tvGetCode.text = "获取验证码"
                binding.tvGetCode.isClickable = true
                binding.tvGetCode.alpha = 1.0f
            }
        }
    }

    override fun onDestroy() {
        countdownJob?.cancel()
        super.onDestroy()
    }
}
