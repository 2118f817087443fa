/*
 * Hosts a one-to-one chat screen. initChat accepts only a C2CChatInfo: it shows the chat name,
 * puts a TUIC2CChatFragment into empty_view1 and sets options through TUIChatConfigClassic's
 * static setters. When the passed ResultBean has type "shop", a popup opens 500 ms later, anchored
 * at the input bar, and offers to send the product to bean.suid as a JSON custom message. The
 * close and pay buttons are wired last. onDestroy removes the fragment presenter's C2C event
 * listener before the activity is torn down.
 */
package com.dorrivik.sysxuser.im

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.im.popup.GoodsInfoPop
import com.dorrivik.sysxuser.im.shop.CustomerGoodsInfoBean
import com.dorrivik.sysxuser.ui.fragment.fra.ProductDetailFra
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.TUIChatService
import com.tencent.qcloud.tuikit.tuichat.bean.C2CChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatFragment
import com.tencent.qcloud.tuikit.tuichat.config.classicui.TUIChatConfigClassic
import com.tencent.qcloud.tuikit.tuichat.interfaces.ChatEventListener
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog

class C2CChatActivity  : TUIBaseChatActivity1() {

    private var chatFragment: TUIC2CChatFragment? = null

    override fun initChat(chatInfo: ChatInfo, bean: ResultBean?) {
        TUIChatLog.i(TAG, "inti chat $chatInfo")
        // For any other ChatInfo subtype setup stops here, so chatFragment stays null and no
        // button listeners are set.
        if (chatInfo !is C2CChatInfo) {
            TUIChatLog.e(TAG, "init C2C chat failed , chatInfo = $chatInfo")
            ToastUtil.toastShortMessage("init c2c chat failed.")
            return
        }
        tvName.text = chatInfo.chatName
        chatFragment = TUIC2CChatFragment()
        chatFragment!!.setChatInfo(chatInfo)
        // commitAllowingStateLoss lets the replace go through even after state has been saved, at
        // the cost of it being lost on restore.
        supportFragmentManager.beginTransaction().replace(R.id.empty_view1, chatFragment!!).commitAllowingStateLoss()

        TUIChatConfigClassic.setEnableTypingIndicator(false)
        TUIChatConfigClassic.hideItemsInMoreMenu(1, 7, 6)
        if (bean != null && bean.type == "shop"){
            // Posted to the main thread with a 500 ms delay; if the fragment's chat view is not
            // built by then, the safe calls hand atView a null anchor.
            Handler(Looper.getMainLooper()).postDelayed({
                XPopup.Builder(this)
                    .isCenterHorizontal(true)
                    .atView(chatFragment?.chatView?.inputLayout)
                    .hasShadowBg(false)
                    .asCustom(
                        GoodsInfoPop(this, bean) {
                            // Sends the product card as a custom message
                            val goodsMessage=CustomerGoodsInfoBean.CustomOrderMessage2()
                            // The title and the description both take bean.content, while the
                            // price, image and id come from the same bean.
                            goodsMessage.productTitle=bean.content
                            goodsMessage.productDesc=bean.content
                            goodsMessage.productPrice=bean.price
                            goodsMessage.jumpUrl = "shoula://native/shopDetail?id=${bean.id}"
                            goodsMessage.productImageUrl=bean.icon
                            val data = Gson().toJson(goodsMessage)
                            val customMessage =  data.toByteArray(Charsets.UTF_8)
                            // The JSON string fills the first two arguments, and its UTF-8 bytes
                            // fill the third.
                            val customMessageBean =
                                ChatMessageBuilder.buildCustomMessage(data, data, customMessage)
                            (TUIChatService.getInstance()).sendMessage(
                                customMessageBean,bean.suid, ChatInfo.TYPE_C2C, false
                            )
                        }
                    )
                    .show()
            },500)
        }
        // Both handlers return true, which marks avatar clicks and long clicks as handled without
        // doing anything.
        TUIChatConfigClassic.setChatEventListener(object : ChatEventListener {
            override fun onUserIconClicked(
                view: View,
                messageBean: TUIMessageBean
            ): Boolean {
                return true
            }
            override fun onUserIconLongClicked(
                view: View,
                messageBean: TUIMessageBean
            ): Boolean {
                return true
            }
        })
        imFinish.setOnClickListener {
            finish()
        }
        tvPay.setOnClickListener {
            // With no bean or no id the pay button does nothing; otherwise ProductDetailFra opens
            // with the id under key "id".
            val id = bean?.id ?: return@setOnClickListener
            val bundle = Bundle()
            bundle.putString("id", id)
            RJump.startFragment(this, ProductDetailFra::class.java, bundle)
        }
    }

    override fun onDestroy() {
        // This runs before super.onDestroy while the fragment is still referenced; it is a no-op
        // if initChat returned early.
        val presenter = chatFragment?.presenter
        presenter?.removeC2CChatEventListener()
        super.onDestroy()
    }

    companion object {
        private const val TAG = "TUIC2CChatActivity"
    }
}
