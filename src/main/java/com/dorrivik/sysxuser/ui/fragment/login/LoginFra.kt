/*
 * Logs the user in with a carrier token, a phone number and SMS code, or WeChat. onCreateView
 * wires the clicks and quietly tries quickLogin, which opens the carrier authorization page with
 * this fragment as its QuickLoginActionListener. Each route ends in a post: login for the token
 * and SMS routes, wxLogin for WeChat, and both add the push registration id as "sensor". A
 * successful login goes through onLoginSuccess, which closes the authorization page, saves the
 * session, syncs push state, fetches agreements and opens MainActivity. A WeChat account not yet
 * bound to a phone goes to BindPhoneFra instead.
 */
package com.dorrivik.sysxuser.ui.fragment.login

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jpush.android.api.JPushInterface
import com.hjq.toast.Toaster
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.http.SpotsCallBack
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraLoginBinding
import com.dorrivik.sysxuser.popup.PrivacyAgreementWechatDialog
import com.dorrivik.sysxuser.push.JPushPrivacyHelper
import com.dorrivik.sysxuser.ui.activity.MainActivity
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.fra.PhoneKefuFra
import com.dorrivik.sysxuser.ui.fragment.web.WebFra
import com.dorrivik.sysxuser.utils.AgreementUtils
import com.dorrivik.sysxuser.utils.LoginSessionHelper
import com.dorrivik.sysxuser.utils.PhoneAndPwdUtil
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlinx.coroutines.Job
import okhttp3.Response

/**
 * 登录：运营商一键登录可用时先拉起授权页，否则（或换号时）用手机号 + 短信验证码登录；另有微信登录入口
 */
class LoginFra : TitleFragment(), View.OnClickListener, QuickLoginActionListener {
    lateinit var binding: FraLoginBinding
    var countdownJob: Job? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FraLoginBinding.inflate(inflater, container, false)
        act?.hideNaviBar()
        immersive(binding.toolbar)
        listOf(
            binding.ivBack, binding.tvHelp, binding.tvGetCode, binding.tvLogin,
            binding.tvZhuce, binding.tvYinsi, binding.imWechat, binding.imCode
        ).forEach { it.setOnClickListener(this) }
        // false keeps an unsupported network silent at startup; the imCode button passes true, so
        // the user is told why nothing opens.
        quickLogin(false)
        return binding.root
    }

    /** 一键登录；不可用时留在验证码登录 */
    private fun quickLogin(showUnavailable: Boolean) {
        val ctx = context ?: return
        if (!JVerificationInterface.checkVerifyEnable(ctx)) {
            if (showUnavailable) Toaster.show("当前网络环境不支持一键登录，请使用验证码登录")
            return
        }
        // this is passed as the QuickLoginActionListener, whose overrides below handle actions
        // from the authorization page.
        JVerificationInterface.setCustomUIWithConfig(getPortraitConfig(ctx, this))
        // Result codes other than 6000 are ignored here.
        JVerificationInterface.loginAuth(ctx, true) { code, content, _ ->
            // 6000: the carrier token was issued.
            if (code == 6000) login(Url.quickLogin, hashMapOf("loginToken" to content))
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> onBackClick()
            R.id.tv_help -> onHelpClick()
            R.id.tvGetCode -> sendVerificationCode()
            R.id.tvLogin -> smsLogin()
            R.id.tvZhuce -> openAgreement("用户协议", Url.YHXY)
            R.id.tvYinsi -> openAgreement("隐私政策", Url.YSXY)
            // With the agreement box checked, authorization starts at once; otherwise the
            // agreement dialog comes first and starts it on confirm.
            R.id.imWechat -> if (binding.cbAgree.isChecked) wechatAuth() else onWechatLoginClick(v.context)
            R.id.imCode -> quickLogin(true)
        }
    }

    private fun openAgreement(title: String, url: String) {
        RJump.startFragment(activity, WebFra::class.java, Bundle().apply {
            putString("title", title)
            putString("url", url)
        })
    }

    private fun smsLogin() {
        val phone = binding.etPhone.text.toString()
        val code = binding.etCode.text.toString()
        // The checks run in order and the first failing one shows its toast. Example: a valid
        // phone with an empty code and the box unchecked shows 请输入验证码, not the agreement message.
        when {
            phone.isEmpty() -> Toaster.show("请输入手机号")
            !PhoneAndPwdUtil.isPhone(phone) -> Toaster.show("请输入正确的手机号")
            code.isEmpty() -> Toaster.show("请输入验证码")
            !binding.cbAgree.isChecked -> Toaster.show("请阅读并同意《用户协议》和《隐私政策》")
            else -> login(Url.smsLogin, hashMapOf("phone" to phone, "code" to code))
        }
    }

    private fun login(url: String, map: HashMap<String, String>) {
        // A null registration id is sent as an empty string; this writes into the caller's map.
        map["sensor"] = JPushInterface.getRegistrationID(context).orEmpty()
        mOkHttpHelper.post_json(context, url, map, object : SpotsCallBack<ResultBean>(context) {
            override fun onSuccess(response: Response, resultBean: ResultBean?) {
                onLoginSuccess(resultBean)
            }

            override fun onError(response: Response, code: Int, e: Exception) {}
        })
    }

    private fun onLoginSuccess(resultBean: ResultBean?) {
        // With no activity, nothing is saved or opened. The session is saved before the push sync,
        // the agreement fetch and the MainActivity start that follow.
        val ctx = activity ?: return
        JVerificationInterface.dismissLoginAuthActivity()
        LoginSessionHelper.saveFrom(resultBean)
        JPushPrivacyHelper.syncPushState(ctx)
        AgreementUtils.fetchAgreementList(ctx)
        RJump.start(ctx, MainActivity::class.java)
        // Finishing the login activity keeps back from MainActivity from returning to it.
        ctx.finish()
    }

    /**
     * Also closes the authorization page, so back leaves login from either screen.
     */
    override fun onBackClick() {
        JVerificationInterface.dismissLoginAuthActivity()
        activity?.finish()
    }

    /**
     * Closing the authorization page leaves the SMS form underneath for entering another number.
     */
    override fun onChangeNumberClick() {
        JVerificationInterface.dismissLoginAuthActivity()
    }

    override fun onSmsLoginClick() = onChangeNumberClick()

    override fun onHelpClick() {
        RJump.startFragment(activity, PhoneKefuFra::class.java)
    }

    /** 微信登录前先确认协议（一键登录页上也用这个弹窗） */
    override fun onWechatLoginClick(context: Context) {
        PrivacyAgreementWechatDialog(context) { wechatAuth() }.show()
    }

    private fun wechatAuth() {
        val act = activity ?: return
        UMShareAPI.get(act).getPlatformInfo(act, SHARE_MEDIA.WEIXIN, object : UMAuthListener {
            override fun onStart(shareMedia: SHARE_MEDIA) {}

            override fun onComplete(shareMedia: SHARE_MEDIA, action: Int, map: MutableMap<String, String>) {
                // isAdded guards wxLogin, which needs the context and activity of an attached
                // fragment.
                if (isAdded) wxLogin(map)
            }

            override fun onError(shareMedia: SHARE_MEDIA, action: Int, throwable: Throwable) {
                Toaster.show("微信授权失败")
            }

            override fun onCancel(shareMedia: SHARE_MEDIA, action: Int) {
                Toaster.show("已取消微信授权")
            }
        })
    }

    /** 微信登录；未绑定手机号时先去绑定 */
    private fun wxLogin(info: Map<String, String>) {
        val map = hashMapOf<String, Any>(
            "openid" to info["unionid"].orEmpty(),
            "wxid" to info["openid"].orEmpty(),
            "sensor" to JPushInterface.getRegistrationID(context).orEmpty()
        )
        mOkHttpHelper.post_json(context, Url.wxLogin, map, object : SpotsCallBack<ResultBean>(context) {
            override fun onSuccess(response: Response, resultBean: ResultBean?) {
                // Only "1" counts as bound; a null bean or any other value leads to BindPhoneFra.
                if (resultBean?.isBind == "1") {
                    onLoginSuccess(resultBean)
                    return
                }
                // Profile values missing from the UMeng map are passed as null.
                RJump.startFragment(activity, BindPhoneFra::class.java, Bundle().apply {
                    putString("openid", info["openid"])
                    putString("unionid", info["unionid"])
                    putString("nick", info["name"])
                    putString("icon", info["iconurl"])
                })
            }

            override fun onError(response: Response, code: Int, e: Exception) {}
        })
    }

    override fun onDestroyView() {
        countdownJob?.cancel()
        super.onDestroyView()
    }
}
