/*
 * A fragment screen that shows the user's masked real name and ID number, collects a contact phone
 * and a province/city/district choice, and posts an application. Creating the view binds the click
 * handlers, registers on EventBus, loads the area data and requests user info. Area data is read
 * from an MMKV cache under "address". If the cache is empty it is fetched from the server, cached,
 * and rebuilt into three parallel lists that feed the picker. The submit response decides between
 * finishing the page or opening PayFra, and a "CLOSE_PAGE" event also finishes the host activity.
 */
package com.dorrivik.sysxuser.ui.fragment.fra

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galtalin.baselibrary.util.GSON
import com.galtalin.baselibrary.util.listToJson
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.google.gson.reflect.TypeToken
import com.hjq.toast.Toaster
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.bean.EventBean
import com.dorrivik.sysxuser.base.http.BaseCallback
import com.dorrivik.sysxuser.base.http.OkHttpHelper
import com.dorrivik.sysxuser.base.http.SpotsCallBack
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.bean.CityJsonBean
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraShopAuthBinding
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.web.WebFra
import com.dorrivik.sysxuser.utils.AgreementUtils
import com.dorrivik.sysxuser.utils.AppUtil
import com.dorrivik.sysxuser.utils.MMkvUtils
import com.dorrivik.sysxuser.utils.StringUtil
import com.dorrivik.sysxuser.utils.ToastUtil
import com.dorrivik.sysxuser.utils.Utils
import com.dorrivik.sysxuser.utils.text
import okhttp3.Request
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 闲置发布认证
 */
class ShopAuthFra : TitleFragment(), View.OnClickListener {

    private lateinit var binding: FraShopAuthBinding

    /**
     * Raw ID number from the user-info response; the text view only ever gets the masked form.
     */
    private var idcard: String? = null

    /**
     * Guards against overlapping area-tree requests. It is set before posting and cleared in
     * onFailure, onSuccess and onError.
     */
    private var isFetchingAreaTree = false
    /**
     * Parallel picker lists: items1[i] is a province, items2[i][j] a city of that province, and
     * items3[i][j][k] a district of that city. All three outer lists must have the same size.
     */
    private var items1 = ArrayList<String>()
    private val items2: ArrayList<ArrayList<String>> = ArrayList()
    private val items3: ArrayList<ArrayList<ArrayList<String>>> = ArrayList()
    /**
     * Filled only by the picker callback. An empty province means no area has been chosen, and
     * submit rejects it; city or region may be an empty placeholder.
     */
    private var province = ""
    private var city = ""
    private var region = ""

    /**
     * Unmasked name kept from getUserInfo, while tvName shows the desensitized version.
     */
    private var realName = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must exist before initView runs, because initView sets listeners and text on
        // its views.
        binding = FraShopAuthBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        // Called without showWhenReady, so a cache miss triggers a background fetch without
        // opening the picker.
        initJsonData()
        binding.tvSubmit.setOnClickListener(this)
        binding.llSite.setOnClickListener(this)
        binding.tvQianShu.setOnClickListener(this)
        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        //加载协议
        AgreementUtils.bindAgreementText(binding.tvQianShu, "20")
        getUserInfo()
    }

    override fun getTitleName() = "闲置发布认证"
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvQianShu -> {
                val bundle = Bundle()
                // The web page title is taken from the agreement view's current text.
                bundle.putString("title", binding.tvQianShu.text())
                bundle.putString("url", Url.SJQSXY)
                RJump.startFragment(activity, WebFra::class.java, bundle)
            }
            R.id.tvSubmit -> {
                // Checks run in order: phone empty, phone format, area chosen, agreement ticked.
                // The first failure shows a toast and stops, so saveApplyShops only runs when all
                // of them pass.
                if (StringUtil.isEmpty(binding.etPhone.text.toString())) {
                    Toaster.show("请输入联系电话")
                    return
                }
                if (!Utils.isPhoneNumberValid(binding.etPhone.text.toString())) {
                    Toaster.show("请输入正确的联系电话")
                    return
                }
                if (StringUtil.isEmpty(province)) {
                    Toaster.show("请选择所在地区")
                    return
                }
                if (!binding.cbAgree.isChecked) {
                    Toaster.show("请阅读并同意《注册协议》、《隐私政策》")
                    return
                }
                saveApplyShops()
            }

            R.id.llSite -> {
                // Hides the keyboard so it does not cover the picker dialog.
                hideKeyboard()
                showPickerView()
            }
        }
    }

    fun getUserInfo() {
        val map: MutableMap<String, String> = HashMap()
        // The current lat and lng are sent with the user-info request.
        map["lat"] = lat
        map["lng"] = lng
        OkHttpHelper.getInstance()
            .post_json(
                activity,
                Url.getUserInfo,
                map,
                object : BaseCallback<ResultBean?>() {
                    override fun onBeforeRequest(request: Request) {}
                    override fun onFailure(request: Request, e: Exception) {}
                    // Each field is applied only when it is non-null. Failure and error callbacks
                    // are empty, so on any problem the name and card views keep their layout text.
                    override fun onSuccess(response: Response, resultBean: ResultBean?) {
                        resultBean?.apply {
                            realname?.let {
                                this@ShopAuthFra.realName = it
                                binding.tvName.text = AppUtil.desensitize(resultBean.realname)
                            }
                            idcard?.let {
                                this@ShopAuthFra.idcard = resultBean.idcard
                                binding.tvCard.text = AppUtil.desensitizeIdCardWithRegex(resultBean.idcard)
                            }

                        }
                    }
                    override fun onError(response: Response, errorCode: Int, e: java.lang.Exception?) {}
                    override fun onResponse(response: Response) {
                    }
                })
    }

    /**
     * 供应商申请
     */
    private fun saveApplyShops() {
        // Only phone and area fields are sent; the name and ID number are not part of this
        // request.
        val map: MutableMap<String?, String?> = HashMap()
        map["lxphone"] = binding.etPhone.text.toString()
        map["province"] = province
        map["city"] = city
        map["region"] = region

        OkHttpHelper.getInstance()
            .post_json(
                context,
                Url.saveApplyShops, map as Map<String, Any>,
                object : SpotsCallBack<ResultBean?>(context) {
                    override fun onSuccess(response: Response, resultBean: ResultBean?) {
                        // Code "1" shows a toast and finishes. Any other code, including a null
                        // result, passes the result bean and type to PayFra and then finishes this
                        // page.
                        if (resultBean?.code == "1") {
                            ToastUtil.show("支付成功")
                            act?.finish()
                        } else {
                            val bundle = Bundle()
                            bundle.putSerializable("bean", resultBean)
                            bundle.putString("type", "发布认证");
                            RJump.startFragment(activity, PayFra::class.java, bundle)
                            act?.finish()
                        }
                    }

                    override fun onError(
                        response: Response,
                        errorCode: Int,
                        e: java.lang.Exception?
                    ) {
                    }
                })
    }



    private fun showPickerView() {// 弹出选择器
        // When the data is not ready, this returns and defers to initJsonData with showWhenReady
        // set. That call reopens the picker after a successful cache rebuild or fetch.
        if (!isAreaPickerDataReady()) {
            initJsonData(showWhenReady = true)
            return
        }
        // The selected positions index straight into the lists. This is safe because the rebuild
        // gives every province at least one city and every city at least one district entry.
        val pvOptions = OptionsPickerBuilder(requireContext()) { options1, options2, options3, _ ->
            // 返回的分别是三个级别的选中位置
            province = items1[options1]
            city = items2[options1][options2]
            region = items3[options1][options2][options3]

            // When the province and city names match, the city is left out of the displayed text.
            // For example, province "A", city "A" and region "B" display as "AB".
            val areaEqual = province == city
            if (areaEqual) {
                binding.tvSite.text = province+region
            } else {
                binding.tvSite.text = province+city+region
            }
        }.setTitleText("城市选择")
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
            .setContentTextSize(20)
            .build<Any>()

        // Passing all three lists makes the second and third wheels follow the selection of the
        // one before.
        pvOptions.setPicker(items1, items2, items3)
        pvOptions.show()
    }

    private fun initJsonData(showWhenReady: Boolean = false) {// 解析数据
        // Reads the cache first, so the network is only used when the cache is empty or unusable.
        rebuildAreaPickerDataFromMmkv()
        if (isAreaPickerDataReady()) {
            if (showWhenReady) showPickerView()
            return
        }
        fetchAreaTree(showWhenReady)
    }

    /** 校验 province / city / district 三层结构是否完整、长度一致，可用于 setPicker 且不缺省槽位。 */
    private fun isAreaPickerDataReady(): Boolean {
        // Only the outer sizes are compared; the inner lists are kept consistent by
        // rebuildAreaPickerDataFromMmkv.
        if (items1.isEmpty()) return false
        if (items2.size != items1.size || items3.size != items1.size) return false
        return true
    }

    private fun fetchAreaTree(showWhenReady: Boolean) {
        // A missing context or detached fragment returns without touching the flag, so a later
        // call can still fetch.
        val ctx = context ?: return
        if (!isAdded) return
        // A call made while a fetch is in flight is dropped, including its showWhenReady request,
        // so the picker will not open automatically for it.
        if (isFetchingAreaTree) {
            Toaster.show("地区数据加载中，请稍候")
            return
        }
        isFetchingAreaTree = true

        val map: MutableMap<String?, String?> = HashMap()
        // Requests the tree down to the third level, which matches the three picker wheels.
        map["level"] = "3"

        OkHttpHelper.getInstance()
            .post_json(
                ctx,
                Url.getAddressInfo,
                map as Map<String, Any>,
                object : BaseCallback<ResultBean?>() {
                    override fun onBeforeRequest(request: Request) {}

                    override fun onFailure(request: Request, e: Exception) {
                        isFetchingAreaTree = false
                        if (isAdded) {
                            Toaster.show("地区数据加载失败，请检查网络")
                        }
                    }

                    override fun onSuccess(response: Response, result: ResultBean?) {
                        // The flag is cleared before the isAdded check, so a response that arrives
                        // after detach does not leave it stuck at true.
                        isFetchingAreaTree = false
                        if (!isAdded) return
                        val tree = result?.areaTree
                        if (tree.isNullOrEmpty()) {
                            Toaster.show("未获取到地区数据，请稍后重试")
                            return
                        }
                        // The tree is written to the cache and then parsed back through the same
                        // rebuild path that the cache-first load uses.
                        MMkvUtils.set("address", tree.listToJson())
                        rebuildAreaPickerDataFromMmkv()
                        if (isAreaPickerDataReady()) {
                            if (showWhenReady) showPickerView()
                        } else {
                            Toaster.show("地区数据解析失败")
                        }
                    }

                    override fun onError(response: Response, errorCode: Int, e: Exception?) {
                        isFetchingAreaTree = false
                        if (isAdded) {
                            Toaster.show("地区数据加载失败，请检查网络")
                        }
                    }

                    override fun onResponse(response: Response) {}
                })
    }

    /**
     * 仅从 MMkv 重建省市区三级列表。
     */
    private fun rebuildAreaPickerDataFromMmkv() {
        // Clearing first means an empty cache or a failed parse leaves no stale entries from an
        // earlier load.
        items1.clear(); items2.clear(); items3.clear()
        // 从存储中获取 JSON 数据
        val JsonData = MMkvUtils.getString("address", "")
        if (JsonData.isNullOrBlank()) return

        try {
            val jsonBean: List<CityJsonBean> =
                GSON.fromJson(JsonData, object : TypeToken<List<CityJsonBean?>?>() {}.type)

            for (provinceBean in jsonBean) {
                val provinceName = provinceBean.name.orEmpty()
                val cityNameList = ArrayList<String>()
                val areaNameList: ArrayList<ArrayList<String>> = ArrayList()

                //添加省
                items1.add(provinceName)

                // 遍历当前省下的城市列表，添加区县列表
                val cityList = provinceBean.cityList
                if (cityList != null) {
                    for (cityBean in cityList) {
                        // 当前市的名称
                        val cityName = cityBean.name.orEmpty()
                        cityNameList.add(cityName)

                        // 区县数据
                        val cityAreaList = ArrayList<String>()
                        val areaList = cityBean.areaList
                        // A null or empty district list gets one empty entry, so the third wheel
                        // always has a position 0.
                        if (areaList.isNullOrEmpty()) {
                            cityAreaList.add("")
                        } else {
                            for (areaBean in areaList) {
                                val areaName = areaBean.name.orEmpty()
                                cityAreaList.add(areaName)
                            }
                        }

                        // 添加当前市下的区县数据
                        areaNameList.add(cityAreaList)
                    }
                }
                // A province with no cities gets one empty city holding one empty district. This
                // keeps items2 and items3 aligned with items1.
                if (cityNameList.isEmpty()) {
                    cityNameList.add("")
                    areaNameList.add(arrayListOf(""))
                }
                items2.add(cityNameList)
                items3.add(areaNameList)
            }
        } catch (e: Throwable) {
            // Parse errors are logged and swallowed. A throw partway through a province leaves
            // items1 longer than items2 or items3, which isAreaPickerDataReady then rejects.
            Log.e("sss", "json读取失败")
        }
    }

    /**
     * Runs on the main thread, so finishing the activity here is done on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventBean) {
        when (event.action) {
            "CLOSE_PAGE" -> {
                act?.finish()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration done from onCreateView via initView, so each view creation
        // is matched by one unregister.
        EventBus.getDefault().unregister(this)
    }
}
