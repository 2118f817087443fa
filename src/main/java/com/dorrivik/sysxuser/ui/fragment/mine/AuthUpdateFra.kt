/*
 * Identity-update notice screen: it reads a real name from the "realname" argument and shows it
 * masked inside a sentence that tells the user to contact customer service. Tapping the
 * customer-service link opens PhoneKefuFra, and getTitleName supplies the page title.
 */
package com.dorrivik.sysxuser.ui.fragment.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elvora.extension.clickNoRepeat
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraAuthUpdateBinding
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.fra.PhoneKefuFra
import com.dorrivik.sysxuser.utils.AppUtil

/**
 * 身份信息更新
 */
class AuthUpdateFra : TitleFragment() {
    private lateinit var binding: FraAuthUpdateBinding
    private var realname: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FraAuthUpdateBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        // If the argument is missing, realname stays null and is passed to AppUtil.desensitize
        // unchanged.
        realname = arguments?.getString("realname")
        val text =
            "如需更新" + AppUtil.desensitize(realname) + "的身份信息，需联系客服进行"
        binding.tvName.text = text
        binding.tvCustomer.clickNoRepeat {
            RJump.startFragment(activity, PhoneKefuFra::class.java)
        }
    }

    override fun getTitleName(): String {
        return "身份更新"
    }

}
