/* Stand-in for TUIKit's ChatView: an empty message list above an input row. */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The message list gets no adapter here, so it never shows a message, unlike TUIKit's chat view,
 * which lists the conversation's messages.
 */
public class ChatView extends LinearLayout {

    private final LinearLayout inputLayout;

    public ChatView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        RecyclerView messageList = new RecyclerView(context);
        messageList.setLayoutManager(new LinearLayoutManager(context));
        addView(messageList, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        inputLayout = new LinearLayout(context);
        inputLayout.addView(new EditText(context), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(inputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public LinearLayout getInputLayout() {
        return inputLayout;
    }
}
