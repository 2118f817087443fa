/*
 * Runs a dealer sign-up form. When the view is built it loads a two-level category list and a
 * background image. On every resume it refreshes the user's real-name authorization. Shared fields
 * connect the steps: findHsCateList fills the picker lists that showClass reads, onActivityResult
 * stores the picked address, and getUserInfo sets name, idCard and isAuth, which the submit checks
 * and saveApplyJxs then read. Submit validates the fields in a fixed order and stops at the first
 * failure with a toast. A successful response always closes the activity, and so does a
 * "CLOSE_PAGE" EventBus event.
 */
package com.dorrivik.sysxuser.ui.fragment.fra

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galtalin.baselibrary.listener.IEventBus
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.hjq.toast.Toaster
import com.elvora.extension.gone
import com.elvora.extension.visible
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.bean.EventBean
import com.dorrivik.sysxuser.base.http.BaseCallback
import com.dorrivik.sysxuser.base.http.OkHttpHelper
import com.dorrivik.sysxuser.base.http.SpotsCallBack
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.bean.DataListBean
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraDealerBinding
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.main.bean.UserInfoInfo
import com.dorrivik.sysxuser.ui.fragment.mine.YAuthFra
import com.dorrivik.sysxuser.ui.fragment.web.WebFra
import com.dorrivik.sysxuser.utils.AgreementUtils
import com.dorrivik.sysxuser.utils.AppUtil
import com.dorrivik.sysxuser.utils.GlideUtil
import com.dorrivik.sysxuser.utils.MMkvUtils
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.dorrivik.sysxuser.utils.ScrollTipHelper
import com.dorrivik.sysxuser.utils.StringUtil
import com.dorrivik.sysxuser.utils.Utils
import com.dorrivik.sysxuser.utils.text
import okhttp3.Request
import okhttp3.Response
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DealerFra : TitleFragment(), View.OnClickListener, IEventBus {

    /**
     * Assigned in onCreateView, so touching it before then throws.
     */
    private lateinit var binding: FraDealerBinding

    override fun getTitleName(): String {
        return "经销商入驻"
    }

    /**
     * Created in initView and released in onDestroyView, and null before initView runs.
     */
    private var scrollTipHelper: ScrollTipHelper? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FraDealerBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    /**
     * Both requests start before the listeners are attached, and the category list loads once per
     * view, so the picker stays empty until that response arrives.
     */
    private fun initView() {
        act?.hideNaviBar()
        immersive(binding.title.toolbar)
        binding.title.tvTitle.text = "经销商入驻"
        scrollTipHelper = ScrollTipHelper.create(binding.sl, binding.tvSlideTips)


        AgreementUtils.bindAgreementText(binding.tvQianShu, "23")

        findHsCateList()
        getBg()

        binding.llUnAuth.setOnClickListener(this)
        binding.llAuth.setOnClickListener(this)
        binding.llAddress.setOnClickListener(this)
        binding.llPinglei.setOnClickListener(this)
        binding.tvQianShu.setOnClickListener(this)
        binding.tvSubmit.setOnClickListener(this)
        binding.title.llBack.setOnClickListener(this)
    }

    /**
     * Refreshing here means returning from AuthFra or YAuthFra updates which authorization panel
     * shows.
     */
    override fun onResume() {
        super.onResume()
        getUserInfo()
    }

    /**
     * A fresh bundle is built for every click, though only some branches fill it.
     */
    override fun onClick(v: View) {
        val bundle = Bundle()
        when (v.id) {
            R.id.ll_un_auth -> {
                bundle.putBoolean("mine",true)
                RJump.startFragment(
                    activity, AuthFra::class.java, bundle
                )

            }
            R.id.ll_auth -> {
                // Holds the unmasked values from the last getUserInfo; both stay empty strings
                // until it returns.
                bundle.putString("realname", name)
                bundle.putString("idcard", idCard)
                RJump.startFragment(activity, YAuthFra::class.java, bundle)
            }
            R.id.llAddress -> {
                // Request code 123 is the one onActivityResult matches before it reads the
                // address.
                RJump.startFrgForResult(
                    activity, SelectMapAddressFra::class.java, 123
                )

            }

            R.id.llPinglei -> {
                hideKeyboard()
                showClass()
            }

            R.id.tvQianShu -> {
                bundle.putString("title", binding.tvQianShu.text())
                bundle.putString("url", Url.JXSQSXY)
                RJump.startFragment(
                    activity, WebFra::class.java, bundle
                )
            }
            R.id.tvSubmit -> {
                // isAuth is null until getUserInfo returns, so submit is refused until then; only
                // the exact string "1" passes.
                if (isAuth != "1"){
                    Toaster.show("请先进行实名认证")
                    return
                }
                if (StringUtil.isEmpty(binding.etPhone.text())) {
                    Toaster.show("请输入联系电话")
                    return
                }
                if (!Utils.isPhoneNumberValid(binding.etPhone.text())) {
                    Toaster.show("请输入正确的联系电话")
                    return
                }
                if (StringUtil.isEmpty(binding.etShopName.text())) {
                    Toaster.show("请输入店铺名称")
                    return
                }
                if (StringUtil.isEmpty(binding.tvAddress.text())) {
                    Toaster.show("请选择店铺地址")
                    return
                }

                if (StringUtil.isEmpty(binding.tvPinlei.text())) {
                    Toaster.show("请选择回收品类")
                    return
                }
                if (!binding.cbAgree.isChecked){
                    Toaster.show("请阅读并同意《用户协议》《隐私政策》《经销商签署协议》")
                    return
                }
                saveApplyJxs()

            }


            R.id.ll_back -> {
                activity?.finish()
            }
        }
    }

    /**
     * The three lists run in parallel: index i of categoryTitles and subCategoryTitles belongs to
     * listBeans[i], and subCategoryTitles[i][j] is listBeans[i].cateList[j]. The picker's indices
     * depend on this.
     */
    private val categoryTitles = mutableListOf<String>()
        private val listBeans = mutableListOf<DataListBean>()
        private val subCategoryTitles = mutableListOf<MutableList<String>>()

        private fun showClass() {
            // If the category request has not returned or has failed, the lists are empty and
            // tapping does nothing.
            if (categoryTitles.isNotEmpty() && subCategoryTitles.isNotEmpty()) {
               val pvOptions = OptionsPickerBuilder(requireContext()) { options1, options2, options3, v ->
                    binding.tvPinlei.text = categoryTitles[options1] + "-" + subCategoryTitles[options1][options2]
                    // For options1 = 1 and options2 = 0, the text becomes the second category's
                    // title, a dash, and its first child's title, and cateid takes that child's
                    // id. Submit checks only that the text is non-empty, but it sends cateid.
                    cateid = listBeans[options1].cateList[options2].id

                }
                    .setTitleText("回收品类")
                    .setDividerColor(Color.BLACK)
                    .setTextColorCenter(Color.BLACK)
                    .setContentTextSize(20)
                    .build<Any>()

                // Only two levels are supplied, so options3 in the callback is never used.
                pvOptions.setPicker(categoryTitles, subCategoryTitles)
                pvOptions.show()
            }

        }


    private fun findHsCateList() {

        val map = HashMap<String, Any>()

        // The body is empty. The failure and error callbacks do nothing, so the lists keep their
        // previous contents, which are empty on first load.
        OkHttpHelper.instance.post_json(activity, Url.findHsCateList, map, object :
            BaseCallback<ResultBean>() {
            override fun onFailure(request: Request?, e: Exception?) {
            }

            override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                // 清空集合
                listBeans.clear()
                // Clearing first keeps the lists from doubling if a response is handled again.
                categoryTitles.clear()
                subCategoryTitles.clear()

                // 遍历数据，填充二级联动数据
                resultBean?.dataList?.let { beans ->
                    listBeans.addAll(beans)
                    // For two categories with 3 and 2 children, this adds two titles and two
                    // sub-lists of sizes 3 and 2.
                    for (i in beans.indices) {
                        categoryTitles.add(beans[i].title)
                        val subList = mutableListOf<String>()
                        for (j in beans[i].cateList.indices) {
                            subList.add(beans[i].cateList[j].title)
                        }
                        subCategoryTitles.add(subList)
                    }
                }

            }

            override fun onBeforeRequest(request: Request?) {
            }

            override fun onError(response: Response?, code: Int, e: java.lang.Exception?) {

            }

            override fun onResponse(response: Response?) {

            }


        })


    }

    private var name = ""
    private var idCard = ""

    /**
     * These stay null until an address is picked, and saveApplyJxs sends "" in place of null.
     */
    private var province: String? = null
    private var city: String? = null
    private var region: String? = null
    private var address: String? = null
    private var cateid: String? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Both the result code 1 and request code 123 must match, or the result is ignored.
        if (resultCode == 1 && requestCode == 123) {
            val bean = data?.getSerializableExtra("address") as DataListBean?
            if (bean?.province ==bean?.city){
                // Used when province equals city. For province "X", city "X", region "Y" and
                // detail "Z", the shown text is "XYZ" and the city is not repeated.
                binding.tvAddress.text = bean?.province + bean?.region + bean?.detail
            }else{
                binding.tvAddress.text = bean?.province + bean?.city + bean?.region + bean?.detail
            }


            // The raw parts are kept apart from the display text because saveApplyJxs sends each
            // one as its own field.
            lng = bean?.lng
            lat = bean?.lat
            province = bean?.province
            city = bean?.city
            region = bean?.region
            address = bean?.detail


        }
    }


    /**
     * Sends the stored lat and lng. A null response or null data leaves every field and panel
     * unchanged. The names go on screen only through the desensitize helpers, and the raw values
     * are kept for YAuthFra and the submit.
     */
    fun getUserInfo() {
        val map = HashMap<String, Any>()
        map["lat"] = lat
        map["lng"] = lng
        OkHttpUtils.postData(requireContext(), Url.newGetUserInfo, map, UserInfoInfo::class.java, {
            if (it != null) {
                it.data?.let { bean ->
                    name = bean.realname?:""
                    idCard = bean.idcard?:""
                    binding.tvName.text = AppUtil.desensitize(bean.realname)
                    binding.tvIdCard.text = AppUtil.desensitizeIdCardWithRegex(bean.idcard)
                    isAuth = bean.isAuth
                    // Exactly one of the two panels is visible, chosen by whether isAuth is "1".
                    if (bean.isAuth == "1") {
                        binding.llUnAuth.gone()
                        binding.llAuth.visible()
                    }else{
                        binding.llUnAuth.visible()
                        binding.llAuth.gone()
                    }
                }
            }
        })
    }

    private var isAuth: String? = null

    /**
     * Asks for the background stored under the key "JXS".
     */
    fun getBg(){
        val map = HashMap<String, Any>()
        map["key"] = "JXS"
        OkHttpUtils.postData(requireContext(), Url.getBgByKey, map, ResultBean::class.java, {
            // An empty string becomes null before it reaches GlideUtil.setImag, so both empty and
            // missing data take the same path.
            val imagUrl = it?.data.takeIf { !it.isNullOrEmpty() }
            GlideUtil.setImag(context,imagUrl,binding.ivBg)
        })
    }

    /**
     * name comes from the authorization lookup, not from a form field. lat and lng are read from
     * MMKV storage, not from the address picked on the map. signImg is always sent empty.
     */
    private fun saveApplyJxs() {

        val map = HashMap<String, Any>()


        map["name"] = name
        map["phone"] = binding.etPhone.text()
        map["sname"] = binding.etShopName.text()
        map["province"] = province?:""
        map["city"] = city?:""
        map["region"] = region?:""
        map["address"] = address?:""
        map["cateid"] = cateid?:""
        map["lat"] = MMkvUtils.getString("lat")?:""
        map["lng"] =MMkvUtils.getString("lng")?:""
        map["signImg"] = ""


        // onError does nothing, so on an error the form stays open with its input intact.
        OkHttpHelper.instance.post_json(context, Url.saveApplyJxs, map, object :
            SpotsCallBack<ResultBean>(context) {

            override fun onError(response: Response?, code: Int, e: java.lang.Exception?) {
            }
            override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                // Code "1" closes the page. Any other code, including a null resultBean, opens
                // PayFra with the result bean and then closes the page.
                if (resultBean?.code == "1") {
                    Toaster.show("支付成功")
                    act?.finish()
                }else{
                    val bundle = Bundle()
                    bundle.putSerializable("bean",resultBean)
                    RJump.startFragment(
                        activity, PayFra::class.java, bundle
                    )
                    act?.finish()
                }

            }
        })
    }

    /**
     * Delivered on the main thread, so finishing the activity here is done from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventBean) {
        when (event.action) {
            "CLOSE_PAGE" -> {
                act?.finish()
            }
        }
    }

    /**
     * Releases the helper that was bound to this view's scroll view and tip text.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        scrollTipHelper?.release()
    }
}
