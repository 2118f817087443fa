/*
 * Stand-in for the Tencent IM SDK's conversation manager. No conversation holds unread messages
 * here, so clearing the unread count always succeeds.
 */
package com.tencent.imsdk.v2;

public class V2TIMConversationManager {

    V2TIMConversationManager() {
    }

    public void cleanConversationUnreadMessageCount(String conversationID, long cleanTimestamp, long cleanSequence,
            V2TIMCallback callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
