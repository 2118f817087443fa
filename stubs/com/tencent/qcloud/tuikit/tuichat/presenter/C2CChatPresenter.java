/* Stand-in for TUIKit's C2CChatPresenter: the chat stand-in registers no event listener, so there is none to remove. */
package com.tencent.qcloud.tuikit.tuichat.presenter;

public class C2CChatPresenter {

    public void removeC2CChatEventListener() {
    }
}
