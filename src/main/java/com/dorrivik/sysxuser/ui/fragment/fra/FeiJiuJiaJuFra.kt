/*
 * Builds the booking form for collection of used furniture. The user picks a pickup address,
 * furniture categories, per-item detail options, a time slot and photos, and may also pick a
 * dealer and an order type; the form is then sent as an inquiry or as an order. On creation it
 * loads the address list, the detail settings and the user info over HTTP. Choosing a default or
 * newly picked address stores its coordinates and reloads the dealer list for them. Click handlers
 * and network callbacks fill the fragment's lists and fields, judge checks them, and
 * saveJiajuOrder packs them into one JSON map whose isxun flag decides what a successful reply
 * does.
 */
package com.dorrivik.sysxuser.ui.fragment.fra

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.hjq.toast.Toaster
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.adapter.JiaDianYiXuanzeAdapter
import com.dorrivik.sysxuser.adapter.XiangxiAdapter
import com.dorrivik.sysxuser.base.http.OkHttpHelper
import com.dorrivik.sysxuser.base.http.SpotsCallBack
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.base.pictureselector.GridImageAdapter
import com.dorrivik.sysxuser.bean.DataListBean
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraFeijiujiajuBinding
import com.dorrivik.sysxuser.popup.AppointTimePop
import com.dorrivik.sysxuser.popup.TipsPop
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.dialog.JiaDianClassDialogFra
import com.dorrivik.sysxuser.ui.fragment.publish.AppointResultFra
import com.dorrivik.sysxuser.ui.fragment.web.WebFra
import com.dorrivik.sysxuser.utils.Constants
import com.dorrivik.sysxuser.utils.ImagePickerManager
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.dorrivik.sysxuser.utils.RecyclerUtil
import com.dorrivik.sysxuser.utils.StringUtil
import com.dorrivik.sysxuser.utils.ToastUtil

import java.text.SimpleDateFormat
import java.util.Calendar

import okhttp3.Response

/**
 *废旧家具
 */
class FeiJiuJiaJuFra : TitleFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView; every handler and network callback below reads views through it,
     * so touching it before the view exists throws.
     */
    private lateinit var binding: FraFeijiujiajuBinding

    //选择分类
    private var jiaDianYiXuanzeAdapter: JiaDianYiXuanzeAdapter? = null
    /**
     * Replaced wholesale by the category dialog's result; judge requires at least one entry, and
     * the ids are what saveJiajuOrder sends as jjCate.
     */
    private val listBeans: MutableList<DataListBean> = ArrayList()

    //选择渠道（废品网点）
    private val wanglist: MutableList<DataListBean> = ArrayList()

    //详细信息
    private val xianglist: MutableList<DataListBean> = ArrayList()
    /**
     * Rows come from findJiajuSettingList; the adapter's callback writes the user's choice back
     * into these same objects, which are sent as orderInfo.
     */
    private var xiangxiAdapter: XiangxiAdapter? = null

    //用户信息
    private var bean: ResultBean? = null

    /**
     * Coordinates of the currently chosen address, used only by findFjDealerList; they are sent as
     * empty strings while still null.
     */
    private var lat1: String? = null
    private var lng1: String? = null
    private var addressid: String? = null
    private var did: String? = null //所选网点id

    //预约时间
    private var timePickerView: TimePickerView? = null
    /**
     * Filled only by the AppointTimePop callback, which sets both date and timeRange together.
     */
    private var timeRange = ""
    private var date = ""
    /**
     * Index of the chosen order type as a string, "0" for the first option and "1" for the second;
     * it stays null and is sent as "" if never chosen.
     */
    private var itype: String? = null

    //图片
    private val pics: MutableList<LocalMedia> = ArrayList()
    private lateinit var picAdapter: GridImageAdapter
    /**
     * Rebuilt from listBeans at each submit rather than kept in step with the selection.
     */
    private val jjCate: MutableList<String> = ArrayList() //家具分类ID列表

    /**
     * Lazy, so the manager is only created on the first preview or gallery open.
     */
    private val imagePicker by lazy { ImagePickerManager(this) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FraFeijiujiajuBinding.inflate(inflater, container, false)
        // Pan mode moves the window up so a focused input such as the remarks field stays visible,
        // instead of resizing the layout.
        act?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // Runs before the view is returned, so the three requests at the end of initView start as
        // soon as the view is inflated.
        initView()
        return binding.getRoot()
    }

    private fun initView() {
        act?.hideNaviBar()
        immersive(binding.toolbar)

        initRv()

        binding.ryYixuanze.layoutManager = GridLayoutManager(context, 2)
        jiaDianYiXuanzeAdapter = JiaDianYiXuanzeAdapter(context, listBeans)
        binding.ryYixuanze.adapter = jiaDianYiXuanzeAdapter
        // The clicked position is ignored: any tap reopens the whole category dialog with the
        // current ids passed in, and its result replaces the selection.
        jiaDianYiXuanzeAdapter?.setOnItemClickListener { i ->
            val idList: MutableList<String> = ArrayList()
            for (i in listBeans.indices) {
                idList.add(listBeans[i].id)
            }
            JiaDianClassDialogFra().setOnItemClick("1", idList) { beans ->
                listBeans.clear()
                listBeans.addAll(beans)
                jiaDianYiXuanzeAdapter?.notifyDataSetChanged()
                // After any dialog result, the selected-category grid is shown and the empty
                // "choose category" entry is hidden.
                binding.llYiXuanZe.visibility = View.VISIBLE
                binding.llFenlei.visibility = View.GONE
            }.show(childFragmentManager, "")
        }

        binding.ryXiangxi.layoutManager = LinearLayoutManager(context)
        xiangxiAdapter = XiangxiAdapter(context, xianglist)
        binding.ryXiangxi.adapter = xiangxiAdapter
        // Each change copies the row's title into pname and the chosen value into pvalue; a
        // required row the user never touches keeps both empty and fails judge.
        xiangxiAdapter?.setOnItemClickListener { position, option, value ->
            xianglist[position].pname = xianglist[position].title
            xianglist[position].pvalue = value
        }

        //预约时间选择器
        timePickerView = TimePickerBuilder(
            context
        ) { date, view ->
            val format = SimpleDateFormat("yyyy-MM-dd HH")
            // The range starts at the current time with no upper bound, and the type array enables
            // only year, month, day and hour.
            binding.tvTime.setText(format.format(date) + "时")
        }.setRangDate(Calendar.getInstance(), null).setType(
            booleanArrayOf(
                true,
                true,
                true,
                true,
                false,
                false
            )
        ).build()

        binding.imFinish.setOnClickListener(this)
        binding.llFenlei.setOnClickListener(this)
        binding.tvXunjia.setOnClickListener(this)

        binding.llSite.setOnClickListener(this)
        binding.llQuDao.setOnClickListener(this)
        binding.llXiaDan.setOnClickListener(this)
        binding.llTime.setOnClickListener(this)
        binding.tvShuoming.setOnClickListener(this)
        binding.tvXiadan.setOnClickListener(this)

        // The three requests are independent and may finish in any order; findAddressList goes on
        // to trigger the dealer lookup.
        findAddressList()
        findJiajuSettingList()
        getUserInfo()
    }

    private fun initRv() {
        // Picture grid with four columns.
        RecyclerUtil.setPictureRecyclerView(requireContext(), binding.ryUpLoad, 4)
        picAdapter = GridImageAdapter(context, pics)
        binding.ryUpLoad.adapter = picAdapter
        picAdapter.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener {
            override fun onItemClick(v: View?, position: Int) {
                // Previews the tapped picture within the adapter's current list.
                imagePicker.previewImage(position, picAdapter.data)
            }

            override fun openPicture() {
                open(picAdapter)
            }
        })

    }

    private fun open(adapter: GridImageAdapter?) {
        // If read-media-images access is already granted, the gallery opens at once. Otherwise a
        // tips popup is shown, and its confirm action calls openGallery; this method makes no
        // permission request itself.
        val permissions = arrayOf<IPermission>(PermissionLists.getReadMediaImagesPermission())
        if (XXPermissions.isGrantedPermissions(
                requireContext(),
                permissions
            )
        ) {
            openGallery(adapter)
        } else {
            XPopup.Builder(context).atView(view).isViewMode(true).asCustom(
                TipsPop(
                    requireContext(),
                    "温馨提示",
                    "开启您的相册/相机权限后，即可上传商品图片或拍摄物品图片，清晰的图片可以大大提升您物品的回收速度，纵享丝滑回收",
                    "确认",
                    "取消",
                    false,
                    false,
                    {
                        openGallery(adapter)
                    }
                )
            ).show()
        }
    }

    fun openGallery(adapter: GridImageAdapter?) {
        // The current pictures are passed along. The selection then goes through
        // handleResultAndUpload, and only that step's success replaces the adapter's list, so the
        // grid shows exactly what the upload returns.
        imagePicker.openGallery(
            9,
            (adapter?.data ?: emptyList()),
            null,
            object : ImagePickerManager.Callback {
                override fun onSuccess(data: List<LocalMedia>) {
                    imagePicker.handleResultAndUpload(data, lifecycleScope,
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

                // A failed or cancelled pick is silent; only upload failures show a toast.
                override fun onFailure(message: String) {}
            }
        )

    }

    /**
     * Checks run in a fixed order and stop at the first failure with a single toast. For example,
     * with no address and no photos, only the address message appears.
     */
    private fun judge(): Boolean {
        if (StringUtil.isEmpty(addressid)) {
            ToastUtil.show("请选择回收员上门地址")
            return false
        }
        if (listBeans.size <= 0) {
            ToastUtil.show("请选择家具分类")
            return false
        }
        if (!xianglist.isEmpty()) {
            var isTrue = true
            for (i in xianglist.indices) {
                // Only rows flagged isbi "1" are checked, and such a row needs both pname and
                // pvalue set.
                if (xianglist[i].isbi == "1") { //必须填写的选项
                    if (StringUtil.isEmpty(xianglist[i].pname) || StringUtil.isEmpty(xianglist[i].pvalue)) {
                        isTrue = false
                    }
                }
            }
            if (!isTrue) {
                ToastUtil.show("请完善详细信息")
                return false
            }
        }
        // Only timeRange is tested, because date is always set in the same callback.
        if (timeRange.isNullOrEmpty()) {
            ToastUtil.show("请选择预约时间")
            return false
        }
        if (picAdapter.data.isEmpty()) {
            ToastUtil.show("请上传图片")
            return false
        }
        if (!binding.cbAgree.isChecked) {
            ToastUtil.show("请阅读并同意《回收说明》")
            return false
        }

        return true
    }

    override fun onClick(v: View) {
        // Shared by the branches that start another screen; the other branches leave it unused.
        val bundle = Bundle()
        when (v.id) {
            R.id.imFinish -> act?.finishSelf()
            R.id.llFenlei -> {

                val idList: MutableList<String> = ArrayList()
                for (i in listBeans.indices) {
                    idList.add(listBeans[i].id)
                }
                JiaDianClassDialogFra().setOnItemClick("1", idList) { beans ->
                    listBeans.clear()
                    listBeans.addAll(beans)
                    jiaDianYiXuanzeAdapter?.notifyDataSetChanged()
                    binding.llYiXuanZe.visibility = View.VISIBLE
                    binding.llFenlei.visibility = View.GONE
                }.show(childFragmentManager, "")
            }

            // The inquiry button submits with isxun "1".
            R.id.tvXunjia -> if (judge()) {
                saveJiajuOrder("1")
            }

            R.id.llSite -> {
                // The picked address comes back through onActivityResult under
                // REQUEST_CHOOSE_ADDRESS.
                bundle.putString("type", "0")
                RJump.startFrgForResult(
                    activity, ConsigneeAddressListFra::class.java, bundle, Constants.RequestCode.REQUEST_CHOOSE_ADDRESS
                )
            }

            R.id.llQuDao -> {
                // Dealers are loaded from the address coordinates, so with no address there is
                // nothing to choose. An empty wanglist means the lookup returned nothing or has
                // not finished yet.
                if (StringUtil.isEmpty(addressid)) {
                    ToastUtil.show("请选择回收员上门地址")
                    return
                }

                if (wanglist.size <= 0) {
                    ToastUtil.show("暂无购买渠道选项")
                    return
                }
                val list: MutableList<String> = ArrayList()
                for (i in wanglist.indices) {
                    list.add(wanglist[i].dealer)
                }

                XPopup.Builder(context)
                    .hasShadowBg(false) // 去掉半透明背景
                    .atView(binding.llQuDao) // 依附于所点击的View，内部会自动判断在上方或者下方显示
                    .asAttachList(
                        list.toTypedArray(), null,
                        { position, text ->
                            binding.tvQudao.setText(text)
                            // The popup position indexes wanglist directly, because the label list
                            // was built from it in the same order.
                            did = wanglist[position].id
                        }, R.layout.popup_recycle, R.layout.custom_part_shadow_popup
                    )
                    .show()
            }

            R.id.llXiaDan -> {
                val xiadan = arrayOf("个人", "企业")
                XPopup.Builder(context)
                    .hasShadowBg(false) // 去掉半透明背景
                    .atView(binding.llXiaDan) // 依附于所点击的View，内部会自动判断在上方或者下方显示
                    .asAttachList(
                        xiadan, null,
                        { i, text ->
                            binding.tvXiaDan.setText(text)
                            // For example, picking the second entry stores "1".
                            itype = "" + i
                        }, R.layout.popup_recycle, R.layout.custom_part_shadow_popup
                    )
                    .show()
            }

            R.id.llTime -> {
                XPopup.Builder(context)
                    .isViewMode(true)
                    .enableDrag(false)
                    .asCustom(
                        AppointTimePop(requireActivity()) { currentDayText, currentDayValue, currentTime ->
                            binding.tvTime.setText(currentDayValue + " " + currentTime)
                            // The day value and the time range are stored separately and sent as
                            // the date and timeRange fields.
                            date = currentDayValue
                            timeRange = currentTime
                        }
                    ).show()
            }

            R.id.tvShuoming -> {
                bundle.putString("title", "回收说明")
                bundle.putString("url", Url.HSXZ)
                RJump.startFragment(activity, WebFra::class.java, bundle)
            }

            // The order button submits with isxun "0".
            R.id.tvXiadan -> if (judge()) {
                saveJiajuOrder("0")
            }

            else -> {}
        }
    }

    private fun saveJiajuOrder(isxun: String) {
        // The map is built with nullable keys and cast to Map<String, Any> for the helper; every
        // key set here is a non-null literal.
        val map: MutableMap<String?, Any> = HashMap()
        map["addr"] = addressid ?: ""
        jjCate.clear()
        for (i in 0 until listBeans.size) {
            jjCate.add(listBeans[i].id)
        }
        map["jjCate"] = jjCate
        map["date"] = date
        map["timeRange"] = timeRange
        val imgs = ArrayList<Any?>()
        // Each picture contributes its customData, so the entries depend on what the upload step
        // stored there.
        picAdapter.data.forEach {
            imgs.add(it.customData)
        }
        map["imgs"] = imgs
        map["baizhu"] = binding.etBeizhu.getText().toString()
        // Sends every detail row, including optional ones the user never touched.
        map["orderInfo"] = xianglist
        map["isxun"] = isxun
        map["did"] = did ?: ""
        map["itype"] = itype ?: ""

        OkHttpHelper.getInstance()
            .post_json(
                activity, Url.saveJiajuOrder, map as Map<String, Any>, object : SpotsCallBack<ResultBean?>(context) {
                    override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                        if (isxun == "1") {
                            ToastUtil.show("询价成功")
                        } else {
                            RJump.startFragment(
                                requireActivity(), AppointResultFra::class.java
                            )
                        }
                        // Reached only on success: an inquiry shows a toast, an order opens
                        // AppointResultFra, and both close the screen. The empty onError leaves
                        // the form as it is.
                        act?.finish()
                    }

                    override fun onError(response: Response?, code: Int, e: Exception?) {}
                })
    }

    //获取用户信息
    fun getUserInfo() {
        // The reply is stored in bean.
        val map: MutableMap<String?, Any> = HashMap()
        map["lat"] = lat
        map["lng"] = lng
        OkHttpUtils.postData(
            requireContext(), Url.getUserInfo, map as Map<String, Any>, ResultBean::class.java,
            { bean -> this.bean = bean }
        )
    }

    //查询废品网点
    private fun findFjDealerList() {
        // Sends an empty cate with the chosen address's coordinates.
        val map: MutableMap<String?, Any> = HashMap()
        map["cate"] = ""
        map["lat"] = lat1 ?: ""
        map["lng"] = lng1 ?: ""
        OkHttpUtils.postData(
            requireContext(), Url.findFjDealerList, map as Map<String, Any>, ResultBean::class.java,
            { bean ->
                wanglist.clear()
                if (bean != null) {
                    bean.dataList?.let {
                        wanglist.addAll(it)
                    }
                }
            }
        )
    }

    //获取家具详细信息
    private fun findJiajuSettingList() {
        val map: MutableMap<String?, Any> = HashMap()
        OkHttpUtils.postData(
            requireContext(), Url.findJiajuSettingList, map as Map<String, Any>, ResultBean::class.java,
            { bean ->
                xianglist.clear()
                if (bean != null) {
                    bean.dataList?.let {
                        xianglist.addAll(it)
                    }
                }
                // Notified even when the response is null, so the list then shows as empty.
                xiangxiAdapter?.notifyDataSetChanged()
            }
        )
    }

    private fun findAddressList() {
        val map: MutableMap<String?, Any> = HashMap()
        OkHttpUtils.postData(
            requireContext(), Url.findAddressList, map as Map<String, Any>, ResultBean::class.java,
            { bean ->
                if (bean != null) {
                    bean.dataList?.let {
                        for (i in it.indices) {
                            // Every row flagged isDefault "1" is applied, so with several defaults
                            // the last one wins and each triggers its own dealer lookup. With
                            // none, the address stays unset until the user picks one.
                            if (it[i].isDefault == "1") { //默认地址
                                addressid = it[i].id
                                binding.tvName.setText(it[i].name)
                                binding.tvPhone.text = it[i].phone
                                binding.tvAddress.visibility = View.VISIBLE
                                binding.tvAddress.text =
                                    it[i].province + it[i].city + it[i].region + it[i].detail

                                lat1 = it[i].lat
                                lng1 = it[i].lng

                                // Runs only after lat1 and lng1 are set, so the lookup uses this
                                // address.
                                findFjDealerList()
                            }
                        }
                    }
                }
            }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result from the address screen with the matching result code is handled; other
        // results are ignored.
        if (requestCode == Constants.RequestCode.REQUEST_CHOOSE_ADDRESS && resultCode == Constants.ResultCode.RESULT_CHOOSE_ADDRESS) {
            val bean = data?.getSerializableExtra("bean") as DataListBean?
            addressid = bean?.id
            binding.tvName.setText(bean?.name)
            binding.tvPhone.text = bean?.phone
            binding.tvAddress.visibility = View.VISIBLE
            binding.tvAddress.text = bean?.province + bean?.city + bean?.region + bean?.detail
            lat1 = bean?.lat
            lng1 = bean?.lng

            // Reloads the dealers for the new coordinates.
            findFjDealerList()
        }
    }
}
