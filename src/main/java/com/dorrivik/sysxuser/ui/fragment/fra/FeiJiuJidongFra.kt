/*
 * Books the pickup of scrapped motor vehicles: the user picks a pickup address, adds one entry per
 * vehicle with four text parameters, chooses an appointment hour, an optional dealer and an order
 * type, attaches pictures and submits. On startup it loads the address list, takes the address
 * flagged as default and uses its coordinates to load nearby dealers into wanglist. Choosing
 * another address through onActivityResult reloads that dealer list and clears the chosen dealer.
 * Vehicle entries live in listBeans, which is shared by reference with the adapter, and the
 * adapter writes edits back through its item listener. Both submit buttons run judge before
 * saveJdCarOrder and differ only in the isxun flag.
 */
package com.dorrivik.sysxuser.ui.fragment.fra

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.hjq.toast.Toaster
import com.elvora.extension.gone
import com.elvora.extension.visible
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.adapter.JiDongCanshuAdapter
import com.dorrivik.sysxuser.base.http.OkHttpHelper
import com.dorrivik.sysxuser.base.http.SpotsCallBack
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.base.pictureselector.GridImageAdapter
import com.dorrivik.sysxuser.bean.DataListBean
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraFeijiujidongBinding
import com.dorrivik.sysxuser.popup.TipsPop
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.publish.AppointResultFra
import com.dorrivik.sysxuser.ui.fragment.web.WebFra
import com.dorrivik.sysxuser.utils.Constants
import com.dorrivik.sysxuser.utils.ImagePickerManager
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.dorrivik.sysxuser.utils.RecyclerUtil
import com.dorrivik.sysxuser.utils.StringUtil
import com.dorrivik.sysxuser.utils.ToastUtil
import okhttp3.Response
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap

/**
 * Describe: 废旧机动车回收
 */
class FeiJiuJidongFra : TitleFragment(), View.OnClickListener {

    private lateinit var binding: FraFeijiujidongBinding
    private var timePickerView: TimePickerView? = null
    /**
     * Vehicle entries; the same list instance is handed to JiDongCanshuAdapter, so each add or
     * remove here is followed by notifyDataSetChanged. It is sent as cheInfos on submit.
     */
    private var listBeans: ArrayList<DataListBean> = arrayListOf()
    private var jiDongCanshuAdapter: JiDongCanshuAdapter? = null
    private var bean: ResultBean? = null
    /**
     * Dealers near the selected address, filled by findFjDealerList; the channel popup lists them
     * in this order, so a picked index maps straight back to an entry here.
     */
    private var wanglist: ArrayList<DataListBean> = arrayListOf()
    /**
     * id of the chosen dealer; null until one is picked and reset whenever the address changes,
     * and sent as an empty string when null.
     */
    private var did: String? = null
    /**
     * Order type as text: "0" for the first popup option, "1" for the second; sent as an empty
     * string if never chosen.
     */
    private var itype: String? = null
    /**
     * Set from the default address at load or from an address picked later; judge refuses to
     * submit while it is empty.
     */
    private var addressid: String? = null
    /**
     * Coordinates of the selected address, used only for the dealer query.
     */
    private var lat1: String? = null
    private var lng1: String? = null

    // Images
    private val pics: MutableList<LocalMedia> = ArrayList()
    /**
     * Built lazily because it takes this fragment as its argument.
     */
    private val imagePicker by lazy { ImagePickerManager(this) }
    private lateinit var picAdapter: GridImageAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Pans the window instead of resizing it when the keyboard opens, so the form's text
        // fields stay reachable.
        act?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        binding = FraFeijiujidongBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        act?.hideNaviBar()
        immersive(binding.toolbar)
        initRv()

        binding.ryJiucheCanshu.layoutManager = LinearLayoutManager(context)
        jiDongCanshuAdapter = JiDongCanshuAdapter(context, listBeans)
        binding.ryJiucheCanshu.adapter = jiDongCanshuAdapter
        // Copies typed text into the entry at that position, choosing the field by the label text;
        // any other label is ignored, so the label strings must match the adapter's exactly.
        jiDongCanshuAdapter?.setOnItemClickListener { position, textType, content ->
            when (textType) {
                "品牌名称" -> listBeans[position].pinpai = content
                "车架号" -> listBeans[position].chejia = content
                "发动机号" -> listBeans[position].fadongjie = content
                "其他参数" -> listBeans[position].qita = content
            }

        }

        // Only year, month, day and hour columns are shown, and the range starts at the current
        // moment with no upper bound. The label gets the hour plus the character 时, which
        // saveJdCarOrder later strips out.
        timePickerView = TimePickerBuilder(context) { date, _ ->
            binding.tvTime.text = SimpleDateFormat("yyyy-MM-dd HH").format(date) + "时"
        }.setRangDate(Calendar.getInstance(), null)
            .setType(booleanArrayOf(true, true, true, true, false, false))
            .build()

        binding.imFinish.setOnClickListener(this)
        binding.tvXunjia.setOnClickListener(this)
        binding.llSite.setOnClickListener(this)
        binding.tvAdd.setOnClickListener(this)
        binding.llQuDao.setOnClickListener(this)
        binding.llXiaDan.setOnClickListener(this)
        binding.llTime.setOnClickListener(this)
        binding.tvShuoming.setOnClickListener(this)
        binding.tvXiadan.setOnClickListener(this)
        binding.tvDelate.setOnClickListener(this)

        // Both loads start as soon as the view is built, and their results arrive later through
        // callbacks.
        findAddressList()
        getUserInfo()
    }

    private fun initRv() {
        RecyclerUtil.setPictureRecyclerView(requireContext(),binding.ryUpLoad,4)
        picAdapter = GridImageAdapter(context, pics)
        binding.ryUpLoad.adapter = picAdapter
        picAdapter.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener {
            override fun onItemClick(v: View?, position: Int) {
                // Previews from the adapter's own list, so the position matches what is displayed.
                imagePicker.previewImage(position, picAdapter.data)
            }

            override fun openPicture() {
                open(picAdapter)
            }
        })
    }

    /**
     * If the read-media permission is already granted, the gallery opens at once; otherwise a tips
     * popup is shown first and its confirm callback opens the gallery.
     */
    private fun open(adapter: GridImageAdapter?) {
        val permissions = arrayOf<IPermission>(
            PermissionLists.getReadMediaImagesPermission()
        )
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
                        "开启您的相册/相机权限后，即可上传商品图片或拍摄物品图片，清晰的图片可以大大提升您物品的回收速度，纵享丝滑回收",
                        "确认",
                        "取消",
                        false,
                        false,
                        { openGallery(adapter) }
                    )
                ).show()
        }
    }

    fun openGallery(adapter: GridImageAdapter?) {
        val list: List<LocalMedia> = adapter?.data ?: emptyList()
        // Allows up to 9 items and passes the current list in. The picked items then go through
        // handleResultAndUpload on the fragment's lifecycleScope.
        imagePicker.openGallery(9,list,null,object : ImagePickerManager.Callback{
            override fun onSuccess(data: List<LocalMedia>) {
                imagePicker.handleResultAndUpload(
                    data,
                    lifecycleScope,
                    object : ImagePickerManager.Callback{
                        override fun onSuccess(mediaList: List<LocalMedia>) {
                            // Replaces the adapter's list wholesale with the returned items rather
                            // than appending to it.
                            adapter?.data?.clear()
                            adapter?.data?.addAll(mediaList)
                            adapter?.notifyDataSetChanged()
                        }

                        override fun onFailure(message: String) {
                            Toaster.show(message)
                        }
                    })
            }

            override fun onFailure(message: String)  { }
        })
    }

    override fun onClick(v: View) {
        val bundle = Bundle()
        when (v.id) {
            R.id.imFinish -> act?.finishSelf()
            R.id.llSite -> {
                bundle.putString("type", "0")
                // The picked address comes back in onActivityResult, matched by
                // REQUEST_CHOOSE_ADDRESS.
                RJump.startFrgForResult(
                    activity,
                    ConsigneeAddressListFra::class.java,
                    bundle,
                    Constants.RequestCode.REQUEST_CHOOSE_ADDRESS
                )
            }

            R.id.llTime -> timePickerView?.show()

            R.id.llXiaDan -> {
                val stringArray = arrayOf("个人", "企业")
                XPopup.Builder(context)
                    .hasShadowBg(false)
                    .atView(binding.llXiaDan)
                    .asAttachList(stringArray, null, { position: Int, text: String ->
                        binding.tvXiaDan.text = text
                        // The popup position becomes the type code, e.g. picking 企业 at index 1
                        // stores "1".
                        itype = position.toString() + ""
                    }, R.layout.popup_recycle, R.layout.custom_part_shadow_popup)
                    .show()
            }
            // 查看协议
            R.id.tvShuoming -> {
                bundle.putString("title", "回收说明")
                bundle.putString("url", Url.HSXZ)
                RJump.startFragment(activity, WebFra::class.java, bundle)
            }
            // 添加旧车
            R.id.tvAdd -> {
                // Appends an empty entry for the adapter to edit and reveals the delete button.
                val bean = DataListBean()
                listBeans.add(bean)
                jiDongCanshuAdapter?.notifyDataSetChanged()
                binding.tvDelate.visible()
            }
            // 删除旧车
            R.id.tvDelate -> {
                // Removes only the last entry and hides the delete button once none remain; on an
                // empty list it returns early.
                if (listBeans.size == 0) return
                listBeans.removeAt(listBeans.size - 1)
                jiDongCanshuAdapter?.notifyDataSetChanged()
                if (listBeans.size == 0) binding.tvDelate.gone()
            }
            // 选择渠道
            R.id.llQuDao -> {
                // With no dealers loaded (no default address yet, or an empty result), it shows a
                // toast instead of the popup.
                if (wanglist.size <= 0) {
                    Toaster.show("暂无购买渠道选项")
                    return
                }
                val stringArray: Array<String> = wanglist.map { it.dealer }.toTypedArray()
                XPopup.Builder(context)
                    .hasShadowBg(false)
                    .atView(binding.llQuDao)
                    .asAttachList(stringArray, null, { i, dealerName ->
                        binding.tvQudao.text = dealerName
                        did = wanglist[i].id
                    }, R.layout.popup_recycle, R.layout.custom_part_shadow_popup)
                    .show()
            }

            // Both buttons pass the same checks; "1" sends an inquiry and "0" places an order.
            R.id.tvXunjia -> {if (judge()){saveJdCarOrder("1")}}
            R.id.tvXiadan -> { if (judge()){saveJdCarOrder("0")}}
            else -> {}
        }
    }

    /**
     * Checks in a fixed order: address, at least one vehicle, all four fields of every vehicle,
     * time, at least one picture, then the agreement box. The first failure shows its toast and
     * returns false.
     */
    private fun judge():Boolean{
        if (StringUtil.isEmpty(addressid)){
            Toaster.show("请选择回收员上门地址");
            return false
        }
        if (listBeans.isEmpty()){
            Toaster.show("请添加旧车参数");
            return false
        }
        // Scans every entry; a single blank field in any vehicle fails the whole check.
        var allFilled = true
        for (i in listBeans.indices){
            if (StringUtil.isEmpty(listBeans[i].pinpai)
                ||StringUtil.isEmpty(listBeans[i].chejia)
                ||StringUtil.isEmpty(listBeans[i].fadongjie)
                ||StringUtil.isEmpty(listBeans[i].qita)
            ){
                allFilled = false
            }
        }
        if (!allFilled){
            Toaster.show("请完善旧车参数");
            return false
        }
        // The label stays empty until the time picker has been confirmed once.
        if (StringUtil.isEmpty(binding.tvTime.text.toString())) {
            Toaster.show("请选择预约时间")
            return false
        }
        if (picAdapter.data.isEmpty()) {
            Toaster.show("请上传图片")
            return false
        }
        if (!binding.cbAgree.isChecked) {
            Toaster.show("请阅读并同意《回收说明》")
            return false
        }
        return true
    }

    private fun saveJdCarOrder(isxun: String) {
        var map = HashMap<String, Any>()
        map["addr"] = addressid?:""
        // Turns the label into a full timestamp: a label ending in 14时 becomes 14时:00:00, and the
        // next line removes 时 to give 14:00:00.
        map["yuDate"] = binding.tvTime.text.toString() + ":00:00"
        map["yuDate"] = map["yuDate"].toString().replace("时", "")
        // Sends the customData of each item in the grid rather than local paths.
        map["imgs"] = picAdapter.data.map { c-> c.customData }
        map["baizhu"] = binding.etBeizhu.text.toString()
        map["cheInfos"] = listBeans
        map["isxun"] = isxun
        map["did"] = did ?: ""
        map["itype"] = itype ?: ""

        OkHttpHelper.getInstance().post_json(activity, Url.saveJdCarOrder, map, object :
            SpotsCallBack<ResultBean>(context) {
            override fun onSuccess(response: Response?, resultBean: ResultBean) {
                // Both outcomes close the activity: an inquiry only shows a toast, while an order
                // first opens the result screen.
                if (isxun=="1"){
                    ToastUtil.show("询价成功")
                }else{
                    RJump.startFragment(requireActivity(), AppointResultFra::class.java)
                }
                activity?.finish()
            }

            override fun onError(response: Response?, code: Int, e: Exception?) {
            }

        })
    }

    /**
     * Posts lat and lng and keeps the returned result in bean.
     */
    fun getUserInfo() {
        var maps = HashMap<String, Any>()
        maps["lat"] = lat
        maps["lng"] = lng
        OkHttpUtils.postData(
            requireContext(),
            Url.getUserInfo,
            maps,
            ResultBean::class.java,
            { result ->
                //用户信息
                bean = result
            }
        )
    }

    /* 查询用户地址 */
    private fun findAddressList() {
        var maps = HashMap<String, Any>()
        OkHttpUtils.postData(
            requireContext(),
            Url.findAddressList,
            maps,
            ResultBean::class.java,
            { result ->
                if (result != null) {
                    if (result.dataList != null) {
                        for (data in result.dataList) {
                            // Each address flagged as default overwrites the form and starts its
                            // own dealer query, so with several defaults the last one in the list
                            // wins.
                            if (data.isDefault == "1") {
                                addressid = data.id
                                binding.tvName.text = data.name
                                binding.tvPhone.text = data.phone
                                binding.tvAddress.visibility = View.VISIBLE
                                binding.tvAddress.text =
                                    data.province + data.city + data.region + data.detail
                                lat1 = data.lat
                                lng1 = data.lng
                                findFjDealerList()
                            }
                        }
                    }
                }
            }
        )
    }

    /* 查询附近的回收点 */
    private fun findFjDealerList() {
        // cate is always sent empty, and missing coordinates are sent as empty strings.
        var maps = HashMap<String, Any>()
        maps["cate"] = ""
        maps["lat"] = lat1?:""
        maps["lng"] = lng1?:""
        OkHttpUtils.postData(
            requireContext(),
            Url.findFjDealerList,
            maps,
            ResultBean::class.java,
            { result ->
                if (wanglist.isNotEmpty()) wanglist.clear()
                // The old list is cleared before adding, so dealers from a previous address never
                // mix in; a null result leaves the list empty.
                if (result != null && result.dataList != null) {
                    wanglist.addAll(result.dataList)
                }
            }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only when both the request code and the result code match the address picker's.
        if (requestCode == Constants.RequestCode.REQUEST_CHOOSE_ADDRESS && resultCode == Constants.ResultCode.RESULT_CHOOSE_ADDRESS) {
            val bean: DataListBean? = data?.getSerializableExtra("bean") as DataListBean?
            addressid = bean?.id
            binding.tvName.text = bean?.name
            binding.tvPhone.text = bean?.phone
            binding.tvAddress.visibility = View.VISIBLE
            binding.tvAddress.text = bean?.province + bean?.city + bean?.region + bean?.detail
            lat1 = bean?.lat
            lng1 = bean?.lng
            // The old dealer belonged to the previous location, so the choice and its label are
            // cleared before the dealer list is reloaded.
            did = null
            binding.tvQudao.text = ""
            findFjDealerList()
        }
    }
}
