/*
 * Centered popup over a host activity that offers invite or give-up actions for a cash wheel
 * record. Give-up posts the trimmed recordId to Url.cashWheelAbandonWithdraw. When the result is
 * "0", the popup dismisses, calls onDismissListener, opens CashWheelOpenFra and finishes the host
 * activity. Any other result shows a toast.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd.pop

import android.app.Activity
import android.os.Bundle
import com.hjq.toast.Toaster
import com.elvora.extension.onClick
import com.lxj.xpopup.core.CenterPopupView
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.PopCashWheelFail4Binding
import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelInfo
import com.dorrivik.sysxuser.ui.fragment.main.pdd.CashWheelOpenFra
import com.dorrivik.sysxuser.utils.OkHttpUtils

/**
 * 现金转盘未中奖弹窗
 * 放弃提现后跳转到开启中奖页面
 */
class CashWheelFail4Pop(
    private val hostActivity: Activity,
    private val recordId: String?,
    private val inviteCall: () -> Unit,
    private val onDismissListener: () -> Unit = {}
) : CenterPopupView(hostActivity) {
    private lateinit var binding: PopCashWheelFail4Binding

    override fun onCreate() {
        super.onCreate()
        binding = PopCashWheelFail4Binding.bind(popupImplView)
        // The close icon only forwards to onDismissListener and leaves the popup open unless that
        // callback closes it.
        binding.ivDismiss.onClick {
            onDismissListener()
        }
        binding.tvGoInvite.onClick {
            dismiss()
            inviteCall()
        }
        binding.tvGiveUp.onClick {
            // 放弃提现，成功后跳转到开启中奖页面
            postCashWheelAbandonWithdraw()
        }
    }

    /**
     * 调用放弃提现接口，成功后跳转到开启中奖页面
     */
    private fun postCashWheelAbandonWithdraw() {
        // A null, empty or whitespace-only ID becomes an empty string, so the request is skipped
        // with a toast. For example, "  42 " is sent as "42".
        val trimmedRecordId = recordId?.trim().orEmpty()
        if (trimmedRecordId.isEmpty()) {
            Toaster.show("活动记录ID为空")
            return
        }

        val data = hashMapOf<String, String>().apply {
            put("recordId", trimmedRecordId)
        }
        // The response handler first checks that the host activity is not finishing or destroyed.
        // If it is, the result is dropped and the activity is not touched.
        OkHttpUtils.postData(hostActivity, Url.cashWheelAbandonWithdraw, data, CashWheelInfo::class.java, { bean: CashWheelInfo? ->
            if (!hostActivity.isFinishing && !hostActivity.isDestroyed) {
                // Only the exact string "0" counts as success. A null bean goes to the else
                // branch.
                if (bean?.result == "0") {
                    // 取消成功，关闭弹窗
                    dismiss()
                    onDismissListener()
                    
                    // 从返回数据中获取recordId，如果没有则使用原来的
                    val nextRecordId = bean.data?.recordId?.takeIf { it.isNotBlank() } ?: trimmedRecordId
                    
                    // 跳转到开启中奖页面（CashWheelOpenFra）
                    RJump.startFragment(hostActivity, CashWheelOpenFra::class.java, Bundle().apply {
                        // When data.recordId is missing or blank in the response, the trimmed ID
                        // that was posted is passed on instead.
                        putString("arg_cash_wheel_record_id", nextRecordId)
                    })
                    
                    // 关闭当前Activity
                    hostActivity.finish()
                } else {
                    // Shows the server's resultNote, or a generic failure text when the bean or
                    // the note is null. The popup stays open.
                    Toaster.show(bean?.resultNote ?: "操作失败")
                }
            }
        })
    }

    override fun getImplLayoutId() = R.layout.pop_cash_wheel_fail_4
}
