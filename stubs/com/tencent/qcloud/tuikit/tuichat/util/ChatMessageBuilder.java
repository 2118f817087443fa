/* Stand-in for TUIKit's ChatMessageBuilder: wraps IM SDK stand-in messages in message beans. */
package com.tencent.qcloud.tuikit.tuichat.util;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

import java.nio.charset.StandardCharsets;

public final class ChatMessageBuilder {

    private ChatMessageBuilder() {
    }

    /** Null for a null message. */
    public static TUIMessageBean buildMessage(V2TIMMessage message) {
        if (message == null) {
            return null;
        }
        TUIMessageBean bean = new PlainMessageBean();
        bean.setCommonAttribute(message);
        return bean;
    }

    /** A custom message whose payload is data in UTF-8. */
    public static TUIMessageBean buildCustomMessage(String data, String description, byte[] extension) {
        return buildMessage(V2TIMManager.getMessageManager()
                .createCustomMessage(data.getBytes(StandardCharsets.UTF_8), description, extension));
    }

    private static final class PlainMessageBean extends TUIMessageBean {
        @Override
        public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        }
    }
}
