/* Stand-in for TUIKit's C2CChatInfo: the ChatInfo of a one-to-one chat. */
package com.tencent.qcloud.tuikit.tuichat.bean;

public class C2CChatInfo extends ChatInfo {

    public C2CChatInfo() {
        setType(TYPE_C2C);
    }
}
