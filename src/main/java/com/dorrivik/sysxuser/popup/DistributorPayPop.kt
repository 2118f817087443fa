/*
 * A centered payment popup that counts down to expireTimeMillis. On confirm it asks the server for
 * WeChat pay parameters for orderSn and opens WeChat with them, while polling the order state in
 * lifecycleOwnerScope. When the server reports code 1 and the popup is still showing, it stops
 * polling, posts CLOSE_PAGE on EventBus and closes. Both jobs are cancelled in onDismiss.
 */
package com.dorrivik.sysxuser.popup

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import com.elvora.extension.onClick
import com.hjq.toast.Toaster
import com.lxj.xpopup.core.CenterPopupView
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.bean.EventBean
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.bean.WxPayBean
import com.dorrivik.sysxuser.databinding.PopDistributorPayBinding
import com.dorrivik.sysxuser.utils.MMkvUtils
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.dorrivik.sysxuser.utils.startCountdownToEndTimeMillis
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Pays the senior-promoter activation order with WeChat before it expires. The order state is
 * polled every 2 s once payment starts; call runs when the popup closes (paid or cancelled).
 */
class DistributorPayPop(
    mContext: Context,
    private val expireTimeMillis: Long,
    private val lifecycleOwnerScope: LifecycleCoroutineScope,
    private val orderSn: String,
    private val attach: String,
    private val call: () -> Unit = {}
) : CenterPopupView(mContext) {
    private lateinit var binding: PopDistributorPayBinding
    private var countdownJob: Job? = null
    private var pollJob: Job? = null
    // Set only when the countdown finishes. Once true, confirm refuses to start a payment.
    private var expired = false

    override fun getImplLayoutId(): Int = R.layout.pop_distributor_pay

    override fun onCreate() {
        super.onCreate()
        binding = PopDistributorPayBinding.bind(popupImplView)
        // The job is kept so that onDismiss can stop the countdown.
        countdownJob = lifecycleOwnerScope.startCountdownToEndTimeMillis(expireTimeMillis, onTick = {
            binding.tvCountdown.text = "请在 $it 内完成支付"
        }, onFinish = {
            expired = true
            binding.tvCountdown.text = "已结束"
        })
        binding.tvCancel.onClick { dismissWith { call() } }
        binding.tvConfirm.onClick {
            if (expired) {
                Toaster.show("支付超时")
                return@onClick
            }
            // Polling starts before the pay request and keeps running even if that request fails.
            // It stops only when the order is paid or the popup closes.
            polling()
            wxPay()
        }
    }

    // These parameters are shared by the pay request and the state request. A missing uid is sent
    // as empty text.
    private fun payParams() = hashMapOf(
        "uid" to (MMkvUtils.getString("uid") ?: ""),
        "orderSn" to orderSn,
        "attach" to attach
    )

    private fun wxPay() {
        val map = payParams()
        map["couponId"] = ""
        map["payType"] = "0"
        OkHttpUtils.postData2(context, Url.orderPay, map, WxPayBean::class.java, {
            // A result of "0" marks success. Any other reply shows resultNote, and WeChat is not
            // opened.
            if (it?.result == "0") {
                val req = PayReq()
                req.appId = it.body?.appid
                req.partnerId = it.body?.partnerid
                req.prepayId = it.body?.prepayid
                // The package value is a fixed string. Every other field comes from the server's
                // reply body.
                req.packageValue = "Sign=WXPay"
                req.nonceStr = it.body?.noncestr
                req.timeStamp = it.body?.timestamp
                req.sign = it.body?.sign
                WXAPIFactory.createWXAPI(context, null).sendReq(req)
            } else {
                Toaster.show(it?.resultNote)
            }
        })
    }

    private fun polling() {
        // Each confirm tap cancels the previous loop, so repeated taps leave only one poll
        // running.
        pollJob?.cancel()
        pollJob = lifecycleOwnerScope.launch {
            while (isActive) {
                // The wait comes before each request, so the first check is 2 s after the tap.
                // isActive ends the loop once the job is cancelled.
                delay(2000L)
                OkHttpUtils.postData(context, Url.orderState, payParams(), ResultBean::class.java, {
                    // The isShow check keeps a reply that arrives after closing from reporting the
                    // payment again.
                    if (it?.code == "1" && isShow) paid()
                }, isShowError = false)
            }
        }
    }

    private fun paid() {
        // The loop is stopped first, so no new state request is sent after success.
        pollJob?.cancel()
        Toaster.show("支付成功！")
        EventBus.getDefault().post(EventBean("CLOSE_PAGE"))
        // call runs after the close, the same as on cancel.
        dismissWith { call() }
    }

    override fun onDismiss() {
        countdownJob?.cancel()
        pollJob?.cancel()
        super.onDismiss()
    }
}
