/*
 * Shows one question and its answer, both passed in by the caller, under a custom title bar. The
 * back button closes the activity, and the right-hand icon opens CustomerCenterFra. The host's
 * navigation bar is hidden and the toolbar made immersive before the texts are filled.
 */
package com.dorrivik.sysxuser.ui.fragment.fra

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elvora.extension.onClick
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraFaqDetailBinding
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.mine.CustomerCenterFra
import com.dorrivik.sysxuser.utils.setDrawable

/**
 * 常见问题详情  接收 ARG_QUESTION(问题文案) + ARG_ANSWER(答案) 两个 Bundle 参数.
 */
class FaqDetailFra : TitleFragment() {
    private lateinit var binding: FraFaqDetailBinding

    /**
     * Bundle keys a caller must use when building this fragment's arguments.
     */
    companion object {
        const val ARG_QUESTION = "question"
        const val ARG_ANSWER = "answer"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FraFaqDetailBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        act?.hideNaviBar()
        immersive(binding.title.toolbar)

        val title = binding.title
        title.tvTitle.text = "问题详情"
        title.llBack.onClick { act?.finish() }
        title.tvRight.setDrawable(0, 0, R.mipmap.icon_customer_service, 0, 0)
        title.tvRight.onClick { RJump.startFragment(activity, CustomerCenterFra::class.java) }

        // A missing bundle or key gives an empty text rather than null.
        binding.tvQuestion.text = arguments?.getString(ARG_QUESTION) ?: ""
        binding.tvAnswer.text = arguments?.getString(ARG_ANSWER) ?: ""
    }
}
