/*
 * Binds certificate records from a caller-owned list into item_huishou_zhengming rows: title, date
 * and a status word. MyHolder finds the three views once. A tap passes the bound position to the
 * listener if one is set.
 */
package com.dorrivik.sysxuser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.bean.DataListBean;

import java.util.List;

/**
 * Recycling certificates of a dealer: title, time and whether it is issued (state "1").
 */
public class HuiShouZhengMingAdapter extends RecyclerView.Adapter<HuiShouZhengMingAdapter.MyHolder> {

    private Context context;
    private List<DataListBean> list;

    public HuiShouZhengMingAdapter(Context context, List<DataListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_huishou_zhengming, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        DataListBean bean = list.get(position);
        holder.tvTitle.setText(bean.title);
        holder.tvTime.setText(bean.date);
        // Only state "1" shows as issued; anything else, including null, shows as waiting.
        holder.tvState.setText("1".equals(bean.state) ? "已开具" : "待开具");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; without it a tap does nothing.
                if (onItemClickListener != null) onItemClickListener.OnItemClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return list == null ? 0 : list.size();
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void OnItemClickListener(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private TextView tvTime;
        private TextView tvState;

        public MyHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvTime = view.findViewById(R.id.tvTime);
            tvState = view.findViewById(R.id.tvState);
        }
    }
}
