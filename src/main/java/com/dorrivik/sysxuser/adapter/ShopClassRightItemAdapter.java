/*
 * Fills the inner grid of one category row: each DataListBean.DataBean child is shown from
 * item_category with an icon loaded by GlideUtil and its name. The name's color follows the
 * child's isCheck flag, which this adapter only reads and never sets. Taps report the child's
 * position to the listener, which ShopClassRightAdapter sets so that it can forward the tap
 * together with the parent row index.
 */
package com.dorrivik.sysxuser.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.bean.DataListBean;
import com.dorrivik.sysxuser.utils.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class ShopClassRightItemAdapter extends RecyclerView.Adapter<ShopClassRightItemAdapter.MyHolder> {
    private Context context;
    /**
     * The parent entry's childList, held by reference; getItemCount treats null as empty.
     */
    private List<DataListBean.DataBean> list;

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void OnItemClickListener(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ShopClassRightItemAdapter(Context context, List<DataListBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ShopClassRightItemAdapter.MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_category, parent, false);
        return new ShopClassRightItemAdapter.MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyHolder holder, final int position) {
        // The icon always goes through GlideUtil here, with no bundled fallback image like the one
        // in ShopClassAdapter.
        GlideUtil.setImag(context, list.get(position).icon, holder.imIcon);
        holder.tvName.setText(list.get(position).name);

        // Color is set in both branches so a reused holder does not keep a previous child's
        // highlight.
        if (list.get(position).isCheck) {
            holder.tvName.setTextColor(Color.parseColor("#EA3E23"));
        } else {
            holder.tvName.setTextColor(Color.parseColor("#333333"));
        }

        // Captures the bind-time position; the listener field is read when the tap happens.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.OnItemClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, giving zero cells.
        if (list == null) return 0;
        return list.size();
    }

    /**
     * Holds the rounded icon view and the name view found once per inflated cell.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        RoundedImageView imIcon;
        TextView tvName;

        public MyHolder(View view) {
            super(view);
            imIcon = view.findViewById(R.id.imIcon);
            tvName = view.findViewById(R.id.tvName);
        }
    }
}
