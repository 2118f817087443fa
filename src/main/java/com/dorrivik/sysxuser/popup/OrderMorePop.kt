/*
 * Shows a white bubble popup attached to an anchor view, listing the given strings in a
 * RecyclerView. Tapping a row passes that string to the callback and then dismisses the popup.
 */
package com.dorrivik.sysxuser.popup

import android.content.Context
import android.graphics.Color
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.databinding.PopOrderMoreBinding
import com.dorrivik.sysxuser.ui.fragment.mine.adapter.OrderMoreAdapter
import com.dorrivik.sysxuser.utils.RecyclerUtil

class OrderMorePop(
    val mContext: Context,
    var datas: List<String>?,
    val call: (item: String) -> Unit,
) : BubbleAttachPopupView(mContext) {
    private lateinit var binding: PopOrderMoreBinding
    private lateinit var adapter: OrderMoreAdapter

    override fun onCreate() {
        super.onCreate()
        binding = PopOrderMoreBinding.bind(popupImplView)
        setBubbleBgColor(Color.parseColor("#ffffff"))
        //气泡阴影
        setBubbleShadowSize(XPopupUtils.dp2px(context, 6f))
        // When datas is null, no list is set up and adapter stays uninitialized, so it must not be
        // read.
        datas?.let {
            RecyclerUtil.setRecyclerView(mContext, binding.rvData, false)
            // The adapter's click lambda receives the tapped string, and the callback fires before
            // dismiss.
            adapter = OrderMoreAdapter(this@OrderMorePop.mContext, it) {
                call.invoke(it)
                dismiss()
            }
            binding.rvData.adapter = adapter
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_order_more
    }
}
