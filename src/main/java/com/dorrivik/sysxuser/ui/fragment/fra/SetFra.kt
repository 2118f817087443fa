/*
 * Settings screen whose rows open AccountSafeFra and PushManagerFra. Its logout row is shown only
 * when the user is logged in and asks for confirmation before logout runs. logout posts to the
 * logout url and sends both outcomes to goLogin, which clears the helper's cache, opens LoginFra
 * through NaviActivity and closes the existing activities.
 */
package com.dorrivik.sysxuser.ui.fragment.fra

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.lxj.xpopup.XPopup
import com.dorrivik.sysxuser.base.http.OkHttpHelper
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraSetBinding
import com.dorrivik.sysxuser.popup.TipsPop
import com.dorrivik.sysxuser.ui.activity.NaviActivity
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.login.LoginFra
import com.dorrivik.sysxuser.ui.fragment.mine.PushManagerFra
import com.dorrivik.sysxuser.utils.LoginSessionHelper
import com.dorrivik.sysxuser.utils.OkHttpUtils

/**
 * 设置: account safety, notification settings and logging out.
 */
class SetFra : TitleFragment() {

    private lateinit var binding: FraSetBinding

    override fun getTitleName() = "设置"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FraSetBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        binding.llAccountSafe.onClick {
            RJump.startFragment(requireContext(), AccountSafeFra::class.java)
        }
        binding.llPush.onClick {
            RJump.startFragment(requireContext(), PushManagerFra::class.java)
        }
        // Checked once when the view is built; the row keeps this state until the view is rebuilt.
        if (!LoginSessionHelper.isLoggedIn()) binding.tvLogout.gone()
        binding.tvLogout.onClick {
            XPopup.Builder(requireContext()).isViewMode(true).asCustom(
                TipsPop(requireContext(), "提示", "确认退出登录？", "确认", "取消", call = { logout() })
            ).show()
        }
    }

    /** The session ends here even when the server call fails. */
    private fun logout() {
        // Both lambdas lead to goLogin, so the outcome of the request does not change what happens
        // on this side.
        OkHttpUtils.postData(requireContext(), Url.logout, HashMap<String, Any>(), ResultBean::class.java,
            { goLogin() }, { goLogin() }, false)
    }

    private fun goLogin() {
        // With no activity, nothing is cleared or opened.
        val act = activity ?: return
        OkHttpHelper.getInstance().clearCache()
        val bundle = Bundle().apply { putString("fragment_name", LoginFra::class.java.name) }
        RJump.startLogin(act, NaviActivity::class.java, bundle)
        // finishAffinity closes this activity and those below it in the task that share its
        // affinity, so back cannot return to logged-in screens.
        act.finishAffinity()
    }
}
