/* Stand-in for TUIKit's TUIC2CChatFragment: the one-to-one chat fragment. */
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;

public class TUIC2CChatFragment extends TUIBaseChatFragment {

    private final C2CChatPresenter presenter = new C2CChatPresenter();

    public C2CChatPresenter getPresenter() {
        return presenter;
    }
}
