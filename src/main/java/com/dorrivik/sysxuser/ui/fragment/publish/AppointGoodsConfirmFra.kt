/*
 * Shows the recycle goods passed in through the arguments, lets the user edit their counts, keeps
 * a price-estimate summary current, and submits after a server minimum-weight check. goods is the
 * adapter's own list, so every edit in a row is seen here. Each edit starts two 300 ms debounced
 * jobs: one requests an estimate and one posts the cart to listeners over EventBus. A response
 * updates priceData, fills blank category ids, refreshes the per-row reference prices and redraws
 * the price bar. pricingRequestId discards responses that arrive after a newer request or a clear.
 * Submitting validates counts, posts checkMinWeight and then opens AppointInfoFra.
 */
package com.dorrivik.sysxuser.ui.fragment.publish

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.galtalin.baselibrary.listener.IEventBus
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.visible
import com.lxj.xpopup.XPopup
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.bean.EventBean
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraAppointGoodsConfirmBinding
import com.dorrivik.sysxuser.popup.AIPriceDetailPop
import com.dorrivik.sysxuser.ui.activity.NaviActivity
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.publish.adapter.AppointGoodsAdapter
import com.dorrivik.sysxuser.ui.fragment.publish.bean.AiEstimatePriceData
import com.dorrivik.sysxuser.ui.fragment.publish.bean.AiRecycleInfo
import com.dorrivik.sysxuser.ui.fragment.publish.bean.DetailCategoryBean
import com.dorrivik.sysxuser.ui.fragment.publish.bean.EstimateItemBean
import com.dorrivik.sysxuser.ui.fragment.publish.bean.SubmitOrderBean
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.dorrivik.sysxuser.utils.RecyclerUtil
import com.dorrivik.sysxuser.utils.isZero
import com.dorrivik.sysxuser.utils.setTextColorRes
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.isValidNumber
import unnamed.toSafeInt

class AppointGoodsConfirmFra : TitleFragment(), IEventBus {

    companion object {
        const val ARG_TYPE = "type"
        const val ARG_DATAS = "datas"
        /**
         * Default type; in this mode only checked goods are priced.
         */
        private const val TYPE_WASTE = "1"
    }

    /**
     * Holds the last successful estimate, or null when there is none; bindPriceUi and
     * showPriceDetail both fall back when it is null or has no valid price.
     */
    var priceData: AiEstimatePriceData? = null
    private lateinit var binding: FraAppointGoodsConfirmBinding
    private lateinit var goodsAdapter: AppointGoodsAdapter
    private var type = TYPE_WASTE
    /**
     * Replaced in initView by the adapter's list, so it must not be read for pricing before initRv
     * has run.
     */
    private var goods = mutableListOf<DetailCategoryBean>()
    private var estimatePriceJob: kotlinx.coroutines.Job? = null
    private var cartSyncJob: kotlinx.coroutines.Job? = null
    /**
     * Raised by one for each estimate request and each clear; a callback applies its result only
     * if its captured id still equals this value.
     */
    var pricingRequestId = 0


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FraAppointGoodsConfirmBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getTitleName() = "回收物品确认"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        type = arguments?.getString(ARG_TYPE) ?: TYPE_WASTE
        val datas = arguments?.getParcelableArrayList<DetailCategoryBean>(ARG_DATAS) ?: mutableListOf()
        // Seeds each row's reference price as "userRefPriceMin~userRefPriceMax" and its subsidy as
        // price1; a later estimate can replace both.
        applyGoodsReferenceFields(datas)

        ImmersionBar.with(this).keyboardEnable(true).init()

        initRv(datas)
        // Takes the adapter's list rather than the argument list, so edits made through the
        // adapter are visible to pricing and submission.
        goods = goodsAdapter.datas
        bindPriceUi()
        onClickListener()
        requestEstimatePriceDebounced()
    }

    private fun applyGoodsReferenceFields(datas: List<DetailCategoryBean>) {
        datas.forEach {
            it.referenceAmount = "${it.userRefPriceMin}~${it.userRefPriceMax}"
            it.referenceSubsidyAmount = it.price1
        }
    }

    private fun initRv(datas: MutableList<DetailCategoryBean>) {
        RecyclerUtil.setRecyclerView(requireContext(), binding.rvGoods, false)
        // Runs on every row edit, restarting both the estimate and the cart-sync debounce.
        goodsAdapter = AppointGoodsAdapter(requireContext(), type, datas) { _, _ ->
            requestEstimatePriceDebounced()
            syncCartToParentDebounced()
        }
        binding.rvGoods.adapter = goodsAdapter
    }

    private fun onClickListener() {
        binding.clBottom.onClick {
            showPriceDetail()
        }

        binding.tvSubmit.onClick {
            if (!validateGoods()) return@onClick
            checkMinWeightAndProceed()
        }
    }

    /**
     * Sends the count string as both count and weight.
     */
    private fun buildSubmitItems(): List<SubmitOrderBean> =
        goods.map { item ->
            SubmitOrderBean(
                cateId = resolveCateId(item),
                infoId = item.id,
                count = item.count,
                weight = item.count,
            )
        }


    /**
     * Uses the row's own non-blank cateid first, else the cateId of the estimate item with the
     * same infoId; returns null when neither is non-blank.
     */
    private fun resolveCateId(item: DetailCategoryBean): String? {
        item.cateid?.takeIf { it.isNotBlank() }?.let { return it }
        return priceData?.items?.firstOrNull { it.infoId == item.id }?.cateId?.takeIf { it.isNotBlank() }
    }

    /**
     * 提交前校验起售重量，通过后进入预约信息页。
     */
    private fun checkMinWeightAndProceed() {
        val params = mutableMapOf<String, Any>(
            "items" to buildSubmitItems(),
        )
        OkHttpUtils.postData2(
            requireContext(),
            Url.checkMinWeight,
            params,
            ResultBean::class.java,
            callback = { result ->
                if (result?.result == "0") {
                    // Result code "0" passes the check; any other code, or a null result, shows
                    // the server note, or the default text when the note is blank.
                    goAppointInfo()
                } else {
                    val note = result?.resultNote?.takeIf { it.isNotBlank() } ?: "15kg起售哦~"
                    Toaster.show(note)
                }
            },
        )
    }

    private fun goAppointInfo() {
        // Posts the cart at once so listeners get the final counts before navigation.
        syncCartToParentImmediately()
        hideKeyboard()
        val bundle = Bundle()
        bundle.putString("type", type)
        bundle.putParcelableArrayList("datas", ArrayList(goods))
        RJump.startFragment(activity, AppointInfoFra::class.java, bundle)
    }

    /**
     * 校验每个回收物品的数值是否有效
     */
    private fun validateGoods(): Boolean {
        goods.forEach {
            // Checks every row, unchecked ones included; the first invalid count shows a toast and
            // stops the submit.
            if (!it.count.isValidNumber()) {
                Toaster.show("请输入有效的回收物品数值")
                return false
            }
        }
        return true
    }

    private fun goodsForPrice(): List<DetailCategoryBean> {
        return if (type == TYPE_WASTE) {
            goods.filter { it.isCheck }
        } else {
            goods
        }
    }

    fun bindPriceUi() {
        // Without a valid price the bar shows "-" in grey and the detail area is disabled at half
        // alpha.
        priceData?.takeIf { it.hasValidPrice() }?.let { price ->
            val minText = formatMoney(price.totalEstimateIncomeMin)
            // For example, "12.345" becomes "12.35" and a null max becomes "0.00".
            val maxText = formatMoney(price.totalEstimateIncomeMax)
            binding.tvPriceRange.text = "¥ $minText ~ $maxText"
            binding.tvPriceRange.setTextColorRes(R.color.common_red_1)
            if (price.hasSubsidy()) binding.tvSubsidyTag.visible() else binding.tvSubsidyTag.gone()
            binding.llPriceDetail.isEnabled = true
            binding.llPriceDetail.alpha = 1f
        } ?: run {
            binding.tvPriceRange.text = "-"
            binding.tvPriceRange.setTextColorRes(R.color.common_gray_5)
            binding.tvSubsidyTag.gone()
            binding.llPriceDetail.isEnabled = false
            binding.llPriceDetail.alpha = 0.5f
        }
    }

    private fun requestEstimatePriceDebounced() {
        // Cancelling the pending job means edits at 0, 100 and 200 ms produce one request, at
        // about 500 ms.
        estimatePriceJob?.cancel()
        estimatePriceJob = lifecycleScope.launch {
            delay(300)
            requestEstimatePrice()
        }
    }

    private fun requestEstimatePrice() {
        val items = buildEstimateItems()
        if (items.isNullOrEmpty()) {
            // The id is raised even though nothing is sent, so a response still in flight is
            // ignored instead of restoring an old price.
            pricingRequestId++
            priceData = null
            bindPriceUi()
            return
        }

        val requestId = ++pricingRequestId
        val params = mutableMapOf<String, Any>(
            "items" to items,
            "aiEstimate" to "0",
        )
        OkHttpUtils.postData(
            requireContext(),
            Url.estimateItemPrice,
            params,
            AiRecycleInfo::class.java,
            callback = { result ->
                if (requestId == pricingRequestId) {
                    // A result code other than "0", or a null result, clears the price.
                    priceData = result?.takeIf { it.result == "0" }?.data
                    syncCateIdFromPrice(priceData)
                    syncGoodsDisplayPriceFromEstimate(priceData)
                    bindPriceUi()
                }
            },
            error = {
                if (requestId == pricingRequestId) {
                    priceData = null
                    bindPriceUi()
                }
            },
            false
        )
    }

    private fun buildEstimateItems(): List<EstimateItemBean>? {
        val source = goodsForPrice()
        if (source.isEmpty()) return null
        // Shadows the field: 0 for the default type, 1 for any other.
        val type = if (type == TYPE_WASTE) 0 else 1
        val items = source.mapNotNull { item ->
            val infoId = item.id?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
            if (isWeightItem(item)) {
                // A weight row needs a trimmed count that is non-blank, non-zero and a valid
                // number.
                val weight = item.count?.trim()
                    ?.takeIf { it.isNotBlank() && !it.isZero() && it.isValidNumber() }
                    ?: return@mapNotNull null
                EstimateItemBean(
                    type = type,
                    id = infoId,
                    estimateWeight = weight,
                )
            } else {
                val quantity = item.count?.toSafeInt(0) ?: 0
                // A count row with a quantity of zero or less is dropped.
                if (quantity <= 0) return@mapNotNull null
                EstimateItemBean(
                    type = type,
                    id = infoId,
                    count = quantity,
                )
            }
        }
        // Any dropped row voids the whole estimate, so no partial total is shown; three checked
        // rows with one count of "0" give null and the bar shows "-".
        if (items.size != source.size) return null
        return items
    }

    /**
     * Rows whose type is "1" are priced by weight; all others by count.
     */
    private fun isWeightItem(item: DetailCategoryBean): Boolean = item.type == "1"


    fun syncCateIdFromPrice(data: AiEstimatePriceData?) {
        val items = data?.items ?: return
        items.forEach { estimated ->
            val infoId = estimated.infoId?.takeIf { it.isNotBlank() } ?: return@forEach
            val cateId = estimated.cateId?.takeIf { it.isNotBlank() } ?: return@forEach
            // Only fills a blank cateid and never overwrites one already set.
            goods.find { it.id == infoId }?.takeIf { it.cateid.isNullOrBlank() }?.cateid = cateId
        }
    }

    fun syncGoodsDisplayPriceFromEstimate(data: AiEstimatePriceData?) {
        val items = data?.items ?: return
        var changed = false
        goods.forEach { item ->
            val infoId = item.id?.takeIf { it.isNotBlank() } ?: return@forEach
            val estimated = items.find { it.infoId == infoId } ?: return@forEach
            val amount = formatUnitPriceRange(estimated.userMinRefUnitPrice, estimated.userMaxRefUnitPrice)
            // A null range leaves the existing reference price untouched.
            if (amount != null && item.referenceAmount != amount) {
                item.referenceAmount = amount
                changed = true
            }
            estimated.userSubsidyUnitPrice?.trim()?.let { subsidy ->
                if (item.referenceSubsidyAmount != subsidy) {
                    item.referenceSubsidyAmount = subsidy
                    changed = true
                }
            }
        }
        // Every row is refreshed with the "payload_price" payload, not only the changed ones; the
        // check guards calls made before initRv.
        if (changed && ::goodsAdapter.isInitialized) {
            goods.forEachIndexed { index, _ ->
                goodsAdapter.notifyItemChanged(index, "payload_price")
            }
        }
    }

    private fun syncCartToParentDebounced() {
        cartSyncJob?.cancel()
        cartSyncJob = lifecycleScope.launch {
            delay(300)
            syncCartToParentImmediately()
        }
    }

    private fun syncCartToParentImmediately() {
        if (!::goodsAdapter.isInitialized) return
        // Sends a LinkedHashSet built from the adapter's list under the action "SHOP_CART_CHANGE".
        EventBus.getDefault().post(EventBean("SHOP_CART_CHANGE", LinkedHashSet(goodsAdapter.getDatas())))
    }

    override fun onPause() {
        // Posts the current list on pause rather than relying on a pending debounced job.
        syncCartToParentImmediately()
        super.onPause()
    }

    /**
     * 「参考回收价格」：由计价接口 userMinRefUnitPrice~userMaxRefUnitPrice 拼接，不做精度四舍五入
     */
    private fun formatUnitPriceRange(min: String?, max: String?): String? {
        val a = formatPlainUnitPrice(min)
        val b = formatPlainUnitPrice(max)
        return when {
            // For example ("1.50", "2") gives "1.5~2", (null, "3.00") gives "3", and two blanks
            // give null.
            a.isEmpty() && b.isEmpty() -> null
            a.isEmpty() -> b
            b.isEmpty() -> a
            else -> "$a~$b"
        }
    }

    private fun formatPlainUnitPrice(value: String?): String {
        val raw = value?.trim().orEmpty()
        if (raw.isEmpty()) return ""
        // A value that BigDecimal cannot parse is returned trimmed but otherwise unchanged.
        return runCatching { BigDecimal(raw).stripTrailingZeros().toPlainString() }.getOrElse { raw }
    }

    private fun showPriceDetail() {
        // With no valid price, the detail popup is replaced by a toast.
        val data = priceData?.takeIf { it.hasValidPrice() } ?: run {
            Toaster.show("暂无价格明细")
            return
        }
        XPopup.Builder(requireContext())
            .isViewMode(true)
            .enableDrag(false)
            .asCustom(AIPriceDetailPop(requireContext(), data))
            .show()
    }

    private fun formatMoney(value: String?): String {
        // Blank input shows "0.00"; a value that BigDecimal cannot parse is returned unchanged.
        if (value.isNullOrBlank()) return "0.00"
        return runCatching {
            BigDecimal(value).setScale(2, RoundingMode.HALF_UP).toPlainString()
        }.getOrElse { value }
    }

    /**
     * Handled on the main thread; "CLOSE_PAGE" calls finish on act when it is not null, and other
     * actions are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventBean) {
        when (event.action) {
            "CLOSE_PAGE" -> act?.finish()
        }
    }
}
