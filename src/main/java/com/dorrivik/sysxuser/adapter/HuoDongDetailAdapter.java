/*
 * Shows DataListBean rows in item_huodong_detail, each with an icon loaded through
 * GlideUtil.setImag and a title. The list is kept by reference, so the caller's later changes
 * appear once the adapter is notified. A tap on a row passes its bound position to the listener
 * set through setOnItemClickListener. With no listener set, taps do nothing.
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
 * Categories taking part in an activity, with their picture and title.
 */
public class HuoDongDetailAdapter extends RecyclerView.Adapter<HuoDongDetailAdapter.MyHolder> {

    private Context context;
    private List<DataListBean> list;

    /**
     * The list is stored as given, and a null list yields zero rows through getItemCount instead
     * of failing.
     */
    public HuoDongDetailAdapter(Context context, List<DataListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from parent and
        // leaves adding the view to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_huodong_detail, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        GlideUtil.setImag(context, list.get(position).icon, holder.riIcon);
        holder.tvTitle.setText(list.get(position).title);
        // A new listener is set on every bind, so a reused holder reports the position of the row
        // it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when the row was bound.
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
        private ImageView riIcon;
        private TextView tvTitle;

        public MyHolder(View view) {
            super(view);
            riIcon = view.findViewById(R.id.riIcon);
            tvTitle = view.findViewById(R.id.tvTitle);
        }
    }
}
