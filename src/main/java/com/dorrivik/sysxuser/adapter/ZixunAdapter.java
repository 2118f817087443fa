/*
 * Displays DataListBean entries in item_zixun rows, each with an image loaded from img, a title,
 * an introduce line and a date. Views are found once per holder and filled on every bind. A row
 * tap passes its position to the listener registered through setOnItemClickListener.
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
import com.dorrivik.sysxuser.utils.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class ZixunAdapter extends RecyclerView.Adapter<ZixunAdapter.MyHolder> {
    private Context context;
    private List<DataListBean> list;

    private OnItemClickListener onItemClickListener;

    public ZixunAdapter(Context context, List<DataListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View itemview = LayoutInflater.from(context).inflate(R.layout.item_zixun, parent, false);
        return new MyHolder(itemview);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        // This adapter hands the img field, not icon, to GlideUtil.setImag for the rounded image
        // view.
        GlideUtil.setImag(context,list.get(position).img,holder.riIcon);
        holder.tvTitle.setText(list.get(position).title);
        // introduce is appended to a fixed 简介： label, so introduce = abc reads 简介：abc.
        holder.tvJianjie.setText("简介：" + list.get(position).introduce);
        holder.tvTime.setText(list.get(position).date);


        // Each bind replaces the row's click handler, so a recycled view reports the position of
        // its current row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.OnItemClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list means no rows.
        return list == null ? 0 : list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void OnItemClickListener(int position);
    }


    public class MyHolder extends RecyclerView.ViewHolder {
        private RoundedImageView riIcon;
        private TextView tvTitle;
        private TextView tvJianjie;
        private TextView tvTime;

        public MyHolder(View view) {
            super(view);
            riIcon = view.findViewById(R.id.riIcon);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvJianjie = view.findViewById(R.id.tvJianjie);
            tvTime = view.findViewById(R.id.tvTime);
        }
    }
}
