/*
 * Shows the user's payout bank card: it either collects a new card number, bank and province/city
 * and submits them, or, once a card is bound, locks the form and displays the stored card. Each
 * time the fragment resumes, getUserInfo checks the account's isbank value. That check decides
 * which views are shown and which of them get this fragment as click listener, and onClick then
 * dispatches those clicks. The card number can be typed, pasted through showClipboard, or filled
 * by OCR of a gallery image. The area picker is built from an area tree cached in MMKV under
 * "address", which is fetched from the server when the cache is missing or unusable.
 */
package com.dorrivik.sysxuser.ui.fragment.mine

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galtalin.baselibrary.listener.IEventBus
import com.galtalin.baselibrary.util.GSON
import com.galtalin.baselibrary.util.listToJson
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.google.gson.reflect.TypeToken
import com.hjq.toast.Toaster
import com.elvora.extension.gone
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.bean.EventBean
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.bean.CityJsonBean
import com.dorrivik.sysxuser.bean.DataListBean
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraAddBankBinding
import com.dorrivik.sysxuser.popup.TipsPop
import com.dorrivik.sysxuser.popup.UnbindOrRebindPop
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.dialog.BankListDialogFra
import com.dorrivik.sysxuser.ui.fragment.mine.bean.OcrInfo
import com.dorrivik.sysxuser.utils.ImagePickerManager
import com.dorrivik.sysxuser.utils.MMkvUtils
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.dorrivik.sysxuser.utils.Utils
import com.dorrivik.sysxuser.utils.removeBankCardSpace
import com.dorrivik.sysxuser.utils.setDrawable
import com.dorrivik.sysxuser.utils.setTextWithSelection
import com.dorrivik.sysxuser.utils.text
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

class AddBankFra:TitleFragment(),View.OnClickListener,IEventBus {
    private lateinit var binding:FraAddBankBinding
    /**
     * Id of the bank chosen in BankListDialogFra, not its display name; submit is refused while it
     * is null or empty, and addMerBank sends it as "bank".
     */
    private var bank:String?=null
    /**
     * Replaced wholesale on each findBankList response, cleared first so that repeated calls do
     * not pile up duplicates.
     */
    private val bankList: MutableList<DataListBean> = mutableListOf()
    /** 省、市、区县三级选择数据 */
    private var items1 = ArrayList<String>()
    /**
     * items2[i] holds the city names of province items1[i], and items3[i][j] the district names of
     * city j; isAreaPickerDataReady relies on all three outer lists having the same size.
     */
    private val items2 = ArrayList<ArrayList<String>>()
    private val items3 = ArrayList<ArrayList<ArrayList<String>>>()
    /**
     * Set only by the area picker, together with city; the initial empty string counts as "not
     * chosen" for the submit check.
     */
    private var province: String? = ""
    private var city: String? = ""
    /**
     * Blocks a second area request while one is pending; both the success and the failure callback
     * reset it.
     */
    private var isFetchingAreaTree: Boolean = false

    /**
     * Created on first use in takePicture, bound to this fragment.
     */
    private val imagePicker by lazy { ImagePickerManager(this) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
         // binding must exist before initView, because initView touches etName.
         binding = FraAddBankBinding.inflate(inflater,container,false)
        initView()

        return binding.root
    }
    private fun initView(){
        binding.etName.removeBankCardSpace()

        // Called without showWhenReady, so it only loads the cached area data, or prefetches it
        // silently, to have the picker ready before ll_site is tapped.
        initJsonData()
        findBankList()

    }
    override fun onResume() {
        super.onResume()
        // Re-run on every resume so the bound/unbound layout reflects changes made on the rebind
        // or unbind pages.
        getUserInfo()
    }



    /**
     * On confirm, puts bankCard into etName through setTextWithSelection; cancelling leaves the
     * field unchanged.
     */
    fun showClipboard(bankCard: String){
        XPopup.Builder(context)
            .isViewMode(true)
            .asCustom(TipsPop(requireContext(), "检测到银行卡号", bankCard+" 是否粘贴？", "确认", "取消", call = {
                binding.etName.setTextWithSelection(bankCard)
            }))
            .show()
    }
    override fun onClick(v: View) {
        when(v.id){
            R.id.ll_bank->{
                val bankListDialog = BankListDialogFra()
                // The callback gets a list and only its first item is used; an empty list sets
                // both the label and bank to null, which makes submit reject.
                bankListDialog.setOnItemClick("") { data ->
                    binding.tvBank.text = data.firstOrNull()?.name
                    bank = data.firstOrNull()?.id
                }

                bankListDialog.show(childFragmentManager, "")
            }
            R.id.ll_site->{
                hideKeyboard();
                showPickerView()
            }
            R.id.tv_submit->{
                // Checks run in order: non-empty number, Utils.isBankCardValid, bank chosen,
                // province chosen. The first failure shows a toast and returns. City needs no
                // separate check because the picker sets it together with province.
                if(binding.etName.text.toString().isEmpty()){
                    Toaster.show("请输入银行卡号")
                    return
                }
                if(!Utils.isBankCardValid(binding.etName.text())){
                    Toaster.show("请输入正确的银行卡号")
                    return
                }
                if(bank.isNullOrEmpty()){
                    Toaster.show("请选择开户支行")
                    return
                }
                if(province.isNullOrEmpty()){
                    Toaster.show("请选择开户地址")
                    return
                }
                addMerBank()
            }
            R.id.imOcr->{
                takePicture()
            }
            R.id.tv_change->{
                // The popup reports "1" for rebind and "2" for unbind; any other value does
                // nothing.
                XPopup.Builder(requireContext()).isViewMode(true).asCustom(UnbindOrRebindPop(requireContext(),
                    call = {
                        when(it){
                            "1"->{
                                RJump.startFragment(activity, RebindBankFra::class.java)
                            }
                            "2"->{
                                RJump.startFragment(activity, UnbindBankFra::class.java)
                            }
                        }
                    })).show()
            }
        }
    }

    private fun takePicture(){
        // Single image with nothing preselected; a failure is ignored.
        imagePicker.openGallery(
            maxSelectNum = 1,
            selectedData = emptyList(),
            callback = object : ImagePickerManager.Callback {
                override fun onSuccess(data: List<LocalMedia>) {
                    Log.e("sss-path:", data.firstOrNull()?.path ?: "")
                    Log.e("sss-realPath:", data.firstOrNull()?.realPath ?: "")
                    Log.e("sss-compressPath:", data.firstOrNull()?.compressPath ?: "")
                    Log.e(
                        "sss-压缩后大小:",
                        "${File(data.firstOrNull()?.compressPath).length() / 1024f / 1024}MB"
                    )
                    // The compressed file is sent to OCR; a null path becomes an empty string
                    // inside ocr.
                    ocr(data.firstOrNull()?.compressPath)
                }
                override fun onFailure(message: String) {

                }
            }
        )
    }
    private fun ocr(path: String?){
        val imageList = mutableListOf<String>().apply { add(path?:"") }
        // Uploads the one image to Url.ocrCard and writes the recognized text into etName.
        OkHttpUtils.postFile(requireContext(), Url.ocrCard, imageList, OcrInfo::class.java, {
            binding.etName.setTextWithSelection(it?.data?.text)
        })
    }

    private fun addMerBank(){
        // Request body keys: account, bank id, province and city, with null values sent as empty
        // strings.
        val map: MutableMap<String, Any> = java.util.HashMap()
        map["account"] = binding.etName.text()
        map["bank"] = bank ?: ""
        map["province"] = province ?: ""
        map["city"] = city ?: ""
        OkHttpUtils.postData2(requireContext(),
            Url.addMerBank,
            map,
            ResultBean::class.java,
            { result ->
                if (result?.result=="0") {
                    Toaster.show("绑定成功")
                    act?.finish()
                } else {
                    Toaster.show(result?.resultNote)
                }
            })
    }

    private fun findMerBankList(){
        val map: MutableMap<String, Any> = java.util.HashMap()
        OkHttpUtils.postData(requireContext(),
            Url.findMerBankList,
            map,
            ResultBean::class.java,
            { result ->
                if (!result?.dataList.isNullOrEmpty()) {
                    // Fills the locked form from the first bound card only; the site shows
                    // province directly followed by city, for example "A" and "B" become "AB".
                    binding.etName.setText(result?.dataList?.firstOrNull()?.account)
                    binding.tvBank.text = result?.dataList?.firstOrNull()?.bank
                    binding.tvSite.text = result?.dataList?.firstOrNull()?.province+result?.dataList?.firstOrNull()?.city
                }
            })
    }

    private fun getUserInfo(){
        val map: MutableMap<String, Any> = java.util.HashMap()
        OkHttpUtils.postData(
            requireContext(),
            Url.getUserInfo,
            map,
            ResultBean::class.java,
            { result ->
                if (result?.isbank?:0>=1) {
                    binding.imOcr.gone()
                    binding.tvSubmit.gone()
                    binding.etName.isEnabled = false
                    binding.tvBank.setDrawable(rightResId = 0)
                    binding.tvSite.setDrawable(rightResId = 0)
                    binding.tvChange.setOnClickListener(this)
                    findMerBankList()
                } else {
                    // Unbound layout: this branch registers the OCR, bank, site and submit views
                    // as click targets.
                    binding.tvChange.gone()
                    binding.imOcr.visibility = View.VISIBLE
                    binding.tvSubmit.visibility = View.VISIBLE
                    binding.etName.isEnabled = true
                    binding.imOcr.setOnClickListener(this)
                    binding.llBank.setOnClickListener(this)
                    binding.llSite.setOnClickListener(this)
                    binding.tvSubmit.setOnClickListener(this)
                }
            },
        )
    }

    private fun findBankList() {
        OkHttpUtils.postData(
            requireContext(),
            Url.findBankList,
            mutableMapOf<String, Any>(),
            ResultBean::class.java,
            { bean ->
                bankList.clear()
                bean?.dataList?.let { bankList.addAll(it) }
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventBean) {
        when (event.action) {
            "CLOSE_PAGE" -> {
                // The EventBus action "CLOSE_PAGE" closes the host activity; other actions are
                // ignored.
                act.finish()
            }
        }
    }

    private fun showPickerView() {
        // When the lists are not ready, initJsonData rebuilds them from the cache or fetches them,
        // then calls back into this method through showWhenReady.
        if (!isAreaPickerDataReady()) {
            initJsonData(showWhenReady = true)
            return
        }
        val pvOptions = OptionsPickerBuilder(requireContext(), OnOptionsSelectListener { options1, option2, options3, v ->
            province = items1[options1]
            city = items2[options1][option2]
            val tx = if (province==city) {
                province
            } else {
                province+city
            }
            binding.tvSite.text = tx
            //返回的分别是三个级别的选中位置
        })
            .setTitleText("城市选择")
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
            .setContentTextSize(20)
            .build<Any>()
        pvOptions.setPicker(items1, items2,null)
        pvOptions.show()
    }

    private fun initJsonData(showWhenReady: Boolean = false) {
        // Tries the MMKV cache first and goes to the network only when the rebuilt lists fail the
        // readiness check.
        rebuildAreaPickerDataFromMmkv()
        if (isAreaPickerDataReady()) {
            if (showWhenReady) {
                showPickerView()
            }
            return
        }
        fetchAreaTree(showWhenReady)
    }

    private fun isAreaPickerDataReady(): Boolean {
        // Besides empty data, the size comparison catches a parse that failed partway, which
        // leaves items1 one entry longer than the other two lists.
        if (items1.isEmpty()) return false
        if (items2.size != items1.size) return false
        return items3.size == items1.size
    }

    private fun fetchAreaTree(showWhenReady: Boolean) {
        // Does nothing without a context or while detached, because the callbacks touch fragment
        // state.
        val ctx = context ?: return
        if (!isAdded) {
            return
        }

        if (isFetchingAreaTree) {
            Toaster.show("地区数据加载中，请稍候")
            return
        }
        isFetchingAreaTree = true
        // level "3" requests the province/city/district tree.
        val params = mutableMapOf<String, Any>("level" to "3")
        OkHttpUtils.postData(
            ctx,
            Url.getAddressInfo,
            params,
            ResultBean::class.java,
            {
                isFetchingAreaTree = false
                // Drops responses that arrive after the fragment is detached; isFetchingAreaTree
                // is already reset by then.
                if (!isAdded) return@postData
                val tree = it?.areaTree
                if (tree.isNullOrEmpty()) {
                    Toaster.show("未获取到地区数据，请稍后重试")
                } else {
                    // The tree is cached first and then re-read, so the in-memory lists are always
                    // built from what MMKV stores.
                    MMkvUtils.set("address", tree.listToJson())
                    rebuildAreaPickerDataFromMmkv()
                    if (isAreaPickerDataReady()) {
                        if (showWhenReady) {
                            showPickerView()
                        }
                    } else {
                        // Reached when the stored JSON could not be turned into consistent lists.
                        Toaster.show("地区数据解析失败")
                    }
                }
            },
            {
                isFetchingAreaTree = false
                if (isAdded) {
                    Toaster.show("地区数据加载失败，请检查网络")
                }
            },
            false
        )
    }

    private fun rebuildAreaPickerDataFromMmkv() {
        // Cleared up front, so blank or unparsable cache data leaves the lists empty and therefore
        // not ready.
        items1.clear()
        items2.clear()
        items3.clear()
        val raw = MMkvUtils.getString("address", "") ?: ""
        if (raw.isBlank()) {
            return
        }
        // runCatching swallows Gson errors; whatever was added before the error stays in the
        // lists, and the size check then rejects it.
        runCatching {
            val cityList: List<CityJsonBean> =
                GSON.fromJson(raw, object : TypeToken<List<CityJsonBean>>() {}.type)
            for (p in cityList) {
                val pName = p.name.orEmpty()
                items1.add(pName)
                val cities = ArrayList<String>()
                val districts = ArrayList<ArrayList<String>>()
                val children = p.cityList
                if (!children.isNullOrEmpty()) {
                    for (c in children) {
                        cities.add(c.name.orEmpty())
                        val distInner = ArrayList<String>()
                        val areaList = c.areaList
                        if (areaList.isNullOrEmpty()) {
                            // A city without districts gets one empty entry so that every city
                            // keeps a district list at the same index.
                            distInner.add("")
                        } else {
                            for (a in areaList) {
                                distInner.add(a.name.orEmpty())
                            }
                        }
                        districts.add(distInner)
                    }
                }
                // A province without cities gets a placeholder city and district, so
                // items2[options1] is never empty and option2 stays a valid index.
                if (cities.isEmpty()) {
                    cities.add("")
                    districts.add(arrayListOf(""))
                }
                items2.add(cities)
                items3.add(districts)
            }
        }
    }

    override fun getTitleName()="收款账户"
}
