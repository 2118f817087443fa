/*
 * Holds a bind result and its BindPhoneFra, and finishes login once the TUICallback reports
 * success. It saves the session, fetches agreements and opens MainActivity, in the same order as
 * BindPhoneFra.bindphone. On error it shows desc in a toast.
 */
package com.dorrivik.sysxuser.ui.fragment.login

import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.ui.activity.MainActivity
import com.dorrivik.sysxuser.utils.AgreementUtils
import com.dorrivik.sysxuser.utils.LoginSessionHelper
import com.dorrivik.sysxuser.utils.ToastUtil
import com.tencent.qcloud.tuicore.interfaces.TUICallback

class BindPhoneSuccessCallback(private val resultBean: ResultBean, private val fra: BindPhoneFra) : TUICallback() {
    override fun onError(code: Int, desc: String) {
       ToastUtil.show(desc)
    }

    override fun onSuccess() {
        LoginSessionHelper.saveFrom(resultBean)
        // requireContext throws if the fragment is no longer attached when the callback fires.
        AgreementUtils.fetchAgreementList(fra.requireContext())
        RJump.start(fra.activity,MainActivity::class.java)
    }
}
