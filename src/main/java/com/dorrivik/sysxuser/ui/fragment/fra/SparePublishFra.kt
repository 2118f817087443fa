/*
 * Drives the form for listing a second-hand item. It gathers photos, a description, category,
 * parameters, shipping, condition, stock, prices and location, then posts them as one JSON map to
 * Url.saveProductInfo with state "0" to publish or "3" to save a draft. On creation, initView
 * reads the "id" and "edit" arguments, wires the clicks, starts positioning and fires up to three
 * requests: product details when an id is present, description prompts, and newcomer gift status.
 * Child dialogs hand their choices back through lambdas or the OnItemClick interface and write
 * into this fragment's fields, which publish reads later. While the description field has focus, a
 * PopupWindow above the keyboard offers prompt phrases.
 */
package com.dorrivik.sysxuser.ui.fragment.fra

import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.dorrivik.sysxuser.adapter.PushProductAdapter
import com.dorrivik.sysxuser.base.http.OkHttpHelper
import com.dorrivik.sysxuser.base.http.SpotsCallBack
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.base.permission.PermissionDescription
import com.dorrivik.sysxuser.base.permission.PermissionInterceptor
import com.dorrivik.sysxuser.base.pictureselector.GridImageAdapter
import com.dorrivik.sysxuser.bean.DataListBean
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraSparePublishBinding
import com.dorrivik.sysxuser.popup.NewComerTipsPop
import com.dorrivik.sysxuser.popup.TipsPop
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.dialog.CategoryDialogFra
import com.dorrivik.sysxuser.ui.fragment.dialog.PushCanshuDialogFra
import com.dorrivik.sysxuser.ui.fragment.dialog.PushChengseDialogFra
import com.dorrivik.sysxuser.ui.fragment.dialog.PushFahuoTypeDialogFra
import com.dorrivik.sysxuser.ui.fragment.dialog.PushKuCunDialogFra
import com.dorrivik.sysxuser.ui.fragment.main.bean.NewComerInfo
import com.dorrivik.sysxuser.ui.fragment.publish.SpareResultFra
import com.dorrivik.sysxuser.ui.fragment.publish.bean.AddressInfo
import com.dorrivik.sysxuser.ui.fragment.shop.bean.ParamsInfo
import com.dorrivik.sysxuser.utils.HomeIconCache
import com.dorrivik.sysxuser.utils.ImagePickerManager
import com.dorrivik.sysxuser.utils.LocationManager
import com.dorrivik.sysxuser.utils.LocationSwitchUtils
import com.dorrivik.sysxuser.utils.MMkvUtils
import com.dorrivik.sysxuser.utils.MoneyInputFilter
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.dorrivik.sysxuser.utils.RecyclerUtil
import com.dorrivik.sysxuser.utils.StringUtil
import com.dorrivik.sysxuser.utils.setDrawable
import com.dorrivik.sysxuser.utils.text
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Response

/**
 * Implements PushFahuoTypeDialogFra.OnItemClick and passes itself to that dialog, so the shipping
 * choice comes back through onItemClick.
 */
class SparePublishFra : TitleFragment(), PushFahuoTypeDialogFra.OnItemClick {

    lateinit var binding: FraSparePublishBinding
    /**
     * Comes from the "edit" argument; when it is true, the shipping row refuses to open its
     * dialog.
     */
    private var edit = false
    override fun getTitleName() = "发布闲置宝贝"

    /**
     * phone, name and ztAddress hold the pickup contact and pickup address from the shipping
     * dialog or the loaded product. address holds the location text shown in tvSite, from
     * positioning or the map picker.
     */
    private var phone: String? = null
    private var name: String? = null
    private var ztAddress: String? = null
    private var address: String? = null

    /**
     * Comes from the "id" argument. A non-empty id triggers loading of the existing product, and
     * publish sends this id back, or an empty string when there is none.
     */
    private var id: String? = null

    /**
     * Set by the category dialog or by the loaded product. cateId2 must be non-empty before
     * parameters can be fetched, and publish sends cateId3 only when it differs from cateId2.
     */
    var cateId1: String? = null
    var cateId2: String? = null
    var cateId3: String? = null

    private var isDetailExpanded = false

    /**
     * Handed to GridImageAdapter at creation and also appended to when an existing product's
     * pictures are loaded.
     */
    val images = mutableListOf<LocalMedia>()
    private lateinit var picAdapter: GridImageAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FraSparePublishBinding.inflate(inflater, container, false)
        // rootView must be assigned before initView, because the keyboard listener and the prompt
        // popup both measure and anchor on it.
        rootView = binding.root
        initView()
        return rootView;
    }

    /**
     * postType codes "0" to "4" map to the shipping labels in onItemClick. issp is never changed
     * in this file and is sent as "0". When no stock is chosen, publish falls back to "1".
     */
    private var postType = "0"
    private var postFee: String? = null
    private var chengse: String? = null
    private var stockType: String? = null
    private var stock: String? = null
    private var issp = "0"
    private var state: String? = null
    private var province: String? = null
    private var city: String? = null
    private var region: String? = null
    private var longitude: String? = null
    private var latitude: String? = null

    private fun initView() {
        // A missing "edit" argument counts as false; a missing "id" leaves id null, so nothing is
        // loaded.
        id = arguments?.getString("id")
        edit = arguments?.getBoolean("edit") ?: false

        initRv()
        initClick()

        // City and province start from the cached values, so publish has them even if positioning
        // fails; startLocation later overwrites only address, region and the coordinates, never
        // city or province.
        binding.tvSite.setText(MMkvUtils.getString("city", ""))
        city = MMkvUtils.getString("city", "")
        province = MMkvUtils.getString("province", "")
        updateSiteArrowVisibility()

        // Both price fields get the same money filter, and publish sends their text unchanged.
        binding.etOriginalPrice.filters = arrayOf(MoneyInputFilter())
        binding.etPrice.filters = arrayOf(MoneyInputFilter())
        // Focus sets isShowMiaoshu, which the layout listener below also reads. If the keyboard is
        // already up when focus arrives, the popup opens at once, offset by the height hidden
        // below the visible frame. Losing focus dismisses it and resets popupWindow to null.
        binding.etDescribe.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                isShowMiaoshu = "1"
                if (popupWindow == null) {
                    val r = Rect()
                    rootView.getWindowVisibleDisplayFrame(r)
                    val keypadHeight: Int = rootView.rootView.height - r.bottom
                    showMiaoshu(keypadHeight)
                }
            } else {
                isShowMiaoshu = "0"
                if (popupWindow != null) {
                    popupWindow!!.dismiss()
                    popupWindow = null
                }
            }
        }
        // Runs on every layout pass. The keyboard counts as open when the strip below the visible
        // frame exceeds 15% of the root height. For example, a root of 2000 px with a frame bottom
        // of 1600 gives 400 > 300, so the popup opens if the description wants it; a smaller strip
        // dismisses it. The null checks keep at most one popup.
        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            rootView.getWindowVisibleDisplayFrame(r)
            val height: Int = rootView.rootView.height
            val keypadHeight = height - r.bottom
            if (keypadHeight > height * 0.15) {
                if (isShowMiaoshu == "1") {
                    if (popupWindow == null) {
                        showMiaoshu(keypadHeight)
                    }
                }
            } else {
                if (popupWindow != null) {
                    popupWindow!!.dismiss()
                    popupWindow = null
                }
            }
        }

        // These three starts are independent, and their callbacks may arrive in any order.
        startLocation()

        if (!id.isNullOrEmpty()) {
            findProductInfoById()
        }

        findProdMsList()

        newcomerGiftStatus()
    }

    private fun showNewComerTipsOnEnter() {
        // Posting to tvFa lets the anchor be laid out before XPopup measures it, and isAdded stops
        // the work if the fragment has left in the meantime. The tip is the screen width minus 30
        // dp wide, sits above the publish button and lets touches pass through. Any exception
        // while building or showing it is swallowed.
        binding.tvFa.post {
            if (!isAdded) return@post
            try {
                val popupWidth = XPopupUtils.getScreenWidth(requireContext()) - XPopupUtils.dp2px(requireContext(), 30f)
                XPopup.Builder(requireActivity())
                    .atView(binding.tvFa)
                    .popupWidth(popupWidth)
                    .dismissOnTouchOutside(false)
                    .isTouchThrough(true)
                    .isViewMode(true)
                    .hasShadowBg(false)
                    .popupPosition(PopupPosition.Top)
                    .asCustom(
                        NewComerTipsPop(
                            requireActivity(),
                            "新人首次发布有好礼",
                            "发布宝贝，立得${HomeIconCache.sparePublishGiftAmount()}元红包奖励",
                            { }
                        )
                    )
                    .show()
            } catch (e: Throwable) {
                // ignore tips show failure
            }
        }
    }

    private fun initRv() {
        // Shows the grid in 3 columns with at most 6 pictures, the same cap openGallery passes to
        // the picker. Tapping a picture previews it from the adapter's current data; the add tile
        // goes through open.
        RecyclerUtil.setPictureRecyclerView(requireContext(), binding.rvPic, 3)
        picAdapter = GridImageAdapter(context, images, 6)
        binding.rvPic.adapter = picAdapter
        picAdapter.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener {
            override fun onItemClick(v: View?, position: Int) {
                imagePicker.previewImage(position, picAdapter.data)
            }

            override fun openPicture() {
                open(picAdapter)
            }
        })
    }

    /**
     * Posts an empty parameter map. The tip shows only when isFinishFirstProductOrder equals 0, so
     * a null result or null field shows nothing. Errors are ignored, and the final false argument
     * is passed to postData as is.
     */
    private fun newcomerGiftStatus() {
        val params = HashMap<String, Any>()
        OkHttpUtils.postData(
            requireContext(),
            Url.newcomerGiftStatus,
            params,
            NewComerInfo::class.java,
            { info ->
                if (info?.data?.isFinishFirstProductOrder == 0) {
                    showNewComerTipsOnEnter()
                }
            }, {}, false
        )
    }

    fun startLocation() {
        // When location is not available, only the arrow is refreshed and every location field
        // keeps its cached value.
        if (!LocationSwitchUtils.isLocationAvailable(requireContext())) {
            updateSiteArrowVisibility()
            return
        }
        // Awaits requestAccurateLocation(10L) on the main dispatcher. On success it stores aoiName
        // as address, district as region and the coordinates as strings, shows aoiName, and
        // destroys the shared LocationManager instance.
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                val locationManager = LocationManager.getInstance(requireContext())
                val location = locationManager.requestAccurateLocation(10L)
                // 获取经纬度、地址等信息
                address = location.aoiName
                region = location.district
                longitude = location.longitude.toString()
                latitude = location.latitude.toString()
                // 处理定位结果...
                binding.tvSite.setText(location.aoiName)
                updateSiteArrowVisibility()
                LocationManager.getInstance(requireContext()).destroy()
            } catch (e: LocationManager.LocationException) {
                // 定位失败：使用缓存的经纬度，并记录错误码和错误原因
                latitude = MMkvUtils.getString("lat")
                longitude = MMkvUtils.getString("lng")
                updateSiteArrowVisibility()
                Log.e("LocationError", "错误码：${e.errorCode}，原因：${e.message}")
            }
        }
    }

    private fun updateSiteArrowVisibility() {
        // The arrow shows only while tvSite is blank, hinting that a location still has to be
        // picked.
        val hasValue = !binding.tvSite.text.isNullOrBlank()
        binding.tvSite.setDrawable(0, 0, if (hasValue) 0 else R.mipmap.ic_next_hui, 0, 0)
    }

    /**
     * Checks the system location switch first, then the permission; onReady runs at once only when
     * both pass. A closed switch shows a settings prompt and drops onReady. A missing permission
     * defers onReady to the permission result.
     */
    private fun ensureLocationAvailable(onReady: () -> Unit) {
        if (!LocationSwitchUtils.isLocationSwitchOpen(requireContext())) {
            showLocationSwitchOffDialog()
            return
        }
        if (!LocationSwitchUtils.isLocationPermissionGranted(requireContext())) {
            requestLocationPermission(onReady)
            return
        }
        onReady()
    }

    private fun showLocationSwitchOffDialog() {
        XPopup.Builder(context).atView(view).isViewMode(true).asCustom(
            TipsPop(requireContext(), "温馨提示", "当前定位开关未打开，是否跳转设置打开定位？", "确认", "取消", false, false, {
                LocationSwitchUtils.goToLocationSystemSettings(requireContext())
            })
        ).show()
    }

    private val locationPerms = arrayOf<IPermission>(
        PermissionLists.getAccessCoarseLocationPermission(),
        PermissionLists.getAccessFineLocationPermission()
    )

    private fun requestLocationPermission(onGranted: () -> Unit) {
        // Checks the grant again first, so callers that already hold it skip the dialog. After the
        // user confirms, coarse and fine location are both requested; onGranted runs only when the
        // denied list is empty, otherwise a toast is shown.
        if (XXPermissions.isGrantedPermissions(requireContext(), locationPerms)) {
            onGranted()
            return
        }
        XPopup.Builder(context).atView(view).isViewMode(true).asCustom(
            TipsPop(requireContext(), "温馨提示", "使用位置功能需要位置权限，是否请求权限？", "确认", "取消", false, false, {
                XXPermissions.with(requireContext())
                    .permissions(locationPerms)
                    .interceptor(PermissionInterceptor())
                    .description(PermissionDescription())
                    .request { _, denied ->
                        if (denied.isEmpty()) onGranted() else Toaster.show("权限被拒绝")
                    }
            })
        ).show()
    }

    internal fun openSelectMapAddress() {
        // Request code 113 is the one matched in onActivityResult.
        RJump.startFrgForResult(activity, SelectMapAddressFra::class.java, 113)
    }

    private fun open(adapter: GridImageAdapter) {
        // Only the read-media-images permission is checked. When it is missing, confirming the
        // dialog calls openGallery; this method makes no permission request of its own.
        val perms = arrayOf<IPermission>(
            PermissionLists.getReadMediaImagesPermission()
        )
        if (XXPermissions.isGrantedPermissions(requireContext(), perms)) {
            openGallery(adapter)
        } else {
            XPopup.Builder(context)
                .atView(view)
                .isViewMode(true)
                .asCustom(TipsPop(requireContext(), "温馨提示", "使用上传图片功能需要相机、存储权限，是否请求权限？", "确认", "取消", false, false, {
                    openGallery(adapter)
                })).show()
        }
    }

    /**
     * Built on first use and then reused, so one ImagePickerManager serves both preview and
     * gallery.
     */
    private val imagePicker by lazy { ImagePickerManager(this) }
    fun openGallery(adapter: GridImageAdapter?) {
        // Opens the picker capped at 6, with the current pictures preselected. The chosen media
        // then go to handleResultAndUpload. Only when the upload succeeds is the adapter's list
        // replaced wholesale with the uploaded items, whose customData publish sends later. A
        // failure at either stage is ignored, so the grid stays as it was.
        imagePicker.openGallery(
            6,
            (adapter?.data ?: emptyList()),
            null,
            object : ImagePickerManager.Callback {
                override fun onSuccess(data: List<LocalMedia>) {
                    imagePicker.handleResultAndUpload(
                        data,
                        lifecycleScope,
                        object : ImagePickerManager.Callback {
                            override fun onSuccess(uploaded: List<LocalMedia>) {
                                adapter?.data?.clear()
                                adapter?.data?.addAll(uploaded)
                                adapter?.notifyDataSetChanged()
                            }

                            override fun onFailure(message: String) {
                            }
                        }
                    )
                }

                override fun onFailure(message: String) {
                }
            }
        )
    }

    fun initClick() {
        binding.tvExpanded.onClick {
            hideKeyboard()
            // Each tap flips the state. Collapsing restores the "去补充" hint and the grey arrow;
            // expanding clears the hint.
            isDetailExpanded = !isDetailExpanded

            if (isDetailExpanded) {
                binding.llDetail.visible()
                binding.tvExpanded.hint = ""
                binding.tvExpanded.setDrawable(0, 0, R.mipmap.icon_black_arrow_down, 0, 0)
            } else {
                binding.llDetail.gone()
                binding.tvExpanded.hint = "去补充"
                binding.tvExpanded.setDrawable(0, 0, R.mipmap.ic_next_hui, 0, 0)
            }
        }
        binding.tvFenlei.onClick {
            hideKeyboard()
            CategoryDialogFra { id1, name1, id2, name2, id3, name3 ->
                cateId1 = id1
                cateId2 = id2
                cateId3 = id3
                // When the third id is empty or equals the second, the label shows two levels. For
                // example, ids (1, 5, 5) show "name1 - name2".
                if (id2 != id3 && !StringUtil.isEmpty(id3)) {
                    binding.tvFenlei.setText("$name1 - $name2 - $name3")
                } else {
                    binding.tvFenlei.setText("$name1 - $name2")
                }
            }.show(childFragmentManager, "")
        }
        binding.tvCanshu.onClick {
            hideKeyboard()
            // Parameters depend on the second-level category, so they cannot be fetched before a
            // category is chosen.
            if (cateId2.isNullOrEmpty()) {
                Toaster.show("请先选择分类")
            } else {
                getParams(cateId2!!)
            }
        }
        binding.tvFahuo.onClick {
            hideKeyboard()
            // In edit mode the shipping method is locked. Otherwise the dialog is seeded with the
            // current values, with nulls passed as empty strings, and it answers through
            // onItemClick.
            if (edit) {
                Toaster.show("当前有待付款订单，不可修改发货方式")
                return@onClick
            }
            PushFahuoTypeDialogFra().setOnItemClick(
                postType,
                postFee ?: "",
                phone ?: "",
                name ?: "",
                ztAddress ?: "",
                this@SparePublishFra
            ).show(childFragmentManager, "")
        }
        binding.tvChengse.onClick {
            hideKeyboard()
            PushChengseDialogFra().setOnItemClick {
                chengse = it
                binding.tvChengse.text = it
            }.show(childFragmentManager, "")
        }
        binding.tvShuliang.onClick {
            hideKeyboard()
            // The lambda's parameters shadow the fields, which is why this. is needed to assign
            // them.
            PushKuCunDialogFra().setOnItemClick(stockType, stock) { stockType, stock ->
                this.stockType = stockType
                this.stock = stock
                binding.tvShuliang.text = stock
            }.show(childFragmentManager, "")
        }
        binding.tvSite.onClick {
            hideKeyboard()
            // The map picker opens only after the switch and permission checks pass.
            ensureLocationAvailable { openSelectMapAddress() }
        }
        binding.tvFa.onClick {
            hideKeyboard()
            // Publishing requires judge to pass. A draft needs only a picture or a description.
            if (judge()) {
                state = "0"
                publish()
            }
        }
        binding.tvCun.onClick {
            hideKeyboard()
            if (picAdapter.data.isEmpty() && binding.etDescribe.text().isNullOrEmpty()) {
                Toaster.show("请先上传宝贝图片或者填写宝贝描述")
            } else {
                state = "3"
                publish()
            }
        }
    }

    /**
     * "1" while the description has focus. The layout listener opens the popup only in that state.
     */
    private var isShowMiaoshu = "0"//是否显示描述，弹窗

    /**
     * Null means no popup is shown; every dismissal resets it to null.
     */
    private var popupWindow: PopupWindow? = null
    override fun onItemClick(
        postType: String?,
        postFee: String?,
        phone: String,
        name: String,
        address: String
    ) {
        // A null postType becomes "", which matches no label branch, so the label keeps its old
        // text. Codes "1" and "4" embed the fee; for example, fee "8" shows 邮费¥8.
        this.postType = postType ?: ""
        this.postFee = postFee
        this.phone = phone
        this.name = name
        this.ztAddress = address

        when (postType) {
            "0" -> binding.tvFahuo.setText("包邮")
            "1" -> binding.tvFahuo.setText("邮费¥$postFee")
            "2" -> binding.tvFahuo.setText("自提")
            "3" -> binding.tvFahuo.setText("包邮或自提")
            "4" -> binding.tvFahuo.setText("自提或邮费¥$postFee")
        }

    }

    fun judge(): Boolean {
        // Checks pictures, description, shipping label and price in that order; the first failure
        // shows a toast and returns false. Category, condition, stock and location are not
        // required here.
        if (picAdapter.data.isEmpty()) {
            Toaster.show("请先上传宝贝图片")
            return false
        }
        if (binding.etDescribe.text().isNullOrEmpty()) {
            Toaster.show("请填写宝贝描述")
            return false
        }
        if (binding.tvFahuo.text().isNullOrEmpty()) {
            Toaster.show("请选择发货方式")
            return false
        }
        if (binding.etPrice.text().isNullOrEmpty()) {
            Toaster.show("请填写宝贝价格")
            return false
        }

        return true
    }

    //显示描述弹窗
    fun showMiaoshu(keypadHeight: Int) {
        // The popup is non-focusable and not outside-touchable, so the EditText keeps focus and
        // the keyboard stays up. It is shown at the bottom, raised by keypadHeight, so it sits
        // above the keyboard. Its chips come from listBeans, which holds whatever findProdMsList
        // has loaded by then.
        popupWindow = PopupWindow(context)
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        val lp = activity?.window?.attributes
        lp?.alpha = 1.0f
        activity?.window?.attributes = lp
        val view = layoutInflater.inflate(R.layout.dialog_push_product, null)
        popupWindow!!.width = ViewGroup.LayoutParams.MATCH_PARENT
        popupWindow!!.height = ViewGroup.LayoutParams.WRAP_CONTENT

        popupWindow!!.setBackgroundDrawable(BitmapDrawable())
        popupWindow!!.isClippingEnabled = false
        popupWindow!!.isFocusable = false
        popupWindow!!.isOutsideTouchable = false

        popupWindow!!.contentView = view

        // 显示在键盘上方
        popupWindow!!.showAtLocation(rootView, Gravity.BOTTOM, 0, keypadHeight)

        val ryIssue = view.findViewById<RecyclerView>(R.id.ryIssue)
        val linearLayoutManager1 = LinearLayoutManager(context)
        linearLayoutManager1.orientation = LinearLayoutManager.HORIZONTAL
        ryIssue.layoutManager = linearLayoutManager1
        val pushProductAdapter = PushProductAdapter(context, listBeans)
        ryIssue.adapter = pushProductAdapter
        pushProductAdapter.setOnItemClickListener { v, prompt ->
            if (binding.etDescribe.text().isNullOrEmpty()) {
                // The inserted prefix is the tapped prompt followed by a full-width colon.
                binding.etDescribe.setText("$prompt：")
            } else {
                // The prompt is appended on a new line after the current text.
                // Text "abc" and prompt "品牌" become "abc\n品牌：".
                binding.etDescribe.setText(
                    ("${binding.etDescribe.text}\n" +
                            "$prompt：")
                )
            }
            // Moves the caret to the end so typing continues after the inserted prompt.
            binding.etDescribe.setSelection(binding.etDescribe.text().length)
        }
    }

    private fun publish() {
        // Builds the map from fields and views at call time, so the caller must set state first:
        // "0" to publish, "3" for a draft.
        val params = HashMap<String, Any>()
        params["id"] = id ?: ""
        params["introduce"] = binding.etDescribe.text.toString()

        val list = mutableListOf<String>()
        // Each picture contributes its customData, which is the uploaded or loaded URL, not a
        // local path.
        picAdapter.data.forEach {
            list.add(it.customData)
        }
        params["imags"] = list

        params["cateId1"] = cateId1 ?: ""
        params["cateId2"] = cateId2 ?: ""
        // cateId3 is left out when it equals cateId2, including when both are null.
        if (cateId2 != cateId3) {
            params["cateId3"] = cateId3 ?: ""
        }

        params["postType"] = postType
        params["postFee"] = postFee ?: ""
        params["phone"] = phone ?: ""
        params["name"] = name ?: ""
        params["ztAddress"] = ztAddress ?: ""
        params["address"] = address ?: ""

        params["originalPrice"] = binding.etOriginalPrice.text()
        params["state"] = state ?: ""
        params["stockType"] = stockType ?: ""
        params["stock"] = stock ?: "1"
        params["issp"] = issp

        params["price"] = binding.etPrice.text.toString()

        params["lat"] = latitude ?: ""
        params["lng"] = longitude ?: ""
        params["province"] = province ?: ""
        params["city"] = city ?: ""
        params["region"] = region ?: ""

        params["chengse"] = chengse ?: ""
        params["pinfo"] = pinfo

        OkHttpHelper.getInstance()
            .post_json(activity, Url.saveProductInfo, params, object : SpotsCallBack<ResultBean>(context) {
                // A draft shows the drafts notice and finishes the activity on confirm. A publish
                // opens SpareResultFra with the returned id and finishes at once.
                override fun onSuccess(response: Response, resultBean: ResultBean?) {
                    if (state == "3") {
                        XPopup.Builder(context)
                            .atView(view)
                            .isViewMode(true)
                            .asCustom(
                                TipsPop(
                                    requireContext(), "温馨提示", "编辑的宝贝信息已帮您存在草稿箱内", "确认", "取消",
                                    false, false, { activity?.finish() }
                                )
                            )
                            .show()
                    } else {
                        val bundle = Bundle()
                        bundle.putString("id", resultBean?.id)
                        RJump.startFragment(activity, SpareResultFra::class.java, bundle)
                        activity?.finish()
                    }
                }

                // Does nothing, so the form stays as it is after a failure.
                override fun onError(response: Response?, code: Int, e: Exception?) {

                }

            })
    }

//发布以及编辑=============================================================================================
    private fun findProductInfoById() {
        // Fills the whole form from the server record for id.
        val params = HashMap<String, Any>()
        params["id"] = id ?: ""

        OkHttpUtils.postData(requireContext(), Url.findProductInfoById, params, ResultBean::class.java, { bean ->
            binding.etDescribe.setText(bean?.introduce)
            cateId1 = bean?.cateId1
            cateId2 = bean?.cateId2
            cateId3 = bean?.cateId3
            // Uses the same two-or-three-level label rule as the category dialog.
            if (cateId2 != cateId3 && !StringUtil.isEmpty(cateId3)) {
                binding.tvFenlei.setText("${bean?.cateName1} - ${bean?.cateName2} - ${bean?.cateName3}")
            } else {
                binding.tvFenlei.setText("${bean?.cateName1} - ${bean?.cateName2}")
            }
            // pinfo is replaced only when the joined pvalue text is non-empty, so a record without
            // parameters keeps the current list.
            val tempJoin = bean?.pinfo?.joinToString("，") {
                return@joinToString it.pvalue
            } ?: ""
            if (tempJoin.isNotEmpty()) {
                pinfo.clear()
                bean?.pinfo?.let { it1 -> pinfo.addAll(it1) }
                binding.tvCanshu.setText(tempJoin)
            }
            picAdapter.data.clear()
            // Each image URL becomes a LocalMedia whose customData is the URL, so publish sends
            // the same value back.
            bean?.images?.forEach {
                val media = LocalMedia()
                media.customData = it
                picAdapter.data.add(media)
                images.add(media) // 手动存放所有图片
            }
            picAdapter.notifyDataSetChanged()

            // Shipping fields are restored so that the dialog and publish see the saved choice; a
            // null postType becomes "".
            postType = bean?.postType ?: ""
            postFee = bean?.postFee
            phone = bean?.phone
            name = bean?.name
            ztAddress = bean?.address
            when (bean?.postType) {
                "0" -> binding.tvFahuo.setText("包邮")
                "1" -> binding.tvFahuo.setText("邮费¥${bean?.postFee}")
                "2" -> binding.tvFahuo.setText("自提")
                "3" -> binding.tvFahuo.setText("包邮或自提")
                "4" -> binding.tvFahuo.setText("自提或邮费¥$postFee")
            }

            binding.etPrice.setText(bean?.price)

            chengse = bean?.chengse
            binding.tvChengse.text = chengse
            binding.etOriginalPrice.setText(bean?.originalPrice)
            stockType = bean?.stockType
            stock = bean?.stock
            binding.tvShuliang.text = stock

        })
    }

    private val listBeans = mutableListOf<String>()
    /**
     * Fetches the description prompt phrases; each success replaces listBeans entirely.
     */
    private fun findProdMsList() {
        val params = HashMap<String, Any>()
        OkHttpUtils.postData(requireContext(), Url.findProdMsList, params, ResultBean::class.java, { bean ->
            listBeans.clear()
            bean?.miaoshuList?.let { listBeans.addAll(it) }
        })
    }

    /** 参数数据 */
    val pinfo = mutableListOf<DataListBean>()
    /**
     * Fetches the parameter definitions for the second-level category, and the dialog opens only
     * when data is non-null. A selection replaces pinfo only when its joined pvalue text is
     * non-empty, so an empty selection keeps the previous parameters.
     */
    private fun getParams(cateId2: String) {
        val params = HashMap<String, Any>()
        params["id"] = cateId2 ?: ""
        OkHttpUtils.postData(requireContext(), Url.getParams, params, ParamsInfo::class.java, { info ->
            if (info?.data != null) {
                PushCanshuDialogFra().setOnItemClick(info.data!!) {
                    val tempJoin = it?.joinToString("，") { return@joinToString it.pvalue }
                    if (tempJoin?.isNotEmpty() == true) {
                        pinfo.clear()
                        it?.let { it1 -> pinfo.addAll(it1) }
                        binding.tvCanshu.setText(tempJoin)
                    }

                }.show(childFragmentManager, "")
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 1 with request code 113 is handled. A missing "address" extra casts to
        // null, so every location field is then cleared.
        if (resultCode == 1) {
            when (requestCode) {
                113 -> {
                   val bean  = data?.getSerializableExtra("address") as DataListBean?
                    updateSelectedAddress(
                        bean?.detail,
                        bean?.lng,
                        bean?.lat,
                        bean?.province,
                        bean?.city,
                        bean?.region
                    )
                }
            }
        }
    }

    /**
     * Geocodes an address. Success needs result "0", non-null data and both coordinates non-empty;
     * the region prefers district, then region. Every other case shows resultNote or a generic
     * failure toast and changes nothing.
     */
    private fun getAddressTocode(add: String) {
        val params = HashMap<String, Any>()
        params["address"] = add
        OkHttpUtils.postData(requireContext(), Url.getAddressTocode, params, AddressInfo::class.java, { info ->
            if (info?.result == "0" && info.data != null) {
                val lon = info.data?.lon.orEmpty()
                val lat = info.data?.lat.orEmpty()
                if (lon.isEmpty() || lat.isEmpty()) {
                    Toaster.show("地区解析失败")
                    return@postData
                }
                val regionValue = info.data?.district ?: info.data?.region
                updateSelectedAddress(
                    add,
                    lon,
                    lat,
                    info.data?.province,
                    info.data?.city,
                    regionValue
                )
            } else {
                Toaster.show(info?.resultNote ?: "地区解析失败")
            }
        })
    }

    private fun updateSelectedAddress(
        detail: String?,
        lng: String?,
        lat: String?,
        province: String?,
        city: String?,
        region: String?
    ) {
        // Hyphens are stripped before display and storage; for example, "A-B-C" becomes "ABC".
        val displayDetail = detail?.replace("-", "")
        binding.tvSite.text = displayDetail
        // Every location field is overwritten, nulls included, so a partial result clears what
        // positioning had set.
        longitude = lng
        latitude = lat
        this.province = province
        this.city = city
        this.region = region
        address = displayDetail
        updateSiteArrowVisibility()
    }

}
