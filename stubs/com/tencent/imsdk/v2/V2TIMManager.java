/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which no registry serves: no server; the
 * user logged in here (TUILogin) receives the messages addressed to it in this process, which reach
 * the listeners registered here: those another user sends (sendFrom, the IM service's side) and
 * those sent to oneself.
 */
package com.tencent.imsdk.v2;

public final class V2TIMManager {

    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();

    static String loginUser;

    private V2TIMManager() {
    }

    /** Logs userID in (null: logs out); what TUILogin calls. */
    public static void login(String userID) {
        loginUser = userID;
    }

    /** The user logged in, null when none. */
    public static String getLoginUser() {
        return loginUser;
    }

    /** The IM service's side: another user (sender, shown as nickName) sends message to receiver. */
    public static void sendFrom(String sender, String nickName, V2TIMMessage message, String receiver) {
        message.sender = sender;
        message.nickName = nickName;
        MESSAGE_MANAGER.deliver(message, receiver, null);
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }
}
