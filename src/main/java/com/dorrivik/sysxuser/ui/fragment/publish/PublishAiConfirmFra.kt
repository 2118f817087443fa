/*
 * Shows a list of recycle items for the user to confirm before booking. The list is filled either
 * from AI recognition results with a captured photo, or, in second-hand mode, from category beans
 * passed in the arguments, with a photo the user uploads later. Each edit (category, weight type,
 * quantity, delete) replaces the entry in itemList through copy, pushes the list to the adapter
 * and schedules a debounced price estimate. The estimate response is matched back to items, kept
 * in currentPriceData, and drives the price display and the submit button. Submitting validates
 * the items and price, then opens the estimate-question page or the appointment page. The chosen
 * category comes back through an EventBus event.
 */
package com.dorrivik.sysxuser.ui.fragment.publish

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.galtalin.baselibrary.listener.IEventBus
import com.drake.brv.BindingAdapter
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.hjq.toast.Toaster
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.visible
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.bean.EventBean
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraPublishAiConfirmBinding
import com.dorrivik.sysxuser.popup.AIPriceDetailPop
import com.dorrivik.sysxuser.popup.AiEstimateTipPop
import com.dorrivik.sysxuser.popup.TipsPop
import com.dorrivik.sysxuser.ui.AiConfirmRecycleCallbacks
import com.dorrivik.sysxuser.ui.aiConfirmRecycleList
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.publish.bean.AiCategorySelectResult
import com.dorrivik.sysxuser.ui.fragment.publish.bean.AiConfirmItemUi
import com.dorrivik.sysxuser.ui.fragment.publish.bean.AiEstimatePriceData
import com.dorrivik.sysxuser.ui.fragment.publish.bean.AiEstimatePriceItem
import com.dorrivik.sysxuser.ui.fragment.publish.bean.AiPricingData
import com.dorrivik.sysxuser.ui.fragment.publish.bean.AiRecycleInfo
import com.dorrivik.sysxuser.ui.fragment.publish.bean.DetailCategoryBean
import com.dorrivik.sysxuser.ui.fragment.publish.bean.buildSecHandDisplayName
import com.dorrivik.sysxuser.ui.fragment.publish.bean.isWeightPriced
import com.dorrivik.sysxuser.ui.fragment.publish.bean.secHandDisplayName
import com.dorrivik.sysxuser.ui.fragment.publish.bean.syncPricingFields
import com.dorrivik.sysxuser.utils.AiImagePickerLauncher
import com.dorrivik.sysxuser.utils.Constants
import com.dorrivik.sysxuser.utils.GlideUtil
import com.dorrivik.sysxuser.utils.ImagePickerManager
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.dorrivik.sysxuser.utils.setTextColorRes
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.math.BigDecimal
import java.math.RoundingMode

class PublishAiConfirmFra : TitleFragment(), IEventBus {

    private lateinit var binding: FraPublishAiConfirmBinding
    private var adapter: BindingAdapter? = null
    /**
     * In AI mode this comes from the arguments. In second-hand mode it is set from the uploaded
     * media path, and validate requires it to be non-blank.
     */
    internal var imageUrl: String? = null
    /**
     * True when the AI result list in the arguments was empty. Only then is the empty-state tip
     * shown.
     */
    private var isEmptyResult = false
    /**
     * Set once in initView from ARG_SOURCE. It decides which views show, how submit is enabled,
     * what validate checks and the aiEstimate flag sent with price requests.
     */
    private var isSecondHandMode = false

    /**
     * Local file shown in the photo view. A blank value finishes the page in AI mode; in
     * second-hand mode it means "show the placeholder".
     */
    internal var localImagePath = ""
    /**
     * The single source of truth for the rows. Entries are replaced with copies, except
     * displayIndex and showItemNumber, which renumberItems sets in place. The adapter's models are
     * reassigned after changes.
     */
    internal val itemList = mutableListOf<AiConfirmItemUi>()
    /**
     * Last accepted estimate. It is cleared when no item is ready for pricing, on request error
     * and on deletion, so submit stays disabled until a new estimate arrives.
     */
    internal var currentPriceData: AiEstimatePriceData? = null
    /**
     * Generation counter compared by price callbacks, so a late response from an older request
     * cannot overwrite newer state.
     */
    internal var pricingRequestId = 0
    /**
     * Pending debounced estimate job, cancelled whenever a newer request is scheduled.
     */
    private var priceRequestJob: Job? = null
    private val imagePicker by lazy { ImagePickerManager(this) }
    /**
     * True from photo selection until the upload callback returns. While set, taps on the photo
     * frame are ignored and validate shows an "uploading" message instead of "please upload".
     */
    internal var isUploadingPhoto = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding must exist before initView, because every init step reads views from it.
        binding = FraPublishAiConfirmBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    override fun getTitleName(): String = "确定回收品类"

    private fun initView() {
        act?.hideNaviBar()
        immersive(binding.title.toolbar)
        binding.title.tvTitle.text = "确定回收品类"

        // A missing or different source value falls back to AI mode.
        isSecondHandMode = arguments?.getString(ARG_SOURCE) == SOURCE_SECOND_HAND
        if (isSecondHandMode) initSecondHandMode() else initAiMode()
    }

    private fun initAiMode() {
        localImagePath = arguments?.getString("imagePath").orEmpty()
        imageUrl = arguments?.getString("imageUrl")
        val aiDataList = arguments?.getParcelableArrayList<AiPricingData>("key_ai_result").orEmpty()
        isEmptyResult = aiDataList.isEmpty()

        // AI mode cannot work without a local image, so the host activity is finished before any
        // view is bound.
        if (localImagePath.isBlank()) {
            activity?.finish()
            return
        }

        // The adapter is created before refreshItemList, which assigns its models. In the empty
        // case no items are added and refreshItemList inserts the manual placeholder row.
        bindSecondHandUi(false)
        bindPhoto()
        setupRecyclerView()
        onClickListener()
        if (isEmptyResult) bindEmptyState()
        else aiDataList.forEachIndexed { index, aiData ->
            itemList += AiConfirmItemUi.fromAiData(index, aiData)
        }
        refreshItemList()

        // A price request is sent only if some item is ready. Otherwise the price shows "-" and
        // submit is disabled.
        if (itemList.any { it.isReadyForPrice() }) requestTotalPriceDebounced() else updatePriceUi(null)
    }

    /**
     * Second-hand mode needs at least one category bean from the arguments, otherwise the activity
     * is finished.
     */
    private fun initSecondHandMode() {
        val datas = arguments?.getParcelableArrayList<DetailCategoryBean>(ARG_DATAS).orEmpty()
        if (datas.isEmpty()) {
            activity?.finish()
            return
        }
        bindSecondHandUi(true)
        setupRecyclerView()
        onClickListener()
        // localImagePath is still empty here, so this shows the upload placeholder and sets the
        // submit state.
        updatePhotoPlaceholder()

        datas.forEachIndexed { index, data ->
            itemList += AiConfirmItemUi.fromSecondHandData(index, data)
        }
        refreshItemList()
        // Always scheduled here. If no item is ready, requestTotalPrice only resets the price
        // state.
        requestTotalPriceDebounced()
    }

    /**
     * Second-hand mode hides the AI badge, summary, retake and price views, and stretches the
     * submit button to full width. AI mode hides the upload placeholder instead.
     */
    private fun bindSecondHandUi(isSecondHand: Boolean) {
        if (isSecondHand) {
            binding.ivAiBadge.gone()
            binding.tvRetake.gone()
            binding.llAiSummary.gone()
            binding.tvAiTip.text = "拍摄物品完整清晰，接单更快，最终物品价格以回收员上门评估为准"
            binding.tvPriceLabel.gone()
            binding.llPriceDetail.gone()
            binding.tvPriceRange.gone()
            binding.tvSubsidyTag.gone()
            binding.tvSubmit.text = "确定"
            // The layout params are reassigned, not only mutated, so the width change takes
            // effect.
            binding.tvSubmit.layoutParams =
                (binding.tvSubmit.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                }
        } else {
            binding.ivAiBadge.visible()
            binding.llAiSummary.visible()
            binding.llPhotoPlaceholder.gone()
        }
    }

    /**
     * Called again after a successful upload. It swaps the placeholder for the photo and
     * recomputes whether submit is enabled.
     */
    internal fun updatePhotoPlaceholder() {
        if (localImagePath.isNotBlank()) {
            binding.llPhotoPlaceholder.gone()
            binding.tvRetake.visible()
            bindPhoto()
        } else {
            binding.llPhotoPlaceholder.visible()
            binding.ivPhoto.setImageDrawable(null)
            binding.tvRetake.gone()
        }
        updateSubmitState()
    }

    /**
     * The callbacks are positional: category tap, weight-type change, quantity change, delete,
     * then the mode flag. Each change that affects price schedules a debounced estimate.
     */
    private fun setupRecyclerView() {
        adapter = binding.rvItems.aiConfirmRecycleList(
            AiConfirmRecycleCallbacks(
                ::openCategoryPicker,
                { position, item, type ->
                    updateWeightType(position, item, type)
                    requestTotalPriceDebounced()
                },
                { position, item, qty ->
                    updateItem(position, item) { it.copy(quantity = qty) }
                    requestTotalPriceDebounced()
                },
                { position, item ->
                    if (position in itemList.indices && itemList[position].localId == item.localId) {
                        deleteItem(position)
                    }
                },
                isSecondHandMode,
            )
        )
    }

    private fun bindEmptyState() {
        binding.tvAiTip.text = "AI未识别到有效物品，请重新拍摄无遮挡、光线充足的物品照片"
    }

    private fun bindPhoto() {
        GlideUtil.setImgNoCache(context, localImagePath, binding.ivPhoto)
    }

    /**
     * Only AI mode shows the recognized-category count.
     */
    private fun bindSummary(count: Int) {
        if (isSecondHandMode) return
        binding.tvAiSummary.text = "AI 已识别到以下 $count 个品类"
    }

    /**
     * The order matters. The placeholder is inserted before renumbering so it gets a number, and
     * the summary count leaves it out. For example, an empty AI result gives one placeholder row,
     * with 0 in the summary.
     */
    private fun refreshItemList() {
        ensureManualItemIfEmpty()
        renumberItems()
        bindSummary(currentDisplayCategoryCount())
        adapter?.models = itemList
        binding.rvItems.visible()
    }

    private fun currentDisplayCategoryCount(): Int = itemList.count { !it.isEmptyManualPlaceholder }

    /**
     * Only in AI mode. In second-hand mode the list can become empty after deletions, which
     * disables submit.
     */
    private fun ensureManualItemIfEmpty() {
        if (itemList.isEmpty() && !isSecondHandMode) itemList += AiConfirmItemUi.emptyManualItem()
    }

    /**
     * Example: three items get displayIndex 1, 2 and 3, with numbers shown. A single item gets 1,
     * with the number hidden.
     */
    private fun renumberItems() {
        val multiple = itemList.size > 1
        itemList.forEachIndexed { index, item ->
            item.displayIndex = index + 1
            item.showItemNumber = multiple
        }
    }

    /**
     * Picking the same type again does nothing. A new type clears that row's prices because they
     * belong to the old weight; the caller then requests a new estimate.
     */
    private fun updateWeightType(position: Int, current: AiConfirmItemUi, type: String) {
        if (position !in itemList.indices || itemList[position].localId != current.localId) return
        if (itemList[position].weightType == type) return
        itemList[position] = itemList[position].copy(
            weightType = type,
            itemPriceMin = null,
            itemPriceMax = null,
        )
        syncAdapterModels()
        adapter?.notifyItemChanged(position)
    }

    /**
     * Replaces the entry with the block's result and refreshes only that row. Prices stay as they
     * are until the next estimate.
     */
    private fun updateItem(
        position: Int,
        current: AiConfirmItemUi,
        block: (AiConfirmItemUi) -> AiConfirmItemUi,
    ) {
        if (position !in itemList.indices || itemList[position].localId != current.localId) return
        itemList[position] = block(current)
        adapter?.notifyItemChanged(position)
    }

    /**
     * The price data is cleared at once, so submit stays disabled until the estimate for the
     * shorter list returns. In AI mode refreshItemList may add the placeholder row back.
     */
    private fun deleteItem(position: Int) {
        if (position !in itemList.indices) return
        itemList.removeAt(position)
        currentPriceData = null
        refreshItemList()
        updatePriceUi(null)
        requestTotalPriceDebounced()
    }

    /**
     * In second-hand mode the bean's own display name is used. In AI mode the sale-mode label,
     * left category name and selected title are trimmed, blanks dropped and joined with "-". For
     * example, leftCateName "A" with a blank title gives "<mode>-A".
     */
    private fun formatSelectedCategoryDisplay(
        isWaste: Boolean,
        leftCateName: String?,
        selected: DetailCategoryBean?,
    ): String {
        if (isSecondHandMode) {
            return selected?.secHandDisplayName() ?: buildSecHandDisplayName(leftCateName, null, null)
        }

        val saleMode = if (isWaste) "废品" else "大件 | 高奢"
        return listOf(
            saleMode,
            leftCateName,
            selected?.title,
        ).mapNotNull { part -> part?.trim()?.takeIf { it.isNotEmpty() } }.joinToString("-")
    }

    private fun onClickListener() {
        binding.title.llBack.onClick { act?.finish() }
        binding.tvRetake.onClick {
            if (isSecondHandMode) pickSecondHandPhoto() else retakePhoto()
        }
        binding.flPhoto.onClick {
            // The frame opens the picker only in second-hand mode, only while no photo is set and
            // only when no upload is running. Replacing an existing photo goes through the retake
            // button.
            if (isSecondHandMode && localImagePath.isBlank() && !isUploadingPhoto) {
                pickSecondHandPhoto()
            }
        }
        binding.llPriceDetail.onClick { showPriceDetail() }
        binding.tvSubmit.onClick {
            if (validate()) handleSubmit()
        }
    }

    /**
     * With both permissions already granted the gallery opens directly. Otherwise an explanation
     * popup is shown first, and its call callback opens the gallery.
     */
    private fun pickSecondHandPhoto() {
        val perms: Array<IPermission> = arrayOf(
            PermissionLists.getReadMediaImagesPermission(),
            PermissionLists.getCameraPermission(),
        )
        if (XXPermissions.isGrantedPermissions(requireContext(), perms)) {
            openSecondHandGallery()
        } else {
            XPopup.Builder(requireContext())
                .isViewMode(true)
                .asCustom(
                    TipsPop(
                        requireContext(),
                        "温馨提示",
                        "开启您的相册/相机权限后，即可上传商品图片或拍摄物品图片，清晰的图片可以大大提升您物品的回收速度",
                        "确认", "取消",
                        call = { openSecondHandGallery() },
                    )
                ).show()
        }
    }

    /**
     * This works in two stages: selection, then upload. The uploading flag covers the time between
     * them, and only the first returned media is used. A selection failure only shows a toast and
     * leaves the flag untouched.
     */
    private fun openSecondHandGallery() {
        imagePicker.openGallery(
            Constants.PictureSelector.MAX_SELECT_COUNT_1,
            emptyList(),
            null,
            object : ImagePickerManager.Callback {
                override fun onSuccess(data: List<LocalMedia>) {
                    isUploadingPhoto = true
                    updateSubmitState()
                    imagePicker.handleResultAndUpload(
                        data,
                        lifecycleScope,
                        object : ImagePickerManager.Callback {
                            override fun onSuccess(data: List<LocalMedia>) {
                                val media = data.firstOrNull()
                                // After upload, the local path is taken from availablePath for
                                // display and the remote path from path for submission.
                                localImagePath = media?.availablePath.orEmpty()
                                imageUrl = media?.path
                                isUploadingPhoto = false
                                updatePhotoPlaceholder()
                            }

                            override fun onFailure(message: String) {
                                isUploadingPhoto = false
                                updateSubmitState()
                                Toaster.show(message)
                            }
                        },
                    )
                }

                override fun onFailure(message: String) {
                    Toaster.show(message)
                }
            },
        )
    }

    /**
     * Each call cancels the pending job, so only the last call within 300 ms runs. For example,
     * three quick quantity taps send one request. The job runs in lifecycleScope, so it is dropped
     * with the fragment's lifecycle.
     */
    private fun requestTotalPriceDebounced() {
        priceRequestJob?.cancel()
        priceRequestJob = lifecycleScope.launch {
            delay(300)
            requestTotalPrice()
        }
    }

    /**
     * Items that are no longer ready lose any stale prices first, so their rows stop showing old
     * amounts.
     */
    private fun requestTotalPrice() {
        itemList.forEachIndexed { index, item ->
            if (!item.isReadyForPrice() && (item.itemPriceMin != null || item.itemPriceMax != null)) {
                itemList[index] =
                    item.copy(itemPriceMin = null, itemPriceMax = null)
            }
        }
        syncAdapterModels()

        val readyItems = itemList.filter { it.isReadyForPrice() }
        // Items whose toEstimateItem returns null are left out of the request.
        val estimateItems = readyItems.mapNotNull { it.toEstimateItem() }
        if (estimateItems.isEmpty()) {
            pricingRequestId++
            currentPriceData = null
            updatePriceUi(null)
            return
        }
        // The id is taken only when a request is actually sent. Each callback compares its
        // captured id with the latest one, so only the newest response may touch prices. The
        // empty-list path above also advances the id, so no earlier response is applied.
        val requestId = ++pricingRequestId
        // The aiEstimate flag is "0" in second-hand mode and "1" in AI mode.
        val param = mutableMapOf(
            "items" to estimateItems,
            "aiEstimate" to if (isSecondHandMode) "0" else "1",
        )
        OkHttpUtils.postData(
            requireContext(), Url.estimateItemPrice, param, AiRecycleInfo::class.java,
            callback = { info: AiRecycleInfo ->
                // Responses of superseded requests are ignored
                if (requestId != pricingRequestId) return@postData
                applyPriceResponse(info.data, allItemsReady = true)
            },
            error = {
                if (requestId != pricingRequestId) return@postData
                currentPriceData = null
                clearItemPrices()
                notifyAllItemPricesChanged()
                updatePriceUi(null)
            },
        )
    }

    /**
     * When allItemsReady is false, rows still get their own prices, but currentPriceData and the
     * total are cleared, so submit stays disabled. Ordinals count only ready items. For example,
     * for [ready A, not-ready B, ready C], A gets 0 and C gets 1, and these are used as a fallback
     * when infoId does not match.
     */
    internal fun applyPriceResponse(priceData: AiEstimatePriceData?, allItemsReady: Boolean) {
        currentPriceData = if (allItemsReady) priceData else null
        // Runs before the loop, so the loop already sees cateid values filled by infoId matches.
        if (allItemsReady) syncCateIdFromPrice(priceData)
        val priceItems = priceData?.items.orEmpty()
        val updatedIndices = mutableListOf<Int>()
        var readyOrdinal = 0
        itemList.forEachIndexed { index, item ->
            if (!item.isReadyForPrice()) return@forEachIndexed
            val ordinal = readyOrdinal++
            val priceItem = findEstimatePriceItem(item, priceItems, ordinal)
            // An existing leftCateId is kept; the response only fills a missing one.
            var next = item.copy(
                itemPriceMin = priceItem?.estimateIncomeMin?.trim()?.takeIf { it.isNotEmpty() },
                itemPriceMax = priceItem?.estimateIncomeMax?.trim()?.takeIf { it.isNotEmpty() },
                leftCateId = item.leftCateId ?: priceItem?.cateId,
            )
            val selected = next.selectedBean
            // This also fills a blank cateid for items matched only by ordinal, which
            // syncCateIdFromPrice does not cover.
            if (selected != null && selected.cateid.isNullOrBlank() && priceItem != null) {
                priceItem.cateId?.takeIf { it.isNotBlank() }?.let { cateid ->
                    next = next.copy(selectedBean = selected.copy(cateid = cateid))
                }
            }
            itemList[index] = next
            updatedIndices += index
        }
        syncAdapterModels()
        // Only rows that took part in pricing are redrawn.
        updatedIndices.forEach { adapter?.notifyItemChanged(it) }
        updatePriceUi(if (allItemsReady) priceData else null)
    }

    private fun syncAdapterModels() {
        adapter?.models = itemList
    }

    /**
     * Looks first for a trimmed infoId match, then for the entry at the item's position among
     * ready items. It returns null when neither exists.
     */
    private fun findEstimatePriceItem(
        item: AiConfirmItemUi,
        priceItems: List<AiEstimatePriceItem>,
        readyIndex: Int,
    ): AiEstimatePriceItem? {
        val itemId = item.infoId()?.trim().orEmpty()
        if (itemId.isNotEmpty()) {
            priceItems.firstOrNull { it.infoId?.trim() == itemId }?.let { return it }
        }
        return priceItems.getOrNull(readyIndex)
    }

    internal fun notifyAllItemPricesChanged() {
        syncAdapterModels()
        itemList.indices.forEach { adapter?.notifyItemChanged(it) }
    }

    /**
     * Does not notify the adapter; the error path pairs it with notifyAllItemPricesChanged.
     */
    internal fun clearItemPrices() {
        itemList.indices.forEach { index ->
            itemList[index] = itemList[index].copy(
                itemPriceMin = null,
                itemPriceMax = null,
            )
        }
        syncAdapterModels()
    }

    /**
     * A valid price also needs a non-empty list. In AI mode this sets the range text and colour,
     * the subsidy tag, the detail button and the submit background. In second-hand mode those
     * views are hidden, so only the submit state is updated.
     */
    internal fun updatePriceUi(priceData: AiEstimatePriceData?) {
        val hasValidPrice = priceData?.hasValidPrice() == true && itemList.isNotEmpty()

        if (!isSecondHandMode) {
            if (hasValidPrice) {
                val min = formatMoney(priceData?.totalEstimateIncomeMin)
                val max = formatMoney(priceData?.totalEstimateIncomeMax)
                binding.tvPriceRange.text = "¥ $min ~ $max"
                binding.tvPriceRange.setTextColorRes(R.color.common_red_1)
                if (priceData?.hasSubsidy() == true) binding.tvSubsidyTag.visible() else binding.tvSubsidyTag.gone()
                binding.llPriceDetail.isEnabled = true
                binding.llPriceDetail.alpha = 1f
            } else {
                binding.tvPriceRange.text = "-"
                binding.tvPriceRange.setTextColorRes(R.color.common_gray_5)
                binding.tvSubsidyTag.gone()
                binding.llPriceDetail.isEnabled = false
                binding.llPriceDetail.alpha = 0.5f
            }

            binding.tvSubmit.setBackgroundResource(
                if (hasValidPrice) R.drawable.bg_button_blue else R.drawable.bg_button_gray_2
            )
        }

        updateSubmitState(hasValidPrice)
    }

    /**
     * In second-hand mode submit is enabled whenever items exist, and the price is checked later
     * by validate. In AI mode, when no flag is passed, validity is derived from currentPriceData.
     */
    internal fun updateSubmitState(hasValidPrice: Boolean? = null) {
        if (isSecondHandMode) {
            binding.tvSubmit.setBackgroundResource(R.drawable.bg_button_blue)
            val enabled = itemList.isNotEmpty()
            binding.tvSubmit.isEnabled = enabled
            binding.tvSubmit.isClickable = enabled
            return
        }
        val valid = hasValidPrice ?: (currentPriceData?.hasValidPrice() == true && itemList.isNotEmpty())
        val enabled = itemList.isNotEmpty() && valid
        binding.tvSubmit.isEnabled = enabled
        binding.tvSubmit.isClickable = enabled
    }

    /**
     * Only fills a blank cateid on a selected bean whose infoId exactly equals the response
     * item's. Existing ids are never overwritten.
     */
    private fun syncCateIdFromPrice(priceData: AiEstimatePriceData?) {
        val priceItems = priceData?.items.orEmpty()
        itemList.forEachIndexed { index, item ->
            val priceItem = priceItems.firstOrNull { it.infoId == item.infoId() } ?: return@forEachIndexed
            val cateId = priceItem.cateId?.takeIf { it.isNotBlank() } ?: return@forEachIndexed
            val selected = item.selectedBean ?: return@forEachIndexed
            if (!selected.cateid.isNullOrBlank()) return@forEachIndexed
            val updatedSelected = selected.copy(cateid = cateId)
            itemList[index] = item.copy(
                selectedBean = updatedSelected,
                leftCateId = item.leftCateId ?: cateId,
            )
        }
    }

    /**
     * Examples: "12.345" becomes "12.35", "7" becomes "7.00", a blank value becomes "0.00", and an
     * unparsable value is returned unchanged.
     */
    private fun formatMoney(value: String?): String {
        if (value.isNullOrBlank()) return "0.00"
        return runCatching { BigDecimal(value).setScale(2, RoundingMode.HALF_UP).toPlainString() }
            .getOrDefault(value)
    }

    private fun showPriceDetail() {
        val priceData = currentPriceData
        // The detail popup needs a valid accepted estimate; otherwise a toast is shown.
        if (priceData?.hasValidPrice() != true) {
            Toaster.show("暂无价格明细")
            return
        }
        XPopup.Builder(requireContext())
            .isViewMode(true)
            .enableDrag(false)
            .asCustom(AIPriceDetailPop(requireContext(), priceData))
            .show()
    }

    /**
     * Delegates re-capture to AiImagePickerLauncher, passing finishCurrentOnSuccess = true for
     * this page.
     */
    private fun retakePhoto() {
        AiImagePickerLauncher.pickAndStartAnalyzing(
            fragment = this,
            finishCurrentOnSuccess = true,
        )
    }

    /**
     * The position is sent with the bundle and comes back in AiCategorySelectResult through
     * onEvent, which is how the result finds its row.
     */
    private fun openCategoryPicker(position: Int, item: AiConfirmItemUi) {
        val preSelectedId = item.infoId()?.let { arrayListOf(it) }
        val leftCateId = item.selectedBean?.cateid ?: item.leftCateId
        val bundle = Bundle().apply {
            putInt("position", position)
            putBoolean("is_waste", item.isWaste)
            putStringArrayList("selected_ids", preSelectedId)
            putString("left_cate_id", leftCateId)
            buildEchoCateIds(item)?.let { putStringArrayList("cate_ids", it) }
        }
        RJump.startFragment(activity, PublishAiCategoryFra::class.java, bundle)
    }

    /**
     * Explicit cateIds win. Otherwise the list is built from the left id (leftCateId, else the
     * selected cateid) and infoId. For example, with no cateIds, leftCateId "10" and infoId "55",
     * the result is ["10","55"]. It returns null when nothing is known.
     */
    private fun buildEchoCateIds(item: AiConfirmItemUi): ArrayList<String>? {
        item.cateIds?.filter { it.isNotBlank() }?.takeIf { it.isNotEmpty() }?.let { return ArrayList(it) }
        val leftId = item.leftCateId?.takeIf { it.isNotBlank() }
            ?: item.selectedBean?.cateid?.takeIf { it.isNotBlank() }
        val infoId = item.infoId()?.takeIf { it.isNotBlank() }
        return when {
            leftId != null && infoId != null -> arrayListOf(leftId, infoId)
            leftId != null -> arrayListOf(leftId)
            infoId != null -> arrayListOf(infoId)
            else -> null
        }
    }

    /**
     * Ignored if nothing was selected or the position is out of range. The left category id comes
     * from the first non-blank cateId, then the selected bean's cateid, then the current value.
     */
    private fun applyCategorySelection(
        position: Int,
        isWaste: Boolean,
        leftCateName: String?,
        selected: DetailCategoryBean?,
        cateIds: List<String> = emptyList(),
    ) {
        if (selected == null || position !in itemList.indices) return
        val current = itemList[position]
        // The normalized bean decides weight pricing and the display text. The stored bean
        // additionally carries the resolved cateid.
        val normalized = selected.syncPricingFields()
        val isByWeight = normalized.isWeightPriced()
        val priceModeChanged = current.isByWeight != isByWeight

        val resolvedCateIds = cateIds.filter { it.isNotBlank() }.takeIf { it.isNotEmpty() }
        val resolvedLeftCateId = resolvedCateIds?.firstOrNull()
            ?: selected.cateid?.takeIf { it.isNotBlank() }
            ?: current.leftCateId

        val bean = normalized.copy(
            cateid = resolvedLeftCateId,
        )

        itemList[position] = current.copy(
            isWaste = isWaste,
            isByWeight = isByWeight,
            categoryDisplay = formatSelectedCategoryDisplay(isWaste, leftCateName, normalized),
            selectedBean = bean,
            leftCateId = resolvedLeftCateId,
            cateIds = resolvedCateIds,
            weightType = when {
                // Switching to weight pricing blanks the weight type, so validate makes the user
                // choose one. Switching back keeps the old value.
                priceModeChanged && isByWeight -> ""
                else -> current.weightType
            },
            itemPriceMin = null,
            itemPriceMax = null,
        )
        refreshItemList()
        requestTotalPriceDebounced()
    }

    /**
     * Checks run in order: photo (second-hand only), non-empty list, each item in turn with its
     * 1-based number in the message, then price. The first failure shows a toast and stops.
     */
    private fun validate(): Boolean {
        if (isSecondHandMode && imageUrl.isNullOrBlank()) {
            Toaster.show(if (isUploadingPhoto) "图片上传中，请稍后" else "请上传照片")
            return false
        }
        if (itemList.isEmpty()) {
            Toaster.show("请至少保留一个回收物品")
            return false
        }
        itemList.forEachIndexed { index, item ->
            val no = index + 1
            if (item.categoryDisplay.isNullOrBlank()) {
                Toaster.show("请选择回收物品${no}的分类")
                return false
            }
            if (item.isByWeight) {
                if (item.weightType.isNullOrBlank()) {
                    Toaster.show("请选择回收物品${no}的预估重量")
                    return false
                }
            } else if (item.quantity <= 0) {
                Toaster.show("回收物品${no}的数量不能为0")
                return false
            }
        }
        // This applies in both modes, so in second-hand mode an enabled button still waits for a
        // valid estimate.
        if (currentPriceData?.hasValidPrice() != true) {
            Toaster.show("参考价计算中，请稍候")
            return false
        }
        return true
    }

    /**
     * When the estimate carries questions, AI mode asks through a dialog, and second-hand mode
     * goes straight to the questions. Otherwise it goes to the appointment page.
     */
    private fun handleSubmit() {
        val priceData = currentPriceData
        if (priceData?.hasEstimateQuestions() == true) {
            if (isSecondHandMode) goEstimateQuestion()
            else showEstimateTipDialog()
            return
        }
        goAppointInfo()
    }

    private fun showEstimateTipDialog() {
        XPopup.Builder(requireContext())
            .isViewMode(true)
            .enableDrag(false)
            .asCustom(
                AiEstimateTipPop(
                    requireContext(),
                    onConfirm = { goEstimateQuestion() },
                    onCancel = { goAppointInfo() },
                )
            )
            .show()
    }

    private fun goEstimateQuestion() {
        // Every item must convert to a bean, otherwise the user is asked to pick categories again.
        // If questions are missing, nothing happens.
        val priceData = currentPriceData ?: return
        val datas = itemList.mapNotNull { it.toDetailCategoryBean(priceData) }
        if (datas.size != itemList.size) {
            Toaster.show("品类信息不完整，请重新选择分类")
            return
        }
        val questions = priceData.estimateQuestions ?: return
        val bundle = Bundle().apply {
            putString("type", resolveArgType())
            putString(ARG_SOURCE, resolveAppointSource())
            putParcelableArrayList(ARG_DATAS, ArrayList(datas))
            putParcelable("priceData", priceData)
            putParcelableArrayList("estimateQuestions", questions)
            putString("imagePath", localImagePath)
            putString("imageUrl", imageUrl)
        }
        RJump.startFragment(activity, PublishAiEstimateQuestionFra::class.java, bundle)
    }

    private fun goAppointInfo() {
        val priceData = currentPriceData
        val datas = itemList.mapNotNull { it.toDetailCategoryBean(priceData) }
        // A count mismatch means some item could not be converted, so navigation is refused.
        if (datas.size != itemList.size) {
            Toaster.show("品类信息不完整，请重新选择分类")
            return
        }
        val bundle = Bundle().apply {
            putString("type", resolveArgType())
            putString(ARG_SOURCE, resolveAppointSource())
            putParcelableArrayList(ARG_DATAS, ArrayList(datas))
            putParcelable("priceData", priceData)
            putString("imagePath", localImagePath)
            putString("imageUrl", imageUrl)
        }
        RJump.startFragment(activity, PublishAiAppointFra::class.java, bundle)
    }

    /**
     * Second-hand mode always gives "0". AI mode gives "1" when the first item is waste or the
     * list is empty, and "0" otherwise.
     */
    private fun resolveArgType(): String {
        if (isSecondHandMode) return "0"
        val first = itemList.firstOrNull() ?: return "1"
        return if (first.isWaste) "1" else "0"
    }

    private fun resolveAppointSource(): String = if (isSecondHandMode) {
        SOURCE_SECOND_HAND
    } else {
        ""
    }

    /**
     * Runs on the main thread. CLOSE_PAGE finishes the activity. A category event whose obj is not
     * an AiCategorySelectResult is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventBean) {
        when (event.action) {
            "CLOSE_PAGE" -> act?.finish()
            "AI_CATEGORY_SELECTED" -> {
                val result = event.obj as? AiCategorySelectResult ?: return
                applyCategorySelection(
                    result.position,
                    result.isWaste,
                    result.leftCateName,
                    result.selected,
                    result.cateIds,
                )
            }
        }
    }

    /**
     * Bundle keys and the source value shared by the bundles this page reads and sends to the next
     * publish pages.
     */
    companion object {
        const val ARG_DATAS = "datas"
        const val ARG_SOURCE = "source"
        const val SOURCE_SECOND_HAND = "second_hand"
    }
}
