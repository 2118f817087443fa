/* Stand-in for TUIKit's TUIReplyQuoteBean: the quoted part of a reply, filled from the quoted message. */
package com.tencent.qcloud.tuikit.timcommon.bean;

public class TUIReplyQuoteBean {

    public void onProcessReplyQuoteBean(TUIMessageBean messageBean) {
    }
}
