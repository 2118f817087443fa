/*
 * Feeds item_chengse rows from a caller-owned list; each row has only a title and a check image.
 * The check image comes from isCheck at bind time, so moving the check means the caller clears the
 * old bean, sets the new one and notifies the adapter. The listener receives just the position.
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

import java.util.List;

/**
 * Condition rows: title with a check mark from isCheck. A tap reports the position; the caller
 * keeps a single check.
 */
public class ChengseAdapter extends RecyclerView.Adapter<ChengseAdapter.MyHolder> {
    private Context context;
    private List<DataListBean> list;

    private OnItemClickListener onItemClickListener;

    /**
     * Holds the caller's list reference; the adapter never writes to it.
     */
    public ChengseAdapter(Context context, List<DataListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View itemview = LayoutInflater.from(context).inflate(R.layout.item_chengse, parent, false);
        return new MyHolder(itemview);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        DataListBean bean = list.get(position);
        holder.tvTitle.setText(bean.title);
        // Set on both branches because holders are reused between rows.
        holder.ivCheck.setImageResource(bean.isCheck ? R.mipmap.ic_check_true : R.mipmap.ic_check_false);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check and must be set first.
                onItemClickListener.OnItemClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero rows for a null list.
        return list == null ? 0 : list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void OnItemClickListener(int position);
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private ImageView ivCheck;

        public MyHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tvTitle);
            ivCheck = view.findViewById(R.id.ivCheck);
        }
    }
}
