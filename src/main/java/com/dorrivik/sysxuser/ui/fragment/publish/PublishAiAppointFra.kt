/*
 * Confirms a recycling appointment before the order is placed. It reads the chosen goods, an AI
 * price estimate and question answers from the fragment arguments, and closes the screen when
 * there is nothing to price. It then collects the address, time, elevator and packing choices
 * before posting the order. Prices are fetched again from the estimate endpoint at start and
 * whenever an address is picked, and a shared counter drops stale replies. An address can come
 * from the address-list screen or from the default-address tip, and both paths end in
 * applySelectedAddress.
 */
package com.dorrivik.sysxuser.ui.fragment.publish

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galtalin.baselibrary.listener.IEventBus
import com.hjq.toast.Toaster
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.visible
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.bean.EventBean
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.bean.DataListBean
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraPublishAiAppointBinding
import com.dorrivik.sysxuser.popup.AIPriceDetailPop
import com.dorrivik.sysxuser.popup.AddressTipPop
import com.dorrivik.sysxuser.popup.AppointTimePop
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.fra.ConsigneeAddressListFra
import com.dorrivik.sysxuser.ui.fragment.publish.bean.AddressBean
import com.dorrivik.sysxuser.ui.fragment.publish.bean.AddressInfo
import com.dorrivik.sysxuser.ui.fragment.publish.bean.AiEstimateAnswer
import com.dorrivik.sysxuser.ui.fragment.publish.bean.AiEstimatePriceData
import com.dorrivik.sysxuser.ui.fragment.publish.bean.AiRecycleInfo
import com.dorrivik.sysxuser.ui.fragment.publish.bean.DetailCategoryBean
import com.dorrivik.sysxuser.ui.fragment.publish.bean.EstimateItemBean
import com.dorrivik.sysxuser.ui.fragment.publish.bean.EstimateQuestionAnswer
import com.dorrivik.sysxuser.ui.fragment.publish.bean.SubmitOrderBean
import com.dorrivik.sysxuser.ui.fragment.web.WebViewFra
import com.dorrivik.sysxuser.utils.Constants
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.dorrivik.sysxuser.utils.PackRecommendBadgeHelper
import com.dorrivik.sysxuser.utils.RichTextUtils
import com.dorrivik.sysxuser.utils.setTextColorRes
import com.dorrivik.sysxuser.utils.text
import unnamed.isValidNumber

import java.math.BigDecimal
import java.math.RoundingMode

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PublishAiAppointFra : TitleFragment(), IEventBus {

    /**
     * Bundle keys that callers use to fill the arguments; the image path and image URL are read
     * with literal keys instead.
     */
    companion object {
        const val ARG_TYPE = "type"
        const val ARG_SOURCE = "source"
        const val ARG_DATAS = "datas"
        const val ARG_PRICE_DATA = "priceData"
        const val ARG_ESTIMATE_ANSWERS = "estimateAnswers"
        const val SOURCE_SECOND_HAND = "second_hand"
        /**
         * When a good has no matching priced item, this page type sends item type 0, and any other
         * page type sends 1.
         */
        private const val TYPE_WASTE = "1"
    }

    private lateinit var binding: FraPublishAiAppointBinding

    private var goods: MutableList<DetailCategoryBean> = mutableListOf()
    /**
     * Replaced by every estimate reply whose result is "0", even when its data is null, and
     * bindPriceUi then shows the unavailable state.
     */
    var priceData: AiEstimatePriceData? = null
    private var estimateAnswers: List<AiEstimateAnswer> = emptyList()
    /**
     * Starts from the initial price data and is overwritten only by a non-blank batch id from a
     * later estimate; it is sent with the order only when non-blank.
     */
    var answerBatchId: String? = null
    /**
     * Each estimate request takes the next value and its callbacks compare it again. For example,
     * the start request gets 1 and an address pick gets 2, so a late reply to request 1 is
     * ignored.
     */
    private var pricingRequestId = 0

    /**
     * An empty string means not chosen yet; the elevator and pack fields hold "1" or "0" once a
     * radio button is checked.
     */
    private var type = ""
    private var appointSource = ""
    private var localImagePath = ""
    private var imageUrl: String? = null
    private var addrId = ""
    private var date = ""
    private var timeRange = ""
    private var hasElevator = ""
    private var packStatus = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FraPublishAiAppointBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        act?.hideNaviBar()
        immersive(binding.title.toolbar)
        binding.title.tvTitle.text = "确定预约信息"

        type = arguments?.getString(ARG_TYPE) ?: ""
        appointSource = arguments?.getString(ARG_SOURCE) ?: ""
        goods = arguments?.getParcelableArrayList(ARG_DATAS) ?: arrayListOf()
        priceData = arguments?.getParcelable(ARG_PRICE_DATA)
        estimateAnswers = arguments?.getParcelableArrayList(ARG_ESTIMATE_ANSWERS) ?: emptyList()
        localImagePath = arguments?.getString("imagePath") ?: ""
        imageUrl = arguments?.getString("imageUrl")
        // A blank batch id is stored as null, so it is never sent with the order.
        answerBatchId = priceData?.answerBatchId?.takeIf { it.isNotBlank() }

        // Without goods or a valid price the host activity is finished, and the return skips all
        // binding and network calls.
        if (goods.isEmpty() || priceData?.hasValidPrice() != true) {
            activity?.finish()
            return
        }

        bindPriceUi()
        bindSecondHandUi()
        bindAgreement()
        PackRecommendBadgeHelper.bind(
            binding.clPack,
            binding.rgPack,
            binding.rbPacked,
            binding.ivPackRecommend
        )
        updateSubmitEnabled()
        onClickListener()
        loadDefaultAddressTip()

        // This first estimate is sent without an address, so its failures stay silent; see the
        // addressId checks in the callbacks.
        if (estimateAnswers.isNotEmpty() || isSecondHandFlow()) {
            requestEstimatePrice()
        }
    }

    // ════════════════════════════════════════════
    // UI 绑定
    // ════════════════════════════════════════════

    /**
     * 二手预约场景下覆盖价格标签与提交按钮文案（与公有页共用同一布局）。
     */
    private fun bindSecondHandUi() {
        if (!isSecondHandFlow()) return
        binding.tvPriceLabel.text = "预估到手"
        binding.tvSubmit.text = "预约上门"
    }

    fun bindPriceUi() {
        val pd = priceData
        // The unavailable state greys the detail row to half alpha; showPriceDetail checks the
        // price again because the bottom bar still responds to clicks.
        if (pd == null || !pd.hasValidPrice()) {
            binding.tvPriceRange.text = "-"
            binding.tvPriceRange.setTextColorRes(R.color.common_gray_5)
            binding.tvSubsidyTag.gone()
            binding.llPriceDetail.isEnabled = false
            binding.llPriceDetail.alpha = 0.5f
            return
        }
        val minStr = formatMoney(pd.totalEstimateIncomeMin)
        val maxStr = formatMoney(pd.totalEstimateIncomeMax)
        binding.tvPriceRange.text = "¥ $minStr ~ $maxStr"
        binding.tvPriceRange.setTextColorRes(R.color.common_red_1)
        if (pd.hasSubsidy()) {
            binding.tvSubsidyTag.visible()
        } else {
            binding.tvSubsidyTag.gone()
        }
        binding.llPriceDetail.isEnabled = true
        binding.llPriceDetail.alpha = 1f
    }

    private fun requestEstimatePriceByAddress() {
        if (addrId.isBlank() || goods.isEmpty()) return
        requestEstimatePrice(addrId)
    }

    private fun requestEstimatePrice(addressId: String? = null) {
        val items = buildEstimateItems() ?: return
        // The id is captured before the request so that both callbacks can tell whether a newer
        // request has started since.
        val requestId = ++pricingRequestId
        val param = mutableMapOf<String, Any?>(
            "items" to items,
            "aiEstimate" to if (isSecondHandFlow()) "0" else "1"
        )
        // addressId is the only value that could be null, and it is added only when non-blank, so
        // every value in the map is non-null when it is cast below.
        if (addressId.isNullOrBlank().not()) param["addressId"] = addressId
        OkHttpUtils.postData(
            requireContext(),
            Url.estimateItemPrice,
            param as Map<String, Any>,
            AiRecycleInfo::class.java,
            callback = { result ->
                if (requestId != pricingRequestId) return@postData
                if (result?.result != "0") {
                    // Failure toasts appear only for address-triggered requests, where addressId
                    // is non-null.
                    if (addressId != null) {
                        Toaster.show(result?.resultNote ?: "价格计算失败")
                    }
                    return@postData
                }
                val data = result?.data
                data?.answerBatchId?.takeIf { it.isNotBlank() }?.let { answerBatchId = it }
                priceData = result?.data
                bindPriceUi()
            },
            error = {
                if (requestId == pricingRequestId && addressId != null) {
                    Toaster.show("网络异常，请重试")
                }
            },
            false
        )
    }

    /**
     * Builds one estimate item per good. A good with a blank id or a count that is not an integer
     * makes the whole function return null, because the return inside the inline mapNotNull leaves
     * the function, and then no request is sent.
     */
    private fun buildEstimateItems(): List<EstimateItemBean>? {
        val estimateItems = goods.mapNotNull { item ->
            val infoId = item.id?.takeIf { it.isNotBlank() } ?: return null
            val count = item.count?.toIntOrNull() ?: return null
            // The type comes from the priced item with the same infoId; if none matches, it falls
            // back on the page type, for example "1" gives 0.
            val infoType = priceData?.items?.firstOrNull { it.infoId == infoId }?.type
                ?: if (type == TYPE_WASTE) 0 else 1
            // Only the answers for this good are kept, and an empty list becomes null.
            val questionAnswers = estimateAnswers.filter { it.infoId == infoId }
                .map { EstimateQuestionAnswer(it.questionId, it.optionId) }
                .takeIf { it.isNotEmpty() }
            EstimateItemBean(type = infoType, id = infoId, count = count, answers = questionAnswers)
        }
        return estimateItems.takeIf { it.size == goods.size }
    }

    private fun applySelectedAddress(addressId: String, displayText: String) {
        // A blank id is ignored, so the previous address, label and price stay as they were.
        if (addressId.isBlank()) return
        addrId = addressId
        binding.tvAddress.text = displayText
        updateSubmitEnabled()
        requestEstimatePriceByAddress()
    }

    /**
     * Rounds to two decimals half-up: "12.345" gives "12.35" and "5" gives "5.00". Text that does
     * not parse is returned unchanged, and null or blank gives "0.00".
     */
    private fun formatMoney(value: String?): String {
        if (value.isNullOrBlank()) return "0.00"
        return runCatching {
            BigDecimal(value).setScale(2, RoundingMode.HALF_UP).toPlainString()
        }.getOrDefault(value)
    }

    // ════════════════════════════════════════════
    // 用户协议
    // ════════════════════════════════════════════

    private fun bindAgreement() {
        // Only the bracketed title is clickable; it opens a web page whose URL is Url.HSXZ.
        val content = "下单即同意" + "《用户回收协议》"
        RichTextUtils.setRichTextWithClick(
            binding.tvAgreement,
            content,
            listOf(
                RichTextUtils.ClickableItem(
                    "《用户回收协议》",
                    R.color.common_blue_41,
                    false,
                    listener = object : RichTextUtils.OnTextClickListener {
                        override fun onClick(clickedText: String) {
                            val b = Bundle()
                            b.putString("title", "用户回收协议")
                            b.putString("url", Url.HSXZ)
                            RJump.startFragment(activity, WebViewFra::class.java, b)
                        }
                    }
                )
            )
        )
    }

    // ════════════════════════════════════════════
    // 事件
    // ════════════════════════════════════════════

    private fun onClickListener() {
        binding.title.llBack.onClick { act?.finish() }
        binding.llAddress.onClick { chooseAddress() }
        binding.llTime.onClick { chooseTime() }
        binding.clBottom.onClick { showPriceDetail() }

        // Any other checked id, such as -1 after the group is cleared, resets the field to empty,
        // and the submit button is re-evaluated.
        binding.rgElevator.setOnCheckedChangeListener { _, checkedId ->
            hasElevator = when (checkedId) {
                R.id.rb_has_elevator -> "1"
                R.id.rb_no_elevator -> "0"
                else -> ""
            }
            updateSubmitEnabled()
        }

        binding.rgPack.setOnCheckedChangeListener { _, checkedId ->
            packStatus = when (checkedId) {
                R.id.rb_packed -> "1"
                R.id.rb_need_pack -> "0"
                else -> ""
            }
            updateSubmitEnabled()
        }

        binding.tvRemarkTagDoor.onClick {
            appendRemark("放门口了")
        }
        binding.tvRemarkTagPhone.onClick {
            appendRemark("电话联系")
        }

        binding.tvSubmit.onClick {
            if (validate()) submit()
        }
    }

    /**
     * Adds a quick tag to the remark at most once. Empty text gives the tag, text that already
     * contains the tag stays as it is, and otherwise the tag is joined with a full-width comma,
     * e.g. "A" gives "A，电话联系". The cursor then moves to the end.
     */
    private fun appendRemark(tag: String) {
        val current = binding.edtRemark.text().trim()
        val newValue = if (current.isEmpty()) tag
        else if (current.contains(tag)) current
        else "$current，$tag"
        binding.edtRemark.setText(newValue)
        binding.edtRemark.setSelection(binding.edtRemark.text().length)
    }

    // ════════════════════════════════════════════
    // 地址 / 时间
    // ════════════════════════════════════════════

    private fun chooseAddress() {
        val bundle = Bundle().apply { putString("type", "0") }
        // The chosen address comes back through onActivityResult with this request code.
        RJump.startFrgForResult(activity, ConsigneeAddressListFra::class.java, bundle, Constants.RequestCode.REQUEST_CHOOSE_ADDRESS)
    }

    private fun chooseTime() {
        XPopup.Builder(requireContext())
            .isViewMode(true)
            .enableDrag(false)
            .asCustom(
                AppointTimePop(requireActivity()) { _, currentDayValue, currentTime ->
                    binding.tvTime.text = "$currentDayValue $currentTime"
                    // Date and time are kept apart for the order request, but only timeRange is
                    // checked when enabling submit.
                    date = currentDayValue
                    timeRange = currentTime
                    updateSubmitEnabled()
                }
            )
            .show()
    }

    // ════════════════════════════════════════════
    // 价格明细
    // ════════════════════════════════════════════

    private fun showPriceDetail() {
        val pd = priceData ?: run {
            Toaster.show("暂无价格明细")
            return
        }
        if (!pd.hasValidPrice()) {
            Toaster.show("暂无价格明细")
            return
        }
        XPopup.Builder(requireContext())
            .isViewMode(true)
            .enableDrag(false)
            .asCustom(AIPriceDetailPop(requireContext(), pd))
            .show()
    }

    // ════════════════════════════════════════════
    // 默认地址提示
    // ════════════════════════════════════════════

    private fun loadDefaultAddressTip() {
        val requestBody = LinkedHashMap<String, Any>()
        OkHttpUtils.postData(
            requireContext(),
            Url.findAddressList,
            requestBody,
            AddressInfo::class.java,
            callback = { result ->
                val dataList = result?.dataList
                dataList?.firstOrNull { it.isDefault == "1" }?.let { addressBean ->
                    showAddressTips(addressBean)
                }
            }
        )
    }

    private fun showAddressTips(addressBean: AddressBean) {
        // No tip is shown once an address is chosen, since this reply can arrive after the user
        // has picked one.
        if (addrId.isBlank().not()) return
        // Failures are swallowed, for example requireActivity throwing when the reply arrives
        // after the fragment has been detached.
        runCatching {
            // The popup spans the screen width less 80dp.
            val width = XPopupUtils.getScreenWidth(context) - XPopupUtils.dp2px(context, 80f)
            XPopup.Builder(context)
                .hasShadowBg(false)
                .isTouchThrough(true)
                .isDestroyOnDismiss(true)
                .atView(binding.tvAddressLabel)
                .popupWidth(width)
                .asCustom(AddressTipPop(requireActivity(), addressBean) { address, bean ->
                    val text = bean.name + "  " + bean.phone + "\n" + address
                    // A null id becomes blank, which applySelectedAddress ignores.
                    applySelectedAddress(bean.id ?: "", text)
                })
                .show()
        }
    }

    // ════════════════════════════════════════════
    // 校验 / 提交
    // ════════════════════════════════════════════

    private fun updateSubmitEnabled() {
        // The button needs all four choices; the date and the goods counts are checked only on
        // submit.
        val enabled = addrId.isNotBlank() && timeRange.isNotBlank() &&
                hasElevator.isNotBlank() && packStatus.isNotBlank()
        binding.tvSubmit.isEnabled = enabled
    }

    /**
     * Shows one toast for the first missing choice, in the order address, floor, packing, time,
     * then goods counts. The return inside forEachIndexed leaves validate with false.
     */
    private fun validate(): Boolean {
        if (addrId.isBlank()) {
            Toaster.show("请选择上门地址")
            return false
        }
        if (hasElevator.isBlank()) {
            Toaster.show("请选择楼层环境")
            return false
        }
        if (packStatus.isBlank()) {
            Toaster.show("请选择整理状态")
            return false
        }
        if (timeRange.isBlank()) {
            Toaster.show("请选择上门时间")
            return false
        }
        goods.forEachIndexed { _, item ->
            if (!item.count.isValidNumber()) {
                Toaster.show("请输入有效的回收物品数值")
                return false
            }
        }
        return true
    }

    private fun submit() {
        // 没有图片地址时不允许提交
        val resolvedImages = imageUrl?.takeIf { it.isNotBlank() }?.let { listOf(it) }.orEmpty()
        if (resolvedImages.isEmpty()) {
            Toaster.show("图片上传中，请稍后重试")
            return
        }
        val param = mutableMapOf<String, Any>(
            "hasElevator" to hasElevator,
            "packStatus" to packStatus,
            "addrId" to addrId,
            "date" to date,
            "timeRange" to timeRange,
            "images" to resolvedImages,
            "remark" to binding.edtRemark.text(),
            "items" to goods.map { buildSubmitOrderItem(it) }
        )
        // The batch id links the order to the estimate answers and is left out when absent.
        answerBatchId?.takeIf { it.isNotBlank() }?.let { param["answerBatchId"] = it }
        OkHttpUtils.postData2(
            requireContext(),
            Url.saveHsEstimateOrder,
            param,
            ResultBean::class.java,
            callback = {
                Toaster.show("提交成功")
                goods.clear()
                RJump.startFragment(requireActivity(), AppointResultFra::class.java)
            }
        )
    }

    private fun buildSubmitOrderItem(item: DetailCategoryBean): SubmitOrderBean {
        // A blank category id on the good falls back to the category of the priced item with the
        // same id; it can still end up null.
        val cateId = item.cateid?.takeIf { it.isNotBlank() }
            ?: priceData?.items?.firstOrNull { it.infoId == item.id }?.cateId
        return SubmitOrderBean(cateId = cateId, infoId = item.id, count = item.count)
    }

    /** 是否为二手预约场景。 */
    private fun isSecondHandFlow(): Boolean = appointSource == SOURCE_SECOND_HAND

    // ════════════════════════════════════════════
    // 生命周期 & EventBus
    // ════════════════════════════════════════════

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventBean) {
        // Any CLOSE_PAGE event finishes the host activity.
        if (event.action == "CLOSE_PAGE") act?.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both codes must match, so a cancelled address pick leaves the current address as it is.
        if (requestCode == Constants.RequestCode.REQUEST_CHOOSE_ADDRESS && resultCode == Constants.ResultCode.RESULT_CHOOSE_ADDRESS) {
            val bean = data?.getSerializableExtra("bean") as? DataListBean
            val name = bean?.name
            val phone = bean?.phone
            // The parts are joined without separators, and missing parts become empty.
            val address = ((bean?.province ?: "") + (bean?.city ?: "") +
                    (bean?.region ?: "") + (bean?.detail ?: ""))
            val id = bean?.id ?: ""
            applySelectedAddress(id, "$name  $phone\n$address")
        }
    }

    override fun getTitleName() = "确定预约信息"
}
