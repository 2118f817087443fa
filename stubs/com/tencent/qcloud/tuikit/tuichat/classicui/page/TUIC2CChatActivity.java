/* Stand-in for TUIKit's TUIC2CChatActivity, opened by TUICore.startActivity("TUIC2CChatActivity", ...). */
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import com.tencent.qcloud.tuikit.tuichat.bean.C2CChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;

public class TUIC2CChatActivity extends TUIBaseChatActivity {

    @Override
    protected ChatInfo newChatInfo() {
        return new C2CChatInfo();
    }

    @Override
    protected TUIBaseChatFragment newChatFragment() {
        return new TUIC2CChatFragment();
    }
}
