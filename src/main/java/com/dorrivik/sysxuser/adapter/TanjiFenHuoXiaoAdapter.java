/*
 * Shows a list of DataListBean rows in a RecyclerView, each inflated from item_jianglijin with the
 * bean's title, date and point in three text views. The list is kept by reference, and a null list
 * shows no rows. A tap on a row passes its position to the listener set through
 * setOnItemClickListener; with none set, taps do nothing.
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
 * Carbon-credit records: title, time and points.
 */
public class TanjiFenHuoXiaoAdapter extends RecyclerView.Adapter<TanjiFenHuoXiaoAdapter.MyHolder> {

    private Context context;
    private List<DataListBean> list;

    public TanjiFenHuoXiaoAdapter(Context context, List<DataListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_jianglijin, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        holder.tvTitle.setText(list.get(position).title);
        holder.tvTime.setText(list.get(position).date);
        holder.tvMoney.setText(list.get(position).point);
        // A new click listener is attached on each bind, and it reads onItemClickListener only
        // when tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) onItemClickListener.OnItemClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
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
        private TextView tvMoney;

        public MyHolder(View view) {
            super(view);
            // The three ids must exist in item_jianglijin; looking them up once per holder keeps
            // binding from searching the view tree again.
            tvTitle = view.findViewById(R.id.tvTitle);
            tvTime = view.findViewById(R.id.tvTime);
            tvMoney = view.findViewById(R.id.tvMoney);
        }
    }
}
