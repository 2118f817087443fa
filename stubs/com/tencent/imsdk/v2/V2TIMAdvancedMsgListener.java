/*
 * Stand-in for the Tencent IM SDK's message listener: called with each message the user logged in
 * receives.
 */
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {

    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}
