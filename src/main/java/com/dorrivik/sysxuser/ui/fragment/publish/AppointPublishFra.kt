/*
 * Runs the screen for booking a doorstep recycling pickup, either as a new order or, when an id
 * argument is present, pre-filled from an existing order. User choices (kind, detail categories,
 * address, time, weight level, photos, remark) live in fields. Changes to kind, categories,
 * address or weight call requestEstimatePrice, which posts the selection and shows the returned
 * income range through bindPriceUi. All price paths share pricingRequestId, so only the newest
 * response is drawn. Submitting runs vaild, then a confirmation popup, then submit, which posts
 * every field and opens the result screen.
 */
package com.dorrivik.sysxuser.ui.fragment.publish

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.galtalin.baselibrary.util.toJson
import com.bigkoo.pickerview.view.OptionsPickerView
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.hjq.toast.Toaster
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.visible
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.util.XPopupUtils
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.base.pictureselector.GridImageAdapter
import com.dorrivik.sysxuser.bean.DataListBean
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraAppointPublishBinding
import com.dorrivik.sysxuser.popup.AIPriceDetailPop
import com.dorrivik.sysxuser.popup.AddressTipPop
import com.dorrivik.sysxuser.popup.AppointConfirmPop
import com.dorrivik.sysxuser.popup.AppointTimePop
import com.dorrivik.sysxuser.popup.NewComerTipsPop
import com.dorrivik.sysxuser.popup.SecHandCategoryPop
import com.dorrivik.sysxuser.popup.TipsPop
import com.dorrivik.sysxuser.popup.WasteCategoryPop
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.fra.ConsigneeAddressListFra
import com.dorrivik.sysxuser.ui.fragment.main.bean.NewComerInfo
import com.dorrivik.sysxuser.ui.fragment.mine.bean.RecyclerOrderInfo
import com.dorrivik.sysxuser.ui.fragment.publish.bean.AddressBean
import com.dorrivik.sysxuser.ui.fragment.publish.bean.AddressInfo
import com.dorrivik.sysxuser.ui.fragment.publish.bean.AiEstimatePriceData
import com.dorrivik.sysxuser.ui.fragment.publish.bean.AiRecycleInfo
import com.dorrivik.sysxuser.ui.fragment.publish.bean.EstimateItemBean
import com.dorrivik.sysxuser.utils.Constants
import com.dorrivik.sysxuser.utils.ImagePickerManager
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.dorrivik.sysxuser.utils.RecyclerUtil
import com.dorrivik.sysxuser.utils.createOptionsPicker
import com.dorrivik.sysxuser.utils.setTextColorRes
import com.dorrivik.sysxuser.utils.text
import java.math.BigDecimal
import java.math.RoundingMode

class AppointPublishFra : TitleFragment() {
    companion object {
        /**
         * Order kind code for waste. Any other kind chosen in the picker is stored as "1", and
         * buildEstimateItems maps these two codes to estimate mode 0 and 1.
         */
        private const val KIND_WASTE = "0"
    }

    lateinit var binding: FraAppointPublishBinding
    /**
     * Order id from the fragment arguments. A non-empty value makes getAddress load that order
     * through getDetail instead of offering the default address.
     */
    private var id: String? = null
    private lateinit var picAdapter: GridImageAdapter
    private var picker: OptionsPickerView<Any>? = null
    private var secHandPop: SecHandCategoryPop? = null
    private var wastePop: WasteCategoryPop? = null
    /**
     * Backing list handed to picAdapter at creation. Later code reads and changes the pictures
     * through picAdapter.data.
     */
    private var pics: MutableList<LocalMedia> = ArrayList()
    /**
     * Pictures rebuilt from an existing order's image strings in getDetail, then appended to the
     * adapter's data.
     */
    private var picsUrl: MutableList<LocalMedia> = ArrayList()
    private var addressList: List<AddressBean> = ArrayList()
    private val imagePicker by lazy { ImagePickerManager(this) }

    /**
     * Order matters: the picker's selected index reads from this list, and getDetail preselects
     * index 0 for waste and 1 for any other kind.
     */
    private val kinds = listOf("废品", "二手")
    /**
     * Weight level "1" to "4" from the radio group, empty until chosen. The value "4" makes at
     * least one photo mandatory in vaild.
     */
    private var weightType: String = ""

    //选择结果
    private var addrId: String = ""
    private var kind: String = ""
    private var cateInfoIds: MutableList<String> = ArrayList()
    private var date: String = ""
    private var timeRange: String = ""
    private var priceData: AiEstimatePriceData? = null
    /**
     * Bumped on every new price request and every price reset. A response is applied only if the
     * id it captured still equals this counter. Example: request 3 is still pending when request 4
     * starts; when 3 returns, 3 != 4, so it is dropped.
     */
    private var pricingRequestId = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FraAppointPublishBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        // A null or empty id means a new order.
        id = arguments?.getString("id")

        initRv()
        initPicker()
        onClickListener()

        // Each weight choice immediately re-prices, because the waste estimate needs the level
        // (see buildEstimateItems).
        binding.rg.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_1 -> {
                    weightType = "1"
                }

                R.id.rb_2 -> {
                    weightType = "2"
                }

                R.id.rb_3 -> {
                    weightType = "3"
                }

                R.id.rb_4 -> {
                    weightType = "4"
                }
            }
            requestEstimatePrice()
        }
        // Draws the "-" placeholder with a disabled detail row until a valid price arrives.
        bindPriceUi()
        //获取我的地址
        getAddress()
        //新人礼包状态
        newcomerGiftStatus()
    }


    private fun showNewComerTipsOnEnter() {
        // Posted to tvSubmit so it runs after layout and can anchor to the button. The isAdded
        // check skips it if the fragment was detached meanwhile.
        binding.tvSubmit.post {
            if (!isAdded) return@post
            runCatching {
                val screenWidth = XPopupUtils.getScreenWidth(requireContext())
                // Popup width is the screen width minus 30dp, with the popup shown above the
                // submit button. runCatching swallows any failure while building it.
                val popupWidth = screenWidth - XPopupUtils.dp2px(requireContext(), 30f)
                XPopup.Builder(requireActivity())
                    .atView(binding.tvSubmit)
                    .popupWidth(popupWidth)
                    .dismissOnTouchOutside(false)
                    .isTouchThrough(true)
                    .isViewMode(true)
                    .hasShadowBg(false)
                    .popupPosition(PopupPosition.Top)
                    .asCustom(NewComerTipsPop(requireActivity(), "新人首次下单有好礼", "预约上门回收，立得30元红包奖励") {
                    })
                    .show()
            }
        }
    }

    private fun newcomerGiftStatus() {
        val map = HashMap<String, Any>()
        OkHttpUtils.postData(
            requireContext(),
            Url.newcomerGiftStatus,
            map,
            NewComerInfo::class.java,
            {
                it?.data?.let {
                    // The tip shows only when isFinishFirstHsOrder is 0. Any other value, or
                    // missing data, shows nothing.
                    if (it.isFinishFirstHsOrder == 0) {
                        showNewComerTipsOnEnter()
                    }
                }
            },
        )
    }


    private fun getAddress() {
        val map = HashMap<String, Any>()
        OkHttpUtils.postData(
            requireContext(),
            Url.findAddressList,
            map,
            AddressInfo::class.java,
            {
                it?.dataList?.let { list ->
                    if (id.isNullOrEmpty()) {
                        list.find { it.isDefault == "1" }?.let {
                            showAddressTips(it)
                        }
                    } else {
                        // The list must be stored before getDetail runs, because getDetail looks
                        // up the order's addressId in it to fill the address text and addrId.
                        addressList = list
                        getDetail()
                    }
                }
            }
        )
    }

    private fun getDetail() {
        val map = HashMap<String, Any>()
        map["id"] = id ?: ""
        OkHttpUtils.postData(
            requireContext(),
            Url.hsOrderDetail,
            map,
            RecyclerOrderInfo::class.java,
            {
                it?.data?.let {
                    kind = it.orderKind ?: ""
                    if (kind == KIND_WASTE) {
                        binding.tvCategory.text = "废品"
                    } else if (kind == "1") {
                        binding.tvCategory.text = "二手"
                    }
                    // Keeps the kind picker in step with the loaded order so that reopening it
                    // starts on the right entry.
                    picker?.setSelectOptions(if (kind == KIND_WASTE) 0 else 1)
                    binding.tvDetailCategory.text = it.hsOrderGoods?.map { it.name }?.joinToString("，")
                    it.hsOrderGoods?.forEach {
                        // A null cateInfoId is stored as "". buildEstimateItems then returns null
                        // for the whole list, so no price is requested.
                        cateInfoIds.add(it.cateInfoId ?: "")
                    }
                    binding.llDetailCategory.visible()

                    //地址Id回显
                    addressList.forEach { bean ->
                        if (it.addressId == bean.id) {
                            binding.tvAddress.text = bean.name + "  " + bean.phone + "\n" + bean.province + bean.city + bean.region + bean.detail
                            addrId = bean.id ?: ""
                        }
                    }
                    // Setting isChecked can also fire the radio group listener, which sets
                    // weightType and requests a price too. Several requests may start here;
                    // pricingRequestId keeps only the last one's answer.
                    when (it.estimateWeightCode) {
                        "1" -> {
                            binding.rb1.isChecked = true
                            weightType = "1"
                        }

                        "2" -> {
                            binding.rb2.isChecked = true
                            weightType = "2"
                        }

                        "3" -> {
                            binding.rb3.isChecked = true
                            weightType = "3"
                        }

                        "4" -> {
                            binding.rb4.isChecked = true
                            weightType = "4"
                        }
                    }
                    picsUrl.clear()
                    it.images?.forEach {
                        val localMedia = LocalMedia()
                        localMedia.path = it
                        // The image string also goes into customData because submit sends each
                        // picture's customData. Loaded images are therefore sent back as the same
                        // strings.
                        localMedia.customData = it
                        picsUrl.add(localMedia)
                    }
                    picAdapter.data.addAll(picsUrl)
                    // The adapter refresh is posted to the UI thread through the activity; if the
                    // activity is gone, no refresh happens.
                    activity?.runOnUiThread {
                        picAdapter.notifyDataSetChanged()
                    }
                    binding.edtRemark.setText(it.remark)
                    // Prices the loaded order once all fields are filled.
                    requestEstimatePrice()
                }
            }
        )
    }

    /**
     * 上门地址
     */
    private fun showAddressTips(bean: AddressBean) {
        // Any failure while building or showing the popup is swallowed. Picking the suggested
        // address goes through applySelectedAddress like the other address sources.
        runCatching {
            val screenWidth = XPopupUtils.getScreenWidth(context)
            val popupWidth = screenWidth - XPopupUtils.dp2px(context, 80f)
            XPopup.Builder(context)
                .hasShadowBg(false)
                .isTouchThrough(true)
                .isDestroyOnDismiss(true)
                .atView(binding.tvDoor1)
                .popupWidth(popupWidth)
                .hasShadowBg(false)
                .asCustom(AddressTipPop(requireActivity(), bean) { address, bean ->
                    applySelectedAddress(
                        bean.id ?: "",
                        bean.name + "  " + bean.phone + "\n$address"
                    )
                })
                .show()
        }
    }

    private fun onClickListener() {
        binding.llCategory.onClick {
            picker?.show()
        }
        binding.llDetailCategory.onClick {
            // Detail categories depend on the kind, so the kind must be chosen first.
            if (kind.isEmpty()) {
                Toaster.show("请选择分类")
                return@onClick
            }
            if (kind == KIND_WASTE) {
                // Each popup is built once and then reshown, so it keeps its own internal
                // selection state between openings. The empty callback clears the ids and bumps
                // pricingRequestId so any pending estimate is ignored.
                if (wastePop == null) {
                    wastePop = XPopup.Builder(requireContext())
                        .isViewMode(true)
                        .enableDrag(false)
                        .asCustom(WasteCategoryPop(requireActivity(),
                            callEmpty = {
                                binding.tvDetailCategory.text = ""
                                cateInfoIds.clear()
                                pricingRequestId++
                                priceData = null
                                bindPriceUi()
                            },
                            call = { title, beanList ->
                                Log.e("sss", beanList.toJson())
                                cateInfoIds.clear()
                                cateInfoIds = beanList.map {
                                    // The chosen ids replace the list, the titles are joined with
                                    // "，" for display, and a new estimate is requested.
                                    it.id
                                } as MutableList<String>
                                binding.tvDetailCategory.text = beanList.map { it.title }.joinToString("，")
                                requestEstimatePrice()
                            },
                            selectedIds = cateInfoIds
                        ))
                        .show() as WasteCategoryPop
                } else {
                    wastePop?.show()
                }
            } else {
                // Same flow as the waste branch, but for second-hand categories, with its own
                // cached popup.
                if (secHandPop == null) {
                    secHandPop = XPopup.Builder(requireContext())
                        .isViewMode(true)
                        .enableDrag(false)
                        .asCustom(SecHandCategoryPop(requireActivity(),
                            callEmpty = {
                                binding.tvDetailCategory.text = ""
                                cateInfoIds.clear()
                                pricingRequestId++
                                priceData = null
                                bindPriceUi()
                            },
                            call = { title, beanList ->
                                Log.e("sss", beanList.toJson())
                                cateInfoIds.clear()
                                cateInfoIds = beanList.map {
                                    it.id
                                } as MutableList<String>
                                binding.tvDetailCategory.text = beanList.map { it.title }.joinToString("，")
                                requestEstimatePrice()
                            },
                            selectedIds = cateInfoIds
                        ))
                        .show() as SecHandCategoryPop

                } else {
                    secHandPop?.show()
                }
            }
        }
        // The chosen address comes back in onActivityResult under REQUEST_CHOOSE_ADDRESS.
        binding.llAddress.onClick {
            val bundle = Bundle()
            bundle.putString("type", "0")
            RJump.startFrgForResult(activity, ConsigneeAddressListFra::class.java, bundle, Constants.RequestCode.REQUEST_CHOOSE_ADDRESS)
        }
        binding.llTime.onClick {
            XPopup.Builder(requireContext())
                .isViewMode(true)
                .enableDrag(false)
                .asCustom(AppointTimePop(requireActivity()) { dateLabel, currentDayValue, currentTime ->
                    binding.tvTime.text = currentDayValue + " " + currentTime
                    // date is stored for submit, but vaild checks only timeRange.
                    date = currentDayValue
                    timeRange = currentTime
                })
                .show()
        }
        binding.llPriceDetail.onClick {
            showPriceDetail()
        }
        binding.tvSubmit.onClick {
            // The confirmation popup appears only if every check passes, and submit runs only from
            // its confirm callback.
            if (vaild()) {
                XPopup.Builder(context).atView(view).isViewMode(true).asCustom(
                    AppointConfirmPop(requireContext()) {
                        submit()
                    }
                ).show()
            }
        }
    }

    private fun applySelectedAddress(addressId: String, displayText: String) {
        // A blank id leaves the current address unchanged and requests no price. This covers an
        // address result that carried no bean.
        if (addressId.isBlank()) return
        addrId = addressId
        binding.tvAddress.text = displayText
        requestEstimatePrice()
    }

    private fun bindPriceUi() {
        val data = priceData
        // Example: min "12.5" and max "30" display as "¥ 12.50 ~ 30.00". The subsidy tag shows
        // only when hasSubsidy is true.
        if (data != null && data.hasValidPrice()) {
            val min = formatMoney(data.totalEstimateIncomeMin)
            val max = formatMoney(data.totalEstimateIncomeMax)
            binding.tvPriceRange.text = "¥ $min ~ $max"
            binding.tvPriceRange.setTextColorRes(R.color.common_red_1)
            if (data.hasSubsidy()) {
                binding.tvSubsidyTag.visible()
            } else {
                binding.tvSubsidyTag.gone()
            }
            binding.llPriceDetail.isEnabled = true
            binding.llPriceDetail.alpha = 1f
        } else {
            binding.tvPriceRange.text = "-"
            binding.tvPriceRange.setTextColorRes(R.color.common_gray_5)
            binding.tvSubsidyTag.gone()
            binding.llPriceDetail.isEnabled = false
            binding.llPriceDetail.alpha = 0.5f
        }
    }

    private fun requestEstimatePrice() {
        val items = buildEstimateItems()
        // No usable items (missing kind, categories or waste weight level) means any pending
        // response is invalidated and the price is cleared instead of requested.
        if (items.isNullOrEmpty()) {
            pricingRequestId++
            priceData = null
            bindPriceUi()
            return
        }
        // Captured before posting; both the success and failure callbacks compare it with the
        // counter.
        val requestId = ++pricingRequestId
        val map = mutableMapOf<String, Any>("items" to items)
        // The address is optional for the estimate and is sent only once one is chosen.
        if (addrId.isNotBlank()) {
            map["addressId"] = addrId
        }
        map["aiEstimate"] = "0"

        OkHttpUtils.postData(
            requireContext(),
            Url.estimateItemPrice,
            map,
            AiRecycleInfo::class.java,
            { data ->
                if (requestId != pricingRequestId) return@postData
                // Only a result of "0" is treated as success. Anything else clears the price like
                // a failure does.
                priceData = if (data?.result == "0") data?.data else null
                bindPriceUi()
            },
            {
                if (requestId != pricingRequestId) return@postData
                priceData = null
                bindPriceUi()
            },
            false
        )
    }

    private fun buildEstimateItems(): List<EstimateItemBean>? {
        // The list is null when the kind or the categories are missing, so the caller clears the
        // price.
        if (kind.isBlank() || cateInfoIds.isEmpty()) return null
        val mode = if (kind == KIND_WASTE) 0 else 1
        if (kind == KIND_WASTE) {
            // Waste estimates need a numeric weight level. With weightType still "", toIntOrNull
            // is null, so no items are built.
            val level = weightType.toIntOrNull() ?: return null
            // Blank ids are dropped, and takeIf then rejects the whole list if any were dropped.
            // Example: ["12", "", "7"] maps to 2 items; 2 != 3, so the result is null.
            return cateInfoIds.mapNotNull {
                it.takeIf { id -> id.isNotBlank() }?.let { id ->
                    EstimateItemBean(mode, id, level)
                }
            }.takeIf { it.size == cateInfoIds.size }
        }
        // Second-hand items always use level 1, whatever weightType holds.
        return cateInfoIds.mapNotNull {
            it.takeIf { id -> id.isNotBlank() }?.let { id ->
                EstimateItemBean(mode, id, 1)
            }
        }.takeIf { it.size == cateInfoIds.size }
    }

    private fun showPriceDetail() {
        val data = priceData
        if (data == null || !data.hasValidPrice()) {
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
        // Example: "12.345" becomes "12.35" and "3" becomes "3.00". A blank value shows "0.00",
        // and an unparseable string is shown as received.
        if (value.isNullOrBlank()) return "0.00"
        return runCatching {
            BigDecimal(value).setScale(2, RoundingMode.HALF_UP).toPlainString()
        }.getOrElse { value }
    }

    private fun submit() {
        val map = HashMap<String, Any>()
        map["kind"] = kind//分类
        map["cateInfoIds"] = cateInfoIds //回收分类Ids
        map["addrId"] = addrId //地址
        map["date"] = date //日期
        map["timeRange"] = timeRange //时间
        map["weightType"] = weightType
        // Sends each picture's customData, filled for loaded images in getDetail and possibly set
        // by the upload step.
        map["images"] = picAdapter.data.map { it.customData } //图片
        map["remark"] = binding.edtRemark.text()
        OkHttpUtils.postData2(
            requireContext(),
            Url.saveHsQuickOrder,
            map,
            ResultBean::class.java,
            {
                Toaster.show("提交成功")
                RJump.startFragment(requireActivity(), AppointResultFra::class.java)
                // The activity is finished right after opening the result screen, so back does not
                // return to this form.
                activity?.finish()
            }
        )
    }

    /**
     * Checks run in a fixed order, and only the first missing item is toasted.
     */
    private fun vaild(): Boolean {
        if (kind.isEmpty()) {
            Toaster.show("请选择分类")
            return false
        }
        if (cateInfoIds.isEmpty()) {
            Toaster.show("请选择详细分类")
            return false
        }
        if (addrId.isEmpty()) {
            Toaster.show("请选择上门地址")
            return false
        }
        if (timeRange.isEmpty()) {
            Toaster.show("请选择上门时间")
            return false
        }
        if (weightType.isEmpty()) {
            Toaster.show("请选择预估重量")
            return false
        }
        // Photos are required only for weight level "4".
        if (weightType == "4") {
            if (picAdapter.data.isNullOrEmpty()) {
                Toaster.show("请拍摄或选择照片")
                return false
            }
        }
        return true
    }

    private fun initRv() {
        RecyclerUtil.setPictureRecyclerView(requireContext(), binding.rvPic, 4)
        picAdapter = GridImageAdapter(context, pics, Constants.PictureSelector.MAX_SELECT_COUNT_5)
        binding.rvPic.setAdapter(picAdapter)
        picAdapter.onItemClickListener = object : GridImageAdapter.OnItemClickListener {
            override fun onItemClick(v: View?, position: Int) {
                // Tapping a picture previews the whole current list, starting at the tapped
                // position.
                imagePicker.previewImage(position, picAdapter.data)
            }

            override fun openPicture() {
                open(picAdapter)
            }
        }
    }

    private fun open(adapter: GridImageAdapter) {
        val permissions = arrayOf<IPermission>(PermissionLists.getReadMediaImagesPermission())
        // When read-images permission is already granted, the gallery opens directly. Otherwise an
        // explanation popup appears first, and its confirm button opens the gallery.
        if (XXPermissions.isGrantedPermissions(requireContext(), permissions)) {
            openGallery(adapter)
            return
        }
        XPopup.Builder(context)
            .atView(view)
            .isViewMode(true)
            .asCustom(
                TipsPop(
                    requireContext(), "温馨提示",
                    "开启您的相册/相机权限后，即可上传商品图片或拍摄物品图片，清晰的图片可以大大提升您物品的回收速度，纵享丝滑回收",
                    "确认", "取消",
                    call = {
                        openGallery(adapter)
                    }
                )
            ).show()
    }

    fun openGallery(adapter: GridImageAdapter?) {
        // Passes the current pictures, or an empty list when there is no adapter, as the picker's
        // starting selection.
        val target = adapter?.data ?: emptyList()
        imagePicker.openGallery(
            Constants.PictureSelector.MAX_SELECT_COUNT_5,
            target,
            null,
            object : ImagePickerManager.Callback {
                override fun onSuccess(data: List<LocalMedia>) {
                    // 上传选中的图片
                    imagePicker.handleResultAndUpload(data, lifecycleScope, object : ImagePickerManager.Callback {
                        // The uploaded result replaces the adapter's whole list rather than
                        // appending to it.
                        override fun onSuccess(mediaList: List<LocalMedia>) {
                            // 去重逻辑
                            val seen = HashSet<String>()
                            val unique = mutableListOf<LocalMedia>()
                            for (m in mediaList) {
                                // The key is the first non-empty of customData, path and realPath,
                                // else the id. Example: two items that both have customData
                                // "a.jpg" keep only the first.
                                val key = when {
                                    !m.customData.isNullOrEmpty() -> m.customData
                                    !m.path.isNullOrEmpty() -> m.path
                                    !m.realPath.isNullOrEmpty() -> m.realPath
                                    else -> m.id.toString()
                                }
                                if (seen.add(key)) {
                                    unique.add(m)
                                }
                            }
                            // 更新适配器
                            adapter?.data?.clear()
                            // Done after the clear above, so the adapter holds exactly the
                            // deduplicated list.
                            adapter?.data?.addAll(unique)
                            adapter?.notifyDataSetChanged()
                        }

                        override fun onFailure(message: String) {
                            Toaster.show(message)
                        }
                    })
                }

                // A failure from the picker step itself shows nothing. Only upload failures are
                // toasted.
                override fun onFailure(message: String) {
                }

            }

        )
    }

    private fun initPicker() {
        picker = requireContext().createOptionsPicker {
            onSelect = { index, _, _ ->
                val category = kinds[index]
                binding.apply {
                    tvCategory.text = category
                    tvDetailCategory.text = ""
                    // Any label other than "废品" is stored as "1".
                    kind = if (category == "废品") KIND_WASTE else "1"
                    llDetailCategory.visible()
                    cateInfoIds.clear()
                    // Switching kind clears the chosen categories and price. requestEstimatePrice
                    // then finds no items and only bumps the counter, so estimates still pending
                    // for the old kind are ignored.
                    priceData = null
                    bindPriceUi()
                    requestEstimatePrice()
                }
            }
            layoutRes = R.layout.layout_category_picker
            finishViewId = R.id.tv_finish
            cancelViewId = R.id.tv_cancel
        }
        picker?.setPicker(kinds)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only when both the request code and the address result code match. Other results
        // are passed to super only.
        if (requestCode == Constants.RequestCode.REQUEST_CHOOSE_ADDRESS && resultCode == Constants.ResultCode.RESULT_CHOOSE_ADDRESS) {
            // If the bean is missing, its id is "" and applySelectedAddress ignores the result.
            val bean = data?.getSerializableExtra("bean") as DataListBean?
            val desc = bean?.name + "  " + bean?.phone + "\n" + (bean?.province ?: "") + (bean?.city ?: "") + (bean?.region ?: "") + (bean?.detail ?: "")
            applySelectedAddress(bean?.id ?: "", desc)
        }
    }

    override fun getTitleName(): String {
        return "预约上门回收"
    }
}
