/* Stand-in for TUIKit's TUIGroupChatActivity, opened by TUICore.startActivity("TUIGroupChatActivity", ...). */
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupChatInfo;

public class TUIGroupChatActivity extends TUIBaseChatActivity {

    @Override
    protected ChatInfo newChatInfo() {
        return new GroupChatInfo();
    }

    @Override
    protected TUIBaseChatFragment newChatFragment() {
        return new TUIGroupChatFragment();
    }
}
