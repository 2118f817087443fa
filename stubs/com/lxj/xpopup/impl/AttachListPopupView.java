/*
 * Stand-in for XPopup's AttachListPopupView (com.lxj.xpopup.impl): an attached popup offering a list of
 * texts. The given layouts are inflated; their first RecyclerView (or else the root) holds the rows and
 * each row's first TextView/ImageView shows the text/icon. A tap reports the pick, then dismisses.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.util.XPopupUtils;

public class AttachListPopupView extends AttachPopupView {

    private final int bindLayoutId;
    private final int bindItemLayoutId;
    private String[] data = new String[0];
    private int[] iconIds;
    private OnSelectListener selectListener;

    public AttachListPopupView(@NonNull Context context, int bindLayoutId, int bindItemLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
        this.bindItemLayoutId = bindItemLayoutId;
    }

    public AttachListPopupView setStringData(String[] data, int[] iconIds) {
        this.data = data == null ? new String[0] : data;
        this.iconIds = iconIds;
        return this;
    }

    public AttachListPopupView setOnSelectListener(OnSelectListener listener) {
        this.selectListener = listener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        View impl = getPopupImplView();
        // This stub takes the list as the first RecyclerView anywhere in the layout, where XPopup
        // looks it up by id. With no RecyclerView, the rows go into a vertical LinearLayout that
        // is added to the root.
        RecyclerView list = findFirst(impl, RecyclerView.class);
        if (list != null) {
            list.setLayoutManager(new LinearLayoutManager(getContext()));
            list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @NonNull
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    return new RecyclerView.ViewHolder(createRow(parent)) {
                    };
                }

                @Override
                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                    bindRow(holder.itemView, position);
                }

                @Override
                public int getItemCount() {
                    return data.length;
                }
            });
        } else if (impl instanceof ViewGroup) {
            LinearLayout rows = new LinearLayout(getContext());
            rows.setOrientation(LinearLayout.VERTICAL);
            for (int i = 0; i < data.length; i++) {
                View row = createRow(rows);
                bindRow(row, i);
                rows.addView(row);
            }
            ((ViewGroup) impl).addView(rows);
        }
    }

    private View createRow(ViewGroup parent) {
        if (bindItemLayoutId != 0) {
            return LayoutInflater.from(getContext()).inflate(bindItemLayoutId, parent, false);
        }
        // Without an item layout, this stub makes a bare padded TextView, where XPopup inflates
        // its own default row layout.
        TextView text = new TextView(getContext());
        int h = XPopupUtils.dp2px(getContext(), 16f);
        int v = XPopupUtils.dp2px(getContext(), 10f);
        text.setPadding(h, v, h, v);
        return text;
    }

    private void bindRow(View row, int position) {
        // Text and icon are found by view type here, not by XPopup's view ids.
        TextView text = findFirst(row, TextView.class);
        if (text != null) {
            text.setText(data[position]);
        }
        ImageView icon = findFirst(row, ImageView.class);
        if (icon != null) {
            boolean hasIcon = iconIds != null && position < iconIds.length;
            icon.setVisibility(hasIcon ? VISIBLE : GONE);
            if (hasIcon) {
                icon.setImageResource(iconIds[position]);
            }
        }
        row.setOnClickListener(v -> {
            if (selectListener != null) {
                selectListener.onSelect(position, data[position]);
            }
            dismiss();
        });
    }

    private static <T extends View> T findFirst(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = findFirst(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
