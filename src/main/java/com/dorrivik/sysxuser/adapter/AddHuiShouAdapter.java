/*
 * Feeds a RecyclerView from a caller-owned list. onCreateViewHolder inflates item_add_huishou into
 * a MyHolder, whose constructor looks up the four views once, and onBindViewHolder fills them from
 * the bean at each position. The adapter never changes isCheck itself. Because the check image is
 * set only while binding, the caller must change the bean and notify the adapter before the mark
 * changes.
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
 * Collector rows (head, name, phone) with a check mark from isCheck; a tap reports "选择" and the
 * caller flips the check.
 */
public class AddHuiShouAdapter extends RecyclerView.Adapter<AddHuiShouAdapter.MyHolder> {
    private Context context;
    private List<DataListBean> list;

    private OnItemClickListener onItemClickListener;

    /**
     * Keeps the caller's list reference, so the caller's later changes show on the next bind.
     */
    public AddHuiShouAdapter(Context context, List<DataListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View itemview = LayoutInflater.from(context).inflate(R.layout.item_add_huishou, parent, false);
        return new MyHolder(itemview);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        DataListBean bean = list.get(position);
        GlideUtil.setHeadImag(context, bean.icon, holder.ivHead);
        holder.tvName.setText(bean.name);
        holder.tvPhone.setText(bean.phone);
        // Set both ways on every bind, because a recycled holder still shows the previous row's
        // mark.
        holder.ivCheck.setImageResource(bean.isCheck ? R.mipmap.ic_check_true : R.mipmap.ic_check_false);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called without a null check, so setOnItemClickListener must run before any row
                // can be tapped; the position is the one captured when the row was bound.
                onItemClickListener.OnItemClickListener(position, "选择");
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is drawn.
        return list == null ? 0 : list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * In this adapter type is always "选择".
     */
    public interface OnItemClickListener {
        void OnItemClickListener(int position, String type);
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        private ImageView ivCheck;
        private ImageView ivHead;
        private TextView tvName;
        private TextView tvPhone;

        public MyHolder(View view) {
            super(view);
            ivCheck = view.findViewById(R.id.ivCheck);
            ivHead = view.findViewById(R.id.ivHead);
            tvName = view.findViewById(R.id.tvName);
            tvPhone = view.findViewById(R.id.tvPhone);
        }
    }
}
