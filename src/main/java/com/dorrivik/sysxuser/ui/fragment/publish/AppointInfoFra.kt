/*
 * Runs the appointment form for a recycling pickup, in one of two modes. With no order id, the
 * goods come from the fragment arguments. With an id, the goods and form fields are loaded from
 * the order detail endpoint and filled back in. Once goods are ready, setupAfterGoodsReady builds
 * the picture and goods lists and starts a debounced price estimate; goods edits and address
 * changes request a new estimate later. Each price request is numbered through pricingRequestId,
 * so only the newest response writes priceData and redraws the price area. Address, elevator, pack
 * status, time slot and pictures come from popups, radio groups, onActivityResult and the image
 * picker into fields that vaild checks and submit posts.
 */
package com.dorrivik.sysxuser.ui.fragment.publish

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.hjq.toast.Toaster
import com.elvora.extension.gone
import com.elvora.extension.invisible
import com.elvora.extension.onClick
import com.elvora.extension.visible
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.bean.EventBean
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.base.pictureselector.GridImageAdapter
import com.dorrivik.sysxuser.bean.DataListBean
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraAppointInfoBinding
import com.dorrivik.sysxuser.popup.AIPriceDetailPop
import com.dorrivik.sysxuser.popup.AddressTipPop
import com.dorrivik.sysxuser.popup.AppointConfirmPop
import com.dorrivik.sysxuser.popup.AppointTimePop
import com.dorrivik.sysxuser.popup.TipsPop
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.fra.ConsigneeAddressListFra
import com.dorrivik.sysxuser.ui.fragment.mine.bean.RecyclerOrderBean
import com.dorrivik.sysxuser.ui.fragment.mine.bean.RecyclerOrderInfo
import com.dorrivik.sysxuser.ui.fragment.publish.adapter.AppointGoodsAdapter
import com.dorrivik.sysxuser.ui.fragment.publish.bean.AddressBean
import com.dorrivik.sysxuser.ui.fragment.publish.bean.AddressInfo
import com.dorrivik.sysxuser.ui.fragment.publish.bean.AiEstimatePriceData
import com.dorrivik.sysxuser.ui.fragment.publish.bean.AiEstimatePriceItem
import com.dorrivik.sysxuser.ui.fragment.publish.bean.AiRecycleInfo
import com.dorrivik.sysxuser.ui.fragment.publish.bean.DetailCategoryBean
import com.dorrivik.sysxuser.ui.fragment.publish.bean.EstimateItemBean
import com.dorrivik.sysxuser.ui.fragment.publish.bean.SubmitOrderBean
import com.dorrivik.sysxuser.utils.Constants
import com.dorrivik.sysxuser.utils.ImagePickerManager
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.dorrivik.sysxuser.utils.PackRecommendBadgeHelper
import com.dorrivik.sysxuser.utils.RecyclerUtil
import com.dorrivik.sysxuser.utils.isZero
import com.dorrivik.sysxuser.utils.setTextColorRes
import com.dorrivik.sysxuser.utils.text
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import unnamed.isValidNumber
import unnamed.toSafeInt

/**
 * 预约信息页
 *
 * @property id 已有订单编号（非空时从订单详情加载并回填）
 * @property type 预约类型："0"=发布二手回收，"1"=来发小废品
 */
class AppointInfoFra : TitleFragment() {

    /**
     * ARG_FROM_ORDER_LIST_REORDER is read in initView; TYPE_WASTE is compared against type
     * throughout the form.
     */
    companion object {
        /** 从订单列表再次下单进入：非废品订单跳过下单确认直接提交 */
        const val ARG_FROM_ORDER_LIST_REORDER = "fromOrderListReorder"
        /**
         * Selects the waste endpoint in submit, limits pricing to checked goods, sends item type 0
         * in estimate requests and hides the goods section for new orders.
         */
        private const val TYPE_WASTE = "1"
    }

    override fun getTitleName() = "预约信息"

    lateinit var binding: FraAppointInfoBinding
    /**
     * Handed to GridImageAdapter in initRv; applyOrderDetailFromApi adds each order image to both
     * this list and picAdapter.data.
     */
    private val pics = mutableListOf<LocalMedia>()
    /**
     * Replaced as a whole in initView or in the order detail callback, and always before
     * setupAfterGoodsReady, because initRv hands this exact list object to AppointGoodsAdapter.
     */
    private var goods: MutableList<DetailCategoryBean> = mutableListOf()
    /**
     * Created only in initRv, which in edit mode waits for the network, so the click handler and
     * applyOrderDetailFromApi check isInitialized before using it.
     */
    private lateinit var picAdapter: GridImageAdapter
    private lateinit var goodsAdapter: AppointGoodsAdapter
    /**
     * Lazy, so the manager is built against this fragment on first use rather than at
     * construction.
     */
    private val imagePicker: ImagePickerManager by lazy { ImagePickerManager(this) }
    /**
     * When true and the order is not a waste order, the submit button posts at once without the
     * confirmation popup.
     */
    private var fromOrderListReorder = false

    /** 上门地址ID */
    private var addrId = ""

    /** 上门日期 */
    internal var date = ""

    /** 上门时间段 */
    internal var timeRange = ""

    /** 预约类型："0"=发布二手回收，"1"=来发小废品 */
    private var type = ""

    /** 订单编号（空时表示新建） */
    private var id = ""

    /** 问答批次ID（提交订单时透传） */
    private var answerBatchId = ""

    /** 是否有电梯（"0"=无，"1"=有，""=未选） */
    private var hasElevator = ""

    /** 整理状态（"0"=待整理，"1"=已整理，""=未选） */
    private var packStatus = ""

    /** AI 预估价格（通过 estimateItemPrice 接口获取） */
    internal var priceData: AiEstimatePriceData? = null

    /** 价格请求序号，防止并发请求覆盖 */
    internal var pricingRequestId = 0

    /**
     * Holds the pending debounced estimate; each new request cancels and replaces it.
     */
    private var estimatePriceJob: Job? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment system attaches the returned root itself.
        binding = FraAppointInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        id = arguments?.getString("id") ?: ""
        type = arguments?.getString("type") ?: ""
        // Falls back to false when the flag or the whole arguments bundle is absent.
        fromOrderListReorder = arguments?.getBoolean(ARG_FROM_ORDER_LIST_REORDER, false) ?: false
        // keyboardEnable lets the immersion bar adjust the layout when the soft keyboard opens
        // over the remark field.
        ImmersionBar.with(this).keyboardEnable(true).init()

        // Listeners are set before any order data arrives, so the later rgElevator/rgPack check
        // calls in edit mode fire these listeners and rewrite hasElevator and packStatus.
        onClickListener()
        // Starts the address list request at once; its callback acts only in new-order mode.
        getAddress()

        if (id.isEmpty()) {
            // 新建模式：物品数据通过 Bundle 传入
            goods = arguments?.getParcelableArrayList<DetailCategoryBean>("datas") ?: mutableListOf()
            applyGoodsReferenceFields()
            setupAfterGoodsReady()
        } else {
            // 编辑模式：从订单详情加载已有数据并回填
            loadOrderDetail()
        }
    }

    /**
     * 从订单详情接口加载订单数据并回填UI（编辑已有订单时使用）。
     *
     * 接口：[Url.hsOrderDetail]
     * 解析为 [RecyclerOrderInfo]，订单数据为 [RecyclerOrderBean]
     */
    private fun loadOrderDetail() {
        // Only the order id is sent; the response is parsed as RecyclerOrderInfo.
        val params = hashMapOf<String, String>().apply {
            put("id", id)
        }
        OkHttpUtils.postData(
            requireContext(),
            Url.hsOrderDetail,
            params,
            RecyclerOrderInfo::class.java,
            { result ->
                val order = result?.data
                // On a null response or null data, a toast is shown and setup stops, so no
                // adapters are created and the picture and goods lists stay empty.
                if (order == null) {
                    Toaster.show("订单详情获取失败")
                    return@postData
                }
                // type must be reset before setupAfterGoodsReady, because the goods adapter,
                // section visibility and pricing read it.
                type = orderKindToAppointType(order.orderKind)
                answerBatchId = order.answerBatchId.orEmpty()
                goods = mapOrderGoodsToDetailCategory(order)
                applyGoodsReferenceFields()
                setupAfterGoodsReady()
                // Runs after setupAfterGoodsReady so picAdapter exists when the order images are
                // loaded into it.
                applyOrderDetailFromApi(order)
            },
            { }
        )
    }

    /**
     * 将 API 订单详情回填到预约信息页各控件（地址、备注、电梯/包装、图片；物品列表已在 [mapOrderGoodsToDetailCategory] 中写入）。
     */
    private fun applyOrderDetailFromApi(order: RecyclerOrderBean) {
        // Nothing is filled when name, phone and address are all blank.
        formatAddressDisplay(order.username, order.phone, order.serviceAddress)?.let { addrText ->
            val orderAddressId = order.addressId?.trim().orEmpty()
            // With an address id the selection goes through applySelectedAddress, which sets
            // addrId and asks for a new price. Otherwise only the text is shown, addrId stays
            // empty, and vaild will still ask for an address.
            if (orderAddressId.isNotBlank()) {
                applySelectedAddress(orderAddressId, addrText)
            } else {
                binding.tvAddress.text = addrText
            }
        }
        binding.edtRemark.setText(order.remark.orEmpty())
        applyElevatorAndPackFromOrder(order.hasElevator, order.packStatus)
        // Blank or whitespace-only image entries are dropped after trimming.
        val urls = order.images?.map { it.trim() }?.filter { it.isNotEmpty() }.orEmpty()
        if (urls.isNotEmpty() && ::picAdapter.isInitialized) {
            pics.clear()
            picAdapter.data.clear()
            urls.forEach { url ->
                LocalMedia().apply {
                    path = url
                    // The remote URL is stored as customData too, because submit sends customData
                    // as the images, so existing order images are posted back unchanged.
                    customData = url
                    mimeType = "image/jpeg"
                    pics.add(this)
                    picAdapter.data.add(this)
                }
            }
            picAdapter.notifyDataSetChanged()
            // invisible keeps the camera icon's layout space while the grid is shown.
            binding.ivTakePhoto.invisible()
            binding.rvPic.visible()
        }
    }

    /**
     * 根据订单已存的电梯、包装状态预选复选框。
     */
    private fun applyElevatorAndPackFromOrder(elevator: String?, pack: String?) {
        // A blank value leaves the group unchecked. Any value other than "1" checks the
        // no-elevator button, and the change listener then rewrites hasElevator as "0"; for
        // example, "2" ends up as "0".
        if (!elevator.isNullOrBlank()) {
            hasElevator = elevator
            binding.rgElevator.check(
                if (elevator == "1") R.id.rb_has_elevator else R.id.rb_no_elevator
            )
        }
        // Works like the elevator case: "1" selects packed, and any other non-blank value selects
        // need-pack, which the listener records as "0".
        if (!pack.isNullOrBlank()) {
            packStatus = pack
            binding.rgPack.check(
                if (pack == "1") R.id.rb_packed else R.id.rb_need_pack
            )
        }
    }

    /**
     * 合并收件人、电话、地址为展示文本（弹窗选地址与打开页回填格式一致）。
     */
    private fun formatAddressDisplay(
        username: String?,
        phone: String?,
        address: String?
    ): String? {
        // Trimmed, and null becomes empty, so a partial record such as phone only gives "  138…\n"
        // with empty name and address parts.
        val n = username?.trim().orEmpty()
        val p = phone?.trim().orEmpty()
        val a = address?.trim().orEmpty()
        // null tells callers to leave the address text as it is.
        if (n.isEmpty() && p.isEmpty() && a.isEmpty()) return null
        // 姓名与手机号间留空格，地址另起一行（与选新地址展示一致）
        return "$n  $p\n$a"
    }

    /**
     * orderKind "0" maps to waste ("1") and "1" maps to second-hand ("0"); any other value keeps
     * the type from the arguments.
     */
    private fun orderKindToAppointType(orderKind: String?): String = when (orderKind) {
        "0" -> TYPE_WASTE
        "1" -> "0"
        else -> type
    }

    /**
     * Every mapped item shares the order's organizer and starts checked, so all of them count in
     * waste-order pricing. A null goods list gives an empty list.
     */
    private fun mapOrderGoodsToDetailCategory(order: RecyclerOrderBean): MutableList<DetailCategoryBean> {
        val organizer = order.organizer
        return order.hsOrderGoods?.map { g ->
            DetailCategoryBean(
                id = g.cateInfoId,
                cateid = g.cateId,
                organizer = organizer,
                icon = g.icon,
                title = g.name,
                price1 = g.userSubsidyUnitPrice,
                userRefPriceMin = g.userRefPriceMin,
                userRefPriceMax = g.userRefPriceMax,
                type = g.pricingType,
                count = formatOrderQuantity(g.quantity, g.pricingType),
                isCheck = true
            )
        }?.toMutableList() ?: mutableListOf()
    }

    private fun formatOrderQuantity(quantity: String?, pricingType: String?): String? {
        // Weight-priced items ("1") keep the raw quantity string.
        if (pricingType == "1") return quantity
        // Count items are parsed with toSafeInt using a fallback of 1, and the result is raised to
        // at least 1, so a parsed 0 is sent as "1".
        val qty = quantity?.toSafeInt(1) ?: 1
        return qty.coerceAtLeast(1).toString()
    }

    private fun applyGoodsReferenceFields() {
        goods.forEach { item ->
            item.referenceAmount = "${item.userRefPriceMin}~${item.userRefPriceMax}"
            item.referenceSubsidyAmount = item.price1
        }
    }

    private fun applyGoodsSectionVisibility() {
        // Only a new waste order hides the goods; editing an existing waste order shows them.
        val hideGoods = type == TYPE_WASTE && id.isBlank()
        if (hideGoods) {
            binding.clGoodsSection.gone()
        } else {
            binding.clGoodsSection.visible()
        }
    }

    private fun setupAfterGoodsReady() {
        // Order matters: visibility first, then initRv creates the adapters, then the price area
        // is reset before the first estimate.
        applyGoodsSectionVisibility()
        initRv()
        PackRecommendBadgeHelper.bind(binding.clPack, binding.rgPack, binding.rbPacked, binding.ivPackRecommend)
        bindPriceUi()
        // Triggers the first estimate for the goods that were just loaded.
        requestEstimatePriceDebounced()
    }

    private fun getAddress() {
        val params = hashMapOf<String, String>()
        OkHttpUtils.postData(requireContext(), Url.findAddressList, params, AddressInfo::class.java, { res ->
            if (res != null && res.dataList != null && id.isBlank()) {
                // Takes the first entry whose isDefault is "1"; with none, no tip is shown.
                val default = res.dataList!!.find { it.isDefault == "1" }
                if (default != null) {
                    showAddressTips(default)
                }
            }
        })
    }

    /** 用于价格计算的物品（废品订单仅选中物品参与） */
    private fun goodsForPrice(): List<DetailCategoryBean> =
        if (type == TYPE_WASTE) goods.filter { it.isCheck } else goods

    /**
     * 解析物品分类ID（cateId）。
     * 优先取物品自身已有值，否则从预估结果 [AiEstimatePriceItem.cateId] 按物品ID匹配补全。
     */
    private fun resolveCateId(item: DetailCategoryBean): String? {
        // A non-blank local cateid always wins over the estimate data.
        item.cateid?.takeIf { it.isNotBlank() }?.let { return it }
        // Otherwise matches the estimate item whose infoId equals the goods id; a blank result
        // becomes null, and submit sends that null.
        return priceData?.items?.firstOrNull { it.infoId == item.id }?.cateId
            ?.takeIf { it.isNotBlank() }
    }

    /**
     * 将接口返回价格中的 [AiEstimatePriceItem.cateId] 同步回本地物品（仅补全本地为空的 cateid）。
     */
    internal fun syncCateIdFromPrice(data: AiEstimatePriceData?) {
        data?.items?.forEach { item ->
            val infoId = item.infoId?.takeIf { it.isNotBlank() } ?: return@forEach
            val cateId = item.cateId?.takeIf { it.isNotBlank() } ?: return@forEach
            goods.find { it.id == infoId }?.let {
                // Only fills a blank local cateid and never overwrites an existing one.
                if (it.cateid.isNullOrBlank()) {
                    it.cateid = cateId
                }
            }
        }
    }

    /** 用接口返回的物品信息刷新界面上本次计价物品的金额展示（仅覆盖接口有值项） */
    internal fun syncGoodsDisplayPriceFromEstimate(data: AiEstimatePriceData?) {
        // A null response or null item list leaves the displayed prices untouched.
        val items = data?.items ?: return
        var changed = false
        goods.forEach { item ->
            val infoId = item.id?.takeIf { it.isNotBlank() } ?: return@forEach
            val info = items.find { it.infoId == infoId } ?: return@forEach
            // For example "2.50" and "4.00" become "2.5-4"; if both are blank the current range is
            // kept.
            val newRef = formatUnitPriceRange(info.userMinRefUnitPrice, info.userMaxRefUnitPrice)
            if (newRef != null && item.referenceAmount != newRef) {
                item.referenceAmount = newRef
                changed = true
            }
            // A null subsidy keeps the current value, while a present value replaces it after
            // trimming.
            info.userSubsidyUnitPrice?.trim()?.let { newSubsidy ->
                if (item.referenceSubsidyAmount != newSubsidy) {
                    item.referenceSubsidyAmount = newSubsidy
                    changed = true
                }
            }
        }
        // The list is redrawn once, only when some field actually changed and the adapter exists.
        if (changed && ::goodsAdapter.isInitialized) {
            goodsAdapter.notifyDataSetChanged()
        }
    }

    /** 单价区间展示：底价-顶价（字符串→BigDecimal 去尾零） */
    private fun formatUnitPriceRange(min: String?, max: String?): String? {
        val a = formatPlainUnitPrice(min)
        val b = formatPlainUnitPrice(max)
        // With one bound only, that bound is shown alone, for example min blank and max "3.0"
        // gives "3".
        return when {
            a.isNotEmpty() && b.isNotEmpty() -> "$a-$b"
            a.isNotEmpty() -> a
            b.isNotEmpty() -> b
            else -> null
        }
    }

    private fun formatPlainUnitPrice(value: String?): String {
        val raw = value?.trim().orEmpty()
        if (raw.isEmpty()) return ""
        // Numeric text loses trailing zeros, so "10.00" becomes "10" and toPlainString avoids
        // "1E+1". Non-numeric text is returned trimmed.
        return runCatching { raw.toBigDecimal().stripTrailingZeros().toPlainString() }
            .getOrDefault(raw)
    }

    /** 更新价格展示：有价时显示区间+补贴标签，无价时显示"-" */
    internal fun bindPriceUi() {
        val pd = priceData
        // Also used by showPriceDetail, so the detail popup and the price text agree on when a
        // price exists.
        if (pd == null || !pd.hasValidPrice()) {
            binding.tvPriceRange.text = "-"
            binding.tvPriceRange.setTextColorRes(R.color.common_gray_5)
            binding.tvSubsidyTag.gone()
            // 无价时禁用明细
            binding.llPriceDetail.isEnabled = false
            // Half alpha is the only visual sign that the detail row is disabled.
            binding.llPriceDetail.alpha = 0.5f
            return
        }
        // For example totals "12.3" and "20" show as "¥ 12.30 ~ 20.00".
        val minTotal = formatMoney(pd.totalEstimateIncomeMin)
        val maxTotal = formatMoney(pd.totalEstimateIncomeMax)
        binding.tvPriceRange.text = "¥ $minTotal ~ $maxTotal"
        binding.tvPriceRange.setTextColorRes(R.color.common_red_1)
        if (pd.hasSubsidy()) {
            binding.tvSubsidyTag.visible()
        } else {
            binding.tvSubsidyTag.gone()
        }
        // 有价时启用明细
        binding.llPriceDetail.isEnabled = true
        binding.llPriceDetail.alpha = 1f
    }

    private fun requestEstimatePriceDebounced() {
        // Cancelling only stops a call still inside the delay; a request already sent is ignored
        // later through the pricingRequestId check.
        estimatePriceJob?.cancel()
        estimatePriceJob = lifecycleScope.launch {
            // 物品/地址变化合并为一次接口请求，避免频繁调用价格接口
            delay(300)
            // Runs in lifecycleScope, so a pending estimate is dropped when the fragment's
            // lifecycle ends.
            requestEstimatePrice()
        }
    }

    private fun requestEstimatePrice() {
        val items = buildEstimateItems()
        if (items.isNullOrEmpty()) {
            // The counter is still bumped so that a response still on its way is discarded instead
            // of bringing back an old price.
            pricingRequestId++
            priceData = null
            bindPriceUi()
            return
        }

        // Captured per request; the callbacks compare it with the current counter.
        val reqId = ++pricingRequestId
        val params = mutableMapOf<String, Any>(
            "items" to items
        )
        if (addrId.isNotBlank()) {
            // The address is sent only once one is chosen, because the subsidy depends on the
            // pickup address.
            params["addressId"] = addrId
        }
        params["aiEstimate"] = "0"
        OkHttpUtils.postData(
            requireContext(),
            Url.estimateItemPrice,
            params,
            AiRecycleInfo::class.java,
            { result ->
                // 只处理最新一次请求的结果
                if (reqId != pricingRequestId) return@postData
                // Each callback reads priceData after it is set, so the cateId backfill and
                // display sync work on the same response.
                priceData = result?.data
                syncCateIdFromPrice(priceData)
                syncGoodsDisplayPriceFromEstimate(priceData)
                bindPriceUi()
            },
            {
                // A failure clears the price only if this is still the newest request.
                if (reqId == pricingRequestId) {
                    priceData = null
                    bindPriceUi()
                }
            },
            false
        )
    }

    /**
     * 构建估价请求 items。
     *
     * 任一物品缺少物品ID或数量/重量无效时返回 null，调用方走 [requestEstimatePrice] 的 `items.isNullOrEmpty()` 分支清空价格。
     */
    private fun buildEstimateItems(): List<EstimateItemBean>? {
        // For waste orders only checked goods are priced; for second-hand orders all goods are.
        val selectedItems = goodsForPrice()
        if (selectedItems.isEmpty()) return null

        // The request uses 0 for waste and 1 for second-hand, the reverse of the type string
        // values.
        val itemType = if (type == TYPE_WASTE) 0 else 1
        val result = mutableListOf<EstimateItemBean>()
        for (item in selectedItems) {
            // Goods without an id are skipped here, and the size check below then rejects the
            // whole list.
            val infoId = item.id?.takeIf { it.isNotBlank() } ?: continue
            val weightItem = isWeightItem(item)

            val estimateItem = if (weightItem) {
                // A weight needs to be non-blank, not zero by isZero, and a valid number; "0.0" or
                // "abc" rules the item out.
                val weight = item.count?.trim()?.takeIf { it.isNotBlank() && !isZero(it) }
                if (weight != null && weight.isValidNumber()) {
                    EstimateItemBean(type = itemType, id = infoId, estimateWeight = weight)
                } else {
                    null
                }
            } else {
                // A count must parse to more than 0, with 0 as the fallback.
                val count = item.count?.toSafeInt(0) ?: 0
                if (count > 0) {
                    EstimateItemBean(type = itemType, id = infoId, count = count)
                } else {
                    null
                }
            }

            if (estimateItem != null) {
                result.add(estimateItem)
            }
        }

        // 任一物品无法构成有效估价请求时，不发起接口
        if (result.size != selectedItems.size) return null
        return result
    }

    private fun isWeightItem(item: DetailCategoryBean): Boolean =
        item.type == "1"

    private fun showPriceDetail() {
        val pd = priceData
        if (pd == null || !pd.hasValidPrice()) {
            Toaster.show("暂无价格明细")
            return
        }
        // The popup receives the current priceData object, which is not refreshed if a newer
        // estimate arrives while it is open.
        XPopup.Builder(requireContext())
            .isViewMode(true)
            .enableDrag(false)
            .asCustom(AIPriceDetailPop(requireContext(), pd))
            .show()
    }

    private fun formatMoney(value: String?): String {
        // Blank gives "0.00"; "12.345" rounds half-up to "12.35"; non-numeric text is returned
        // unchanged.
        if (value.isNullOrBlank()) return "0.00"
        return runCatching {
            BigDecimal(value).setScale(2, RoundingMode.HALF_UP).toPlainString()
        }.getOrDefault(value)
    }

    private fun applySelectedAddress(addressId: String, displayText: String) {
        // A blank id is ignored entirely, so neither addrId nor the text changes.
        if (addressId.isBlank()) return
        // The toast only fires when replacing a different earlier id, so the first choice and
        // re-choosing the same id stay silent.
        val changed = addrId.isNotBlank() && addrId != addressId
        addrId = addressId
        binding.tvAddress.text = displayText
        // A new address may change the subsidy, so the estimate is requested again.
        requestEstimatePriceDebounced()
        if (changed) {
            Toaster.show("当前上门地址补贴活动有变化，补贴金和价格将按最终下单地址发放")
        }
    }

    private fun showAddressTips(bean: AddressBean) {
        // Any exception while building or showing the popup is swallowed and no tip appears.
        runCatching {
            // The popup is the screen width minus 80dp.
            val width = XPopupUtils.getScreenWidth(context) - XPopupUtils.dp2px(context, 80f)
            XPopup.Builder(context)
                .hasShadowBg(false)
                .isTouchThrough(true)
                .isDestroyOnDismiss(true)
                .atView(binding.tvDoor1)
                .popupWidth(width)
                .hasShadowBg(false)
                .asCustom(AddressTipPop(requireActivity(), bean) { addr, data ->
                    applySelectedAddress(
                        data.id.orEmpty(),
                        "${data.name}  ${data.phone}\n$addr"
                    )
                })
                .show()
        }
    }

    private fun onClickListener() {
        // 拍摄照片
        binding.ivTakePhoto.onClick { if (::picAdapter.isInitialized) open(picAdapter) }

        // 选择地址：打开地址列表 Fra，通过 RJump startFrgForResult 跳转
        binding.llAddress.onClick {
            val bundle = Bundle()
            bundle.putString("type", "0")
            // The chosen address comes back through onActivityResult with REQUEST_CHOOSE_ADDRESS.
            RJump.startFrgForResult(activity, ConsigneeAddressListFra::class.java, bundle, Constants.RequestCode.REQUEST_CHOOSE_ADDRESS)
        }

        // 选择时间：弹出时间选择弹窗
        binding.llTime.onClick {
            // Setting the date and time only updates the fields and the text; it does not trigger
            // a price request.
            XPopup.Builder(requireContext())
                .isViewMode(true)
                .enableDrag(false)
                .asCustom(
                    AppointTimePop(requireActivity()) { _, currentDayValue, currentTime ->
                        date = currentDayValue
                        // vaild checks only timeRange, not date.
                        timeRange = currentTime
                        binding.tvTime.text = "$currentDayValue $currentTime"
                    }
                ).show()
        }

        // 电梯选择
        binding.rgElevator.setOnCheckedChangeListener { _, checkedId ->
            hasElevator = when (checkedId) {
                // An unknown or cleared selection is stored as "", which vaild rejects.
                R.id.rb_has_elevator -> "1"
                R.id.rb_no_elevator -> "0"
                else -> ""
            }
        }

        // 包装状态选择
        binding.rgPack.setOnCheckedChangeListener { _, checkedId ->
            packStatus = when (checkedId) {
                R.id.rb_need_pack -> "0"
                R.id.rb_packed -> "1"
                else -> ""
            }
        }

        // 展开/收起物品列表
        binding.tvExpand.onClick {
            // The current visibility is the only record of expand state; the selected flag on
            // tvExpand mirrors it.
            val expanded = binding.rvGoods.visibility == View.VISIBLE
            if (expanded) {
                binding.rvGoods.gone()
            } else {
                binding.rvGoods.visible()
            }
            binding.tvExpand.isSelected = !expanded
        }

        // 查看价格明细
        binding.clBottom.onClick { showPriceDetail() }

        // 提交
        binding.tvSubmit.onClick {
            // Validation toasts the first missing field and stops.
            if (!vaild()) return@onClick
            hideKeyboard()
            // Reorders of non-waste orders skip the confirmation popup; every other case confirms
            // first and submits from the popup callback.
            if (fromOrderListReorder && type != TYPE_WASTE) {
                submit()
            } else {
                XPopup.Builder(context)
                    .atView(view)
                    .isViewMode(true)
                    .asCustom(
                        AppointConfirmPop(requireContext()) { submit() }
                    ).show()
            }
        }
    }


    /**
     * 初始化图片选择RecyclerView和物品RecyclerView
     */
    private fun initRv() {
        // 图片选择列表（最多5张）
        RecyclerUtil.setPictureRecyclerView(requireContext(), binding.rvPic, 4)
        // The callback runs on item removal; once the list is empty, the camera icon replaces the
        // grid.
        picAdapter = GridImageAdapter(context, pics, Constants.PictureSelector.MAX_SELECT_COUNT_5) { _ ->
            if (picAdapter.data.isNullOrEmpty()) {
                binding.ivTakePhoto.visible()
                binding.rvPic.gone()
            }
        }
        binding.rvPic.adapter = picAdapter
        picAdapter.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                // Preview indexes into the adapter's current data.
                imagePicker.previewImage(position, picAdapter.data)
            }

            override fun openPicture() {
                open(picAdapter)
            }
        })

        // 物品列表
        RecyclerUtil.setRecyclerView(requireContext(), binding.rvGoods, false)
        // The adapter shares the goods list, so quantity or check edits made through it are seen
        // directly by pricing and submit.
        goodsAdapter = AppointGoodsAdapter(requireContext(), type, goods) { _, _ ->
            requestEstimatePriceDebounced()
            // The event carries a set copy of the current goods under "SHOP_CART_CHANGE".
            EventBus.getDefault().post(EventBean("SHOP_CART_CHANGE", goods.toMutableSet()))
        }
        binding.rvGoods.adapter = goodsAdapter
    }

    /**
     * 检查相册权限后打开图片选择
     */
    private fun open(adapter: GridImageAdapter) {
        val permission = arrayOf<IPermission>(PermissionLists.getReadMediaImagesPermission())
        // If already granted, the gallery opens directly; otherwise an explanation popup is shown
        // first.
        if (XXPermissions.isGrantedPermissions(requireContext(), permission)) {
            openGallery(adapter)
        } else {
            XPopup.Builder(context).atView(view).isViewMode(true).asCustom(
                TipsPop(requireContext(), "温馨提示", "开启您的相册/相机权限后，即可上传商品图片或拍摄物品图片，清晰的图片可以大大提升您物品的回收速度，纵享丝滑回收", "确认", "取消", false, false, {
                    // Confirming calls openGallery; no permission request is made in this method
                    // itself.
                    openGallery(adapter)
                })
            ).show()
        }
    }

    /**
     * 打开相册选择图片，选择后上传并刷新图片列表
     */
    fun openGallery(adapter: GridImageAdapter?) {
        imagePicker.openGallery(
            Constants.PictureSelector.MAX_SELECT_COUNT_5,
            adapter?.data ?: emptyList<LocalMedia>(),
            null,
            object : ImagePickerManager.Callback {
                override fun onSuccess(list: List<LocalMedia>) {
                    // Picked media are uploaded before the grid is updated, so the grid only shows
                    // files that were handled successfully.
                    imagePicker.handleResultAndUpload(list, lifecycleScope, object : ImagePickerManager.Callback {
                        override fun onSuccess(list: List<LocalMedia>) {
                            adapter?.let {
                                // The whole grid is replaced by the uploaded list rather than
                                // appended to.
                                it.data.clear()
                                it.data.addAll(list)
                                it.notifyDataSetChanged()
                            }
                            binding.ivTakePhoto.invisible()
                            binding.rvPic.visible()
                        }

                        override fun onFailure(message: String) {
                            Toaster.show(message)
                        }
                    })
                }

                // A failure or cancel in picking is ignored without a message.
                override fun onFailure(message: String) {}
            }
        )
    }


    /**
     * 表单校验
     * @return true=校验通过，false=校验失败
     */
    private fun vaild(): Boolean {
        // Checks run in the screen's order: address, elevator, pack status, time, pictures, then
        // quantities.
        if (addrId.isEmpty()) {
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
        if (timeRange.isEmpty()) {
            Toaster.show("请选择上门时间")
            return false
        }
        // Needs at least one picture.
        if (picAdapter.data.isNullOrEmpty()) {
            Toaster.show("请拍摄或选择照片")
            return false
        }
        // 校验物品数量：所有物品的数量必须为有效数字
        for (good in goods) {
            // Every item is checked, including unchecked items in a waste order.
            if (!good.count.isValidNumber()) {
                Toaster.show("请输入有效的回收物品数值")
                return false
            }
        }
        return true
    }

    /**
     * 提交预约订单
     */
    internal fun submit() {
        // The endpoint is chosen by type: waste orders and second-hand orders post to different
        // URLs.
        val shUrl = if (type == TYPE_WASTE) Url.saveHsWasteOrder else Url.saveHsSecondOrder
        // addrId, hasElevator, packStatus and timeRange are non-empty here because vaild ran
        // first; date is not checked.
        val params = hashMapOf<String, Any>(
            "hasElevator" to hasElevator,
            "packStatus" to packStatus,
            "addrId" to addrId,
            "date" to date,
            "answerBatchId" to answerBatchId,
            "timeRange" to timeRange,
            "images" to picAdapter.data.map { it.customData },
            "remark" to binding.edtRemark.text(),
            "items" to goods.map { SubmitOrderBean(resolveCateId(it), it.id, it.count, it.count, it.count) }
        )
        OkHttpUtils.postData2(requireContext(), shUrl, params, ResultBean::class.java, { _ ->
            Toaster.show("提交成功")
            // goods is cleared before the event is built, so "CLOSE_PAGE" carries an empty set.
            goods.clear()
            EventBus.getDefault().post(EventBean("CLOSE_PAGE", goods.toMutableSet()))
            RJump.startFragment(requireActivity(), AppointResultFra::class.java)
            // Finishes the host activity after opening the result page.
            activity?.finish()
        })
    }

    /**
     * 处理地址选择页的返回结果：更新地址ID与地址展示
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //当选中地址按钮时，更新addrId 与 显示地址
        if (requestCode == Constants.RequestCode.REQUEST_CHOOSE_ADDRESS && resultCode == Constants.ResultCode.RESULT_CHOOSE_ADDRESS) {
            //从地址页获得的bean
            val dataBean = data?.getSerializableExtra("bean") as DataListBean?
            val detailAddr = buildString {
                // Province, city, region and detail are joined with no separator.
                append(dataBean?.province ?: "")
                append(dataBean?.city ?: "")
                append(dataBean?.region ?: "")
                append(dataBean?.detail ?: "")
            }
            val displayText = formatAddressDisplay(dataBean?.name, dataBean?.phone, detailAddr)
            if (displayText != null) {
                // A missing id becomes "", which applySelectedAddress ignores, leaving both the
                // text and addrId unchanged.
                applySelectedAddress(dataBean?.id ?: "", displayText)
            }
        }
    }

}
