/*
 * A bottom popup that collects a quantity, a delivery address, an optional coupon and a spec
 * choice for one product, then passes the product id, quantity, address id and coupon id to the
 * caller's callback. onCreate binds the views, shows the prices from detailBean and registers with
 * EventBus. After a 500 ms delay on the given scope, it installs the quantity watcher, the click
 * handlers and the spec list. The address and coupon ids arrive as EventBus events and are kept in
 * fields that the pay click reads. Registering in onCreate and unregistering in onDestroy bracket
 * the popup's life.
 */
package com.dorrivik.sysxuser.popup

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.galtalin.baselibrary.entity.CommonConfigBean
import com.alipay.alipaysecuritysdk.api.tool.StringTool
import com.hjq.toast.Toaster
import com.elvora.extension.onClick
import com.lxj.xpopup.core.BottomPopupView
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.bean.EventBean
import com.dorrivik.sysxuser.bean.DataListBean
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.ui.fragment.fra.ChooseCouponFra
import com.dorrivik.sysxuser.ui.fragment.fra.ConsigneeAddressListFra
import com.dorrivik.sysxuser.ui.fragment.shop.adapter.GoodSpecsAdapter
import com.dorrivik.sysxuser.ui.fragment.shop.bean.GoodsBean
import com.dorrivik.sysxuser.ui.fragment.shop.bean.ShopDetailBean
import com.dorrivik.sysxuser.utils.Constants
import com.dorrivik.sysxuser.utils.multiplyAndRound2
import com.dorrivik.sysxuser.utils.setSelectionToEnd
import com.dorrivik.sysxuser.utils.setTextChangedListener
import com.dorrivik.sysxuser.utils.text
import com.dorrivik.sysxuser.utils.RecyclerUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 确认订单
 * */
class ConfirmOrderPop(
    val mContext: Context,
    val detailBean: ShopDetailBean?,
    var datas: List<CommonConfigBean>?,
    var scope: CoroutineScope,
    val call: (goodId: String, num: String, addressId: String, couponId: String) -> Unit
) : BottomPopupView(mContext) {
    private lateinit var cvRoot: ConstraintLayout
    private lateinit var rvData: RecyclerView
    internal lateinit var ivClose: ImageView
    internal lateinit var edtCount: EditText
    internal lateinit var ivReduce: ImageView
    internal lateinit var ivAdd: ImageView
    private lateinit var tvAddress: TextView
    private lateinit var tvPay: TextView
    private lateinit var tvCoupon: TextView
    private lateinit var tvOriginalPrice: TextView
    internal lateinit var tvCurrentPrice: TextView

    /**
     * Holds the group-buy price as text. It is empty when detailBean or its groupBuyPrice is null,
     * and it is the base that every total is computed from.
     */
    internal var unitPrice: String = ""

    /**
     * Stays empty until a CHOOSE_ADDRESS event arrives, and pay is refused while it is empty.
     */
    private var addressId: String = ""
    /**
     * Stays empty if no coupon is chosen, and is then passed to the callback as an empty string.
     */
    private var couponId: String = ""
    /**
     * One Bundle is shared by the address and coupon clicks, so keys persist between them: a
     * "price" put by the coupon click is still present when the address page is opened later, and
     * "type" is overwritten each time.
     */
    val bundle: Bundle = Bundle()

    override fun onCreate() {
        super.onCreate()

        cvRoot = findViewById(R.id.cv_root)
        rvData = findViewById(R.id.rv_data)
        ivClose = findViewById(R.id.iv_close)
        edtCount = findViewById(R.id.edt_count)
        ivReduce = findViewById(R.id.iv_reduce)
        ivAdd = findViewById(R.id.iv_add)
        tvAddress = findViewById(R.id.tv_address)
        tvPay = findViewById(R.id.tv_pay)
        tvCoupon = findViewById(R.id.tv_coupon)
        tvOriginalPrice = findViewById(R.id.tv_original_price)
        tvCurrentPrice = findViewById(R.id.tv_current_price)

        // Places the cursor after any preset count text.
        edtCount.setSelection(edtCount.text.length)

        // Strike-through is added on top of the paint's existing flags.
        tvOriginalPrice.paint.flags = tvOriginalPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG


        // EventBus throws if the same subscriber registers twice, so the check guards against a
        // repeated onCreate.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        detailBean?.run {
            unitPrice = this.groupBuyPrice ?: ""
            // The current price is shown without the ￥ prefix that the original price gets.
            tvCurrentPrice.text = detailBean.groupBuyPrice
            tvOriginalPrice.text = "￥" + detailBean.originPrice
        }

        // Nothing below is wired until the delay ends, so taps and typing do nothing during the
        // first 500 ms. If the scope is cancelled before then, none of it is ever installed.
        delayRestoreClickable(cvRoot) {
            edtCount.setTextChangedListener {
                if (it.isNotEmpty()) {
                    // A zero count only shows a toast and leaves the previous total on screen. An
                    // empty count resets the total to one unit's price.
                    if (StringTool.isZero(it)) {
                        Toaster.show("数量不能为0")
                        return@setTextChangedListener
                    }
                    // For example, a unit price of "9.90" and a count of "3" shows whatever
                    // multiplyAndRound2 returns for those two strings.
                    tvCurrentPrice.text = multiplyAndRound2(unitPrice, it)
                } else {
                    edtCount.setSelectionToEnd()
                    tvCurrentPrice.text = unitPrice
                }
            }
            click()
            initRv()
        }
    }


    private fun click() {
        ivClose.onClick {
            dismiss()
        }

        ivReduce.onClick {
            // An empty count counts as 1, so reduce lowers it to 0 and can go no lower. Reaching 0
            // then triggers the zero toast in the watcher.
            val num = if (edtCount.text.toString().isEmpty()) {
                1
            } else {
                edtCount.text.toString().toInt()
            }
            if (num > 0) {
                edtCount.setText("${num - 1}")
            }
            edtCount.setSelectionToEnd()
        }

        ivAdd.onClick {
            // Because an empty count counts as 1, add on an empty field produces 2.
            val num = if (edtCount.text.toString().isEmpty()) {
                1
            } else {
                edtCount.text.toString().toInt()
            }
            edtCount.setText("${num + 1}")
            edtCount.setSelectionToEnd()
        }

        tvAddress.onClick {
            bundle.putString("type", "0") //type 0地址选择、1优惠券选择
            RJump.startFrgForResult(activity, ConsigneeAddressListFra::class.java, bundle, Constants.RequestCode.REQUEST_CHOOSE_ADDRESS)
        }

        tvCoupon.onClick {
            // The coupon page receives the total for the current count, so the coupons it offers
            // can depend on that amount.
            val totalPrice = multiplyAndRound2(unitPrice, edtCount.text())
            bundle.putString("price", totalPrice)
            bundle.putString("type", "1") //type0地址选择、1优惠券选择
            RJump.startFrgForResult(activity, ChooseCouponFra::class.java, bundle, 222)
        }

        tvPay.onClick {
            // The checks run in a fixed order, address first and then an empty or zero count, and
            // only the first failure is shown.
            if (addressId.isEmpty()) {
                Toaster.show("请选择地址")
                return@onClick
            }
            if (edtCount.text().isEmpty()) {
                Toaster.show("请输入数量")
                return@onClick
            }
            if (StringTool.isZero(edtCount.text())) {
                Toaster.show("数量不能为0")
                return@onClick
            }

            call(detailBean?.id ?: "", edtCount.text(), addressId, couponId)
        }
    }

    /**
     * Stays null until initRv runs after the delay.
     */
    private var adapter: GoodSpecsAdapter? = null
    private fun initRv() {
        RecyclerUtil.setPictureRecyclerView(mContext, rvData, 2)
        // The list starts with three blank GoodsBean entries. Tapping one marks only that index as
        // selected, which gives single selection.
        adapter = context?.let {
            GoodSpecsAdapter(
                it,
                mutableListOf(GoodsBean(), GoodsBean(), GoodsBean())
            ) { position ->
                adapter?.getDatas()?.forEachIndexed { index, goodDetailBean ->
                    goodDetailBean.isSelect = (index == position)
                }
                // The refresh is posted, so it runs on a later pass of the main loop rather than
                // inside the click callback.
                rvData.post {
                    adapter?.notifyDataSetChanged()
                }
            }
        }
        rvData.adapter = adapter
    }


    /**
     * 延时恢复点击（通用工具）
     * @param rootView 根布局（用于恢复焦点）
     * @param delayMillis 延时时间（默认500ms）
     * @param onRestore 恢复后的额外操作（如启用按钮/输入框）
     */
    private fun delayRestoreClickable(
        rootView: ViewGroup,
        delayMillis: Long = 500,
        onRestore: () -> Unit
    ) {
        // Runs on the caller's scope, and switches to Main because every step after the delay
        // touches views.
        scope.launch {
            delay(delayMillis)
            withContext(Dispatchers.Main) {
                // Lets the child views take focus again.
                rootView.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS

                ivClose.isClickable = true
                ivAdd.isClickable = true
                ivReduce.isClickable = true
                onRestore()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventBean?) {
        if (event?.action == "CHOOSE_ADDRESS") {
            // The event's obj is cast to DataListBean, and the address text is rebuilt from its
            // fields.
            val bean = event?.obj as DataListBean?
            addressId = bean?.id ?: ""
            tvAddress.text =
                "${bean?.name}, ${bean?.phone}, ${bean?.province}${bean?.city}${bean?.detail}"
        } else if (event?.action == "CHOOSE_COUPON") {
            // Only the coupon id is stored; the coupon text on screen is not changed.
            val bean = event?.obj as DataListBean?
            couponId = bean?.id ?: ""
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Balances the registration made in onCreate, so events stop reaching the popup once it is
        // destroyed.
        EventBus.getDefault().unregister(this)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_confirm_order
    }
}
