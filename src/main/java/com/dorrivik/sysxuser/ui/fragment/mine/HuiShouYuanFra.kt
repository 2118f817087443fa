/*
 * Runs a recycler application form. On creation it loads the user's real name and ID number, the
 * two-level category tree and the agreement links. The user then picks a home address on a result
 * screen, an intended area that the server must accept, and a category from a picker, and uploads
 * images into two grids. Picked values are kept in fields and sent by saveApplyHsy together with
 * the phone input; the view texts are only used by the filled-in checks in onClick. After
 * submission the screen either finishes or hands the response to PayFra and finishes, and a
 * CLOSE_PAGE event on EventBus also closes the host activity.
 */
package com.dorrivik.sysxuser.ui.fragment.mine

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.hjq.toast.Toaster
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.bean.EventBean
import com.dorrivik.sysxuser.base.http.BaseCallback
import com.dorrivik.sysxuser.base.http.OkHttpHelper
import com.dorrivik.sysxuser.base.http.SpotsCallBack
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.base.pictureselector.GridImageAdapter
import com.dorrivik.sysxuser.bean.DataListBean
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraHuishouyuanBinding
import com.dorrivik.sysxuser.popup.TipsPop
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.dialog.YixiangDialogFra
import com.dorrivik.sysxuser.ui.fragment.fra.PayFra
import com.dorrivik.sysxuser.ui.fragment.fra.SelectMapAddressFra
import com.dorrivik.sysxuser.ui.fragment.web.WebFra
import com.dorrivik.sysxuser.utils.AgreementUtils
import com.dorrivik.sysxuser.utils.AppUtil
import com.dorrivik.sysxuser.utils.ImagePickerManager
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.dorrivik.sysxuser.utils.RecyclerUtil
import com.dorrivik.sysxuser.utils.RichTextUtils
import com.dorrivik.sysxuser.utils.StringUtil
import com.dorrivik.sysxuser.utils.ToastUtil
import com.dorrivik.sysxuser.utils.Utils
import okhttp3.Request
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HuiShouYuanFra : TitleFragment(), View.OnClickListener {
    private lateinit var binding: FraHuishouyuanBinding
    /**
     * Set only after checkHasDLS gets result "0", and passed back to YixiangDialogFra as the
     * current selection; submitted as an empty string while unset.
     */
    private var yxid: String? = null
    /**
     * Id of the second-level category chosen in showClass, taken from listBeans at the picker's
     * indices.
     */
    private var cateid: String? = null
    /**
     * province, city, region and address are filled only from the SelectMapAddressFra result in
     * onActivityResult.
     */
    private var province: String? = null
    private var city: String? = null
    private var region: String? = null
    private var address: String? = null
    /**
     * Full real name from getUserInfo, kept unmasked for submission while the view shows a masked
     * copy; sent as an empty name if the profile request has not succeeded.
     */
    private var realName: String? = null
    /**
     * class1, class2 and listBeans are index-aligned: position i in each describes the same
     * top-level category, so picker indices can be mapped back to cateList entries.
     */
    private val class1 = ArrayList<String>()
    private val listBeans = ArrayList<DataListBean>()
    private val class2 = ArrayList<List<String>>()
    private lateinit var certificatesAdapter: GridImageAdapter
    private lateinit var qualificationsAdapter: GridImageAdapter
    /**
     * Backing lists handed to the two image adapters; their items' customData is what saveApplyHsy
     * submits.
     */
    private val qualifications = ArrayList<LocalMedia>()
    private val certificates = ArrayList<LocalMedia>()
    private var agreement1 = ""
    private var agreement2 = ""
    var agreement3 = ""
    var agreement4 = ""
    /**
     * Concatenation of agreement3 and agreement4, the string that the clickable spans are located
     * in.
     */
    var fullText = ""
    /**
     * Lazy, so the picker manager is built on first preview or gallery open, bound to this
     * fragment.
     */
    private val imagePicker: ImagePickerManager by lazy {
        ImagePickerManager(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FraHuishouyuanBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        binding.llChangzhu.setOnClickListener(this)
        binding.llYixiang.setOnClickListener(this)
        binding.llPinlei.setOnClickListener(this)
        binding.tvAgree.setOnClickListener(this)
        binding.tvSubmit.setOnClickListener(this)
        // EventBus throws if the same subscriber registers twice, so the check keeps a re-created
        // view from failing here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The two requests run asynchronously and fill separate state, so their completion order
        // does not matter.
        getUserInfo()
        findHsCateList()
        initRv()
        initSpan()

    }

    private fun initSpan() {
        agreement3 = AgreementUtils.getAgreementText("24")
        agreement4 = AgreementUtils.getAgreementText("21")
        fullText = agreement3 + agreement4
        // One bundle is shared by both span listeners; each click overwrites both title and url
        // before starting WebFra, so the last click decides what is shown.
        val bundle = Bundle()
        val clickableItems = mutableListOf<RichTextUtils.ClickableItem>()
        clickableItems.add(
            RichTextUtils.ClickableItem(agreement3, R.color.common_red_1, false, object :
                RichTextUtils.OnTextClickListener {
                override fun onClick(clickedText: String) {
                    bundle.putString("title", agreement3)
                    bundle.putString("url", Url.BZJXY)
                    RJump.startFragment(
                        activity, WebFra::class.java, bundle
                    )

                }
            })
        )
        clickableItems.add(
            RichTextUtils.ClickableItem(agreement4, R.color.common_red_1, false, object :
                RichTextUtils.OnTextClickListener {
                override fun onClick(clickedText: String) {
                    bundle.putString("title", agreement4)
                    bundle.putString("url", Url.HSYQSXY)
                    RJump.startFragment(
                        activity, WebFra::class.java, bundle
                    )

                }
            })
        )
        // Each ClickableItem text must occur in fullText for its span to be placed, which holds
        // because fullText is built from the same two strings.
        RichTextUtils.setRichTextWithClick(binding.tvAgree, fullText, clickableItems)
    }

    private fun initRv() {
        RecyclerUtil.setPictureRecyclerView(requireContext(), binding.rvQualifications, 4)
        qualificationsAdapter = GridImageAdapter(
            requireContext(),
            qualifications
        )
        binding.rvQualifications.adapter = qualificationsAdapter
        qualificationsAdapter.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener {
            override fun onItemClick(v: View?, position: Int) {
                // Previews from the adapter's current list, so images added by a later upload are
                // included.
                imagePicker.previewImage(position, qualificationsAdapter.data)
            }

            override fun openPicture() {
                open(qualificationsAdapter)
            }

        })

        RecyclerUtil.setPictureRecyclerView(requireContext(), binding.rvCertificate, 4)
        certificatesAdapter = GridImageAdapter(
            requireContext(),
            certificates
        )
        binding.rvCertificate.adapter = certificatesAdapter
        certificatesAdapter.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener {
            override fun onItemClick(v: View?, position: Int) {
                imagePicker.previewImage(position, certificatesAdapter.data)
            }

            override fun openPicture() {
                open(certificatesAdapter)
            }

        })
    }

    /**
     * Checks the read-media-images permission first; if it is already granted the gallery opens at
     * once, otherwise a TipsPop explains the need, and its confirm callback calls the same
     * openGallery.
     */
    private fun open(adapter: GridImageAdapter) {
        val permissions =
            arrayOf<IPermission>(PermissionLists.getReadMediaImagesPermission())
        if (XXPermissions.isGrantedPermissions(requireContext(), permissions)) {
            openGallery(adapter)
        } else {
            XPopup.Builder(
                context
            ).atView(view).isViewMode(true)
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
                            openGallery(adapter)
                        }
                    )
                )
                .show()
        }
    }

    /**
     * Opens the picker with up to 9 images, preselecting what the grid already holds; the chosen
     * images are then processed and uploaded in lifecycleScope, so the work stops with the
     * fragment's lifecycle.
     */
    fun openGallery(adapter: GridImageAdapter?) {
        imagePicker.openGallery(
            maxSelectNum = 9,
            selectedData = adapter?.data ?: emptyList(),
            null,
            callback = object : ImagePickerManager.Callback {
                override fun onSuccess(images: List<LocalMedia>) {
                    imagePicker.handleResultAndUpload(
                        images,
                        lifecycleScope,
                        object : ImagePickerManager.Callback {
                            override fun onSuccess(mediaList: List<LocalMedia>) {
                                // The grid's list is replaced, not appended to, so the uploaded
                                // result becomes the whole selection for that grid.
                                adapter?.data?.clear()
                                adapter?.data?.addAll(mediaList)
                                adapter?.notifyDataSetChanged()
                            }

                            override fun onFailure(message: String) {
                                ToastUtil.show(message)
                            }
                        })
                }

                // A failed or cancelled pick is ignored without a message, leaving the grid
                // unchanged.
                override fun onFailure(message: String) {
                }

            })
    }

    override fun onClick(v: View) {
        val bundle = Bundle()
        when (v.id) {
            R.id.llChangzhu -> {
                // Request code 123 is the one onActivityResult matches to read the chosen address.
                RJump.startFrgForResult(
                    activity,
                    SelectMapAddressFra::class.java,
                    123
                )
            }

            R.id.llPinlei -> {
                hideKeyboard()
                showClass()
            }

            R.id.llYixiang -> {
                hideKeyboard()
                YixiangDialogFra("意向区域")
                    .setOnItemClick(yxid ?: "", object : YixiangDialogFra.OnItemClick {
                        override fun onItemClick(listBeans: List<DataListBean>) {
                            // Only the first selected area is checked; an empty list sends an
                            // empty yxid and passes a null name.
                            checkHasDLS(listBeans?.firstOrNull()?.id, listBeans?.firstOrNull()?.name)

                        }

                    })
                    .show(childFragmentManager, "")
            }

            R.id.tvSubmit -> {
                // Checks run in order (phone present, phone format, home address, intended area,
                // category, agreement box); the first failure shows its toast and returns without
                // submitting. They test the displayed texts, which are set together with the
                // matching fields.
                if (StringUtil.isEmpty(binding.etPhone.text.toString())) {
                    ToastUtil.show("请输入联系电话")
                    return
                }
                if (!Utils.isPhoneNumberValid(binding.etPhone.text.toString())) {
                    ToastUtil.show("请输入正确的联系电话")
                    return
                }


                if (StringUtil.isEmpty(binding.tvChangzhu.text.toString())) {
                    ToastUtil.show("请选择常驻地")
                    return
                }

                if (StringUtil.isEmpty(binding.tvYixiang.text.toString())) {
                    ToastUtil.show("请选择意向区域")
                    return
                }

                if (StringUtil.isEmpty(binding.tvPinlei.text.toString())) {
                    ToastUtil.show("请选择回收品类")
                    return
                }
                if (!binding.cbAgree.isChecked) {
                    ToastUtil.show("请阅读并同意《用户协议》、《隐私政策》、《保证金说明》")
                    return
                }
                saveApplyHsy()
            }

        }
    }

    private fun saveApplyHsy() {
        val map = HashMap<String, String>()
        map["name"] = realName ?: ""
        map["phone"] = binding.etPhone.text.toString()
        map["province"] = province ?: ""
        map["city"] = city ?: ""
        map["region"] = region ?: ""
        map["address"] = address ?: ""
        map["yxid"] = yxid ?: ""
        map["cateid"] = cateid ?: ""
        map["signImg"] = ""
        // Image values are joined with "|"; for example, two images whose customData are "a.jpg"
        // and "b.jpg" give "a.jpg|b.jpg", and an empty grid gives "".
        map["zizhi"] =
            qualificationsAdapter.data.map { it.customData }.joinToString(separator = "|")
        map["zhengshu"] =
            certificatesAdapter.data.map { it.customData }.joinToString(separator = "|")
        map["addrid"] = ""
        OkHttpHelper.getInstance()
            .post_json(
                context, Url.saveApplyHsy, map, object : SpotsCallBack<ResultBean>(context) {
                    override fun onSuccess(
                        response: Response?,
                        resultBean: ResultBean?
                    ) {
                        // Only code "1" counts as finished. Any other code, including a null bean,
                        // passes the serialized result to PayFra, and both branches close the
                        // current activity.
                        if (resultBean?.code == "1") {
                            ToastUtil.show("支付成功")
                            act?.finish()
                        } else {
                            val bundle = Bundle()
                            bundle.putSerializable("bean", resultBean)
                            RJump.startFragment(activity, PayFra::class.java, bundle)
                            act?.finish()
                        }
                    }

                    override fun onError(response: Response?, code: Int, e: Exception?) {

                    }

                })
    }

    /**
     * Uses whatever findHsCateList has loaded; before its response arrives both lists are empty.
     */
    private fun showClass() {
        val pvOptions = OptionsPickerBuilder(
            requireContext()
        ) { options1, options2, _, _ ->
            binding.tvPinlei.text = class1[options1] + "-" + class2[options1][options2]
            cateid = (listBeans[options1].cateList)[options2].id
        }.setTitleText("回收品类")
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK)
            .setContentTextSize(20).build<Any>()
        pvOptions.setPicker(class1, class2)
        pvOptions.show()
    }

    /**
     * Asks the server whether the area can be taken. Result "0" stores the id and shows the name;
     * anything else shows resultNote and keeps the previous choice.
     */
    private fun checkHasDLS(areaId: String?, areaName: String?) {
        val map = HashMap<String, String>()
        map["yxid"] = areaId ?: ""
        OkHttpUtils.postData(requireContext(), Url.checkHasDLS, map, ResultBean::class.java, {
            if (it?.result =="0"){
                yxid = areaId
                binding.tvYixiang.text = areaName
            }else{
                Toaster.show(it?.resultNote)
            }

        })
    }

    private fun findHsCateList() {
        val map = HashMap<String, String>()
        OkHttpHelper.getInstance().post_json(
            activity, Url.findHsCateList, map,
            object : BaseCallback<ResultBean?>() {
                override fun onBeforeRequest(request: Request?) {}
                override fun onFailure(request: Request?, e: Exception?) {}
                override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                    // Clearing first keeps a repeated response from duplicating entries and leaves
                    // all three lists empty when dataList is null, so they stay index-aligned.
                    listBeans.clear()
                    class1.clear()
                    class2.clear()
                    if (resultBean?.dataList != null) {
                        listBeans.addAll(resultBean.dataList)
                        for (i in resultBean.dataList.indices) {
                            class1.add(resultBean.dataList[i].title)
                            val c2 = ArrayList<String>()
                            for (j in resultBean.dataList[i].cateList.indices) {
                                c2.add(resultBean.dataList[i].cateList[j].title)
                            }
                            class2.add(c2)
                        }
                    }
                }

                override fun onError(response: Response?, code: Int, e: Exception?) {}
                override fun onResponse(response: Response?) {}
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reacts only to request 123 with result code 1; any other result leaves the address
        // fields untouched.
        if (resultCode == 1 && requestCode == 123) {
            val addressBean = data?.getSerializableExtra("address") as DataListBean?
            if (addressBean?.province == addressBean?.city) {
                binding.tvChangzhu.text = addressBean?.province + addressBean?.region + addressBean?.detail
            } else {
                binding.tvChangzhu.text =
                    addressBean?.province + addressBean?.city + addressBean?.region + addressBean?.detail
            }
            // Coordinates of the chosen address are kept in lng and lat, the values getUserInfo
            // sends.
            lng = addressBean?.lng
            lat = addressBean?.lat


            province = addressBean?.province
            city = addressBean?.city
            region = addressBean?.region
            address = addressBean?.detail
        }
    }

    fun getUserInfo() {
        val map = HashMap<String, String>()
        // Sends the current lat and lng values with the profile request.
        map["lat"] = lat
        map["lng"] = lng
        OkHttpHelper.getInstance().post_json(
            activity, Url.getUserInfo, map,
            object : BaseCallback<ResultBean?>() {
                override fun onBeforeRequest(request: Request?) {}
                override fun onFailure(request: Request?, e: Exception?) {}
                override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                    if (resultBean != null) {
                        realName = resultBean.realname
                        // Only masked name and ID number are displayed; realName keeps the full
                        // name for submission.
                        binding.tvName.text = AppUtil.desensitize(resultBean.realname)
                        binding.tvCard.text = AppUtil.desensitizeIdCardWithRegex(resultBean.idcard)
                    }
                }

                override fun onError(response: Response?, code: Int, e: Exception?) {}
                override fun onResponse(response: Response?) {}
            })
    }
    override fun getTitleName(): String {
        return "回收员认证"
    }

    @Subscribe(
        threadMode = ThreadMode.MAIN
    )
    /**
     * Runs on the main thread, so finishing the activity from here is done on the UI thread.
     */
    fun onEvent(event: EventBean) {
        if (event.action == "CLOSE_PAGE") {
            act?.finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in initView, so the subscription lasts one view lifecycle
        // and a new view can register again.
        EventBus.getDefault().unregister(this)
    }
}
