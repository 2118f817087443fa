/*
 * Shows a result screen whose page title, main hint, optional second hint and "next" button come
 * from the fragment arguments "title", "hint", "hint2" and "isShop". Tapping "next" opens
 * PushSelectFra through RJump.
 */
package com.dorrivik.sysxuser.ui.fragment.fra

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elvora.extension.onClick
import com.elvora.extension.visible
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraOkBinding
import com.dorrivik.sysxuser.ui.fragment.TitleFragment

class OkFra : TitleFragment() {
    private lateinit var binding: FraOkBinding
    /**
     * Stays false when the arguments are missing or have no "isShop" key.
     */
    private var isShop = false
    private var title: String? = ""
    private var hint: String? = ""
    private var hint2: String? = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FraOkBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        title = arguments?.getString("title")
        hint = arguments?.getString("hint")
        hint2 = arguments?.getString("hint2")
        isShop = arguments?.getBoolean("isShop") ?: false

        // A missing "title" argument sets the host title view's text to null.
        act.titleTv.text = title
        binding.tvHint.text = hint

        // The second hint is only filled and shown when it is non-empty; otherwise tvHint2 keeps
        // the visibility set in the layout.
        if (hint2 != null && hint2!!.isNotEmpty()) {
            binding.tvHint2.text = hint2
            binding.tvHint2.visible()
        }

        // The click listener below is attached in every case, but the button is only made visible
        // for the shop flow.
        if (isShop) {
            binding.tvNext.visible()
        }

        binding.tvNext.onClick {
            RJump.startFragment(activity, PushSelectFra::class.java)
        }
    }

    override fun getTitleName(): String {
        return "成功"
    }
}
