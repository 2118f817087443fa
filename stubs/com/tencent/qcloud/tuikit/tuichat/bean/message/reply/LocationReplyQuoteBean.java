/* Stand-in for TUIKit's LocationReplyQuoteBean: the reply quote class a message bean can name. */
package com.tencent.qcloud.tuikit.tuichat.bean.message.reply;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean;

public class LocationReplyQuoteBean extends TUIReplyQuoteBean {
}
