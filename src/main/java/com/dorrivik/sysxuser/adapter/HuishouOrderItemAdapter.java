/*
 * Shows DataListBean.DataBean pairs as label and value rows of item_huishou_order_item.
 * onBindViewHolder reads pname and pvalue from the item at the position, and MyHolder finds the
 * two views once. A tap passes the position to an optional listener.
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
 * Label and value rows of a recycling order (pname: pvalue).
 */
public class HuishouOrderItemAdapter extends RecyclerView.Adapter<HuishouOrderItemAdapter.MyHolder> {

    private Context context;
    private List<DataListBean.DataBean> list;

    /**
     * The nested list is used by reference and never changed here.
     */
    public HuishouOrderItemAdapter(Context context, List<DataListBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_huishou_order_item, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        // Both texts come from the same entry, read from the list twice.
        holder.tvName.setText(list.get(position).pname);
        holder.tvValue.setText(list.get(position).pvalue);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap without a listener is ignored.
                if (onItemClickListener != null) onItemClickListener.OnItemClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero rows when the list is null.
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
        private TextView tvName;
        private TextView tvValue;

        public MyHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tvName);
            tvValue = view.findViewById(R.id.tvValue);
        }
    }
}
