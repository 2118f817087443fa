/* Stand-in for TUIKit's TUIGroupChatFragment: the group chat fragment. */
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

public class TUIGroupChatFragment extends TUIBaseChatFragment {
}
