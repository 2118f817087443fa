/*
 * Stand-in for the Tencent IM SDK's message listener: called with each message sent through
 * V2TIMMessageManager.
 */
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {

    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}
