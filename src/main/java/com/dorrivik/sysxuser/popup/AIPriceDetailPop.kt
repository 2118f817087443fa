/*
 * A bottom sheet that maps the estimate data to rows once, on create, and shows them in a list.
 * The close icon dismisses it.
 */
package com.dorrivik.sysxuser.popup

import android.content.Context
import com.elvora.extension.onClick
import com.lxj.xpopup.core.BottomPopupView
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.databinding.PopAiPriceDetailBinding
import com.dorrivik.sysxuser.ui.aiPriceDetailList
import com.dorrivik.sysxuser.ui.fragment.publish.bean.AiEstimatePriceData
import com.dorrivik.sysxuser.ui.fragment.publish.bean.toPriceDetailList

/**
 * 预估价格明细弹窗：逐项列出参考价、预估数量与小计。
 */
class AIPriceDetailPop(
    mContext: Context,
    private val data: AiEstimatePriceData,
) : BottomPopupView(mContext) {

    override fun onCreate() {
        super.onCreate()
        val binding = PopAiPriceDetailBinding.bind(popupImplView)
        // Assigning models replaces the list's rows with the list mapped from data. The data is
        // fixed for the popup's life, so the rows are built only here.
        binding.rvData.aiPriceDetailList().models = data.toPriceDetailList()
        binding.ivClose.onClick { dismiss() }
    }

    override fun getImplLayoutId() = R.layout.pop_ai_price_detail
}
