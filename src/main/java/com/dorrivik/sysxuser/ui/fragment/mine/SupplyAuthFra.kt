/*
 * Runs the supplier sign-up screen: it collects a company name, a credit code, a region picked
 * from a three-level picker and two image grids, then posts them to Url.applySupplyAuth. Every
 * resume reloads the user info, which sets isAuth and switches between the verified and unverified
 * blocks; submitting needs isAuth equal to "1" and the agreement box checked. Picker data is a
 * JSON tree cached in MMKV under "address", fetched from the server when the cache is missing or
 * unusable, and flattened into three lists that the picker indexes by position. Images go through
 * ImagePickerManager (select, then upload), and an EventBus "CLOSE_PAGE" event finishes the host.
 */
package com.dorrivik.sysxuser.ui.fragment.mine

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.galtalin.baselibrary.listener.IEventBus
import com.galtalin.baselibrary.util.GSON
import com.galtalin.baselibrary.util.listToJson
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.google.gson.reflect.TypeToken
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.hjq.toast.Toaster
import com.elvora.extension.gone
import com.elvora.extension.visible
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.bean.EventBean
import com.dorrivik.sysxuser.base.http.OkHttpHelper
import com.dorrivik.sysxuser.base.http.SpotsCallBack
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.base.pictureselector.GridImageAdapter
import com.dorrivik.sysxuser.bean.CityJsonBean
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraSupplyAuthBinding
import com.dorrivik.sysxuser.popup.TipsPop
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.fra.AuthFra
import com.dorrivik.sysxuser.ui.fragment.fra.PayFra
import com.dorrivik.sysxuser.ui.fragment.main.bean.UserInfoInfo
import com.dorrivik.sysxuser.ui.fragment.web.WebFra
import com.dorrivik.sysxuser.utils.AgreementUtils
import com.dorrivik.sysxuser.utils.AppUtil
import com.dorrivik.sysxuser.utils.ImagePickerManager
import com.dorrivik.sysxuser.utils.MMkvUtils
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.dorrivik.sysxuser.utils.RecyclerUtil
import com.dorrivik.sysxuser.utils.text
import okhttp3.Response
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SupplyAuthFra : TitleFragment(), View.OnClickListener, IEventBus {

    private lateinit var binding: FraSupplyAuthBinding
    private lateinit var licenseAdapter: GridImageAdapter
    private lateinit var qualificationsAdapter: GridImageAdapter
    /**
     * Stays null until getUserInfo answers, so a submit tapped before the first response is
     * refused by the "1" check.
     */
    private var isAuth: String? = null

    /**
     * These three lists run in parallel: items2[i] holds the cities of province i and items3[i][j]
     * the districts of city j in province i. showAreaPickerInternal indexes them directly with the
     * picked positions, so their outer sizes must match.
     */
    private var items1 = arrayListOf<String>()
    private val items2 = arrayListOf<ArrayList<String>>()
    private val items3 = arrayListOf<ArrayList<ArrayList<String>>>()

    /**
     * These are the lists passed to the two adapters when they are built; openGallery later
     * rewrites each grid through adapter.data.
     */
    private val licenses = mutableListOf<LocalMedia>()
    private val qualifications = mutableListOf<LocalMedia>()

    /**
     * These hold the names from the last picker confirmation and are sent as empty strings until a
     * region is chosen.
     */
    private var province = ""
    private var city = ""
    private var district = ""

    /**
     * Stops overlapping area-tree requests; both the success and the failure callback clear it.
     */
    private var isFetchingAreaTree = false

    private val imagePicker by lazy { ImagePickerManager(this) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FraSupplyAuthBinding.inflate(inflater, container, false)
        // initView reads binding, so it must run after the inflate above.
        initView()
        return binding.root
    }

    override fun getTitleName(): String {
        return "供应商入驻"
    }

    private fun initView() {
        AgreementUtils.bindAgreementText(binding.tvQianShu, "32")
        initRv()
        binding.llUnAuth.setOnClickListener(this)
        binding.tvQianShu.setOnClickListener(this)
        binding.llAddress.apply {
            isClickable = true
            isFocusable = true
            setOnClickListener(this@SupplyAuthFra)
        }
        binding.tvSubmit.setOnClickListener(this)
        // Fills the picker lists from the cache up front, so the first tap on the address row can
        // open the picker without a network call.
        rebuildAreaPickerDataFromMmkv()
    }

    private fun initRv() {
        // 营业执照相片
        RecyclerUtil.setPictureRecyclerView(requireContext(), binding.rvLicense, 4)
        licenseAdapter = GridImageAdapter(context, licenses)
        binding.rvLicense.adapter = licenseAdapter
        licenseAdapter.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener {
            override fun openPicture() {
                open(licenseAdapter)
            }

            override fun onItemClick(v: View?, position: Int) {
                imagePicker.previewImage(position, licenseAdapter.data)
            }
        })

        // 资质照片
        RecyclerUtil.setPictureRecyclerView(requireContext(), binding.rvQualifications, 4)
        qualificationsAdapter = GridImageAdapter(context, qualifications)
        binding.rvQualifications.adapter = qualificationsAdapter
        qualificationsAdapter.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener {
            override fun openPicture() {
                open(qualificationsAdapter)
            }

            override fun onItemClick(v: View?, position: Int) {
                imagePicker.previewImage(position, qualificationsAdapter.data)
            }
        })
    }

    /**
     * If read-media-images is already granted, the gallery opens at once. Otherwise a TipsPop
     * explains the need, and its confirm lambda calls the same openGallery with this adapter.
     */
    private fun open(adapter: GridImageAdapter) {
        val permissions = arrayOf<IPermission>(PermissionLists.getReadMediaImagesPermission())

        if (XXPermissions.isGrantedPermissions(requireContext(), permissions)) {
            openGallery(adapter)
        } else {
            XPopup.Builder(context)
                .atView(view)
                .isViewMode(true)
                .asCustom(
                    TipsPop(
                        requireContext(),
                        "温馨提示",
                        "为了帮您轻松设置个性化头像，以及在认证身份、反馈问题时能上传图片，我们需要访问您的相册/相机",
                        "确认",
                        "取消",
                        false,
                        false,
                        { openGallery(adapter) })
                )
                .show()
        }
    }

    /**
     * Works in two stages: selection (up to 9, with the grid's current items passed as the
     * existing selection), then handleResultAndUpload. Only the upload's success touches the grid,
     * clearing and refilling it with the returned media, whose customData submitAuth later sends.
     * With a null adapter the selection starts empty and no grid is updated.
     */
    fun openGallery(adapter: GridImageAdapter?) {
        imagePicker.openGallery(
            9,
            adapter?.data ?: emptyList(),
            null,
            object : ImagePickerManager.Callback {
                override fun onSuccess(selectList: List<LocalMedia>) {
                    imagePicker.handleResultAndUpload(
                        selectList,
                        lifecycleScope,
                        object : ImagePickerManager.Callback {
                            override fun onSuccess(mediaList: List<LocalMedia>) {
                                adapter?.data?.clear()
                                adapter?.data?.addAll(mediaList)
                                adapter?.notifyDataSetChanged()
                            }

                            override fun onFailure(message: String) {
                                Toaster.show(message)
                            }
                        })
                }

                // A failed selection leaves the grid unchanged.
                override fun onFailure(message: String) {
                }
            })
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on every resume lets a return from AuthFra update isAuth and the
        // verified/unverified blocks.
        getUserInfo()
    }

    override fun onClick(v: View) {
        // One Bundle per click; only the navigation branches fill it.
        val bundle = Bundle()
        when (v.id) {
            R.id.llAddress -> {
                hideKeyboard()
                showPickerView()
            }

            R.id.ll_un_auth -> {
                bundle.putBoolean("mine", true)
                RJump.startFragment(activity, AuthFra::class.java, bundle)
            }

            R.id.tvQianShu -> {
                bundle.putString("title", binding.tvQianShu.text())
                bundle.putString("url", Url.GYSXY)
                RJump.startFragment(activity, WebFra::class.java, bundle)
            }

            R.id.tvSubmit -> {
                // Real-name status is checked before the agreement box, and either failure returns
                // before any request is built.
                if (isAuth != "1") {
                    Toaster.show("请先进行实名认证")
                    return
                }
                if (!binding.cbAgree.isChecked) {
                    Toaster.show("请阅读并同意《用户协议》、《隐私政策》、《保证金说明》")
                    return
                }
                submitAuth()
            }
        }
    }

    fun submitAuth() {
        val params = hashMapOf<String, Any>()
        params["companyName"] = binding.etCompanyName.text()
        params["creditCode"] = binding.etCreditCode.text.toString()
        params["province"] = province ?: ""
        params["city"] = city ?: ""
        params["district"] = district ?: ""
        // Each picture contributes its customData, which is filled in by the upload step; an empty
        // grid sends an empty list.
        params["licenses"] = licenseAdapter.data?.map { it.customData } ?: emptyList<String>()
        params["qualifies"] = qualificationsAdapter.data?.map { it.customData } ?: emptyList<String>()

        OkHttpHelper.getInstance().post_json(context, Url.applySupplyAuth, params,
            object : SpotsCallBack<ResultBean>(context) {
                override fun onSuccess(response: Response?, bean: ResultBean?) {
                    // Only code "1" shows the toast and closes the host. Any other result,
                    // including a null bean, opens PayFra with the bean and the type label, then
                    // closes the host as well.
                    if (bean?.code == "1") {
                        Toaster.show("支付成功")
                        act?.finish()
                    } else {
                        val bundle = Bundle()
                        bundle.putSerializable("bean", bean)
                        bundle.putString("type", "供应商认证")
                        RJump.startFragment(activity, PayFra::class.java, bundle)
                        act?.finish()
                    }
                }

                override fun onError(response: Response?, code: Int, e: Exception?) {
                }
            })
    }

    fun getUserInfo() {
        val map = hashMapOf<String, Any>()
        // lat and lng come from the parent fragment and are sent as empty strings when null.
        map["lat"] = lat ?: ""
        map["lng"] = lng ?: ""
        OkHttpUtils.postData(requireContext(), Url.newGetUserInfo, map, UserInfoInfo::class.java,
            { data ->
                data?.data?.let { info ->
                    binding.tvName.text = AppUtil.desensitize(info.realname)
                    // Name and ID number are shown masked; isAuth is stored here for the submit
                    // check before the blocks are toggled.
                    binding.tvIdCard.text = AppUtil.desensitizeIdCardWithRegex(info.idcard)
                    isAuth = info.isAuth
                    if (info.isAuth == "1") {
                        binding.llUnAuth.gone()
                        binding.llAuth.visible()
                    } else {
                        binding.llUnAuth.visible()
                        binding.llAuth.gone()
                    }
                }
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventBean) {
        when (event.action) {
            "CLOSE_PAGE" -> {
                act?.finish()
            }
        }
    }

    /**
     * Falls back in three steps: use the lists in memory, then rebuild them from the MMKV cache,
     * and only then fetch from the network.
     */
    private fun showPickerView() {
        if (isAreaPickerDataReady()) {
            showAreaPickerInternal()
            return
        }
        rebuildAreaPickerDataFromMmkv()
        if (isAreaPickerDataReady()) {
            showAreaPickerInternal()
            return
        }
        fetchAreaTreeAndShowPicker()
    }

    /**
     * Ready means at least one province and aligned outer sizes; with 3 provinces, items2 and
     * items3 must both have 3 entries.
     */
    private fun isAreaPickerDataReady(): Boolean {
        if (items1.isEmpty()) return false
        return items2.size == items1.size && items3.size == items1.size
    }

    private fun showAreaPickerInternal() {
        val pvOptions = OptionsPickerBuilder(requireContext()) { options1, option2, options3, v ->
            province = items1[options1]
            city = items2[options1][option2]
            district = items3[options1][option2][options3]
            // When the province and city names are equal (for example both "A" with district "B"),
            // the label reads "AB" instead of "AAB".
            if (province == city) {
                binding.tvAddress.text = "$province$district"
            } else {
                binding.tvAddress.text = "$province$city$district"
            }
        }
            .setTitleText("城市选择")
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK)
            .setContentTextSize(20)
            .build<Any>()

        // All three levels are linked, so the second and third columns follow the first column's
        // position.
        pvOptions.setPicker(items1, items2, items3)
        pvOptions.show()
    }

    private fun fetchAreaTreeAndShowPicker() {
        // The fragment must be attached, because requireContext is called below and would throw
        // otherwise.
        if (context == null || !isAdded) return
        if (isFetchingAreaTree) {
            Toaster.show("地区数据加载中，请稍候")
            return
        }
        isFetchingAreaTree = true
        val params = hashMapOf<String, Any>()
        params["level"] = "3"
        OkHttpUtils.postData(
            requireContext(),
            Url.getAddressInfo,
            params,
            ResultBean::class.java,
            { result ->
                isFetchingAreaTree = false
                if (!isAdded) return@postData
                val tree = result?.areaTree
                if (tree.isNullOrEmpty()) {
                    Toaster.show("未获取到地区数据，请稍后重试")
                    return@postData
                }
                // The fresh tree is cached and then parsed through the same rebuild path as cached
                // data, so both sources produce identical lists.
                MMkvUtils.set("address", tree.listToJson())
                rebuildAreaPickerDataFromMmkv()
                if (isAreaPickerDataReady()) {
                    showAreaPickerInternal()
                } else {
                    Toaster.show("地区数据解析失败")
                }
            },
            {
                isFetchingAreaTree = false
                if (isAdded) {
                    Toaster.show("地区数据加载失败，请检查网络")
                }
            },
            false)
    }

    private fun rebuildAreaPickerDataFromMmkv() {
        // Clearing first means that blank or unparsable cache data leaves the lists empty, so
        // isAreaPickerDataReady returns false.
        items1.clear()
        items2.clear()
        items3.clear()
        val address = MMkvUtils.getString("address", "") ?: ""
        if (address.isBlank()) return
        // The temporary lists absorb a parse that throws halfway; onSuccess copies them over only
        // when parsing finished and at least one province was read.
        val tempArr1 = ArrayList<String>()
        val tempArr2 = ArrayList<ArrayList<String>>()
        val tempArr3 = ArrayList<ArrayList<ArrayList<String>>>()
        runCatching {
            val cityList = GSON.fromJson<List<CityJsonBean>>(
                address,
                object : TypeToken<List<CityJsonBean>>() {}.type
            )
            cityList.forEach { item ->
                tempArr1.add(item.name.orEmpty())
                val arr2 = ArrayList<String>()
                val arr3 = ArrayList<ArrayList<String>>()
                item.cityList?.forEach { cityItme ->
                    arr2.add(cityItme.name.orEmpty())
                    val areaList = arrayListOf<String>()
                    // A city with no areas gets a single "" entry, so items3[i][j] always has an
                    // element for the third column to show.
                    if (cityItme.areaList.isNullOrEmpty()) {
                        areaList.add("")
                    } else {
                        cityItme.areaList?.forEach { areaItme ->
                            areaList.add(areaItme.name.orEmpty())
                        }
                    }
                    arr3.add(areaList)
                }
                // A province with no cities gets [""] and [[""]], which keeps items2 and items3
                // aligned with items1 and gives the picker a valid index 0.
                if (arr2.isEmpty()) {
                    arr2.add("")
                    arr3.add(arrayListOf(""))
                }
                tempArr2.add(arr2)
                tempArr3.add(arr3)
            }
        }.onSuccess {
            if (tempArr1.isNotEmpty()) {
                items1.addAll(tempArr1)
                items2.addAll(tempArr2)
                items3.addAll(tempArr3)
            }
        }
    }
}
