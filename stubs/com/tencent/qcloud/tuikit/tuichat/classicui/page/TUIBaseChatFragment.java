/* Stand-in for TUIKit's TUIBaseChatFragment: shows a ChatView for its ChatInfo, with no messages. */
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;

public class TUIBaseChatFragment extends Fragment {

    private ChatInfo chatInfo;
    private ChatView chatView;

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    public ChatView getChatView() {
        return chatView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Unlike TUIKit's chat fragments, this stub never passes chatInfo to the ChatView, so the
        // view shows nothing of the chat it was opened for.
        chatView = new ChatView(inflater.getContext());
        return chatView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        chatView = null;
    }
}
