/*
 * Fills a text reply quote from a goods info message, using its description as the quoted text.
 */
package com.dorrivik.sysxuser.im.shop;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TextReplyQuoteBean;

public class CustomOrderMessageReplyQuoteBean2 extends TextReplyQuoteBean {
    @Override
    public void onProcessReplyQuoteBean(TUIMessageBean message) {
        // Any other message type leaves the quote text unchanged.
        if (!(message instanceof CustomerGoodsInfoBean)) {
            return;
        }
        setText(((CustomerGoodsInfoBean) message).getDescription());
    }
}
