/*
 * Binds a third-party identity, passed in through the fragment arguments, to a phone number
 * confirmed by an SMS code. onCreateView inflates the binding and calls initView, which reads the
 * arguments and wires both buttons to onClick. onClick checks the phone number, then calls
 * getAuthCode to request a code or bindphone to submit the binding. A successful bind saves the
 * login session, fetches the agreement list and opens MainActivity.
 */
package com.dorrivik.sysxuser.ui.fragment.login

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import cn.jpush.android.api.JPushInterface

import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.http.SpotsCallBack
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraBindPhoneBinding
import com.dorrivik.sysxuser.ui.activity.MainActivity
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.utils.AgreementUtils
import com.dorrivik.sysxuser.utils.LoginSessionHelper
import com.dorrivik.sysxuser.utils.PhoneAndPwdUtil
import com.dorrivik.sysxuser.utils.TimerUtil
import com.dorrivik.sysxuser.utils.ToastUtil

import okhttp3.Response

class BindPhoneFra : TitleFragment(), View.OnClickListener {
    private lateinit var binding: FraBindPhoneBinding
    /**
     * All four are read from the arguments in initView and stay null when a key is missing;
     * bindphone sends null as an empty string.
     */
    private var nick: String? = null
    private var icon: String? = null
    private var openid: String? = null
    private var unionid: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // ADJUST_PAN pans the window so the focused field stays visible above the keyboard,
        // instead of resizing the layout.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // binding must be assigned before initView runs, because initView sets listeners on its
        // views.
        binding = FraBindPhoneBinding.inflate(inflater,container,false)
        initView()
        return binding.root
    }

    fun initView(){
        // act is a member of TitleFragment, and the call does nothing when it is null.
        act?.hideNaviBar()
        openid = arguments?.getString("openid")
        nick = arguments?.getString("nick")
        icon = arguments?.getString("icon")
        unionid = arguments?.getString("unionid")
        binding.tvGetCode.setOnClickListener(this)
        binding.tvLogin.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when(view.id){
            // Both branches run the same two checks in order: an empty field shows the first
            // toast, and a badly formed number shows the second.
            R.id.tvGetCode ->{if (TextUtils.isEmpty(binding.etPhone.text.toString())) {
                ToastUtil.show("请输入手机号")
                return
            }
                if (!PhoneAndPwdUtil.isPhone(binding.etPhone.text.toString())) {
                    ToastUtil.show("请输入正确的手机号")
                    return
                }
                getAuthCode()
            }
            R.id.tvLogin ->{if (TextUtils.isEmpty(binding.etPhone.text.toString())) {
                ToastUtil.show("请输入手机号")
                return
            }
                if (!PhoneAndPwdUtil.isPhone(binding.etPhone.text.toString())) {
                    ToastUtil.show("请输入正确的手机号")
                    return
                }
                // The SMS code field is not checked here, so it is sent exactly as typed, even
                // when empty.
                bindphone()}
        }
    }

    private fun bindphone() {
        val map = HashMap<String, String>()
        map["phone"] = binding.etPhone.text.toString()
        map["code"] = binding.etCode.text.toString()
        // The "openid" field carries the unionid; the openid goes into "wxid"
        map["openid"] = unionid ?: ""
        map["nick"] = nick ?: ""
        map["icon"] = icon ?: ""
        // The JPush registration ID of this device is sent as "sensor".
        val sensor: String = JPushInterface.getRegistrationID(context)
        map["sensor"] = sensor
        map["wxid"] = openid ?: ""
        mOkHttpHelper.post_json(context, Url.bindphone, map, object : SpotsCallBack<ResultBean?>(context) {
            override fun onSuccess(response: Response, resultBean: ResultBean?) {
                // The session is saved before the agreements are fetched and MainActivity is
                // started.
                LoginSessionHelper.saveFrom(resultBean)
                AgreementUtils.fetchAgreementList(requireContext())
                RJump.start(activity, MainActivity::class.java)
            }

            override fun onError(response: Response, code: Int, e: Exception) {}
        })
    }

    fun getAuthCode() {
        val map: MutableMap<String, String> = HashMap()
        map["phone"] = binding.etPhone.text.toString()
        mOkHttpHelper.post_json(context,Url.sendSms, map, object : SpotsCallBack<ResultBean?>(context) {
            override fun onSuccess(response: Response, resultBean: ResultBean?) {
                // Only a result of "0" starts the countdown on the get-code button; any other
                // result shows the server's resultNote instead.
                if ("0" == resultBean?.result) {
                    TimerUtil(binding.tvGetCode).timers()
                    ToastUtil.show("验证码已发送，请注意查收")
                } else {
                    ToastUtil.show(resultBean?.resultNote)
                }
            }

            override fun onError(response: Response, code: Int, e: Exception) {}
        })
    }

}
