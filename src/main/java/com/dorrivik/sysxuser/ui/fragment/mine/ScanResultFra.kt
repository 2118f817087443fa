/*
 * Shows the text passed in the "content" argument, with a back button that closes the host
 * activity.
 */
package com.dorrivik.sysxuser.ui.fragment.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elvora.extension.clickNoRepeat
import com.dorrivik.sysxuser.databinding.FraScanResultBinding
import com.dorrivik.sysxuser.ui.fragment.TitleFragment

/**
 * 扫码结果：展示无法处理的扫码内容提示
 */
class ScanResultFra : TitleFragment() {
    private lateinit var binding: FraScanResultBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FraScanResultBinding.inflate(inflater, container, false)
        // A missing argument leaves the text empty.
        binding.tvContent.text = arguments?.getString("content")
        binding.tvBack.clickNoRepeat { activity?.finish() }
        return binding.root
    }

    override fun getTitleName(): String = "扫描结果"
}
