/*
 * Stand-in for TUIKit's TUIMessageBean (com.tencent.qcloud.tuikit.timcommon.bean): wraps an IM
 * message; subclasses read their fields from it in onProcessMessage.
 */
package com.tencent.qcloud.tuikit.timcommon.bean;

import com.tencent.imsdk.v2.V2TIMMessage;

public abstract class TUIMessageBean {

    private V2TIMMessage v2TIMMessage;

    /** Keeps the message and lets the subclass read it. */
    public void setCommonAttribute(V2TIMMessage message) {
        v2TIMMessage = message;
        onProcessMessage(message);
    }

    public V2TIMMessage getV2TIMMessage() {
        return v2TIMMessage;
    }

    public abstract void onProcessMessage(V2TIMMessage v2TIMMessage);

    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return null;
    }

    public String onGetDisplayString() {
        return "";
    }
}
