/*
 * Runs the form for applying as a recycling enterprise. On view creation it requests a background
 * image and the two-level category list, and on every resume it requests the user's real-name
 * status. It then gathers the company name, credit code, two image grids, a region scope from a
 * popup, collectors from a result screen and a category from a picker. Fields carry state between
 * steps: cateid comes from the picker, yxIdList and selectedScopeItems from the scope popup,
 * huiList from onActivityResult, and isAuth from getUserInfo. The submit button checks these in a
 * fixed order before saveApplyHsqy posts them.
 */
package com.dorrivik.sysxuser.ui.fragment.fra

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.galtalin.baselibrary.listener.IEventBus
import com.galtalin.baselibrary.util.toJson
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.hjq.toast.Toaster
import com.elvora.extension.clickNoRepeat
import com.elvora.extension.gone
import com.elvora.extension.visible
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.bean.EventBean
import com.dorrivik.sysxuser.base.http.BaseCallback
import com.dorrivik.sysxuser.base.http.OkHttpHelper
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.base.pictureselector.GridImageAdapter
import com.dorrivik.sysxuser.bean.CityJsonBean
import com.dorrivik.sysxuser.bean.DataListBean
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraEnterpriseAuthBinding
import com.dorrivik.sysxuser.popup.RecycleScopeItem
import com.dorrivik.sysxuser.popup.RecycleScopePop
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.main.bean.UserInfoInfo
import com.dorrivik.sysxuser.ui.fragment.web.WebFra
import com.dorrivik.sysxuser.utils.AgreementUtils
import com.dorrivik.sysxuser.utils.AppUtil
import com.dorrivik.sysxuser.utils.GlideUtil
import com.dorrivik.sysxuser.utils.ImagePickerManager
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.dorrivik.sysxuser.utils.RecyclerUtil
import com.dorrivik.sysxuser.utils.ScrollTipHelper
import com.dorrivik.sysxuser.utils.StringUtil
import com.dorrivik.sysxuser.utils.text
import com.dorrivik.sysxuser.view.NormalDialog
import okhttp3.Request
import okhttp3.Response
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 回收企业入驻Fra
 */
@SuppressLint("SetTextI18n")
class EnterpriseAuthFra : TitleFragment(), View.OnClickListener, IEventBus {

    private lateinit var binding: FraEnterpriseAuthBinding
    /**
     * Id of the chosen second-level category. It is set only in the showClass picker callback and
     * is sent as an empty string while still null.
     */
    private var cateid: String? = null
    /**
     * Copied from the user-info response. Submit requires exactly "1", so it stays blocked while
     * this is null before getUserInfo has answered.
     */
    private var isAuth: String? = null
    private var scrollTipHelper: ScrollTipHelper?= null
    /**
     * Passed back into RecycleScopePop each time it opens, and replaced by whatever the popup
     * returns.
     */
    private var selectedScopeItems: List<RecycleScopeItem> = emptyList()
    /**
     * Filled only after a fetch returns a non-empty tree. showRecycleScopePop reuses it so later
     * taps skip the request.
     */
    private var areaTreeCache: List<CityJsonBean>? = null
    /**
     * Guards against a second area request while one is in flight. Both the success and failure
     * callbacks reset it.
     */
    private var isFetchingAreaTree = false
    /**
     * Codes of the selected scope items, sent as yxIdList. An empty list blocks submit.
     */
    private var yxIdList: List<String> = emptyList()
    /**
     * Holds "0" or "1" from the radio group and defaults to "0" if the user never touches it.
     */
    private var isPaymentCert = "0"
    /**
     * class1[i] is the title of listBeans[i], and class2[i] holds the titles of
     * listBeans[i].cateList. Because these lists stay parallel, picker indices map straight back
     * onto listBeans.
     */
    private val class1 = mutableListOf<String>()
    private val listBeans = mutableListOf<DataListBean>()
    /**
     * Replaced as a whole from the collector list screen. Its ids are sent to that screen, and the
     * full beans are submitted as hyys.
     */
    private var huiList = listOf<DataListBean>()
    private val class2 = mutableListOf<List<String>>()
    private lateinit var licensesAdapter: GridImageAdapter
    private lateinit var qualificationsAdapter: GridImageAdapter
    private val licenses = mutableListOf<LocalMedia>()
    private val qualifications = mutableListOf<LocalMedia>()

    /**
     * Lazy, so the picker manager is built on first use and bound to this fragment.
     */
    private val imagePicker by lazy { ImagePickerManager(this) }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated before initView runs, because initView reads views from the binding.
        binding = FraEnterpriseAuthBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun initView(){
        act?.hideNaviBar()
        immersive(binding.title.toolbar)
        binding.title.tvTitle.text = "回收企业入驻"
        AgreementUtils.bindAgreementText(binding.tvQianShu, "22")

        // Kept so onDestroyView can release it.
        scrollTipHelper = ScrollTipHelper.create(binding.sl, binding.tvSlideTips)

        binding.rg.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_no -> isPaymentCert = "0"
                R.id.rb_yes -> isPaymentCert = "1"
            }
        }

        // These requests are asynchronous, so the category data may still be empty when the user
        // first opens the picker.
        findHsCateList()
        getBg()
        initRv()

        binding.llUnAuth.setOnClickListener(this)
        binding.llQuyu.setOnClickListener(this)
        binding.llHuiShouYuan.setOnClickListener(this)
        binding.title.llBack.setOnClickListener(this)
        binding.llPinlei.setOnClickListener(this)
        binding.tvQianShu.setOnClickListener(this)
        // The 3000 ms argument limits repeated taps. Checks run in order, and the first failing
        // one shows a toast and returns, so saveApplyHsqy is reached only when all of them pass.
        binding.tvSubmit.clickNoRepeat(3000L) {

            if (isAuth != "1"){
                Toaster.show("请先进行实名认证")
                return@clickNoRepeat
            }
            if (StringUtil.isEmpty(binding.etName.text.toString())){
                Toaster.show("请输入企业名称")
                return@clickNoRepeat
            }
            if (StringUtil.isEmpty(binding.etDaima.text.toString())){
                Toaster.show("请输入统一社会信用代码")
                return@clickNoRepeat
            }
            if (licensesAdapter.data.isNullOrEmpty()){
                Toaster.show("请上传营业执照")
                return@clickNoRepeat
            }
            if (qualificationsAdapter.data.isNullOrEmpty()){
                Toaster.show("请上传资质")
                return@clickNoRepeat
            }
            if (yxIdList.isEmpty()){
                Toaster.show("请选择回收范围")
                return@clickNoRepeat
            }

            // The category is checked through the displayed text rather than cateid, since the
            // picker sets both together.
            if (StringUtil.isEmpty(binding.tvPinlei.text.toString())){
                Toaster.show("请选择回收品类")
                return@clickNoRepeat
            }

            if (!binding.cbAgree.isChecked) {
                Toaster.show("请阅读并同意《用户协议》《隐私政策》《回收企业签署协议》")
                return@clickNoRepeat
            }
            saveApplyHsqy()
        }



    }

    override fun onResume() {
        super.onResume()
        // Refreshed on every resume, so coming back from AuthFra updates the real-name block and
        // isAuth.
        getUserInfo()
    }

    private fun initRv() {
        RecyclerUtil.setPictureRecyclerView(requireContext(), binding.rvLicenses, 4)
        licensesAdapter = GridImageAdapter(context, licenses)
        binding.rvLicenses.adapter = licensesAdapter
        licensesAdapter.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener {
            override fun onItemClick(v: View?, position: Int) {
                // Previews the tapped image from the adapter's current list.
                imagePicker.previewImage(position, licensesAdapter.data)
            }

            override fun openPicture() {
                // The add cell goes through the permission check in open.
                open(licensesAdapter)
            }
        })

        RecyclerUtil.setPictureRecyclerView(requireContext(), binding.rvQualifications, 4)
        qualificationsAdapter = GridImageAdapter(context, qualifications)
        binding.rvQualifications.adapter = qualificationsAdapter
        qualificationsAdapter.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener {
            override fun onItemClick(v: View?, position: Int) {
                imagePicker.previewImage(position, qualificationsAdapter.data)
            }

            override fun openPicture() {
                open(qualificationsAdapter)
            }
        })
    }



    private fun open(adapter: GridImageAdapter){
        val permissions = arrayOf<IPermission>(PermissionLists.getReadMediaImagesPermission())
        // With the read-images permission already granted, the gallery opens at once. Otherwise a
        // dialog explains the need, its right button calls openGallery, and its left button does
        // nothing.
        if (XXPermissions.isGrantedPermissions(requireContext(), permissions)){
            openGallery(adapter)
        }else {
            val mDialog =
                NormalDialog(
                    requireContext(),
                    "温馨提示",
                    "为了帮您轻松设置个性化头像，以及在认证身份、反馈问题时能上传图片，我们需要访问您的相册/相机",
                    "取消",
                    "确定",
                    true
                )
            mDialog.setOnButtonClickListener(object : NormalDialog.OnButtonClick {
                override fun OnRightClick() {
                    openGallery(adapter)
                }
                override fun OnLeftClick() {

                }
            })
            mDialog.show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the helper created in initView.
        scrollTipHelper?.release()
    }
    fun openGallery(adapter: GridImageAdapter?) {
        // Allows up to 9 images and passes the current list as the starting selection. The picks
        // then go through handleResultAndUpload on lifecycleScope, and only its final list reaches
        // the grid.
        imagePicker.openGallery(
            9,
            adapter?.data ?: emptyList(),
            null,
            object : ImagePickerManager.Callback {
                override fun onSuccess(selectedList: List<LocalMedia>) {
                    imagePicker.handleResultAndUpload(
                        selectedList,
                        lifecycleScope,
                        object : ImagePickerManager.Callback {
                            override fun onSuccess(finalList: List<LocalMedia>) {
                                // Clearing before addAll makes the uploaded result replace the
                                // grid contents instead of adding to them.
                                adapter?.data?.clear()
                                adapter?.data?.addAll(finalList)
                                adapter?.notifyDataSetChanged()
                            }
                            override fun onFailure(message: String) {
                                Toaster.show(message)
                            }
                        }
                    )
                }
                // A picker failure is ignored without a message.
                override fun onFailure(message: String) {

                }
            }
        )
    }

    override fun onClick(v: View) {
        // One bundle is built per click and filled only by the branch that uses it.
        val bundle = Bundle()
        when (v.id) {
            R.id.ll_back -> activity?.finish()
            R.id.ll_un_auth -> {
                bundle.putBoolean("mine", true)
                RJump.startFragment(activity, AuthFra::class.java, bundle)
            }
            R.id.llQuyu -> {
                hideKeyboard()
                showRecycleScopePop()
            }
            R.id.llHuiShouYuan -> {
                val ids = huiList.map { it.id }
                bundle.putSerializable("ids",ArrayList(ids))
                // Request code 456 must match the check in onActivityResult.
                activity?.let { RJump.startFrgForResult(it, HuiShouYuanListFra::class.java, bundle, 456) }
            }
            R.id.llPinlei ->{
                //选择品类
                hideKeyboard()
                showClass()
            }
            R.id.tvQianShu -> {
                // The link's own text becomes the web page title.
                bundle.putString("title",binding.tvQianShu.text())
                bundle.putString("url", Url.HSQYQSXY)
                RJump.startFragment(activity, WebFra::class.java, bundle)
            }
        }
    }
    //选择品类
    private fun showClass() {
        // If categories have not loaded, it fetches them again and returns, so the user must tap
        // again once they arrive.
        if (class1.isEmpty()) {
            findHsCateList()
            return
        }
        val pvCustomOptions =
            OptionsPickerBuilder(this@EnterpriseAuthFra.mContext) pick@{ options1, options2, options3, v ->
                val sub = class2.getOrNull(options1)?.getOrNull(options2) ?: return@pick
                binding.tvPinlei.text = class1[options1] + "-" + sub
                cateid = listBeans[options1].cateList[options2].id
            }.setTitleText("回收品类")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20).build<Any>()
        // Only two levels are supplied, so options3 in the callback is unused.
        pvCustomOptions.setPicker(class1, class2)
        pvCustomOptions.show()
    }
    //品类-一级  品类二级
    private fun findHsCateList() {
        val map: MutableMap<String, Any> = HashMap()
        OkHttpHelper.getInstance().post_json(
            activity,
            Url.findHsCateList,
            map,
            object : BaseCallback<ResultBean?>() {
                override fun onBeforeRequest(request: Request?) {}
                // Failures are silent and leave the previous lists untouched.
                override fun onFailure(request: Request?, e: Exception?) {}
                override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                    // All three lists are cleared before the null check, so a null result empties
                    // them and the next showClass fetches again.
                    listBeans.clear()
                    class1.clear()
                    class2.clear()
                    if (resultBean != null && resultBean.dataList != null) {
                        listBeans.addAll(resultBean.dataList)
                        for (i in listBeans.indices) {
                            class1.add(listBeans[i].title)
                            val class2sub = mutableListOf<String>()
                            for (j in listBeans[i].cateList.indices) {
                                class2sub.add(listBeans[i].cateList[j].title)
                            }
                            class2.add(class2sub)
                        }
                    }
                }

                override fun onError(response: Response?, errorCode: Int, e: Exception?) {}
                override fun onResponse(response: Response?) {}
            })
    }
    /*************回收范围选择*******************/
    private fun showRecycleScopePop() {
        // Copied to a local value so the null check applies to a stable reference.
        val cached = areaTreeCache
        if (!cached.isNullOrEmpty()) {
            openRecycleScopePop(cached)
            return
        }
        // On a cache miss, the popup opens only after the fetch succeeds.
        fetchAreaTree { openRecycleScopePop(it) }
    }

    private fun openRecycleScopePop(areaTree: List<CityJsonBean>) {
        // Returns without a popup when the fragment has no activity.
        val ctx = activity ?: return
        val popup = XPopup.Builder(ctx)
            .enableDrag(false)
            .moveUpToKeyboard(false)
            .asCustom(
                RecycleScopePop(
                    ctx,
                    areaTree,
                    selectedScopeItems
                ) { items, totalCount ->
                    selectedScopeItems = items
                    yxIdList = items.map { it.code }
                    Log.e("yxIdList",yxIdList.toJson())
                    // The label uses the popup's totalCount, which is not necessarily items.size.
                    binding.tvScope.text = "已选${totalCount}个区域"
                }
            )
        popup.show()
    }

    private fun fetchAreaTree(onReady: (List<CityJsonBean>) -> Unit) {
        // Returns before setting the flag when detached, so the flag stays consistent.
        val ctx = context ?: return
        if (!isAdded) return
        // A tap during a running fetch only shows a toast and does not queue a second popup.
        if (isFetchingAreaTree) {
            Toaster.show("地区数据加载中，请稍候")
            return
        }
        isFetchingAreaTree = true
        val map: MutableMap<String, Any> = HashMap()
        map["level"] = "3"

        OkHttpUtils.postData(
            ctx,
            Url.getAddressInfo,
            map,
            ResultBean::class.java,
            { result ->
                isFetchingAreaTree = false
                // The flag is reset even after detach, but no UI is touched then.
                if (!isAdded) return@postData
                val areaTree = result?.areaTree
                // An empty tree is not cached, so the next tap requests it again.
                if (areaTree.isNullOrEmpty()) {
                    Toaster.show("未获取到地区数据，请稍后重试")
                    return@postData
                }
                areaTreeCache = areaTree
                onReady(areaTree)
            },
            {
                isFetchingAreaTree = false
                if (isAdded) Toaster.show("地区数据加载失败，请检查网络")
            },
            false
        )
    }
    /************banner***************/
    fun getBg() {
        val map = mutableMapOf<String, Any>("key" to "HSQY")
        OkHttpUtils.postData(requireContext(),
            Url.getBgByKey,
            map,
            ResultBean::class.java,
            {
                // takeIf passes null to GlideUtil when the image string is null or empty.
                GlideUtil.setImag(context, it?.data.takeIf { data -> !data.isNullOrEmpty() },binding.ivBg)
            }
        )
    }


    private fun saveApplyHsqy(){
        val map: MutableMap<String, Any> = mutableMapOf()
        map.put("title", binding.etName.text())
        map.put("usci", binding.etDaima.text())
        // Each image's customData is joined with "|". For example, two images with "a" and "b"
        // become "a|b".
        map.put("bussZhizhao", licensesAdapter.data.map { it.customData }.joinToString("|"))
        map.put("bussZizhi", qualificationsAdapter.data.map { it.customData }.joinToString("|"))
        // Sends a copy, so later popup selections do not alter this map.
        map.put("yxIdList", ArrayList(yxIdList))
        map.put("cateid", cateid ?: "")
        map.put("hyys", huiList)
        // Always sent as an empty string.
        map.put("signImg", "")
        map.put("isPaymentCert", isPaymentCert)

        OkHttpUtils.postData2(requireContext(),
            Url.saveApplyHsqy,
            map,
            ResultBean::class.java,
            {
                // Code "1" shows a toast and closes the page. Any other response, including a null
                // one, opens PayFra with that bean and also closes this page.
                if (it?.code == "1"){
                    Toaster.show("支付成功")
                    act?.finish()
                }else{
                    val bundle = Bundle().apply {
                        putSerializable("bean", it)
                    }
                    RJump.startFragment(activity, PayFra::class.java, bundle)
                    act?.finish()
                }

            }
        )
    }


    fun getUserInfo() {
        // lat and lng come from the base fragment.
        val map = mutableMapOf<String, Any>("lat" to lat, "lng" to lng)
        OkHttpUtils.postData(
            mContext,
            Url.newGetUserInfo,
            map,
            UserInfoInfo::class.java,
            {
                // When data is missing, the views and isAuth keep their previous values.
                it?.data?.let {
                    binding.tvName.text = AppUtil.desensitize(it.realname)
                    binding.tvCard.text = AppUtil.desensitizeIdCardWithRegex(it.idcard)
                    isAuth = it.isAuth
                    // Only "1" shows the verified block. Any other value shows the prompt that
                    // leads to AuthFra.
                    if (it.isAuth == "1"){
                        binding.llUnAuth.gone()
                        binding.llAuth.visible()
                    }else{
                        binding.llUnAuth.visible()
                        binding.llAuth.gone()
                    }
                }
            })
    }

    //回收员、
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the request code and the result code must be 456.
        if (requestCode == 456 && resultCode == 456){
            huiList = data?.getSerializableExtra("huiList") as List<DataListBean>
            // The label shows the collector count, for example "共3人" for three.
            binding.tvHuiShouyuan.text = "共${huiList.size}人"
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventBean) {
        // Only the "CLOSE_PAGE" action is handled, and it finishes the host activity.
        if (event.action == "CLOSE_PAGE"){
            act?.finish()
        }
    }

}
