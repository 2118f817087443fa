/*
 * Stand-in for TUIKit's MessageContentHolder: a RecyclerView holder that inflates the subclass's
 * variable layout into msgContentFrame, inside itemView, when it is built.
 */
package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public abstract class MessageContentHolder<T extends TUIMessageBean> extends RecyclerView.ViewHolder {

    public FrameLayout msgContentFrame;

    public MessageContentHolder(View itemView) {
        super(itemView);
        // Here a new frame is appended to itemView; TUIKit's holder finds its content frame in its
        // own message item layout.
        msgContentFrame = new FrameLayout(itemView.getContext());
        if (itemView instanceof ViewGroup) {
            ((ViewGroup) itemView).addView(msgContentFrame);
        }
        int layout = getVariableLayout();
        if (layout != 0) {
            LayoutInflater.from(itemView.getContext()).inflate(layout, msgContentFrame, true);
        }
    }

    public abstract int getVariableLayout();

    public abstract void layoutVariableViews(T msg, int position);
}
