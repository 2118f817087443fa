/*
 * Binds a list of DataListBean training entries into RecyclerView rows and forwards button taps to
 * one optional listener. onCreateViewHolder inflates item_peixun and MyHolder caches its four
 * views once; onBindViewHolder fills them from the bean at that position and picks the button
 * label. The list is held by reference, so the owner changes it and notifies the adapter.
 * getItemCount treats a null list as empty.
 */
package com.dorrivik.sysxuser.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.bean.DataListBean;
import com.dorrivik.sysxuser.utils.GlideUtil;

import java.util.List;

/**
 * Training rows: img, title and date, with one button. A course with a replay shows "查看回放",
 * any other "立即报名"; a button tap reports the position and the button text.
 */
public class PeixunItemAdapter extends RecyclerView.Adapter<PeixunItemAdapter.MyHolder> {
    private Context context;
    private List<DataListBean> list;

    private OnItemClickListener onItemClickListener;

    public PeixunItemAdapter(Context context, List<DataListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemview = LayoutInflater.from(context).inflate(R.layout.item_peixun, parent, false);
        return new MyHolder(itemview);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        DataListBean bean = list.get(position);
        GlideUtil.setImag(context, bean.img, holder.ivIcon);
        holder.tvTitle.setText(bean.title);
        holder.tvTime.setText(bean.date);
        // The label is also the action key: the listener receives this same string and can compare
        // it to choose the action. A null or empty reply gives the first label.
        final String btn = TextUtils.isEmpty(bean.reply) ? "立即报名" : "查看回放";
        holder.tvBtn.setText(btn);
        // The lambda captures the bound position and is replaced on every bind, so a recycled
        // holder reports the row it now shows. If no listener has been set, the tap is ignored.
        holder.tvBtn.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onItemClick(position, btn);
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, String btn);
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        private ImageView ivIcon;
        private TextView tvTitle;
        private TextView tvTime;
        private TextView tvBtn;

        public MyHolder(View view) {
            super(view);
            ivIcon = view.findViewById(R.id.ivIcon);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvTime = view.findViewById(R.id.tvTime);
            tvBtn = view.findViewById(R.id.tvBtn);
        }
    }
}
