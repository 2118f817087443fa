/*
 * Stand-in for TUIKit's TUIChatService (com.tencent.qcloud.tuikit.tuichat): sends a message through
 * the IM SDK stand-in, which hands it to the registered message listeners in this process.
 */
package com.tencent.qcloud.tuikit.tuichat;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;

public final class TUIChatService {

    private static final TUIChatService INSTANCE = new TUIChatService();

    private TUIChatService() {
    }

    public static TUIChatService getInstance() {
        return INSTANCE;
    }

    /** chatType is ChatInfo.TYPE_C2C (chatId is a user) or ChatInfo.TYPE_GROUP (chatId is a group). */
    public void sendMessage(TUIMessageBean message, String chatId, int chatType, boolean onlineUserOnly) {
        V2TIMMessage v2TIMMessage = message.getV2TIMMessage();
        boolean group = chatType == ChatInfo.TYPE_GROUP;
        V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, group ? null : chatId, group ? chatId : null);
    }
}
