/*
 * Screen for applying as a city operator: it loads a background image and the user's identity,
 * lets the user pick an intended region, and posts the application. initView runs once from
 * onCreateView to wire the click listeners and fetch the background. onResume fetches the user
 * info again each time the screen comes back, so isAuth, realName and idcard always match the
 * latest verification state. The submit click checks those fields, the phone input and yxid in a
 * fixed order, then calls saveApplyJoin; its result closes the screen, or opens PayFra and then
 * closes it. A CLOSE_PAGE event received on the main thread also closes the screen.
 */
package com.dorrivik.sysxuser.ui.fragment.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galtalin.baselibrary.listener.IEventBus
import com.hjq.toast.Toaster
import com.elvora.extension.gone
import com.elvora.extension.visible
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.bean.EventBean
import com.dorrivik.sysxuser.base.http.OkHttpHelper
import com.dorrivik.sysxuser.base.http.SpotsCallBack
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.bean.DataListBean
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraAgentBinding
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.dialog.YixiangDialogFra
import com.dorrivik.sysxuser.ui.fragment.fra.AuthFra
import com.dorrivik.sysxuser.ui.fragment.fra.PayFra
import com.dorrivik.sysxuser.ui.fragment.main.bean.UserInfoInfo
import com.dorrivik.sysxuser.ui.fragment.web.WebFra
import com.dorrivik.sysxuser.utils.AgreementUtils
import com.dorrivik.sysxuser.utils.AppUtil
import com.dorrivik.sysxuser.utils.GlideUtil
import com.dorrivik.sysxuser.utils.MMkvUtils
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.dorrivik.sysxuser.utils.ScrollTipHelper
import com.dorrivik.sysxuser.utils.Utils
import com.dorrivik.sysxuser.utils.text
import okhttp3.Response
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *城市运营商申请
 */
class AgentAuthFra : TitleFragment(), View.OnClickListener, IEventBus {
    private lateinit var binding: FraAgentBinding

    /**
     * Filled by getUserInfo and sent unmasked in the application, while the views show masked
     * versions of the same values.
     */
    private var realName: String? = null
    private var idcard: String? = null
    /**
     * Id of the chosen region; it stays null until the dialog returns a pick, and submission is
     * blocked while it is null or empty.
     */
    private var yxid: String? = null
    /**
     * Verification flag from the server; only the string "1" counts as verified, and it stays null
     * until the first user-info response arrives.
     */
    private var isAuth: String? = null

    /**
     * Created in initView and released in onDestroyView.
     */
    private var scrollTipHelper: ScrollTipHelper? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FraAgentBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        act?.hideNaviBar()
        immersive(binding.title.toolbar)
        binding.title.tvTitle.text = "城市运营商申请"

        AgreementUtils.bindAgreementText(binding.tvQianShu, "25")

        scrollTipHelper = ScrollTipHelper.create(binding.sl,binding.tvSlideTips)
        getBg()

        binding.llUnAuth.setOnClickListener(this)
        binding.llQuyu.setOnClickListener(this)
        binding.title.llBack.setOnClickListener(this)
        binding.tvQianShu.setOnClickListener(this)
        binding.tvSubmit.setOnClickListener(this)

    }

    override fun onResume() {
        super.onResume()
        // Fetching again on every resume means that coming back from the verification screen swaps
        // the unverified and verified rows without rebuilding the view.
        getUserInfo()
    }

    override fun onClick(v: View) {
        // A fresh bundle for each click; only the branches that open another screen fill it.
        val bundle = Bundle()
        when (v.id) {
            R.id.ll_back ->{
                activity?.finish()
            }
            R.id.ll_un_auth ->{
                bundle.putBoolean("mine", true)
                RJump.startFragment(activity, AuthFra::class.java, bundle)
            }
            R.id.tvQianShu ->{
                bundle.putString("title", binding.tvQianShu.text())
                bundle.putString("url", Url.JMSQSXY)
                RJump.startFragment(activity, WebFra::class.java, bundle)
            }
            R.id.llQuyu ->{
                hideKeyboard()
                val lng = MMkvUtils.getString("lng", "") ?: ""
                val lat = MMkvUtils.getString("lat", "") ?: ""
                // Cached coordinates default to empty strings when missing, and the current yxid
                // (or an empty string) is passed to the dialog along with the listener.
                YixiangDialogFra("意向区域", true, true, cachedLat = lat ?: "", cachedLng = lng ?: "")
                    .setOnItemClick(yxid ?: "", object : YixiangDialogFra.OnItemClick {
                        override fun onItemClick(listBeans: List<DataListBean>) {
                            // Only the first selected item is used; an empty list sets the label
                            // to null and clears yxid.
                            binding.tvQuyu.text = listBeans?.firstOrNull()?.name
                            yxid = listBeans?.firstOrNull()?.id
                        }
                    })
                    .show(childFragmentManager, "")
            }
            R.id.tvSubmit ->{
                // The checks run in this order and stop at the first failure with a toast:
                // verified, phone entered, phone format valid, region chosen, agreement ticked.
                if (isAuth != "1") {
                    Toaster.show("请先进行实名认证")
                    return
                }
                if (binding.etPhone.text().isEmpty()) {
                    Toaster.show("请输入联系电话")
                    return
                }

                if (!Utils.isPhoneNumberValid(binding.etPhone.text())){
                    Toaster.show("请输入正确的联系电话")
                    return
                }
                if (yxid.isNullOrEmpty()) {
                    Toaster.show("请选择意向区域")
                    return
                }
                if (!binding.cbAgree.isChecked) {
                    Toaster.show("请阅读并同意《注册协议》《隐私政策》《城市运营商签署协议》")
                    return
                }
                saveApplyJoin()
            }

        }
    }

    // 获取个人信息
    fun getUserInfo() {
        // Sends the lat and lng values with the request; a null response or null data returns
        // early and leaves every field and view unchanged.
        val params = mutableMapOf<String, String>()
        params["lat"] =  lat
        params["lng"] = lng
        OkHttpUtils.postData(
            requireContext(), Url.newGetUserInfo, params, UserInfoInfo::class.java,
            { data ->
                val userInfo = data?.data ?: return@postData
                realName = userInfo.realname
                idcard = userInfo.idcard
                binding.tvName.text = AppUtil.desensitize(userInfo.realname)
                binding.tvIdCard.text = AppUtil.desensitizeIdCardWithRegex(userInfo.idcard)
                isAuth = userInfo.isAuth
                // Any value other than "1", including null, shows the unverified row and hides the
                // verified one.
                if (userInfo.isAuth == "1"){
                    binding.llUnAuth.gone()
                    binding.llAuth.visible()
                }else{
                    binding.llUnAuth.visible()
                    binding.llAuth.gone()
                }
            }
        )
    }


    fun getBg() {
        val map=HashMap<String,String>()
        map["key"]="CSYYS"
        OkHttpUtils.postData(requireContext(), Url.getBgByKey,map,ResultBean::class.java,
            {
                // An empty returned string becomes null through takeIf before it is passed to
                // GlideUtil.
                GlideUtil.setImag(requireContext(),it?.data?.takeIf { it.isNotEmpty() },binding.ivBg)
            })
    }


    private fun saveApplyJoin() {
        val params = HashMap<String, String>()
        // A missing name or id number is sent as an empty string; these fields are set in the same
        // response that sets isAuth, which the submit check requires to be "1".
        params.put("name", realName ?: "")
        params.put("phone", binding.etPhone.text.toString())
        params.put("idcard", idcard ?: "")
        params.put("yxid", yxid ?: "")
        params.put("signImg", "")
        OkHttpHelper.instance.post_json(
            requireContext(),
            Url.saveApplyJoin,
            params,
            object : SpotsCallBack<ResultBean>(requireContext()) {
                override fun onSuccess(response: Response, bean: ResultBean?) {
                    // Code "1" closes the screen; any other response, including a null bean, is
                    // passed to PayFra under "bean", and this screen closes as well.
                    if (bean?.code == "1") {
                        Toaster.show("支付成功")
                        act?.finish()
                    } else {
                        val bundle = Bundle()
                        bundle.putSerializable("bean", bean)
                        RJump.startFragment(activity, PayFra::class.java, bundle)
                        act?.finish()
                    }
                }

                override fun onError(response: Response, code: Int, e: Exception) {

                }
            })
    }


    /**
     * Only the CLOSE_PAGE action is handled; any other action is ignored.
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
        scrollTipHelper?.release()
    }
}
