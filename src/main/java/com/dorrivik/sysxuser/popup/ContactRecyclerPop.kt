/*
 * Bottom popup that offers two ways to reach the recycler of an order bean: dialing hsyPhone or
 * opening a one-to-one TUIKit chat with hsyId and hsyName. Each path and the close icon dismiss
 * the popup, except the chat path when the login check fails.
 */
package com.dorrivik.sysxuser.popup

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import com.elvora.extension.onClick
import com.lxj.xpopup.core.BottomPopupView
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.databinding.PopContactRecyclerBinding
import com.dorrivik.sysxuser.ui.fragment.mine.bean.RecyclerOrderBean
import com.dorrivik.sysxuser.utils.CallPhoneUtils
import com.dorrivik.sysxuser.utils.CommentUtil
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.config.classicui.TUIChatConfigClassic

/**
 * @desc :联系回收员
 */
@SuppressLint("ViewConstructor")
class ContactRecyclerPop(
    val mContext: Context,
    val bean: RecyclerOrderBean?
) : BottomPopupView(mContext) {

    private lateinit var binding: PopContactRecyclerBinding

    override fun onCreate() {
        super.onCreate()
        binding = PopContactRecyclerBinding.bind(popupImplView)

        binding.llPhone.onClick {
            // A null bean or phone passes an empty number to the dialer helper.
            CallPhoneUtils.goToDialInterface(mContext, bean?.hsyPhone ?: "")
            dismiss()
        }

        binding.llOnline.onClick {
            // When isLogin is false the click returns before dismiss, so the popup stays open.
            if (!CommentUtil.isLogin(activity))
                return@onClick
            val bundle = Bundle()
            // TYPE_C2C opens a single-user chat with hsyId as the peer; a null bean puts null id
            // and name into the bundle.
            bundle.putInt("chatType", ChatInfo.TYPE_C2C)
            bundle.putString("chatId", bean?.hsyId)
            bundle.putString("chatName", bean?.hsyName)
            bundle.putInt(
                "https://im.sdk.qcloud.com/download/tuikit-resource/conversation-backgroundImage/backgroundImage_%s_full.png",
                R.color.white
            )
            TUIChatConfigClassic.hideItemsInMoreMenu(1)
            // The chat screen is started by its registered name through TUICore, with this bundle
            // as its arguments.
            TUICore.startActivity("TUIC2CChatActivity", bundle)
            dismiss()
        }

        binding.ivClose.onClick {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_contact_recycler
    }
}
