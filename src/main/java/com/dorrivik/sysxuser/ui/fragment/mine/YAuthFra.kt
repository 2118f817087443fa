/*
 * Shows an identity that is already verified. It reads realname and idcard from the fragment
 * arguments and shows both masked through the AppUtil helpers. It opens AuthUpdateFra, passing the
 * name, or PhoneKefuFra for customer service. The arguments must be set before onCreateView,
 * because initView reads them there.
 */
package com.dorrivik.sysxuser.ui.fragment.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elvora.extension.clickNoRepeat
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraYAuthBinding
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.fra.PhoneKefuFra
import com.dorrivik.sysxuser.utils.AppUtil

/**
 * 已认证页面
 */
class YAuthFra : TitleFragment() {
    private lateinit var binding: FraYAuthBinding
    private var realname: String? = null
    private var idcard: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FraYAuthBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        // Missing arguments leave both values null, and they are passed as they are to the masking
        // helpers.
        realname = arguments?.getString("realname")
        idcard = arguments?.getString("idcard")

        binding.tvName.text = AppUtil.desensitize(realname)
        binding.tvShenfen.text = AppUtil.desensitizeIdCardWithRegex(idcard)

        //修改认证
        binding.tvUpdate.clickNoRepeat {
            val bundle = Bundle().apply {
                // Only the name goes into the bundle; the id card number is not forwarded.
                putString("realname", realname)
            }
            RJump.startFragment(activity, AuthUpdateFra::class.java, bundle)
        }
        //官方客服
        binding.tvCustomer.clickNoRepeat {
            RJump.startFragment(activity, PhoneKefuFra::class.java)
        }
    }

    override fun getTitleName(): String {
        return "身份认证"
    }
}
