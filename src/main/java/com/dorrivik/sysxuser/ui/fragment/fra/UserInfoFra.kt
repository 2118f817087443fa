/*
 * Lets the user view and edit their own profile: avatar, nickname, age, sex, introduction,
 * location and three visibility switches. getUserInfo loads the profile into the bound views and
 * into bean. Each edit posts one field and then calls getUserInfo again, so the screen always
 * shows what the server returned rather than the local choice. The three-level area picker reads
 * its data from items1/items2/items3, which are built from a JSON tree cached under "address" in
 * MMKV; that tree is fetched from the server only when the cache yields nothing usable.
 */
package com.dorrivik.sysxuser.ui.fragment.fra

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.galtalin.baselibrary.util.GSON
import com.galtalin.baselibrary.util.listToJson
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.google.gson.reflect.TypeToken
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.hjq.toast.Toaster
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.http.BaseCallback
import com.dorrivik.sysxuser.base.http.OkHttpHelper
import com.dorrivik.sysxuser.base.http.SpotsCallBack
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.base.permission.PermissionDescription
import com.dorrivik.sysxuser.base.permission.PermissionInterceptor
import com.dorrivik.sysxuser.bean.CityJsonBean
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.databinding.FraUserinfoBinding
import com.dorrivik.sysxuser.popup.TipsPop
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.dialog.EditDialogFra
import com.dorrivik.sysxuser.ui.fragment.dialog.JianjieDialogFra
import com.dorrivik.sysxuser.utils.GlideUtil
import com.dorrivik.sysxuser.utils.ImagePickerManager
import com.dorrivik.sysxuser.utils.MMkvUtils
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.dorrivik.sysxuser.utils.StringUtil
import okhttp3.Request
import okhttp3.Response

/**
 * Profile-editing screen; one click handler serves every editable row and switch.
 */
class UserInfoFra : TitleFragment(), View.OnClickListener {
    /****** 参数信息配置 */
    private lateinit var binding: FraUserinfoBinding
    /**
     * Set while an area-tree request is in flight, so repeated taps do not start a second request.
     */
    private var isFetchingAreaTree = false
    /**
     * Three parallel levels for the picker: items1[p] is a province, items2[p][c] a city of it,
     * items3[p][c][a] an area of that city; index p means the same province in all three lists.
     */
    private var items1 = ArrayList<String>()
    private val items2 = ArrayList<ArrayList<String>>()
    private val items3 = ArrayList<ArrayList<ArrayList<String>>>()
    /**
     * Last location chosen in the picker, posted by editUserInfoSite.
     */
    private var province = ""
    private var city = ""
    private var region = ""
    /**
     * Latest profile from getUserInfo; it stays null until the first successful load, and the
     * switches and dialogs read it.
     */
    private var bean: ResultBean? = null
    /**
     * Lazy, so the picker manager is created on the first avatar pick, not when the fragment is
     * built.
     */
    private val imagePicker by lazy { ImagePickerManager(this) }
    /**
     * Inflates the binding first, because initView and the callbacks it starts write into binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FraUserinfoBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    /**
     * Loads the cached area data before any tap, so the first location tap can open the picker
     * without a network request; getUserInfo runs last, after all listeners are set.
     */
    private fun initView() {
        rebuildAreaPickerDataFromMmkv()
        binding.llJianjie.setOnClickListener(this)
        binding.llTouxiang.setOnClickListener(this)
        binding.llNicheng.setOnClickListener(this)
        binding.llNianling.setOnClickListener(this)
        binding.llNan.setOnClickListener(this)
        binding.llNv.setOnClickListener(this)
        // The location row is made clickable and focusable explicitly, not only through
        // setOnClickListener.
        binding.llDiQu.isClickable = true
        binding.llDiQu.isFocusable = true
        binding.llDiQu.setOnClickListener(this)
        binding.imNianling.setOnClickListener(this)
        binding.imWeizhi.setOnClickListener(this)
        binding.imJianjie.setOnClickListener(this)
        getUserInfo()
    }

    /**
     * Dispatches by view id; every branch ends in a server edit, a dialog or a picker, and does
     * not change the views directly.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.llJianjie -> {
                JianjieDialogFra()
                    .setOnItemClick(bean?.introduce) { s ->
                        editUserInfo("introduction", s)
                    }
                    .show(childFragmentManager, "")
            }
            R.id.llTouxiang -> {
                open()
            }
            R.id.llNicheng -> {
                EditDialogFra()
                    .setOnItemClick("昵称", "请输入昵称", bean?.nickname) { s ->
                        editUserInfo("nickname", s)

                    }
                    .show(childFragmentManager, "")
            }

            R.id.llNianling -> {
                showAge()
            }

            // Sex is sent as "1" or "2"; getUserInfo also handles "0", which shows neither option
            // as selected.
            R.id.llNan -> {
                editUserInfo("sex", "1")
            }

            R.id.llNv -> {
                editUserInfo("sex", "2")
            }

            R.id.llDiQu -> {
                showPickerView()
            }

            // Sends the opposite of the current switch state: stored "0" sends "1", and any other
            // value sends "0", including when bean is still null.
            R.id.imNianling -> {
                if (bean?.isage == "0")
                    editUserInfo("showage", "1")
                else
                    editUserInfo("showage", "0")
            }

            R.id.imWeizhi -> {
                if (bean?.isweizhi == "0")
                    editUserInfo("showwz", "1")
                else
                    editUserInfo("showwz", "0")
            }

            R.id.imJianjie -> {
                if (bean?.isjianje == "0")
                    editUserInfo("showjj", "1")
                else
                    editUserInfo("showjj", "0")
            }
        }
    }

    /**
     * Opens the gallery at once if both the image-read and camera permissions are already granted.
     * Otherwise it first shows an explanation popup, and the lambda passed to it requests the
     * permissions.
     */
    private fun open() {
        val permissions = arrayOf<IPermission>(
            PermissionLists.getReadMediaImagesPermission(),
            PermissionLists.getCameraPermission()
        )
        if (XXPermissions.isGrantedPermissions(requireContext(), *permissions)) {
            openGallery()
        } else {
            // The popup is anchored to the fragment's root view, and the explanation is shown
            // before the system permission request.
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
                        {
                            XXPermissions.with(requireContext())
                                .permissions(*permissions) // 设置权限拦截器
                                .interceptor(PermissionInterceptor())
                                .description(PermissionDescription())
                                .request { grantedList, deniedList ->
                                    if (deniedList.isNotEmpty()) {
                                        // Any denied permission aborts the flow; the gallery opens
                                        // only when the denied list is empty.
                                        Toaster.show("权限被拒绝")
                                        return@request
                                    }
                                    openGallery()
                                }
                        }
                    )
                ).show()
        }
    }


    /**
     * Two stages: the user picks media, then handleResultAndUpload uploads it within
     * lifecycleScope. Only the upload's success callback sends the new avatar.
     */
    fun openGallery() {
        imagePicker.openGallery(1, emptyList(), null, object : ImagePickerManager.Callback {
            override fun onSuccess(data: List<LocalMedia>) {
                imagePicker.handleResultAndUpload(
                    data,
                    lifecycleScope,
                    object : ImagePickerManager.Callback {
                        override fun onSuccess(mediaList: List<LocalMedia>) {

                            // The first uploaded item's customData is used as the icon value; an
                            // empty result sends an empty string.
                            editUserInfo("icon", mediaList.firstOrNull()?.customData ?: "")
                        }

                        override fun onFailure(message: String) {
                            Toaster.show(message)
                        }
                    })
            }

            override fun onFailure(message: String) {

            }

        })
    }

    /**
     * 年龄
     */
    private fun showAge() {
        // Builds the age labels "1" to "100". Because i is incremented before each add, the first
        // label is "1" and the 100th is "100".
        val items1 = java.util.ArrayList<String>()
        var i = 0
        while (i < 100) {
            i++
            items1.add("" + i)
        }
        val pvOptions = OptionsPickerBuilder(context
        ) { options1, option2, options3, v -> //返回的分别是三个级别的选中位置
            val age = items1[options1]
            editUserInfo("age", age)
        }
            .setTitleText("年龄") //标题
            .setDividerColor(Color.BLACK) //设置分割线的颜色
            .setTextColorCenter(Color.BLACK) //设置选中项的颜色
            .setContentTextSize(20).build<Any>()
        pvOptions.setPicker(items1) //一级选择器
        pvOptions.show()
    }

    /**
     * Posts a one-entry map {key: value}. On success the whole profile is reloaded instead of
     * patching the views, and errors are ignored. The cast works because the map is built as a
     * HashMap.
     */
    internal fun editUserInfo(key: String, value: String) {
        val map: MutableMap<String, String> = HashMap()
        map[key] = value
        OkHttpHelper.getInstance().post_json(activity,
            Url.editUserInfo,
            map as HashMap<String, String>,
            object : SpotsCallBack<ResultBean?>(getContext()) {
                override fun onSuccess(response: Response, resultBean: ResultBean?) {
                    getUserInfo()
                }

                override fun onError(response: Response, code: Int, e: Exception) {}
            })
    }

    /**
     * 修改信息 地址
     */
    private fun editUserInfoSite(province: String?, city: String?, region: String?) {
        // All three keys are always sent; a null part is sent as an empty string.
        val map: MutableMap<String, String> = HashMap()
        map["province"] = province ?: ""
        map["city"] = city ?: ""
        map["region"] = region ?: ""
        OkHttpHelper.getInstance().post_json(activity,
            Url.editUserInfo,
            map as HashMap<String, String>,
            object : SpotsCallBack<ResultBean?>(getContext()) {
                override fun onSuccess(response: Response, resultBean: ResultBean?) {
                    getUserInfo()
                }

                override fun onError(response: Response, code: Int, e: Exception) {}
            })
    }


    /**
     * Sends the inherited lat and lng with the request. The success callback stores the result in
     * bean and redraws every profile view, so every edit path ends here.
     */
    fun getUserInfo() {
        val map: MutableMap<String, String> = HashMap()
        map["lat"] = lat
        map["lng"] = lng
        OkHttpHelper.getInstance().post_json(activity,
            Url.getUserInfo,
            map as HashMap<String, String>,
            object : BaseCallback<ResultBean?>() {
                override fun onSuccess(response: Response, resultBean: ResultBean?) {
                    // Saved before the views are updated, so the click handlers see the new switch
                    // states and the dialogs open with the current text.
                    bean = resultBean
                    GlideUtil.setHeadImag(context, resultBean?.icon, binding.riIcon)
                    binding.tvName.text = resultBean?.nickname
                    binding.tvAge.text = resultBean?.age
                    // Only "0", "1" and "2" change the sex indicators; any other value, or a null
                    // result, leaves them as they were.
                    when (resultBean?.sex) {
                        "0" -> {
                            binding.imNan.setImageResource(R.mipmap.ic_check_thumb_false)
                            binding.imNv.setImageResource(R.mipmap.ic_check_thumb_false)
                            binding.tvNan.setTextColor(Color.parseColor("#333333"))
                            binding.tvNv.setTextColor(Color.parseColor("#333333"))
                        }

                        "1" -> {
                            binding.imNan.setImageResource(R.mipmap.ic_check_thumb_true)
                            binding.imNv.setImageResource(R.mipmap.ic_check_thumb_false)
                            binding.tvNan.setTextColor(Color.parseColor("#EA3E23"))
                            binding.tvNv.setTextColor(Color.parseColor("#333333"))
                        }

                        "2" -> {
                            binding.imNan.setImageResource(R.mipmap.ic_check_thumb_false)
                            binding.imNv.setImageResource(R.mipmap.ic_check_thumb_true)
                            binding.tvNan.setTextColor(Color.parseColor("#333333"))
                            binding.tvNv.setTextColor(Color.parseColor("#EA3E23"))
                        }
                    }

                    binding.tvJianjie.text = resultBean?.introduce

                    // The location text is only rewritten when a province is present, so an empty
                    // province keeps whatever the picker last showed.
                    if (!StringUtil.isEmpty(resultBean?.province)) {
                        val p = resultBean?.province ?: ""
                        val c = resultBean?.city ?: ""
                        val r = resultBean?.region ?: ""
                        // When province and city are equal the city is shown only once: for
                        // province "A", city "A" and region "X" the text is "AX", while for "A",
                        // "B" and "X" it is "ABX".
                        binding.tvSite.text = if (p == c) p + r else p + c + r
                    }

                    // A stored "0" shows the switch as off; any other value, null included, shows
                    // it as on.
                    if (resultBean?.isage == "0") {
                        binding.imNianling.setImageResource(R.mipmap.ic_switch_false)
                    } else {
                        binding.imNianling.setImageResource(R.mipmap.ic_switch_true)
                    }

                    if (resultBean?.isweizhi == "0") {
                        binding.imWeizhi.setImageResource(R.mipmap.ic_switch_false)
                    } else {
                        binding.imWeizhi.setImageResource(R.mipmap.ic_switch_true)
                    }

                    if (resultBean?.isjianje == "0") {
                        binding.imJianjie.setImageResource(R.mipmap.ic_switch_false)
                    } else {
                        binding.imJianjie.setImageResource(R.mipmap.ic_switch_true)
                    }
                }

                // The other callback hooks are left empty, so a failed load leaves the screen
                // unchanged.
                override fun onBeforeRequest(request: Request) {}
                override fun onFailure(request: Request, e: Exception) {}
                override fun onError(response: Response, code: Int, e: Exception) {}
                override fun onResponse(response: Response) {}
            })
    }

    /**
     * 优先直接弹出；为空则解析 MMkv；仍为空则拉取接口，成功后再开启选择。
     */
    private fun showPickerView() {
        // Tries the data in memory first.
        if (isAreaPickerDataReady()) {
            showAreaPickerInternal()
            return
        }
        // Then rebuilds the data from the MMKV cache.
        rebuildAreaPickerDataFromMmkv()
        if (isAreaPickerDataReady()) {
            showAreaPickerInternal()
            return
        }
        // Then fetches from the server; the picker opens from that request's callback.
        fetchAreaTreeAndShowPicker()
    }

    /**
     * The data counts as usable only if there is at least one province and all three levels have
     * one entry per province. Both index lookups in the picker rely on this.
     */
    private fun isAreaPickerDataReady(): Boolean {
        return items1.isNotEmpty() && items2.size == items1.size && items3.size == items1.size
    }

    private fun showAreaPickerInternal() {
        val pvOptions = OptionsPickerBuilder(
            requireContext()
        ) { options1: Int, option2: Int, options3: Int, v: View? ->
            //返回的分别是三个级别的选中位置
            province = items1[options1]
            // Valid because rebuildAreaPickerDataFromMmkv gives every province at least one city
            // and every city at least one area, even if only as an empty placeholder.
            city = items2[options1][option2]
            region = items3[options1][option2][options3]
            // Same rule as in getUserInfo: when province and city are equal, the city is not shown
            // twice.
            if (province == city)
                binding.tvSite.setText(province + region)
            else
                binding.tvSite.setText(province + city + region)

            // The text is shown before the server confirms; the getUserInfo call after a
            // successful save then redraws it from the server data.
            editUserInfoSite(province, city, region)
        }
            .setTitleText("城市选择") //标题
            .setDividerColor(Color.BLACK) //设置分割线的颜色
            .setTextColorCenter(Color.BLACK) //设置选中项的颜色
            .setContentTextSize(20).build<Any>()
        pvOptions.setPicker(items1, items2, items3) //三级选择器
        pvOptions.show()
    }

    /**
     * Skips the request if the fragment has no context or is not added, and shows a wait message
     * instead of starting a second request.
     */
    private fun fetchAreaTreeAndShowPicker() {
        val ctx = context ?: return
        if (!isAdded) return
        if (isFetchingAreaTree) {
            Toaster.show("地区数据加载中，请稍候")
            return
        }
        // Set before the request starts; both callbacks clear it before checking isAdded, so a
        // detached fragment does not leave it set.
        isFetchingAreaTree = true
        val map = HashMap<String, Any>()
        map["level"] = "3"
        OkHttpUtils.postData(
            ctx,
            Url.getAddressInfo,
            map,
            ResultBean::class.java,
            { result ->
                isFetchingAreaTree = false
                // Results that arrive after the fragment is detached are dropped.
                if (!isAdded) return@postData
                val list = result?.areaTree
                if (list.isNullOrEmpty()) {
                    Toaster.show("未获取到地区数据，请稍后重试")
                    return@postData
                }
                // The tree is cached as JSON under "address", the same key the rebuild reads, so
                // later opens skip the network.
                MMkvUtils.set("address", list.listToJson())
                // The list is rebuilt from the cache rather than from the response, so both paths
                // share one parser.
                rebuildAreaPickerDataFromMmkv()
                if (isAreaPickerDataReady()) {
                    showAreaPickerInternal()
                } else {
                    Toaster.show("地区数据解析失败")
                }
            },
            {
                // On failure the flag is cleared and a message is shown only while the fragment is
                // still added.
                isFetchingAreaTree = false
                if (isAdded) {
                    Toaster.show("地区数据加载失败，请检查网络")
                }
            },
            false
        )
    }

    /**
     * Clears all three levels first, so an empty cache, blank JSON or failed parse leaves them
     * empty and isAreaPickerDataReady returns false.
     */
    private fun rebuildAreaPickerDataFromMmkv() {
        items1.clear()
        items2.clear()
        items3.clear()
        val json = MMkvUtils.getString("address", "") ?: ""
        // A missing or blank cache leaves the picker with no data.
        if (json.isBlank()) return
        val l1 = ArrayList<String>()
        val l2 = ArrayList<ArrayList<String>>()
        val l3 = ArrayList<ArrayList<ArrayList<String>>>()
        // Parses into local lists first, so a parse error midway cannot leave the fields partly
        // filled.
        runCatching {
            val areaList = GSON.fromJson(json, object : TypeToken<List<CityJsonBean>>() {}.type) as List<CityJsonBean>
            areaList.forEach { item ->
                l1.add(item.name ?: "")
                val cityItem: MutableList<String> = ArrayList()
                val cityAreaItem = ArrayList<ArrayList<String>>()
                item.cityList?.forEach { cityBean ->
                    cityItem.add(cityBean.name ?: "")
                    val areaItem: MutableList<String> = ArrayList()
                    // A city with no areas gets one empty area, keeping items3[p][c] non-empty.
                    if (cityBean.areaList.isNullOrEmpty()) {
                        areaItem.add("")
                    } else {
                        cityBean.areaList?.forEach { area ->
                            areaItem.add(area.name ?: "")
                        }
                    }
                    cityAreaItem.add(areaItem as ArrayList<String>)
                }
                // A province with no cities gets one empty city with one empty area, so every
                // level has an entry for each province.
                if (cityItem.isEmpty()) {
                    cityItem.add("")
                    cityAreaItem.add(arrayListOf(""))
                }
                l2.add(cityItem as ArrayList<String>)
                l3.add(cityAreaItem)
            }
        }.onFailure {
            // Returns from the whole method with the lists still empty.
            return
        }
        // Copies into the fields only if at least one province was parsed.
        if (l1.isEmpty()) return
        items1.addAll(l1)
        items2.addAll(l2)
        items3.addAll(l3)
    }

    /**
     * Title shown in the bar that the base class provides.
     */
    override fun getTitleName(): String {
        return "编辑个人信息"
    }

}
