/*
 * Shows one order's details to the buyer and turns the order's server state into a set of labelled
 * action buttons. The order id comes from the fragment arguments. On each onResume it is posted to
 * getOrderInfoById, whose success callback stores the returned ResultBean in bean and fills every
 * field. That callback also decides which of the four buttons show and with what text, and may
 * start a payment countdown or a separate tracking request. A tap on any of the four buttons is
 * routed by its current text through setClick, so the labels written in the state switch must stay
 * identical to the strings matched there. Each action that changes the order on the server reloads
 * the detail on success, so the buttons are rebuilt from the server's new state.
 */
package com.dorrivik.sysxuser.ui.fragment.fra

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import cc.shinichi.library.ImagePreview

import com.elvora.extension.gone
import com.elvora.extension.visible
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.adapter.ImageAdapter
import com.dorrivik.sysxuser.adapter.TanOrderWuliuAdapter
import com.dorrivik.sysxuser.base.http.BaseCallback
import com.dorrivik.sysxuser.base.http.OkHttpHelper
import com.dorrivik.sysxuser.base.http.SpotsCallBack
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.bean.DataBean
import com.dorrivik.sysxuser.bean.DataListBean
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.bean.WuliuBean
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraBuyerOrderDetailBinding
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.dialog.WuliuFahuoDialogFra
import com.dorrivik.sysxuser.utils.CallPhoneUtils
import com.dorrivik.sysxuser.utils.GlideUtil
import com.dorrivik.sysxuser.utils.StringUtil
import com.dorrivik.sysxuser.utils.buildOrderSnWithCopySpan
import com.dorrivik.sysxuser.utils.startCountdown
import com.dorrivik.sysxuser.utils.ToastUtil
import com.dorrivik.sysxuser.utils.Utils
import com.dorrivik.sysxuser.view.NormalDialog

import kotlinx.coroutines.Job

import okhttp3.Request
import okhttp3.Response

/**
 * Keeps the last loaded order in bean, and most taps read from it. Before the first successful
 * load they see null fields and pass null or empty values on.
 */
class BuyerOrderDetailFra : TitleFragment(), View.OnClickListener {
    private lateinit var binding: FraBuyerOrderDetailBinding
    /**
     * Order id read once from the arguments. It is sent with every request that targets this
     * order, as an empty string when null.
     */
    private var id: String? = null
    private var bean: ResultBean? = null
    /**
     * Tracking rows shown by ryWuliu. The list is handed to the adapter at creation and cleared
     * and refilled in place by getOrderDelivery.
     */
    private val listBeans: MutableList<DataBean> = ArrayList()
    private var tanOrderWuliuAdapter: TanOrderWuliuAdapter? = null
    /**
     * Refund photo URLs shared by the grid adapter and the full-screen preview, so a tapped
     * position indexes straight into this list.
     */
    private val images: MutableList<String> = ArrayList()
    private var imageAdapter: ImageAdapter? = null
    /**
     * Handle of the running payment countdown. It is kept so each reload and each new countdown
     * can cancel the previous one before the label is rewritten.
     */
    private var countdownJob: Job? = null

    /**
     * Inflates the binding and wires the views. No data is loaded here; the first request is made
     * in onResume.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FraBuyerOrderDetailBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        act?.hideNaviBar()
        immersive(binding.toolbar)
        // Read only here. A missing argument leaves id null, which the requests turn into an empty
        // string.
        id = arguments?.getString("id")

        binding.ryWuliu.layoutManager = LinearLayoutManager(context)
        tanOrderWuliuAdapter = TanOrderWuliuAdapter(context, listBeans)
        binding.ryWuliu.adapter = tanOrderWuliuAdapter
        // Tracking rows get a listener that does nothing, so taps on them have no effect.
        tanOrderWuliuAdapter?.setOnItemClickListener { _ -> }

        binding.ryImage.layoutManager = GridLayoutManager(context, 3)
        imageAdapter = ImageAdapter(context, images, 190, 3)
        binding.ryImage.adapter = imageAdapter
        // Opens a full-screen preview of all refund images starting at the tapped one, e.g.
        // position 2 opens on the third photo.
        imageAdapter?.setOnItemClickListener { position: Int ->
            ImagePreview.getInstance().setContext(
                requireContext()
            ).setIndex(position).setImageList(images).start()
        }

        binding.imFinish.setOnClickListener(this)
        binding.tvBianhao.setOnClickListener(this)
        binding.tvButton1.setOnClickListener(this)
        binding.tvButton2.setOnClickListener(this)
        binding.tvButton3.setOnClickListener(this)
        binding.tvButton4.setOnClickListener(this)
        binding.llProduct.setOnClickListener(this)
    }

    /**
     * Fixed views are routed by id. The four action buttons are resolved by their displayed text
     * instead, because their meaning changes with the order state.
     */
    override fun onClick(v: View) {
        val bundle = Bundle()
        when (v.id) {
            R.id.imFinish -> act.finishSelf()
            R.id.tvButton1 -> setClick(binding.tvButton1.text.toString())
            R.id.tvButton2 -> setClick(binding.tvButton2.text.toString())
            R.id.tvButton3 -> setClick(binding.tvButton3.text.toString())
            R.id.tvButton4 -> setClick(binding.tvButton4.text.toString())
            R.id.tvBianhao -> {
                // Copies bean.orderSn rather than the view's text, which is built by
                // buildOrderSnWithCopySpan.
                val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                //创建ClipData对象
                //第一个参数只是一个标记，随便传入。
                //第二个参数是要复制到剪贴板的文本。
                val clip = ClipData.newPlainText("simple text", bean?.orderSn)
                //传递clip对象.
                clipboard.setPrimaryClip(clip)
                ToastUtil.show("复制成功")
            }

            // Opens the product page for the order's pid, which is null until an order has loaded.
            R.id.llProduct -> {
                bundle.putString("id", bean?.pid)
                RJump.startFragment(activity, ProductDetailFra::class.java, bundle)
            }
        }
    }

    /**
     * Dispatches on the button's label. A label with no matching branch does nothing. Cancelling,
     * confirming and withdrawing an after-sale request are first confirmed through NormalDialog,
     * and only its right-hand button sends the request.
     */
    private fun setClick(content: String) {
        val bundle = Bundle()
        when (content) {
            "去付款" -> {
                // Builds a fresh ResultBean holding just the four payment fields, so PayFra
                // receives order number, attach, amount and payment deadline rather than the whole
                // order.
                val bean = ResultBean()
                bean.orderSn = this.bean?.orderSn
                bean.attach = this.bean?.attach
                bean.amount = this.bean?.amount
                bean.lastToPay = this.bean?.lastToPay
                bundle.putSerializable("bean", bean)
                RJump.startFragment(activity, PayFra::class.java, bundle)
            }

            "评价" -> {
                // The evaluation page gets the fragment's id, not a field of bean, along with the
                // product icon and title.
                val bean = DataListBean()
                bean.id = id
                bean.icon = this.bean?.icon
                bean.title = this.bean?.title
                bundle.putSerializable("bean", bean)
                RJump.startFragment(activity, OrderPingjiaFra::class.java, bundle)
            }

            "售后" -> {
                // After-sale request form, keyed only by the order id.
                bundle.putString("id", id)
                RJump.startFragment(activity, OrderShouhouFra::class.java, bundle)
            }

            "取消售后" -> NormalDialog(
                context, "提示", "确认取消售后？", "取消", "确定", true
            ).setOnButtonClickListener(object : NormalDialog.OnButtonClick {
                override fun OnLeftClick() {}
                // Only the right-hand button withdraws the after-sale request; the left one does
                // nothing.
                override fun OnRightClick() {
                    saveOrderRefundCancel()
                }
            }).show()

            "确认收货" -> NormalDialog(
                context, "提示", "确定$content？", "取消", "确定", true
            ).setOnButtonClickListener(object : NormalDialog.OnButtonClick {
                override fun OnLeftClick() {}
                // Receipt confirmation shares confirmlOrder with the pickup case below, so both
                // labels send the same request.
                override fun OnRightClick() {
                    confirmlOrder()
                }
            }).show()

            "确认提货" -> NormalDialog(
                context, "提示", "确定$content？", "取消", "确定", true
            ).setOnButtonClickListener(object : NormalDialog.OnButtonClick {
                override fun OnLeftClick() {}
                // Pickup confirmation, shown for postType "1" orders, goes through the same
                // confirmlOrder call.
                override fun OnRightClick() {
                    confirmlOrder()
                }
            }).show()

            "取消订单" -> NormalDialog(
                context, "提示", "确定$content？", "取消", "确认", true
            ).setOnButtonClickListener(object : NormalDialog.OnButtonClick {
                override fun OnLeftClick() {}
                // Cancels the order after confirmation. The reload that follows success redraws
                // the buttons for the new state.
                override fun OnRightClick() {
                    cancelOrder()
                }
            }).show()

            "寄回快递" -> {
                // Opens the return-shipping dialog in the child fragment manager, passing three
                // empty strings first. Its callback hands back company, company code and tracking
                // number to saveOrderRefundExpress.
                val fra = WuliuFahuoDialogFra()
                fra.setOnItemClick(
                    "",
                    "",
                    ""
                ) { express: String, expressCode: String, expressNo: String -> saveOrderRefundExpress(express, expressCode, expressNo) }.show(
                    childFragmentManager,
                    ""
                )
            }

            "联系卖家" -> {
                // Dials bean.suPhone, passing an empty string when the order or the phone is null.
                CallPhoneUtils.goToDialInterface(
                    requireContext(), bean?.suPhone.orEmpty()
                )
            }
        }
    }

    /**
     * Loads the order and rebuilds the whole screen from it. Called from onResume and after every
     * successful change request, and not private. Errors and failures are ignored, leaving the
     * previous content on screen.
     */
    fun getOrderInfoById() {
        val map = HashMap<String, String>()
        map["id"] = id.orEmpty()

        OkHttpHelper.getInstance()
            .post_json(activity, Url.getOrderInfoById, map, object : BaseCallback<ResultBean>() {
                override fun onSuccess(response: Response?, data: ResultBean?) {
                    bean = data
                    // Resets countdown state on every load, so a reload into any state other than
                    // "0" leaves no old timer writing into tvCountdown. State "0" starts a new one
                    // below.
                    countdownJob?.cancel()
                    binding.tvCountdown.text = ""
                    // Re-shown on each load because state "7" hides the whole button row. Without
                    // this, a later reload into another state would keep the row hidden.
                    binding.llButton.visibility = View.VISIBLE
                    // Each state sets the label and visibility of the buttons it uses. A state
                    // value matching no branch leaves the previous state text, icon and buttons in
                    // place.
                    when (data?.state) {
                        "0" -> { //待付款
                            binding.tvState.text = "待付款"
                            binding.imState.setImageResource(R.mipmap.ic_order_daifukuan)
                            binding.tvButton3.visibility = View.VISIBLE
                            binding.tvButton3.text = "联系卖家"
                            binding.tvButton2.visibility = View.VISIBLE
                            binding.tvButton2.text = "取消订单"
                            binding.tvButton1.visibility = View.VISIBLE
                            binding.tvButton1.text = "去付款"
                            countdown()
                        }

                        "1" -> { //待发货
                            binding.tvState.text = "待发货"
                            binding.imState.setImageResource(R.mipmap.ic_order_daifahuo)
                            binding.tvButton4.visibility = View.VISIBLE
                            binding.tvButton4.text = "联系卖家"
                            binding.tvButton3.visibility = View.VISIBLE
                            binding.tvButton3.text = "取消订单"
                            binding.tvButton2.visibility = View.VISIBLE
                            binding.tvButton2.text = "售后"
                            binding.tvButton1.visibility = View.GONE
                        }

                        "2" -> { //待收货
                            binding.tvState.text = "待收货"
                            binding.imState.setImageResource(R.mipmap.ic_order_daishouhuo)
                            binding.tvButton4.visibility = View.GONE
                            binding.tvButton3.visibility = View.VISIBLE
                            binding.tvButton3.text = "联系卖家"
                            binding.tvButton2.visibility = View.VISIBLE
                            binding.tvButton2.text = "售后"
                            binding.tvButton1.visibility = View.VISIBLE
                            // Pickup orders (postType "1") get the pickup label and every other
                            // postType gets the receipt label. setClick maps both labels to
                            // confirmlOrder.
                            if (data?.postType == "1") {
                                binding.tvButton1.text = "确认提货"
                            } else {
                                binding.tvButton1.text = "确认收货"
                            }
                        }

                        "3" -> { //待评价
                            binding.tvState.text = "待评价"
                            binding.imState.setImageResource(R.mipmap.ic_order_daipingjia)
                            binding.tvButton4.visibility = View.GONE
                            binding.tvButton3.visibility = View.VISIBLE
                            binding.tvButton3.text = "联系卖家"
                            binding.tvButton2.visibility = View.VISIBLE
                            binding.tvButton2.text = "售后"
                            binding.tvButton1.visibility = View.VISIBLE
                            binding.tvButton1.text = "评价"
                        }

                        "4" -> { //已关闭
                            binding.tvState.text = "已关闭"
                            binding.imState.setImageResource(R.mipmap.ic_orderyiguanbi)
                            binding.tvButton4.visibility = View.GONE
                            binding.tvButton3.visibility = View.GONE
                            binding.tvButton2.visibility = View.VISIBLE
                            binding.tvButton2.text = "联系卖家"
                            binding.tvButton1.visibility = View.GONE
                        }

                        "5", "6" -> {//售后
                            // States "5" and "6" share one icon and branch further on refund.
                            // Refund "1" and "5" produce the same layout, and only "2" adds the
                            // return-shipping button. A null or unlisted refund value leaves the
                            // state text and buttons from before.
                            binding.imState.setImageResource(R.mipmap.ic_orderyiguanbi)
                            when (data?.refund) {
                                "1" -> {
                                    binding.tvState.text = "售后/退款 - 待处理"
                                    binding.tvButton4.visibility = View.GONE
                                    binding.tvButton3.visibility = View.VISIBLE
                                    binding.tvButton3.text = "联系卖家"
                                    binding.tvButton2.visibility = View.VISIBLE
                                    binding.tvButton2.text = "取消售后"
                                    binding.tvButton1.visibility = View.GONE
                                }

                                "2" -> {
                                    binding.tvState.text = "售后/退款 - 待处理"
                                    binding.tvButton4.visibility = View.VISIBLE
                                    binding.tvButton4.text = "联系卖家"
                                    binding.tvButton3.visibility = View.VISIBLE
                                    binding.tvButton3.text = "寄回快递"
                                    binding.tvButton2.visibility = View.VISIBLE
                                    binding.tvButton2.text = "取消售后"
                                    binding.tvButton1.visibility = View.GONE
                                }

                                "3", "4" -> {
                                    binding.tvState.text = "售后/退款 - 已关闭"
                                    binding.tvButton4.visibility = View.GONE
                                    binding.tvButton3.visibility = View.GONE
                                    binding.tvButton2.visibility = View.VISIBLE
                                    binding.tvButton2.text = "联系卖家"
                                    binding.tvButton1.visibility = View.GONE
                                }

                                "5" -> {
                                    binding.tvState.text = "售后/退款 - 待处理"
                                    binding.tvButton4.visibility = View.GONE
                                    binding.tvButton3.visibility = View.VISIBLE
                                    binding.tvButton3.text = "联系卖家"
                                    binding.tvButton2.visibility = View.VISIBLE
                                    binding.tvButton2.text = "取消售后"
                                    binding.tvButton1.visibility = View.GONE
                                }

                                "6" -> {
                                    binding.tvState.text = "售后/退款 - 已退款"
                                    binding.tvButton4.visibility = View.GONE
                                    binding.tvButton3.visibility = View.GONE
                                    binding.tvButton2.visibility = View.VISIBLE
                                    binding.tvButton2.text = "联系卖家"
                                    binding.tvButton1.visibility = View.GONE
                                }

                                "7" -> {
                                    binding.tvState.text = "售后/退款 - 已关闭"
                                    binding.tvButton4.visibility = View.GONE
                                    binding.tvButton3.visibility = View.GONE
                                    binding.tvButton2.visibility = View.VISIBLE
                                    binding.tvButton2.text = "联系卖家"
                                    binding.tvButton1.visibility = View.GONE
                                }
                            }
                        }

                        "7" -> { //已完成
                            binding.tvState.text = "已评价"
                            binding.imState.setImageResource(R.mipmap.ic_yiwancheng)
                            // Completed orders offer no action, so the whole row is hidden instead
                            // of each button.
                            binding.llButton.visibility = View.GONE
                        }
                    }

                    binding.tvName.text = data?.uname
                    binding.tvPhone.text = data?.uphone
                    binding.tvAddress.text = data?.uaddress
                    GlideUtil.setHeadImag(context, data?.icon, binding.riProductIcon)
                    binding.tvProductTitle.text = data?.title
                    binding.tvProductPrice.text = data?.price
                    // Quantity is prefixed with a full-width x, e.g. qty "2" shows as ｘ2.
                    binding.tvNum.text = "ｘ" + data?.qty
                    binding.tvPostFee.text = data?.postFee
                    binding.tvOrderMoney.text = data?.price

                    // Parses the coupon text leniently: "5.00" gives 5.0 and shows the row, while
                    // null, empty or non-numeric text becomes 0 and hides it. The raw text is
                    // still written to tvCouponMoney either way.
                    val couponAmount: Float = data?.couponAmount.orEmpty().toFloatOrNull() ?: 0f
                    if (couponAmount > 0) {
                        binding.llCoupon.visible()
                    } else {
                        binding.llCoupon.gone()
                    }
                    binding.tvCouponMoney.text = data?.couponAmount

                    // Compares the two amounts as strings, so the struck-through original price is
                    // hidden only when the texts are identical; "10" and "10.00" count as
                    // different.
                    if (data?.amount == data?.preAmount) {
                        binding.llPrePayPrice.gone()
                    } else {
                        binding.llPrePayPrice.visible()
                    }
                    binding.tvPrePayPrice.text = data?.preAmount
                    // OR-ing in the strike-through flag is harmless on repeated loads, because
                    // setting an already-set bit changes nothing.
                    binding.tvPrePayPrice.paintFlags = binding.tvPrePayPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                    binding.tvPayPrice.text = data?.amount
                    // Order number shown with a copy span built from the current context. A tap on
                    // the view is also handled in onClick.
                    binding.tvBianhao.text = buildOrderSnWithCopySpan(requireContext(), data?.orderSn)
                    binding.tvChuangjianTime.text = data?.createDate

                    binding.tvZiTiName.text = data?.ztname
                    binding.tvZiTiPhone.text = data?.ztphone
                    binding.tvZiTiAddress.text = data?.ztAddress

                    //售后
                    binding.tvShouhouleixing.text = data?.refundReason
                    binding.tvShouhoumiaoshu.text = data?.refundContent
                    // Refund images are replaced in place, then the adapter is told the whole set
                    // changed. A null list leaves the grid empty.
                    images.clear()
                    data?.refundImages?.let { images.addAll(it) }
                    imageAdapter?.notifyDataSetChanged()
                    binding.tvLianxidianhua.text = data?.refundPhone
                    binding.tvKuaidiggongsi.text = data?.refundDeliveryCompany
                    binding.tvKuaididanhao.text = data?.refundDeliverySn

                    // Only postType "0" shows the delivery address block. Every other value,
                    // including null, shows the pickup block.
                    if (data?.postType == "0") {
                        binding.llSite.visibility = View.VISIBLE
                        binding.llZiTi.visibility = View.GONE
                    } else {
                        binding.llSite.visibility = View.GONE
                        binding.llZiTi.visibility = View.VISIBLE
                    }
                    // Tracking is fetched only when a delivery number exists. It is a second,
                    // separate request whose result fills ryWuliu later.
                    if (StringUtil.isEmpty(data?.deliverySn)) {
                        binding.llKuaidi.visibility = View.GONE
                    } else {
                        binding.llKuaidi.visibility = View.VISIBLE
                        getOrderDelivery(
                            data?.deliveryCode ?: "",
                            data?.deliverySn ?: "",
                            data?.uname ?: ""
                        )
                    }
                    // The after-sale section shows whenever refundContent has text, whatever the
                    // order state.
                    if (StringUtil.isEmpty(data?.refundContent)) {
                        binding.llShouhou.visibility = View.GONE
                    } else {
                        binding.llShouhou.visibility = View.VISIBLE
                    }
                }

                override fun onBeforeRequest(request: Request?) {}

                override fun onError(response: Response?, code: Int, e: Exception?) {}

                override fun onFailure(request: Request?, e: Exception?) {}

                override fun onResponse(response: Response?) {}
            })
    }

    /**
     * Starts the payment countdown only when lastToPay has text. The deadline string is turned
     * into a timestamp, and startCountdown writes into tvCountdown between the two given texts,
     * bound to lifecycleScope. Called only from the state "0" branch.
     */
    private fun countdown() {
        if (!(bean?.lastToPay.isNullOrEmpty())) {
            // 取消之前的协程任务
            countdownJob?.cancel()
            val convertTimeToTimestamp = Utils.convertTimeToTimestamp(
                bean?.lastToPay
            )
            countdownJob = binding.tvCountdown.startCountdown(convertTimeToTimestamp, "请在", "内支付，逾期订单将自动取消", lifecycleScope)
        }
    }

    /**
     * Sends the return-shipping details picked in the dialog for this order, then reloads on
     * success so the refund fields and buttons update. Errors are ignored.
     */
    private fun saveOrderRefundExpress(express: String, expressCode: String, expressNo: String) {
        val map = HashMap<String, String>()
        map["id"] = id.orEmpty()
        map["express"] = express
        map["expressCode"] = expressCode
        map["expressNo"] = expressNo

        OkHttpHelper.getInstance()
            .post_json(
                activity, Url.saveOrderRefundExpress, map,
                object : SpotsCallBack<ResultBean>(context) {
                    override fun onSuccess(response: Response?, data: ResultBean?) {
                        getOrderInfoById()
                    }

                    override fun onError(response: Response?, code: Int, e: Exception?) {}
                })
    }

    /**
     * Posts courier code, tracking number and recipient name, and replaces the tracking list with
     * the returned rows. A null data list empties it, and errors leave the old rows.
     */
    private fun getOrderDelivery(deliveryCode: String, deliverySn: String, uname: String) {
        val map = HashMap<String, String>()
        map["deliveryCode"] = deliveryCode
        map["deliverySn"] = deliverySn
        map["uname"] = uname

        OkHttpHelper.getInstance()
            .post_json(activity, Url.getOrderDelivery, map, object : BaseCallback<WuliuBean>() {
                override fun onSuccess(response: Response?, data: WuliuBean?) {
                    listBeans.clear()
                    data?.data?.let { listBeans.addAll(it) }
                    tanOrderWuliuAdapter?.notifyDataSetChanged()
                }

                override fun onBeforeRequest(request: Request?) {}

                override fun onError(response: Response?, code: Int, e: Exception?) {}

                override fun onFailure(request: Request?, e: Exception?) {}

                override fun onResponse(response: Response?) {}
            })
    }

    /** 取消订单 */
    private fun cancelOrder() {
        // Success reloads the detail so the buttons follow the new state; errors are ignored.
        val map = HashMap<String, String>()
        map["id"] = id.orEmpty()

        OkHttpHelper.getInstance()
            .post_json(activity, Url.cancelOrder, map, object : SpotsCallBack<ResultBean>(context) {
                override fun onSuccess(response: Response?, data: ResultBean?) {
                    getOrderInfoById()
                }

                override fun onError(response: Response?, code: Int, e: Exception?) {}
            })
    }

    /** 确认订单 */
    private fun confirmlOrder() {
        // Used for both receipt and pickup confirmation. Success reloads the detail; errors are
        // ignored.
        val map = HashMap<String, String>()
        map["id"] = id.orEmpty()

        OkHttpHelper.getInstance()
            .post_json(activity, Url.confirmlOrder, map, object : SpotsCallBack<ResultBean>(context) {
                override fun onSuccess(response: Response?, data: ResultBean?) {
                    getOrderInfoById()
                }

                override fun onError(response: Response?, code: Int, e: Exception?) {}
            })
    }

    /** 取消售后 */
    private fun saveOrderRefundCancel() {
        // Withdraws the after-sale request for this order id, then reloads on success; errors are
        // ignored.
        val map = HashMap<String, String>()
        map["id"] = id.orEmpty()

        OkHttpHelper.getInstance()
            .post_json(
                activity, Url.saveOrderRefundCancel, map, object : SpotsCallBack<ResultBean>(context) {
                    override fun onSuccess(response: Response?, data: ResultBean?) {
                        getOrderInfoById()
                    }

                    override fun onError(response: Response?, code: Int, e: Exception?) {}
                })
    }

    /**
     * Reloads on every resume, which refreshes the screen after returning from the payment,
     * evaluation or after-sale pages opened from here.
     */
    override fun onResume() {
        super.onResume()
        getOrderInfoById()
    }

}
