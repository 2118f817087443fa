/*
 * Draws a customer-service message inside a chat bubble as a vertical list of help titles.
 * layoutVariableViews casts the message to CustomerServiceMessageBean and hands its dataList to a
 * BRV BindingAdapter. helpList builds that adapter on the first bind, and later binds of a
 * recycled holder reuse it. Tapping a title opens WebFra with that row's title and details URL.
 */
package com.dorrivik.sysxuser.im.customer

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.elvora.extension.onClick
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.bean.DataListBean
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.ItemHelpTitleBinding
import com.dorrivik.sysxuser.im.CustomServiceMessage
import com.dorrivik.sysxuser.ui.fragment.web.WebFra
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder

class CustomerServiceMessageHolder (itemView: View?) : MessageContentHolder<TUIMessageBean>(itemView) {
    /**
     * This is looked up once at construction, so any layout this holder inflates must contain
     * R.id.recycler.
     */
    private val rvData: RecyclerView = itemView!!.findViewById(R.id.recycler)
    override fun getVariableLayout(): Int {
        return R.layout.chat_customer_service
    }

    override fun layoutVariableViews(msg: TUIMessageBean?, position: Int) {
        // The cast throws for any other message class, so this holder must only be bound to
        // CustomerServiceMessageBean.
        val bean: CustomServiceMessage? = (msg as CustomerServiceMessageBean).bean
        // The adapter is set up once per holder, then all rows are replaced with this message's
        // list (none when the message's data did not parse).
        val adapter = rvData.adapter as? BindingAdapter ?: rvData.helpList()
        adapter.setModels(bean?.dataList)

    }




    /**
     * The list is linear and uses a single row type, with vertical dividers between rows but none
     * before the first row or after the last.
     */
    fun RecyclerView.helpList(): BindingAdapter  = linear().divider {
        setDrawable(R.drawable.divider_line_bfc66)//设置间距分割线
        orientation = DividerOrientation.VERTICAL
        startVisible = false
        endVisible = false
    }.setup {
        addType<DataListBean> { R.layout.item_help_title }
        singleMode = true
        onBind {
            val model = getModel<DataListBean>()
            val itemBinding = getBinding<ItemHelpTitleBinding>()
            itemBinding.tvTitle.text =(model.title)
            itemBinding.tvTitle.onClick {
                Bundle().run {
                    putString("title", model.title)
                    putString("url", model.details)
                    // Inside run, this is the Bundle, so the context is taken from the
                    // RecyclerView through this@helpList.
                    RJump.startFragment(this@helpList.context, WebFra::class.java, this)
                }
            }
        }
    }


}
