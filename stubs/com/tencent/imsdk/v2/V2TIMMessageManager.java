/*
 * Stand-in for the Tencent IM SDK's message manager: keeps the message listeners and hands them
 * the messages addressed to the user logged in here.
 */
package com.tencent.imsdk.v2;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMMessageManager {

    private final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();

    V2TIMMessageManager() {
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    /** Only the payload is kept. */
    public V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        V2TIMMessage message = new V2TIMMessage();
        message.customElem = new V2TIMCustomElem(data);
        return message;
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage message = new V2TIMMessage();
        message.textElem = new V2TIMTextElem(text);
        return message;
    }

    /** Sends the message from the user logged in here to a user (receiver) or a group (groupID). */
    public void sendMessage(V2TIMMessage message, String receiver, String groupID) {
        message.sender = V2TIMManager.loginUser;
        deliver(message, receiver, groupID);
    }

    /** Addresses the message; it reaches the listeners when it is for the user logged in here. */
    void deliver(V2TIMMessage message, String receiver, String groupID) {
        message.msgID = UUID.randomUUID().toString();
        message.userID = receiver;
        message.groupID = groupID;
        if (receiver == null || !receiver.equals(V2TIMManager.loginUser)) return;
        for (V2TIMAdvancedMsgListener listener : listeners) {
            listener.onRecvNewMessage(message);
        }
    }
}
