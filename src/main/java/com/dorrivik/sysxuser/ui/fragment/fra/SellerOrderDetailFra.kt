/*
 * Shows one of the seller's orders and lets the seller act on it. The order id arrives in the
 * fragment arguments. Each onResume posts it to the server, and the returned ResultBean is kept in
 * bean and rendered by getSaleOrderInfoById. The order state, and for states "5"/"6" the refund
 * value, decide which of three reusable buttons are shown and what text they carry. A tap is
 * routed by that text through setClick to a confirmation dialog or input dialog, then to a POST
 * request whose success callback reloads the order. A pending-payment countdown and a logistics
 * track list are side views, fed from the same loaded order.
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
import com.hjq.toast.Toaster
import com.elvora.extension.gone
import com.elvora.extension.visible
import com.lxj.xpopup.XPopup
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.adapter.ImageAdapter
import com.dorrivik.sysxuser.adapter.TanOrderWuliuAdapter
import com.dorrivik.sysxuser.base.http.OkHttpHelper
import com.dorrivik.sysxuser.base.http.SpotsCallBack
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.bean.DataBean
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.bean.WuliuBean
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraSellerOrderDetailBinding
import com.dorrivik.sysxuser.popup.SellerFixPricePop
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.dialog.WuliuFahuoDialogFra
import com.dorrivik.sysxuser.ui.fragment.dialog.ZitiFahuoDialogFra
import com.dorrivik.sysxuser.utils.CallPhoneUtils
import com.dorrivik.sysxuser.utils.GlideUtil
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.dorrivik.sysxuser.utils.StringUtil
import com.dorrivik.sysxuser.utils.ToastUtil
import com.dorrivik.sysxuser.utils.Utils
import com.dorrivik.sysxuser.utils.buildOrderSnWithCopySpan
import com.dorrivik.sysxuser.utils.startCountdown
import com.dorrivik.sysxuser.view.NormalDialog
import okhttp3.Response
import java.util.ArrayList
import java.util.HashMap

/**
 * 卖家订单详情
 *
 */
class SellerOrderDetailFra : TitleFragment(), View.OnClickListener {
    /**
     * Assigned in onCreateView before initView runs, so every listener and network callback that
     * touches views relies on the view having been created first.
     */
    private lateinit var binding: FraSellerOrderDetailBinding
    /**
     * Read from the "id" argument in initView; every request sends it as "" when the argument is
     * absent.
     */
    private var id: String? = null
    /**
     * Last order returned by getSaleOrderInfoById, or null until the first response arrives.
     * Button handlers read their fields from it, so a tap before loading passes nulls, which
     * become "" where an elvis operator is used.
     */
    private var bean: ResultBean? = null

    // ---- 待付款倒计时协程 Job ----
    private var countdownJob: kotlinx.coroutines.Job? = null

    /**
     * Starts the pending-payment timer only when lastToPay is non-empty. Any running job is
     * cancelled first, so at most one countdown writes to tvCountdown. The job runs in
     * lifecycleScope, so it also ends when the fragment's lifecycle is destroyed.
     */
    private fun countdown() {
        if (bean?.lastToPay?.isNotEmpty() == true) {
            countdownJob?.cancel()
            val l = Utils.convertTimeToTimestamp(bean?.lastToPay)
            countdownJob = binding.tvCountdown.startCountdown(l, "请在", "内支付，逾期订单将自动取消", lifecycleScope)
        }
    }

    /**
     * Adapter for the logistics track list; it is built over listBeans, and getOrderDelivery
     * refills that same list in place.
     */
    private var tanOrderWuliuAdapter: TanOrderWuliuAdapter? = null
    private val listBeans: MutableList<DataBean> = ArrayList()

    /**
     * Adapter for the after-sales photo grid. It shares the images list, which the preview also
     * reads, so the list must be mutated rather than reassigned.
     */
    private var imageAdapter: ImageAdapter? = null
    private val images: MutableList<String> = ArrayList()

    /**
     * Inflates the binding and wires the views once per view creation. Data is not loaded here;
     * loading happens in onResume.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FraSellerOrderDetailBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    /**
     * Sets up the toolbar, reads the order id, builds both lists and attaches click handling. It
     * must run before the first onResume so that id is already set when the first request goes
     * out.
     */
    private fun initView() {
        act?.hideNaviBar()
        immersive(binding.toolbar)

        id = arguments?.getString("id")

        binding.run {
            ryWuliu.layoutManager = LinearLayoutManager(context)
            tanOrderWuliuAdapter = TanOrderWuliuAdapter(context, listBeans)
            ryWuliu.adapter = tanOrderWuliuAdapter
            tanOrderWuliuAdapter?.setOnItemClickListener { position ->

            }

            // Photos are laid out three per row; tapping one opens a full-screen preview.
            ryImage.layoutManager = GridLayoutManager(context, 3)
            imageAdapter = ImageAdapter(context, images, 190, 3)
            ryImage.adapter = imageAdapter
            imageAdapter?.setOnItemClickListener { position ->
                ImagePreview.getInstance().setContext(requireContext()).setIndex(position).setImageList(images).start()
            }
        }

        // All clickable views share onClick, which tells them apart by view id.
        binding.run {

            imFinish.setOnClickListener(this@SellerOrderDetailFra)
            tvBianhao.setOnClickListener(this@SellerOrderDetailFra)
            tvButton2.setOnClickListener(this@SellerOrderDetailFra)
            tvButton1.setOnClickListener(this@SellerOrderDetailFra)
            tvButton3.setOnClickListener(this@SellerOrderDetailFra)
            llProduct.setOnClickListener(this@SellerOrderDetailFra)

        }
    }

    /**
     * Reloads on every resume, so the order is fresh again after the user returns from the product
     * page or the dialer.
     */
    override fun onResume() {
        super.onResume()

        getSaleOrderInfoById()
    }

    /**
     * The bundle is only filled for the product row, which passes the loaded order's pid to
     * ProductDetailFra.
     */
    override fun onClick(v: View) {
        val bundle = Bundle()
        when (v.id) {
            R.id.imFinish -> act?.finishSelf()
            // Copies the loaded order number to the system clipboard; if nothing has loaded yet,
            // the clip holds null text.
            R.id.tvBianhao -> {
                //获取剪贴板管理器：
                val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // 创建普通字符型ClipData
                val clipData = ClipData.newPlainText("simple text", bean?.orderSn)
                // 将ClipData内容放到系统剪贴板里。
                clipboard.setPrimaryClip(clipData)
                ToastUtil.show("复制成功")
            }
            R.id.llProduct -> {
                bundle.putString("id", bean?.pid)
                RJump.startFragment(activity, ProductDetailFra::class.java, bundle)
            }
            // The three buttons have no fixed meaning. getSaleOrderInfoById relabels them per
            // state, and the current text picks the action. For example, tvButton1 reads "修改价格" in
            // state "0" but "发货" in state "1".
            R.id.tvButton1 -> {
                setClick(binding.tvButton1.text.toString())
            }
            R.id.tvButton2 -> {
                setClick(binding.tvButton2.text.toString())
            }
            R.id.tvButton3 -> {
                setClick(binding.tvButton3.text.toString())
            }
        }
    }

    //按钮点击事件
    private fun setClick(label: String?) {
        // Labels must match exactly the strings written in getSaleOrderInfoById; any other text
        // does nothing.
        when (label) {
            "修改价格" -> {
                XPopup.Builder(requireContext())
                    .isViewMode(true)
                    .asCustom(
                        SellerFixPricePop(requireContext(), bean?.title ?: "") {
                            // Sends the loaded order's id, not the argument id, together with the
                            // price entered in the popup.
                            fixPrice(bean?.id, it)
                        }
                    )
                    .show()
            }
            "在线联系" -> {
                // Opens the dialer with the buyer phone from the loaded order, or "" if it is
                // missing.
                CallPhoneUtils.goToDialInterface(requireContext(), bean?.uphone ?: "")
            }
            "发货" -> {
                // postType "0" is the logistics path; any other value is treated as pickup. Both
                // dialogs end in saveSaleOrderExpress, with the other path's fields sent as "".
                if (bean?.postType == "0") {
                    //物流
                    val fra = WuliuFahuoDialogFra()
                    // The dialog is prefilled with the order's current courier company, code and
                    // tracking number.
                    fra.setOnItemClick(
                        bean?.deliveryCompany, bean?.deliveryCode, bean?.deliverySn
                    ) { express, expressCode, expressNo ->
                        saveSaleOrderExpress(express, expressCode, expressNo, "")
                    }.show(childFragmentManager, "")
                } else {
                    //自提
                    val fra = ZitiFahuoDialogFra()
                    // The pickup dialog is prefilled with ztdate and returns only a date, which is
                    // sent as fhDate.
                    fra.setOnItemClick(bean?.ztdate) { date ->
                        saveSaleOrderExpress("", "", "", date)
                    }.show(childFragmentManager, "")
                }
            }
            "修改快递信息" -> {
                //物流
                val fra = WuliuFahuoDialogFra()
                // Shown only in state "2" with postType "0". It reuses the logistics dialog so the
                // seller can overwrite the saved courier data.
                fra.setOnItemClick(
                    bean?.deliveryCompany, bean?.deliveryCode, bean?.deliverySn
                ) { express, expressCode, expressNo ->
                    saveSaleOrderExpress(express, expressCode, expressNo, "")
                }.show(childFragmentManager, "")
            }
            "关闭订单" -> {
                // Only the right-hand "确认" button acts; the left-hand one just dismisses the
                // dialog.
                NormalDialog(
                    context, "提示", "确认关闭此订单？", "取消", "确认", true
                ).setOnButtonClickListener(object : NormalDialog.OnButtonClick {
                    override fun OnRightClick() {
                        saveSaleOrderClose()
                    }

                    override fun OnLeftClick() {

                    }
                }).show()
            }
            "同意退款" -> {
                // Refund decisions go to checkSaleOrderRefund with "1" to agree and "2" to refuse.
                // These buttons appear when the refund value is "5".
                NormalDialog(
                    context, "提示", "确认同意退款？", "取消", "确认", true
                ).setOnButtonClickListener(object : NormalDialog.OnButtonClick {
                    override fun OnRightClick() {
                        checkSaleOrderRefund("1")
                    }

                    override fun OnLeftClick() {

                    }
                }).show()
            }
            "拒绝退款" -> {
                NormalDialog(
                    context, "提示", "确认拒绝退款？", "取消", "确认", true
                ).setOnButtonClickListener(object : NormalDialog.OnButtonClick {
                    override fun OnRightClick() {
                        checkSaleOrderRefund("2")
                    }

                    override fun OnLeftClick() {

                    }
                }).show()
            }
            "同意售后" -> {
                // After-sales decisions go to verifySaleOrderRefund with the same "1"/"2" codes.
                // These buttons appear when the refund value is "1".
                NormalDialog(
                    context, "提示", "确认同意售后？", "取消", "确认", true
                ).setOnButtonClickListener(object : NormalDialog.OnButtonClick {
                    override fun OnRightClick() {
                        verifySaleOrderRefund("1")
                    }

                    override fun OnLeftClick() {

                    }
                }).show()
            }
            "拒绝售后" -> {
                NormalDialog(
                    context, "提示", "确认拒绝售后？", "取消", "确认", true
                ).setOnButtonClickListener(object : NormalDialog.OnButtonClick {
                    override fun OnRightClick() {
                        verifySaleOrderRefund("2")
                    }

                    override fun OnLeftClick() {

                    }
                }).show()
            }
            "联系买家" -> {
                CallPhoneUtils.goToDialInterface(requireContext(), bean?.uphone ?: "")
            }
        }
    }

    //修改价格
    private fun fixPrice(id: String?, newPrice: String?) {
        // Sends the id and new amount. A null price from the popup is put into the map as null.
        val map = HashMap<String, String?>()

        map["id"] = id ?: ""
        map["amount"] = newPrice

        OkHttpUtils.postData2(requireContext(), Url.modifyAmount, map as Map<String, Any>, ResultBean::class.java, {
            // The server returns result "0" for success, and the order is then reloaded to show
            // the new amount. Any other result shows the server's resultNote.
            if (it?.result == "0") {
                Toaster.show("修改成功")
                getSaleOrderInfoById()
            } else {
                Toaster.show(it?.resultNote)
            }

        })
    }

    //获取卖家销售订单信息
    fun getSaleOrderInfoById() {
        // Fetches the order and rebuilds the whole screen from it. Every action callback also
        // calls this method after a successful request.
        val map = HashMap<String, String?>()

        map["id"] = id ?: ""

        OkHttpUtils.postData(requireContext(), Url.getSaleOrderInfoById, map as Map<String, Any>, ResultBean::class.java, {
            bean = it

            binding.run {

                // Resets before the state branch runs. The button bar is hidden and any running
                // countdown is stopped, so a state without buttons shows none and an order that
                // has left state "0" stops its timer.
                llButton.visibility = View.GONE
                countdownJob?.cancel()
                countdownJob = null
                tvCountdown.text = ""
                // States are strings. Each branch sets the status text and icon and, if the state
                // allows actions, the button labels; unknown states keep the previous status text.
                when (it?.state) {
                    "0" -> {
                        tvState.text = "待付款"
                        imState.setImageResource(R.mipmap.ic_order_daifukuan)
                        llButton.visibility = View.VISIBLE
                        tvButton3.visibility = View.VISIBLE
                        tvButton3.text = "关闭订单"
                        tvButton2.visibility = View.VISIBLE
                        tvButton2.text = "在线联系"
                        tvButton1.visibility = View.VISIBLE
                        tvButton1.text = "修改价格"
                        countdown()
                    }
                    "1" -> {
                        tvState.text = "待发货"
                        imState.setImageResource(R.mipmap.ic_order_daifahuo)
                        llButton.visibility = View.VISIBLE
                        tvButton3.visibility = View.GONE
                        tvButton2.visibility = View.GONE
                        tvButton1.visibility = View.VISIBLE
                        tvButton1.text = "发货"
                    }
                    "2" -> {
                        tvState.text = "待收货"
                        imState.setImageResource(R.mipmap.ic_order_daishouhuo)
                        // In state "2" the edit-courier button exists only for logistics orders. A
                        // pickup order (for example postType "1") keeps the bar hidden.
                        if (it.postType == "0") {
                            llButton.visibility = View.VISIBLE
                            tvButton3.visibility = View.GONE
                            tvButton2.visibility = View.GONE
                            tvButton1.visibility = View.VISIBLE
                            tvButton1.text = "修改快递信息"
                        }
                    }
                    "3" -> {
                        tvState.text = "待评价"
                        imState.setImageResource(R.mipmap.ic_order_daipingjia)
                    }
                    "4" -> {
                        tvState.text = "已关闭"
                        imState.setImageResource(R.mipmap.ic_orderyiguanbi)
                    }
                    "5", "6" -> {
                        imState.setImageResource(R.mipmap.ic_orderyiguanbi)
                        when (bean?.refund) {
                            "1" -> {
                                tvState.text = "售后/退款 - 待处理"
                                llButton.visibility = View.VISIBLE
                                tvButton3.visibility = View.VISIBLE
                                tvButton3.text = "拒绝售后"
                                tvButton2.visibility = View.VISIBLE
                                tvButton2.text = "同意售后"
                                tvButton1.visibility = View.GONE
                            }
                            "2" -> {
                                tvState.text = "售后/退款 - 待处理"
                                llButton.visibility = View.VISIBLE
                                tvButton3.visibility = View.GONE
                                tvButton2.visibility = View.GONE
                                tvButton1.visibility = View.VISIBLE
                                tvButton1.text = "联系买家"
                            }
                            "5" -> {
                                tvState.text = "已寄回"
                                llButton.visibility = View.VISIBLE
                                tvButton3.visibility = View.VISIBLE
                                tvButton3.text = "拒绝退款"
                                tvButton2.visibility = View.VISIBLE
                                tvButton2.text = "同意退款"
                                tvButton1.visibility = View.GONE
                            }
                            "4", "3" -> {
                                tvState.text = "售后/退款 - 已关闭"
                            }
                            "6" -> {
                                tvState.text = "售后/退款 - 已退款"
                            }
                            "7" -> {
                                tvState.text = "售后/退款 - 已关闭"
                            }
                        }
                    }
                    "7" -> {
                        tvState.text = "已评价"
                        imState.setImageResource(R.mipmap.ic_yiwancheng)
                    }
                }

                tvName.text = it?.uname
                tvPhone.text = it?.uphone
                tvAddress.text = it?.uaddress

                GlideUtil.setHeadImag(context, it?.icon, riProductIcon)
                tvProductTitle.text = it?.title
                tvProductPrice.text = it?.price
                tvNum.text = "ｘ" + it?.qty

                tvPostFee.text = it?.postFee
                tvOrderMoney.text = it?.amount

                // The coupon row shows only when couponAmount parses to a number above zero.
                // "5.00" shows it, while null or non-numeric text counts as 0 and hides it.
                if ((it?.couponAmount?.toFloatOrNull() ?: 0f) > 0) {
                    llCoupon.visible()
                } else {
                    llCoupon.gone()
                }
                tvCouponMoney.text = it?.couponAmount

                // Amounts are compared as strings. amount "80" with preAmount "100" shows the
                // original price row, with "100" struck through.
                if (it?.amount != it?.preAmount) {
                    llPrePayPrice.visible()
                } else {
                    llPrePayPrice.gone()
                }
                tvPrePayPrice.text = it?.preAmount
                // The flag is OR'ed into the existing flags, so other paint flags survive and
                // repeated reloads have no extra effect.
                tvPrePayPrice.paintFlags = tvPrePayPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                tvPayPrice.text = it?.amount

                // The order number text comes from buildOrderSnWithCopySpan; the tvBianhao click
                // handler above copies it.
                tvBianhao.text = buildOrderSnWithCopySpan(requireContext(), it?.orderSn)
                tvChuangjianTime.text = it?.createDate

                tvZiTiName.text = it?.ztname
                tvZiTiPhone.text = it?.ztphone
                tvZiTiAddress.text = it?.ztAddress

                tvShouhouleixing.text = it?.refundReason
                tvShouhoumiaoshu.text = it?.refundContent

                // The list is cleared and refilled in place because imageAdapter and the preview
                // hold this same list; an order with no refund images leaves it empty.
                images.clear()
                it?.refundImages?.let { images.addAll(it) }
                imageAdapter?.notifyDataSetChanged()

                tvLianxidianhua.text = it?.refundPhone

                tvKuaidiggongsi.text = it?.refundDeliveryCompany
                tvKuaididanhao.text = it?.refundDeliverySn

                // postType "0" shows the shipping-address block, and any other value shows the
                // pickup block, matching the branch used for "发货".
                if (it?.postType == "0") {
                    llSite.visibility = View.VISIBLE
                    llZiTi.visibility = View.GONE
                } else {
                    llSite.visibility = View.GONE
                    llZiTi.visibility = View.VISIBLE
                }

                // A second request for tracking data is made only when a tracking number exists.
                // It sends the courier code, the tracking number and the buyer name.
                if (StringUtil.isEmpty(it?.deliverySn)) {
                    llKuaidi.visibility = View.GONE
                } else {
                    llKuaidi.visibility = View.VISIBLE
                    getOrderDelivery(
                        it?.deliveryCode ?: "", it?.deliverySn ?: "", it?.uname ?: ""
                    )
                }
                // The after-sales block is shown only when the buyer wrote a refund description.
                if (StringUtil.isEmpty(it?.refundContent)) {
                    llShouhou.visibility = View.GONE
                } else {
                    llShouhou.visibility = View.VISIBLE
                }
            }

        })
    }

    //卖家关闭订单
    private fun saveSaleOrderClose() {
        // Closes the order by id; on success the order is reloaded, so state "4" shows with no
        // buttons.
        val map = HashMap<String, String?>()

        map["id"] = id ?: ""

        OkHttpHelper.getInstance().post_json(
            activity, Url.saveSaleOrderClose, map as Map<String, Any>, object : SpotsCallBack<ResultBean?>(context) {
                override fun onSuccess(response: Response?, it: ResultBean?) {
                    getSaleOrderInfoById()
                }

                override fun onError(response: Response?, code: Int, e: Exception?) {

                }
            })
    }

    //卖家编辑邮寄信息
    private fun saveSaleOrderExpress(
        express: String?, expressCode: String?, expressNo: String?, fhDate: String?
    ) {
        val map = HashMap<String, String?>()

        map["id"] = id ?: ""
        map["express"] = express
        map["expressCode"] = expressCode
        map["expressNo"] = expressNo
        map["fhDate"] = fhDate

        // A successful save reloads the order, so the state and buttons move on, for example from
        // "发货" to "修改快递信息".
        OkHttpHelper.getInstance().post_json(
            activity, Url.saveSaleOrderExpress, map as Map<String, Any>, object : SpotsCallBack<ResultBean?>(context) {
                override fun onSuccess(response: Response?, it: ResultBean?) {
                    getSaleOrderInfoById()
                }

                override fun onError(response: Response?, code: Int, e: Exception?) {

                }
            })
    }

    //卖家核对退款信息
    private fun checkSaleOrderRefund(state: String) {
        val map = HashMap<String, String?>()

        map["id"] = id ?: ""
        map["state"] = state

        // On success the order is reloaded, and the refund value then decides the new status text.
        OkHttpHelper.getInstance().post_json(
            activity, Url.checkSaleOrderRefund, map as Map<String, Any>, object : SpotsCallBack<ResultBean?>(context) {
                override fun onSuccess(response: Response?, it: ResultBean?) {
                    getSaleOrderInfoById()
                }

                override fun onError(response: Response?, code: Int, e: Exception?) {

                }
            })
    }

    //卖家核对售后信息
    private fun verifySaleOrderRefund(state: String) {
        val map = HashMap<String, String?>()

        map["id"] = id ?: ""
        map["state"] = state

        // On success the reload replaces the after-sales buttons with those for the new refund
        // value.
        OkHttpHelper.getInstance().post_json(
            activity, Url.verifySaleOrderRefund, map as Map<String, Any>, object : SpotsCallBack<ResultBean?>(context) {
                override fun onSuccess(response: Response?, it: ResultBean?) {
                    getSaleOrderInfoById()
                }

                override fun onError(response: Response?, code: Int, e: Exception?) {

                }
            })
    }

    //物流信息
    private fun getOrderDelivery(deliveryCode: String, deliverySn: String, uname: String) {
        val map = HashMap<String, String?>()
        map["deliveryCode"] = deliveryCode
        map["deliverySn"] = deliverySn
        map["uname"] = uname

        OkHttpUtils.postData(requireContext(), Url.getOrderDelivery, map as Map<String, Any>, WuliuBean::class.java, { result: WuliuBean? ->
            listBeans.clear()
            listBeans.addAll(result?.data ?: listOf())
            tanOrderWuliuAdapter?.notifyDataSetChanged()

        })
    }
}
