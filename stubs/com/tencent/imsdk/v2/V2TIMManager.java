/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which no registry serves: no server and no
 * login; messages stay in this process and reach the listeners registered here.
 */
package com.tencent.imsdk.v2;

public final class V2TIMManager {

    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();

    private V2TIMManager() {
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }
}
