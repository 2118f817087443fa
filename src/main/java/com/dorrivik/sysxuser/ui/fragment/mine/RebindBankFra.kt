/*
 * Lets the user rebind a bank card by entering a card number, choosing a bank from a dialog and
 * choosing a province and city, then posting these with an id fetched at start-up. The card number
 * can be typed or filled from OCR of an image picked through ImagePickerManager. Area data is read
 * from JSON cached in MMKV under "address" and turned into three parallel lists for the picker;
 * when the cache is missing or unusable, the tree is fetched from the server, cached and parsed
 * again. The fields bank, id, province and city collect the choices that rebind() sends, and
 * isFetchingAreaTree keeps only one area request in flight.
 */
package com.dorrivik.sysxuser.ui.fragment.mine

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
import com.elvora.extension.gone
import com.luck.picture.lib.entity.LocalMedia
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.bean.EventBean
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.bean.CityJsonBean
import com.dorrivik.sysxuser.bean.DataListBean
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.databinding.FraAddBankBinding
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.dialog.BankListDialogFra
import com.dorrivik.sysxuser.ui.fragment.mine.bean.OcrInfo
import com.dorrivik.sysxuser.utils.ImagePickerManager
import com.dorrivik.sysxuser.utils.MMkvUtils
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.dorrivik.sysxuser.utils.Utils
import com.dorrivik.sysxuser.utils.removeBankCardSpace
import com.dorrivik.sysxuser.utils.setTextWithSelection
import com.dorrivik.sysxuser.utils.text
import org.greenrobot.eventbus.EventBus
import java.io.File

class RebindBankFra : TitleFragment(), View.OnClickListener {


    /**
     * Replaced by the server list on each findBankList response.
     */
    private val bankList = mutableListOf<DataListBean>()
    private lateinit var binding: FraAddBankBinding
    /**
     * Province names; items2[i] holds the city names of province i, and items3[i][j] holds the
     * district names of city j in province i.
     */
    private val items1 = ArrayList<String>()
    private val items2 = ArrayList<ArrayList<String>>()
    private val items3 = ArrayList<ArrayList<ArrayList<String>>>()

    private var bank: String? = null
    /**
     * Taken from the first entry returned by findMerBankList; rebind() sends an empty string if
     * that response has not arrived yet.
     */
    private var id: String? = null
    /**
     * An empty province means no area was chosen, and submit is refused.
     */
    private var province = ""
    private var city = ""
    /**
     * Set when an area request starts and cleared in both its success and error callbacks.
     */
    private var isFetchingAreaTree = false

    /**
     * Created on first use, which is the first tap on the OCR icon.
     */
    private val imagePicker: ImagePickerManager by lazy { ImagePickerManager(this) }

    override fun getTitleName(): String {
        return "换绑"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FraAddBankBinding.inflate(inflater, container, false)

        initView()
        return binding.root
    }


    private fun initView() {
        binding.tvNameSign.text = "新银行卡号"

        binding.etName.removeBankCardSpace()

        binding.imOcr.setOnClickListener(this)
        binding.llBank.setOnClickListener(this)
        binding.llSite.setOnClickListener(this)
        binding.tvSubmit.setOnClickListener(this)

        binding.tvChange.gone()

        // May start a network fetch of the area tree without opening the picker; the two bank
        // requests that follow run independently of it.
        initJsonData()
        findBankList()
        findMerBankList()

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.imOcr -> takePicture()

            R.id.ll_bank -> {
                BankListDialogFra()
                    .setOnItemClick("") {
                        // Only the first selected item is used; an empty selection sets bank to
                        // null, which blocks submit.
                        binding.tvBank.text = it.firstOrNull()?.name
                        bank = it.firstOrNull()?.id
                    }.show(childFragmentManager, "")
            }

            R.id.ll_site -> {
                hideKeyboard()
                showPickerView()
            }

            R.id.tv_submit -> {
                // Checks run in order and the first failure shows a toast and returns; city is not
                // checked because the picker always sets it together with province.
                if (binding.etName.text.toString().isEmpty()) {
                    Toaster.show("请输入银行卡号")
                    return
                }
                if (!Utils.isBankCardValid(binding.etName.text())) {
                    Toaster.show("请输入正确的银行卡号")
                    return
                }
                if (bank.isNullOrEmpty()) {
                    Toaster.show("请选择开户支行")
                    return
                }
                if (province.isEmpty()) {
                    Toaster.show("请选择开户地址")
                    return
                }
                rebind()
            }
        }
    }

    private fun takePicture() {
        imagePicker.openGallery(
            1,
            emptyList(),
            null,
            object : ImagePickerManager.Callback {
                override fun onSuccess(data: List<LocalMedia>) {
                    Log.e("sss-path:", data.firstOrNull()?.path ?: "")
                    Log.e("sss-realPath:", data.firstOrNull()?.realPath ?: "")
                    Log.e("sss-compressPath:", data.firstOrNull()?.compressPath ?: "")
                    // Logs the compressed size in MB, for example 2,097,152 bytes / 1024 / 1024 =
                    // 2.0MB.
                    Log.e(
                        "sss-压缩后大小:",
                        "${File(data.firstOrNull()?.compressPath).length() / 1024f / 1024f}MB"
                    )
                    // Only the first picked item's compressed path is sent for recognition;
                    // failure and cancel do nothing further.
                    ocr(data.firstOrNull()?.compressPath)
                }

                override fun onFailure(message: String) {
                }

                override fun onCancel() {
                    super.onCancel()
                }
            }
        )
    }

    private fun ocr(path: String?) {
        // A null path is sent as an empty string; the recognized text in the response is written
        // into the card number field with the cursor placed by setTextWithSelection.
        OkHttpUtils.postFile(
            requireContext(),
            Url.ocrCard,
            param = arrayListOf(path ?: ""),
            clazz = OcrInfo::class.java,
            callback = { result ->
                binding.etName.setTextWithSelection(result?.data?.text)
            },
        )
    }

    private fun rebind() {
        val map = HashMap<String, String>()
        map["id"] = id ?: ""
        map["account"] = binding.etName.text()
        map["bank"] = bank ?: ""
        map["province"] = province
        map["city"] = city

        OkHttpUtils.postData2(requireContext(), Url.addMerBank, map, ResultBean::class.java, callback = {
            if (it?.result == "0") {
                Toaster.show("换绑成功")
                EventBus.getDefault().post(EventBean("CLOSE_PAGE"))
                act?.finish()
            } else {
                Toaster.show(it?.resultNote)
            }
        })
    }

    private fun findBankList() {
        val map = HashMap<String, String>()

        OkHttpUtils.postData(
            requireContext(),
            Url.findBankList,
            map,
            clazz = ResultBean::class.java,
            callback = { result ->
                bankList.clear()
                result?.dataList?.let { bankList.addAll(it) }
            })
    }

    private fun findMerBankList() {
        val map = HashMap<String, String>()
        OkHttpUtils.postData(
            mContext,
            Url.findMerBankList,
            map,
            clazz = ResultBean::class.java,
            callback = { result ->
                result?.dataList?.let {
                    id = it.firstOrNull()?.id
                }
            })
    }

    private fun showPickerView() {
        // When the lists are not ready, the request is handed to initJsonData with showWhenReady
        // so the picker opens once data exists; initJsonData only calls back here when the data is
        // ready, so the two methods do not loop.
        if (!isAreaPickerDataReady()) {
            initJsonData(showWhenReady = true)
            return
        }

        val pvOptions = OptionsPickerBuilder(mContext) { options1, options2, options3, v ->
            //返回的分别是三个级别的选中位置
            province = items1[options1]
            city = items2[options1][options2]
            // When a city has the same name as its province, the name is shown once; otherwise the
            // two are joined.
            if (province == city) {
                binding.tvSite.text = province
            } else {
                binding.tvSite.text = province + city
            }


        }
            .setTitleText("城市选择")
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
            .setContentTextSize(20)
            .build<Any>()
        // Only two columns are given, so the district selection (options3) is never read.
        pvOptions.setPicker(items1, items2, null)
        pvOptions.show()
    }

    /**
     * Uses the MMKV cache first and only fetches from the server when the rebuilt lists are not
     * ready.
     */
    private fun initJsonData(showWhenReady: Boolean = false) {
        rebuildAreaPickerDataFromMmkv()
        if (isAreaPickerDataReady()) {
            if (showWhenReady) {
                showPickerView()
            }
            return
        }

        fetchAreaTree(showWhenReady)
    }

    /**
     * Ready means at least one province and equal list sizes; a parse that stops partway, for
     * example in the third province's cities, leaves items1 at 3 and items2 at 2, so it counts as
     * not ready.
     */
    private fun isAreaPickerDataReady(): Boolean {
        return items1.isNotEmpty() &&
            items2.size == items1.size &&
            items3.size == items1.size
    }

    private fun fetchAreaTree(showWhenReady: Boolean) {
        // Returns silently when the fragment is detached; a second tap during a fetch shows a
        // toast instead of starting another request.
        val ctx = context ?: return
        if (!isAdded) return
        if (isFetchingAreaTree) {
            Toaster.show("地区数据加载中，请稍候")
            return
        }

        isFetchingAreaTree = true
        val map = HashMap<String, Any>()
        map["level"] = "3"

        OkHttpUtils.postData(
            ctx,
            Url.getAddressInfo,
            map,
            clazz = ResultBean::class.java,
            callback = { response ->
                isFetchingAreaTree = false
                if (!isAdded) return@postData

                val areaTree = response?.areaTree
                if (areaTree.isNullOrEmpty()) {
                    Toaster.show("未获取到地区数据，请稍后重试")
                    return@postData
                }

                MMkvUtils.set("address", areaTree.listToJson())
                rebuildAreaPickerDataFromMmkv()

                if (isAreaPickerDataReady()) {
                    if (showWhenReady) {
                        showPickerView()
                    }
                } else {
                    Toaster.show("地区数据解析失败")
                }
            },
            error = {
                isFetchingAreaTree = false
                if (isAdded) {
                    Toaster.show("地区数据加载失败，请检查网络")
                }
            }
        )
    }

    private fun rebuildAreaPickerDataFromMmkv() {
        // Cleared first so stale entries never mix with newly parsed ones; a blank cache leaves
        // all three lists empty and therefore not ready.
        items1.clear()
        items2.clear()
        items3.clear()

        val addressJson = MMkvUtils.getString("address", "") ?: ""
        if (addressJson.isNullOrBlank()) return

        try {
            val provinceList = GSON.fromJson<List<CityJsonBean>?>(
                addressJson,
                object : TypeToken<List<CityJsonBean>>() {}.type
            ) ?: return

            provinceList.forEach { province ->
                items1.add(province.name ?: "")
                val cityOptions = ArrayList<String>()
                val districtOptions = ArrayList<ArrayList<String>>()

                province.cityList?.forEach { city ->
                    cityOptions.add(city.name ?: "")

                    val areaOptions = ArrayList<String>()
                    city.areaList?.forEach { area ->
                        areaOptions.add(area.name ?: "")
                    }
                    // A city without districts gets one empty entry, so every city has at least
                    // one district option.
                    if (areaOptions.isEmpty()) {
                        areaOptions.add("")
                    }
                    districtOptions.add(areaOptions)
                }

                // A province without cities gets one empty city and one empty district list, so
                // items2[options1][options2] always has an index 0 to read.
                if (cityOptions.isEmpty()) {
                    cityOptions.add("")
                    districtOptions.add(arrayListOf(""))
                }

                items2.add(cityOptions)
                items3.add(districtOptions)
            }
        } catch (_: Throwable) {
            // Malformed cached data: keep whatever was parsed so far
        }
    }

}
