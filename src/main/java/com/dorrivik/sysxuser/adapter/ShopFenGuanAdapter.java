/*
 * Binds DataListBean entries to rows from item_shop_fenguan. Each row shows a head image loaded by
 * GlideUtil.setHeadImag, the uname, a line built from days, and a state button whose text and
 * background come from isfellow. One listener receives two kinds of tap, told apart by the action
 * string passed with the position: a tap on the whole row and a tap on the state button. The
 * adapter never changes isfellow itself, so the listener must update the entry and refresh the row
 * before the button changes.
 */
package com.dorrivik.sysxuser.adapter;

import android.content.Context;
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

/**
 * 店铺粉丝
 */
public class ShopFenGuanAdapter extends RecyclerView.Adapter<ShopFenGuanAdapter.MyHolder> {
    private Context context;
    private List<DataListBean> list;

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        /**
         * action is one of the two literals passed in onBindViewHolder: one for a row tap and one
         * for a state button tap. Implementations must compare against those exact strings.
         */
        void OnItemClickListener(int position, String action);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ShopFenGuanAdapter(Context context, List<DataListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ShopFenGuanAdapter.MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shop_fenguan, parent, false);
        return new ShopFenGuanAdapter.MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyHolder holder, final int position) {
        GlideUtil.setHeadImag(context, list.get(position).uicon, holder.riIcon);
        holder.tvName.setText(list.get(position).uname);
        // The days value is concatenated between two fixed texts as it stands, with no formatting.
        holder.tvDays.setText("加入平台" + list.get(position).days + "天");

        // A switch on a String compares with equals: "0" sets the first label with bg_button, and
        // "1" sets the second label with bg_button_gray.
        switch (list.get(position).isfellow) {
            case "0":
                holder.tvState.setText("+关注");
                holder.tvState.setBackgroundResource(R.drawable.bg_button);
                break;
            case "1":
                holder.tvState.setText("已关注");
                holder.tvState.setBackgroundResource(R.drawable.bg_button_gray);
                break;
        }

        // A row tap reports the first action literal with the bind-time position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.OnItemClickListener(position, "详情");
            }
        });

        // The state button has its own click listener, so a tap on it is consumed by the button
        // and reports the second action literal instead of the row action.
        holder.tvState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.OnItemClickListener(position, "关注");
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, giving zero rows.
        if (list == null) return 0;
        return list.size();
    }

    /**
     * Holds the head image, name, days and state views found once per inflated row.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        private RoundedImageView riIcon;
        private TextView tvName, tvDays, tvState;

        public MyHolder(View view) {
            super(view);
            riIcon = view.findViewById(R.id.riIcon);
            tvName = view.findViewById(R.id.tvName);
            tvDays = view.findViewById(R.id.tvDays);
            tvState = view.findViewById(R.id.tvState);
        }
    }
}
