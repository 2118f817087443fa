/*
 * Message bean for a custom service message whose custom element carries JSON. onProcessMessage
 * parses that JSON into a CustomServiceMessage stored in bean. Replies quote it as text, and its
 * display string is empty.
 */
package com.dorrivik.sysxuser.im.customer;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.dorrivik.sysxuser.im.CustomServiceMessage;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TextReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class CustomerServiceMessageBean extends TUIMessageBean {

    public CustomServiceMessage bean;

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        byte[] data = v2TIMMessage.getCustomElem().getData();
        // Decodes the bytes with the platform default charset.
        String jsonMessage = new String(data);
        if (!TextUtils.isEmpty(jsonMessage)) {
            try {
                 // If parsing throws, the error is only logged and bean keeps its earlier value.
                 bean = new Gson().fromJson(jsonMessage, CustomServiceMessage.class);
            } catch (Exception e) {
                TUIChatLog.e("CustomKefuMessageBean", "exception e = " + e);
            }
        }
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return TextReplyQuoteBean.class;
    }

    @Override
    public String onGetDisplayString() {
        // Returns an empty string, so nothing is shown as this message's summary text.
        return "";
    }
}
