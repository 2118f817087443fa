/*
 * When created, fills the attached popup from one ResultBean: the icon through Glide, then the
 * content and price as text.
 */
package com.dorrivik.sysxuser.im.popup

import android.content.Context
import com.elvora.extension.onClick
import com.lxj.xpopup.core.AttachPopupView
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.databinding.PopGoodsInfoBinding
import com.dorrivik.sysxuser.utils.GlideUtil

/**
 * Product card above the chat input; "发送商品" runs call, then closes.
 */
class GoodsInfoPop(val mContext: Context, val bean: ResultBean, val call: () -> Unit) :
    AttachPopupView(mContext) {
    private lateinit var binding: PopGoodsInfoBinding

    override fun getImplLayoutId(): Int = R.layout.pop_goods_info

    override fun onCreate() {
        super.onCreate()
        // popupImplView exists only after super.onCreate has inflated getImplLayoutId, so the
        // binding is made here and no earlier.
        binding = PopGoodsInfoBinding.bind(popupImplView)
        GlideUtil.setImag(mContext, bean.icon, binding.ivPic)
        binding.tvContent.text = bean.content
        binding.tvPrice.text = bean.price
        // call runs first and the popup closes after it.
        binding.tvSend.onClick {
            call()
            dismiss()
        }
    }
}
