/* Stand-in for TUIKit's ChatEventListener: taps on a message's user icon. */
package com.tencent.qcloud.tuikit.tuichat.interfaces;

import android.view.View;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public interface ChatEventListener {

    boolean onUserIconClicked(View view, TUIMessageBean messageBean);

    boolean onUserIconLongClicked(View view, TUIMessageBean messageBean);
}
