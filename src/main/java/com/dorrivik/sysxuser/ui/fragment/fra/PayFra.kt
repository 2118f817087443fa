/*
 * Shows a payment page for an order passed in the fragment arguments, lets the user pick a payment
 * channel and a coupon, and submits the payment. initView reads the arguments, fills the price,
 * coupon and balance rows, starts the deadline countdown and then wires the click handlers.
 * Confirming the dialog calls pay, which branches on payType into wxPay, aliPay or YuePay; all
 * three post to Url.orderPay. For the first two, polling also starts a coroutine that queries
 * orderState every two seconds until the order is paid or the job is cancelled. EventBus events
 * from the coupon picker and the WeChat callback update couponId and the prices, or call jump,
 * which posts CLOSE_PAGE and finishes the activity.
 */
package com.dorrivik.sysxuser.ui.fragment.fra

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.galtalin.baselibrary.listener.IEventBus
import com.hjq.toast.Toaster
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.visible
import com.lxj.xpopup.XPopup
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.bean.EventBean
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.bean.DataListBean
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.bean.WxPayBean
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraPayBinding
import com.dorrivik.sysxuser.popup.TipsPop
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.utils.MMkvUtils
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.dorrivik.sysxuser.utils.Utils
import com.dorrivik.sysxuser.utils.startCountdown
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.max

class PayFra : TitleFragment(), IEventBus {
    private lateinit var binding: FraPayBinding
    /**
     * Read from the arguments: "0" shows the coupon picker and the coupon from bean; any other
     * value hides the picker and takes the price from orderPayDisplayAmount or bean.amount.
     */
    private var type: String? = null
    /**
     * Channel code, "0", "1" or "2"; pay and change branch on it, and it is sent to the server as
     * payType.
     */
    private var payType = "0"
    /**
     * Order data from the arguments; its orderSn and attach go into every request, and an empty
     * string is sent when bean is null.
     */
    private var bean: ResultBean? = null
    /**
     * Set from bean.couponId, replaced by CHOOSE_COUPON and set to "" by CANCEL_COUPON; a null
     * value is sent as "".
     */
    private var couponId: String? = null

    // 存储优惠券减免金额 + 协程任务
    private var couponReduceAmount: Double = 0.0
    /**
     * Holds the status-polling coroutine; polling, jump and onDestroyView cancel it.
     */
    private var countdownJob: Job? = null
    private var showBalance = false
    private var orderPayDisplayAmount: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FraPayBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        type = arguments?.getString("type")
        bean = arguments?.getSerializable("bean") as ResultBean?

        showBalance = arguments?.getBoolean("showBalance") ?: false
        orderPayDisplayAmount = arguments?.getString("orderPayDisplayAmount")

        var price = "" // 原价/实付金额基础值
        if (type == "0") {
            binding.tvAuthSign.gone()
            binding.llChooseCoupon.visible()
            // With a preset coupon, tvOriginalPrice1 shows bean.amount as the payable price and
            // tvOriginalPrice2 shows bean.price with a strike-through, so price "100" and amount
            // "80" display 80 over a struck 100.
            if (!bean?.couponId.isNullOrEmpty()) {
                couponId = bean?.couponId
                price = bean?.amount ?: ""
                binding.tvOriginalPrice2.text = bean?.price ?: ""
                binding.tvCouponPrice1.text = "优惠券抵扣¥${bean?.discountAmount}"
                binding.tvCouponPrice2.text = "-￥${bean?.discountAmount}"
                binding.tvNeedPaySign.gone()
                binding.llCoupon.visible()
            } else {
                price = bean?.price ?: ""
                binding.tvNeedPaySign.visible()
                binding.llCoupon.gone()
            }
        } else {
            //其他
            price = orderPayDisplayAmount?.takeIf { it.isNotBlank() } ?: (bean?.amount ?: "")
            binding.llChooseCoupon.gone()
        }

        //余额支付选项显隐
        if (showBalance) {
            binding.llYue.visible()
            binding.viLine.visible()
        } else {
            binding.llYue.gone()
            binding.viLine.gone()
        }

        //处理倒计时
        val lastToPay = bean?.lastToPay
        if (!lastToPay.isNullOrEmpty()) {
            // pay refuses to continue once this countdown view's text equals "已结束".
            val countDownTime = Utils.convertTimeToTimestamp(lastToPay)
            binding.tvCountdown.startCountdown(countDownTime, "剩余支付时间：", "", lifecycleScope)
        }

        //更改价格
        binding.tvOriginalPrice1.text = price // 保留原始数值

        // This assignment adds the strike-through to the existing paint flags.
        binding.tvOriginalPrice2.paintFlags = binding.tvOriginalPrice2.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        // Handlers are attached only after the views and prices are set up.
        clickListener()
    }

    private fun clickListener() {
        // Each channel row only records its code in payType and refreshes the check icons; nothing
        // is sent until pay.
        binding.llWechat.onClick(0L) {
            payType = "0"
            change(payType)
        }
        binding.llAlipay.onClick(0L) {
            payType = "1"
            change(payType)
        }
        binding.llYue.onClick(0L) {
            payType = "2"
            change(payType)
        }
        // The picker gets the original price, the order id and type "2" for this page's type "0",
        // otherwise "1"; its choice comes back as a CHOOSE_COUPON event.
        binding.llChooseCoupon.onClick {
            val bundle = Bundle()
            bundle.putString("price", bean?.price)
            bundle.putString("orderId", bean?.orderId)
            if (type == "0") {
                bundle.putString("type", "2")
            } else {
                bundle.putString("type", "1")
            }
            RJump.startFragment(activity, ChooseCouponFra::class.java, bundle)
        }
        // pay runs only from the dialog's confirm callback, never straight from the tap.
        binding.tvPay.onClick(1000L) {
            XPopup.Builder(context)
                .atView(view)
                .isViewMode(true)
                .asCustom(TipsPop(requireContext(), "温馨提示", "是否确认支付？", "确认", "取消", call = {
                    pay()
                })).show()
        }
        binding.tvCancel.onClick {
            XPopup.Builder(context)
                .atView(view)
                .isViewMode(true)
                .asCustom(TipsPop(requireContext(), "温馨提示", "是否取消支付？", "确认", "取消", call = {
                    cancelPay()
                })).show()
        }
    }

    /**
     * Clears all three icons, then checks the one matching the code; an unknown code leaves all
     * three unchecked.
     */
    private fun change(type: String) {
        binding.imWechat.setImageResource(R.mipmap.ic_check_false)
        binding.imAlipay.setImageResource(R.mipmap.ic_check_false)
        binding.imYue.setImageResource(R.mipmap.ic_check_false)
        when (type) {
            "0" -> {
                binding.imWechat.setImageResource(R.mipmap.ic_check_true)
            }

            "1" -> {
                binding.imAlipay.setImageResource(R.mipmap.ic_check_true)
            }

            "2" -> {
                binding.imYue.setImageResource(R.mipmap.ic_check_true)
            }
        }
    }

    fun pay() {
        if (binding.tvCountdown.text == "已结束") {
            Toaster.show("支付超时")
            return
        }
        when (payType) {
            "0" -> {
                // Polling starts before the payment request; its first status query runs two
                // seconds later.
                polling() //微信
                wxPay()
            }

            "1" -> {
                polling() //ali
                aliPay()
            }

            "2" -> {
                // Balance payment does not poll; only the orderPay response decides success.
                YuePay() //余额
            }
        }
    }

    /**
     * Cancelling the previous job first keeps repeated pay taps from running parallel loops; the
     * loop runs in the fragment's lifecycleScope until jump, onDestroyView or a new polling call
     * cancels it.
     */
    fun polling() {
        countdownJob?.cancel()
        countdownJob = lifecycleScope.launch {
            delay(2000L)
            while (isActive) {
                orderState()
                delay(2000L)
            }
        }
    }

    /**
     * Sends only orderSn and attach; result "0" finishes the activity, and any other result shows
     * the server's resultNote.
     */
    fun cancelPay() {
        val map = HashMap<String, String>()
        map["orderSn"] = bean?.orderSn ?: ""
        map["attach"] = bean?.attach ?: ""
        OkHttpUtils.postData(requireContext(), Url.cancelOrderPay, map, ResultBean::class.java, {
            if (it?.result == "0") {
                Toaster.show("取消成功")
                activity?.finish()
            } else {
                Toaster.show(it?.resultNote)
            }
        })
    }

    /**
     * Posts uid, orderSn, attach, couponId and payType; on result "0", the response body's fields
     * fill a PayReq, with packageValue fixed to "Sign=WXPay", which is handed to the WeChat API.
     */
    private fun wxPay() {
        val map = HashMap<String, String>()
        map["uid"] = MMkvUtils.getString("uid") ?: ""
        map["orderSn"] = bean?.orderSn ?: ""
        map["attach"] = bean?.attach ?: ""
        map["couponId"] = couponId ?: ""
        map["payType"] = payType
        OkHttpUtils.postData2(requireContext(), Url.orderPay, map, WxPayBean::class.java, {
            if (it?.result == "0") {
                val msgApi = WXAPIFactory.createWXAPI(requireContext(), null)
                val req = PayReq()
                req.appId = it.body?.appid
                req.partnerId = it.body?.partnerid
                req.prepayId = it.body?.prepayid
                req.packageValue = "Sign=WXPay"
                req.nonceStr = it.body?.noncestr
                req.timeStamp = it.body?.timestamp
                req.sign = it.body?.sign
                msgApi.sendReq(req)
            } else {
                Toaster.show(it?.resultNote)
            }
        })
    }

    /**
     * The same order request as wxPay; on success, the body's qr_code goes into an alipays URL
     * opened with ACTION_VIEW, and completion is detected by the polling started in pay.
     */
    private fun aliPay() {
        val map = HashMap<String, String>()
        map["uid"] = MMkvUtils.getString("uid") ?: ""
        map["orderSn"] = bean?.orderSn ?: ""
        map["attach"] = bean?.attach ?: ""
        map["couponId"] = couponId ?: ""
        map["payType"] = payType
        OkHttpUtils.postData2(requireContext(), Url.orderPay, map, ResultBean::class.java, {
            if (it?.result == "0") {
                val url = "alipays://platformapi/startapp?saId=10000007&qrcode=${it.body?.qr_code}"
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(url)
                startActivity(intent)
            } else {
                Toaster.show(it?.resultNote)
            }
        })
    }

    /**
     * The same order request with payType "2"; result "0" calls jump at once.
     */
    private fun YuePay() {
        val map = HashMap<String, String>()
        map["uid"] = MMkvUtils.getString("uid") ?: ""
        map["orderSn"] = bean?.orderSn ?: ""
        map["attach"] = bean?.attach ?: ""
        map["couponId"] = couponId ?: ""
        map["payType"] = payType
        OkHttpUtils.postData2(requireContext(), Url.orderPay, map, ResultBean::class.java, {
            if (it?.result == "0") {
                jump()
            } else {
                Toaster.show(it?.resultNote)
            }
        })
    }

    /**
     * Only code "1" counts as paid; any other response, including null, leaves the polling loop
     * running.
     */
    private fun orderState() {
        val map = HashMap<String, String>()
        map["uid"] = MMkvUtils.getString("uid") ?: ""
        map["orderSn"] = bean?.orderSn ?: ""
        map["attach"] = bean?.attach ?: ""
        OkHttpUtils.postData(requireContext(), Url.orderState, map, ResultBean::class.java, {
            if (it?.code == "1") {
                jump()
            }
        })
    }

    /**
     * Cancels polling first so no further status queries run, then posts CLOSE_PAGE and finishes
     * the activity unless it is already finishing.
     */
    fun jump() {
        Toaster.show("支付成功！")
        countdownJob?.cancel()
        EventBus.getDefault().post(
            EventBean(
                "CLOSE_PAGE",
            )
        )
        val act = activity ?: act
        if (act != null && !act.isFinishing) {
            act.finish()
        }
    }

    /**
     * Runs on the main thread, so each branch can touch the views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: EventBean) {
        when (event.action) {
            "CHOOSE_COUPON" -> {
                // The event payload is cast to DataListBean; a non-numeric or null jian counts as
                // a 0.0 reduction.
                val bean = event.obj as DataListBean
                couponId = bean.id
                couponReduceAmount = bean.jian?.toDoubleOrNull() ?: 0.0
                calculateFinalPrice()
            }

            "WX_PAY_SUCCESS" -> {
                // The WeChat callback and orderState polling both lead to jump.
                jump()
            }

            "CANCEL_COUPON" -> {
                // Restores bean.price as the payable price and hides the coupon row; couponId ""
                // is sent as no coupon.
                couponId = ""
                binding.tvOriginalPrice1.text = bean?.price
                binding.tvCouponPrice2.text = ""
                binding.llCoupon.gone()
                binding.tvNeedPaySign.visible()
            }
        }
    }

    /**
     * With price "100" and a reduction of 30.0, tvOriginalPrice2 shows "¥100.00", tvOriginalPrice1
     * "70.00" and the coupon lines "30.00"; a reduction of 120.0 clamps the payable price to
     * "0.00", and a non-numeric price is treated as 0.0.
     */
    private fun calculateFinalPrice() {
        val basePrice = bean?.price?.toDoubleOrNull() ?: 0.0
        binding.tvOriginalPrice2.text = "¥${"%.2f".format(basePrice)}"
        val finalPrice = max(basePrice - couponReduceAmount, 0.0)
        binding.tvOriginalPrice1.text = "%.2f".format(finalPrice)
        // A zero reduction hides the coupon row and shows tvNeedPaySign instead.
        if (couponReduceAmount > 0.0) {
            binding.llCoupon.visible()
            binding.tvNeedPaySign.gone()
            binding.tvCouponPrice1.text = "优惠券抵扣¥${"%.2f".format(couponReduceAmount)}"
            binding.tvCouponPrice2.text = "-￥${"%.2f".format(couponReduceAmount)}"
        } else {
            binding.llCoupon.gone()
            binding.tvNeedPaySign.visible()
        }
    }

    /**
     * Stops polling so no orderState request starts after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        countdownJob?.cancel()
    }

    override fun getTitleName(): String = "支付方式"
}
