/*
 * Stand-in for TUIKit's TUIChatConfigClassic: the chat stand-in has no more-menu, typing indicator or
 * message icons, so these settings are accepted and have no effect.
 */
package com.tencent.qcloud.tuikit.tuichat.config.classicui;

import com.tencent.qcloud.tuikit.tuichat.interfaces.ChatEventListener;

public final class TUIChatConfigClassic {

    private TUIChatConfigClassic() {
    }

    public static void hideItemsInMoreMenu(int... items) {
    }

    public static void setEnableTypingIndicator(boolean enable) {
    }

    public static void setChatEventListener(ChatEventListener listener) {
    }
}
