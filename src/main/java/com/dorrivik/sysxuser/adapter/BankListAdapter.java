/*
 * Shows a caller-owned list in a RecyclerView. MyHolder finds the logo and name views once when
 * item_bank_list is inflated. onBindViewHolder loads the icon through GlideUtil.setImag, sets the
 * name and attaches a click handler that passes the bound position to the registered listener.
 */
package com.dorrivik.sysxuser.adapter;

import android.content.Context;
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
 * Bank rows: logo and name. A tap reports the position.
 */
public class BankListAdapter extends RecyclerView.Adapter<BankListAdapter.MyHolder> {
    private Context context;
    private List<DataListBean> list;

    private OnItemClickListener onItemClickListener;

    /**
     * Keeps the caller's list by reference; the adapter only reads it.
     */
    public BankListAdapter(Context context, List<DataListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View itemview = LayoutInflater.from(context).inflate(R.layout.item_bank_list, parent, false);
        return new MyHolder(itemview);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        DataListBean bean = list.get(position);
        GlideUtil.setImag(context, bean.icon, holder.ivIcon);
        holder.tvName.setText(bean.name);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No null check, so a listener must be set before the first tap.
                onItemClickListener.OnItemClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than failing.
        return list == null ? 0 : list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void OnItemClickListener(int position);
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        private ImageView ivIcon;
        private TextView tvName;

        public MyHolder(View view) {
            super(view);
            ivIcon = view.findViewById(R.id.ivIcon);
            tvName = view.findViewById(R.id.tvName);
        }
    }
}
