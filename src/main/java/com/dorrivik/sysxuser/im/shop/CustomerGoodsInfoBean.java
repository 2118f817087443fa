package com.dorrivik.sysxuser.im.shop;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

/**
 * Chat message whose custom element is the JSON of a {@link CustomOrderMessage2} goods card.
 */
public class CustomerGoodsInfoBean extends TUIMessageBean {

    private CustomOrderMessage2 goods;

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // Malformed or empty data leaves goods null, and the getters then give "".
        try {
            goods = new Gson().fromJson(new String(v2TIMMessage.getCustomElem().getData()), CustomOrderMessage2.class);
        } catch (Exception e) {
            TUIChatLog.e("CustomerGoodsInfoBean", "exception e = " + e);
        }
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomOrderMessageReplyQuoteBean2.class;
    }

    @Override
    public String onGetDisplayString() {
        return getDescription();
    }

    public String getTitle() {
        return goods == null || goods.productTitle == null ? "" : goods.productTitle;
    }

    public String getDescription() {
        return goods == null || goods.productDesc == null ? "" : goods.productDesc;
    }

    public String getPrice() {
        return goods == null || goods.productPrice == null ? "" : goods.productPrice;
    }

    public String getLink() {
        return goods == null || goods.jumpUrl == null ? "" : goods.jumpUrl;
    }

    public String getImageUrl() {
        return goods == null || goods.productImageUrl == null ? "" : goods.productImageUrl;
    }

    /** The goods card as sent: serialised with Gson into the custom element. */
    public static class CustomOrderMessage2 {
        public String productTitle;
        public String productDesc;
        public String productPrice;
        public String productImageUrl;
        public String jumpUrl;
    }
}
