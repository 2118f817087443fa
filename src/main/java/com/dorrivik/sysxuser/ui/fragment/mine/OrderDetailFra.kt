/*
 * Shows one recycling order's detail screen and lets the user act on it. Each time the fragment
 * resumes, getDetail posts the order id from the arguments and hands the parsed bean to setData.
 * setData fills the step bar, the contact and item rows, the subsidy row and the operate buttons.
 * setPirce fills the recycler and price rows, but only for orderIndex "1" to "3". A tapped operate
 * code goes through sumbit to a popup or a pushed fragment. Popups that change the order post
 * through refresh or their own callbacks, and both end in getDetail, so the screen is redrawn from
 * the server's latest state.
 */
package com.dorrivik.sysxuser.ui.fragment.mine

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hjq.toast.Toaster
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.visible
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraOrderDetailBinding
import com.dorrivik.sysxuser.popup.AppointTimePop
import com.dorrivik.sysxuser.popup.ConfirmDealPricePop
import com.dorrivik.sysxuser.popup.ConfirmQuotationPop
import com.dorrivik.sysxuser.popup.ContactRecyclerPop
import com.dorrivik.sysxuser.popup.OrderMorePop
import com.dorrivik.sysxuser.popup.TipsPop
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.fra.ComplaintFra
import com.dorrivik.sysxuser.ui.fragment.fra.EvaluateFra
import com.dorrivik.sysxuser.ui.fragment.fra.ZizhiFra
import com.dorrivik.sysxuser.ui.fragment.mine.adapter.RecyclerOperateAdapter
import com.dorrivik.sysxuser.ui.fragment.mine.bean.RecyclerOrderBean
import com.dorrivik.sysxuser.ui.fragment.mine.bean.RecyclerOrderInfo
import com.dorrivik.sysxuser.ui.fragment.publish.AppointInfoFra
import com.dorrivik.sysxuser.ui.fragment.web.WebViewFra
import com.dorrivik.sysxuser.utils.ImagePickerManager
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.dorrivik.sysxuser.utils.RecyclerUtil
import com.dorrivik.sysxuser.utils.copyText
import com.dorrivik.sysxuser.utils.isZero
import com.dorrivik.sysxuser.utils.setDrawable
import com.dorrivik.sysxuser.utils.setTextColorRes
import com.dorrivik.sysxuser.utils.text
import com.dorrivik.sysxuser.utils.webiew.WebViewFraLauncher

@SuppressLint("SetTextI18n")
class OrderDetailFra : TitleFragment() {
    /**
     * Read from the "id" argument in initView. When it is null, the detail request sends an empty
     * string.
     */
    private var id: String? = null
    lateinit var binding: FraOrderDetailBinding
    /**
     * Stays null until the first detail response arrives. openGoodsDetail checks it so that a tap
     * made before loading shows a toast rather than pushing an empty bean.
     */
    private var orderBean: RecyclerOrderBean? = null
    /**
     * Read once from the arguments. showPendingPushConfirmPopup clears it, so later reloads
     * triggered by onResume never handle it again.
     */
    private var pendingPushConfirmType: String? = null

    private val imagePicker: ImagePickerManager by lazy { ImagePickerManager(this) }
    private val qualifications = ArrayList<LocalMedia>()

    /** 订单信息展开状态：true=展开，false=收起 */
    private var isExpanded = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflates with attachToRoot false, because the fragment framework attaches the returned
        // root itself.
        binding = FraOrderDetailBinding.inflate(inflater, container, false)
        // Must run after binding is assigned, since initView wires listeners through it.
        initView()
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        // Hides the host's navigation bar and pads the toolbar for immersive display before the
        // title and right-side icon are set.
        act?.hideNaviBar()
        immersive(binding.title.toolbar)
        id = arguments?.getString("id")
        pendingPushConfirmType = arguments?.getString("pushConfirmType")
        binding.title.tvTitle.text = "订单详情"
        binding.title.llBack.onClick { act?.finish() }
        binding.title.tvRight.setDrawable(
            0, 0, R.mipmap.icon_customer_service, 0, 0
        )
        // Toggles the order-info block. It starts expanded, so the first tap hides the block and
        // relabels the button as expand.
        binding.tvExpand.onClick {
            isExpanded = !isExpanded
            if (isExpanded) {
                binding.llOrderInfo.visible()
                binding.tvExpand.text = "收起"
            } else {
                binding.llOrderInfo.gone()
                binding.tvExpand.text = "展开"
            }
        }
        binding.title.tvRight.onClick {
            RJump.startFragment(activity, CustomerCenterFra::class.java)
        }
        binding.tvCopy.onClick{
            binding.tvOrderNo.copyText()
        }
        binding.llTips.onClick {
            WebViewFraLauncher.openFeedbackIndex(requireContext())

        }
        binding.llGoodsDetail.onClick {
            openGoodsDetail()
        }
    }
    /**
     * 跳转商品详情
     */
    private fun openGoodsDetail() {
        // A local copy lets the null check smart-cast the mutable field before it goes into the
        // bundle.
        val bean = orderBean
        if (bean == null) {
            Toaster.show("订单信息加载中，请稍后重试")
            return
        }
        val bundle = Bundle().apply {
            putParcelable("bean", bean)
        }
        RJump.startFragment(requireActivity(), GoodsDetailFra::class.java, bundle)
    }

    /**
     * Reloads on every resume, so returning from the complaint, evaluate, cancel-reason or
     * appointment screens shows the updated order without a manual refresh.
     */
    override fun onResume() {
        super.onResume()
        getDetail()
    }

    private fun getDetail() {
        // A null response or missing data reaches setData as null, which falls into the else
        // branch and hides the step bar and the recycler, price and tips rows.
        OkHttpUtils.postData(
            requireContext(),  Url.hsOrderDetail, hashMapOf("id" to (id ?: "")),
            RecyclerOrderInfo::class.java,
        {
            setData(it?.data)
        })
    }

    private fun setData(data: RecyclerOrderBean?) {

        orderBean = data
        binding.apply {
            // The four node labels are set again on every load, and orderIndex then picks a
            // progress value between or on them. For example, "1" gives 1.5.
            stepView.setNodeTexts(
                listOf(
                    "下单成功",
                    "回收员接单",
                    "回收员上门",
                    "已完成"
                )
            )
            when (data?.orderIndex) {
                "0" -> {
                    stepView.currentProgress = 0.5f

                    llRecycler.gone()
                    llDealPrice.gone()
                }
                "1" -> {
                    stepView.currentProgress = 1.5f
                    setPirce(data)
                }
                "2" -> {
                    stepView.currentProgress = 2.5f
                    setPirce(data)
                }
                "3" -> {
                    stepView.currentProgress = 3f
                    setPirce(data)
                }
                else -> {
                    stepView.gone()

                    llRecycler.gone()
                    llDealPrice.gone()
                    llTips.gone()
                }
            }
            // All the order fields are bound straight from the bean, and each one is null when
            // data is null.
            tvStatus.setText(data?.stateDesc)
            tvDescribe.setText(data?.stateTips)

            tvName.setText(data?.username)
            tvPhone.setText(data?.phone)
            tvAddress.setText(data?.serviceAddress)
            tvCount.setText(data?.goodsDesc)
            tvOrderNo.setText(data?.orderSn)
            tvCreateTime.setText(data?.createTime)
            tvUpdateTime.setText(data?.updateTime)
            // Trimming before orEmpty makes a whitespace-only count or weight count as absent in
            // the checks below.
            val count = data?.estimateCount?.trim().orEmpty()
            val weight = data?.estimateWeight?.trim().orEmpty()

            val isHsfw = (data?.orderKind == "0")

            // For kinds "0" and "1" only one of the two rows is shown. With count "3" and weight
            // "10", the quantity row shows "3" and the weight row is hidden. The weight row is
            // used only when count is empty.
            if (isHsfw || data?.orderKind == "1") {
                // orderKind 为 0 或 1：优先展示件数（有件数就展示件数）
                if (count.isNotEmpty()) {
                    llQuantity.visible()
                    tvQuantity.text = count
                    llWeight.gone()
                } else {
                    // 件数不存在时再判断公斤数（有公斤展示公斤）
                    if (weight.isNotEmpty()) {
                        llWeight.visible()
                        tvWeight.text = weight
                        llQuantity.gone()
                    } else {
                        llQuantity.gone()
                        llWeight.gone()
                    }
                }
            } else {
                // 其他类型：公斤数、件数分别按是否有值展示
                if (weight.isNotEmpty()) {
                    llWeight.visible()
                    tvWeight.text = weight
                } else {
                    llWeight.gone()
                }

                if (count.isNotEmpty()) {
                    llQuantity.visible()
                    tvQuantity.text = count
                } else {
                    llQuantity.gone()
                }
            }
            tvFloor.setText(formatHasElevator(data?.hasElevator))
            tvPack.setText(formatPackStatus(data?.packStatus))
            // The subsidy row appears only for kinds "0" and "1" when the price is non-empty and
            // isZero rejects it. Organizer "2" changes only the label, not the amount.
            when (data?.orderKind) {
                "0", "1" -> {
                    val price = data?.subsidyPrice

                    if (!price.isNullOrEmpty() && !price.isZero()) {
                        llSubsidy.visible()
                        if (data?.organizer == "2") {
                            tvSubsidySign.text = "完成可得政府补贴"
                        } else {
                            tvSubsidySign.text = "完成可得补贴"
                        }

                        tvSubsidy.text = "￥${price}"
                    } else {
                        llSubsidy.gone()
                    }
                }
                else -> {
                    llSubsidy.gone()
                }
            }
            // At most two operates sit inline. With five operates, the first two fill rvOperate,
            // tvMore is shown, and its popup lists the remaining three through drop(2). If
            // operates is null, the adapter is left as it was.
            val operates = data?.operates
            if (operates != null) {
                val operateList = if (operates.size <= 2) {
                    tvMore.gone()
                    operates
                } else {
                    tvMore.visible()
                    operates.take(2)
                }
                RecyclerUtil.setRecyclerView(requireContext(), rvOperate, RecyclerView.HORIZONTAL, false, true)
                rvOperate.adapter = RecyclerOperateAdapter(requireContext(), operateList) {
                    sumbit(it, data)
                }
            }
            // The listener is set again on every load, so the popup always reads the operates of
            // the most recent bean.
            tvMore.onClick {
                data?.operates?.let { operates ->
                    val hiddenList = operates.drop(2)
                    // Anchored to tvMore without a shadow and with touch-through, so taps outside
                    // pass to the screen beneath. The popup is destroyed on dismiss, so each tap
                    // builds a new one.
                    XPopup.Builder(requireContext())
                        .hasShadowBg(false)
                        .isTouchThrough(true)
                        .isDestroyOnDismiss(true)
                        .atView(tvMore)
                        .hasShadowBg(false)
                        .asCustom(OrderMorePop(requireContext(), hiddenList) { action ->
                            sumbit(action, data)
                        })
                        .show()
                }
            }

            // Runs last, after every view reflects the new data.
            showPendingPushConfirmPopup(data)
        }
    }

    /**
     * 推送带入的确认类型只处理一次，处理后清空
     */
    private fun showPendingPushConfirmPopup(data: RecyclerOrderBean?) {
        // Returns early when nothing is pending. Otherwise it clears the value so the type is
        // consumed only once.
        pendingPushConfirmType ?: return
        pendingPushConfirmType = null
    }

    private fun setPirce(data: RecyclerOrderBean?) {
        // Called only for orderIndex "1", "2" and "3". For these, the recycler row, the quotation
        // text and the deal-price row all come from the same bean.
        binding.apply {
            // A null or empty name hides the recycler row. Otherwise the name is shown and the row
            // is made visible.
            data?.hsyName?.takeIf { it.isNotEmpty() }?.let {
                llRecycler.visible()
                tvRecycler.text = it
            } ?: llRecycler.gone()
            // Passes the recycler name and the qualification image list to ZizhiFra. The bean's
            // image list is cast to ArrayList for the bundle.
            tvViewQualifications.onClick {
                val bundle = Bundle()
                bundle.putString("name", data?.hsyName)
                bundle.putStringArrayList("images", data?.hsyQualificationImages as ArrayList<String>?)
                RJump.startFragment(activity, ZizhiFra::class.java, bundle)
            }
            // Covers quoteType "0" (negotiable), "1" (quotation sheet) and "2" (amount). Any other
            // value leaves tvQuotationPrice with its previous text and listener.
            when (data?.quoteType) {
                "0" -> tvQuotationPrice.text = "面议"
                "1" -> {
                    // 报价单：显示查看报价单，点击触发确认报价流程
                    tvQuotationPrice.text = "查看报价单"
                    tvQuotationPrice.setTextColorRes(R.color.common_blue_38)
                    // Passes type 2, while the operate button path in sumbit passes 1 for the same
                    // popup.
                    tvQuotationPrice.onClick {
                        confirmQuotation(data, 2)
                    }
                }
                "2" -> {
                    tvQuotationPrice.text = "￥${data?.quoteAmount}"
                    if (data?.state == "1") {
                        tvQuotationPrice.setTextColorRes(R.color.common_red_1)
                    }
                }
            }
            // The deal-price row depends only on pricingType being non-empty. It then shows
            // dealAmount, which prints as "￥null" when absent.
            if (data?.pricingType.isNullOrEmpty()) {
                llDealPrice.gone()
            } else {
                llDealPrice.visible()
                tvDealPrice.text = "￥${data?.dealAmount}"
            }
            // Bound whether or not the deal-price row is visible. Like the quotation link, it
            // opens the popup with type 2.
            tvViewPrice.onClick {
                confirmDealPrice(data, 2)
            }
            // For state "1", the quotation colour is chosen by comparing the displayed text with
            // the quotation-sheet label set above. The sheet link stays blue and any other text
            // turns red. States "3" and "4" turn the deal price red instead.
            when (data?.state) {
                "1" -> {
                    if (tvQuotationPrice.text() == "查看报价单") {
                        tvQuotationPrice.setTextColorRes(R.color.common_blue_38)
                    } else {
                        tvQuotationPrice.setTextColorRes(R.color.common_red_1)
                    }
                }
                "3","4" -> {
                    tvDealPrice.setTextColorRes(R.color.common_red_1)
                }
            }
        }
    }

    /**
     * Maps an operate code to its action. Codes not listed do nothing. The single bundle is filled
     * only by the branches that push a fragment.
     */
    internal fun sumbit(content: String?, bean: RecyclerOrderBean?) {
        val bundle = Bundle()
        when (content) {
            "1" -> { //取消订单
                cancelOrderTips(bean)
            }
            "2" -> { //重新排期
                showModifyTime(bean)
            }
            "3" -> {//联系回收员
                showContact(bean)
            }
            "4", "41" -> { //确认报价
                confirmQuotation(bean,1)
            }
            "5" -> { //确认成交价
                confirmDealPrice(bean,1)
            }
            "6" -> { //申请售后
                bundle.putParcelable("bean", bean)
                RJump.startFragment(activity, ComplaintFra::class.java, bundle)
            }
            "7" -> { //填写评价
                bundle.putParcelable("bean", bean)
                RJump.startFragment(activity, EvaluateFra::class.java, bundle)
            }
            "8" -> { //预约详情
                bundle.putString("id", bean?.id)
                RJump.startFragment(requireContext(), AppointInfoFra::class.java, bundle)
            }
        }
    }
    /**
     * 取消订单提示框
     */
    private fun cancelOrderTips(bean: RecyclerOrderBean?) {
        // The message depends only on whether state is "0". Every other state, including null,
        // gets the second text.
        val tipDes = if (bean?.state == "0") "正在全力匹配回收员中\n马上就有人接单了" else "回收员已接单准备上门\n取消需重新排队预约哦~"
        // The first button only closes the popup. The second opens the cancel-reason web page with
        // the order id and version in the query string, and getDetail on resume then shows the
        // result.
        XPopup.Builder(requireContext()).isViewMode(true).asCustom(
            TipsPop(
                requireContext(),
                "确认要取消嘛",
                tipDes,
                "继续预约",
                "仍要取消",
                true,
                false,
                {},
                {
                    val bundle = Bundle().apply {
                        putString("title", "取消原因")
                        putString(
                            "url",
                            "https://admin.example/h5/#/order/cancelReason?orderId=" + bean?.id + "&version=" + bean?.version
                        )
                    }
                    RJump.startFragment(requireContext(), WebViewFra::class.java, bundle)
                })
        ).show()
    }

    /**
     * 修改预约时间
     */
    private fun showModifyTime(bean: RecyclerOrderBean?) {
        // Dragging is disabled so the time picker cannot be swiped away. The chosen date and time
        // range are posted with the order id and version through refresh.
        XPopup.Builder(requireContext())
            .isViewMode(true)
            .enableDrag(false)
            .asCustom(AppointTimePop(requireActivity()) { _, date, time ->
                val map = hashMapOf(
                    "orderId" to (bean?.id ?: ""),
                    "version" to (bean?.version ?: ""),
                    "date" to date,
                    "timeRange" to time
                )
                refresh(Url.modifyScheduledTime, map)
            })
            .show()
    }

    //确认报价
    fun confirmQuotation(bean:RecyclerOrderBean?,type: Int){
        // The popup receives the bean and the caller's type. Its callback reloads the detail so
        // the new quote state is redrawn.
        XPopup.Builder(requireContext())
            .isViewMode(true)
            .asCustom(ConfirmQuotationPop(requireContext(), type,resultBean = bean) {
                getDetail()
            }).show()
    }


    //确认成交价
    fun confirmDealPrice(bean:RecyclerOrderBean?,type: Int){
        // Works like confirmQuotation but opens ConfirmDealPricePop. Its callback also ends in
        // getDetail.
        XPopup.Builder(requireContext())
            .isViewMode(true)
            .asCustom(ConfirmDealPricePop(requireContext(), type,resultBean = bean) {
                  getDetail()
            }).show()
    }
    /**
     * 联系回收员弹窗
     */
    fun showContact(bean:RecyclerOrderBean?) {
        // Only displays contact options. No reload follows, because it does not change the order.
        XPopup.Builder(requireContext())
            .isViewMode(true)
            .asCustom(ContactRecyclerPop(requireContext(),bean))
            .show()
    }

    /**
     * 更换回收员弹窗
     */
    private fun changeRecycler(bean: RecyclerOrderBean?) {
        // On confirm, posts confirmType "2" with the order id and version to the
        // quote-confirmation endpoint through refresh. Cancel has no callback.
        XPopup.Builder(requireContext())
            .isViewMode(true)
            .asCustom(TipsPop(requireContext(), "温馨提示", "是否更换回收员", "确认", "取消", false, false,
                {
                    val map = hashMapOf(
                        "orderId" to (bean?.id ?: ""),
                        "confirmType" to "2",
                        "version" to (bean?.version ?: "")
                    )
                    refresh(Url.confirmQuote, map)
             }))
            .show()
    }

    /**
     * Shared by every action that changes the order. It shows the server's resultNote as a toast,
     * then reloads the detail whatever that note says.
     */
    internal fun refresh(url: String, param: Map<String, Any>) {
        OkHttpUtils.postData(requireContext(), url, param, ResultBean::class.java, {

            Toaster.show(it?.resultNote)
            getDetail()
        })
    }

    /**
     * 是否有电梯展示：空或空白白为‘/’，0：无电梯 1：有电梯
     */
    private fun formatHasElevator(value: String?): String {
        // Only "0" and "1" map to text. Null, blank, or any other code such as "2" shows "/".
        return when {
            value.isNullOrBlank() -> "/"
            value == "0" -> "无电梯"
            value == "1" -> "有电梯"
            else -> "/"
        }
    }

    /**
     * 是否打包展示：空或空白展示为‘/’，0：未打包 1：已打包
     */
    private fun formatPackStatus(value: String?): String {
        // Uses the same rule as formatHasElevator: any value other than "0" or "1" is shown as
        // "/".
        return when {
            value.isNullOrBlank() -> "/"
            value == "0" -> "未打包"
            value == "1" -> "已打包"
            else -> "/"
        }
    }
}
