/*
 * Stand-in for TUIKit's TUIConversationFragmentContainer (tuiconversation): the IM stand-in has no
 * conversations, so it shows an empty list.
 */
package com.tencent.qcloud.tuikit.tuiconversation.classicui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class TUIConversationFragmentContainer extends Fragment {

    public TUIConversationFragmentContainer() {
    }

    public TUIConversationFragmentContainer(boolean isGroup, boolean isMine) {
    }

    /**
     * No adapter is set, so this list is always empty, unlike TUIKit's container, which lists the
     * user's conversations.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        return list;
    }
}
