/*
 * Binds material order beans into rows of name, order number, quantity and creation date, with a
 * check image chosen from isCheck. A row tap sends the position and that bean's qty to the
 * listener. The adapter keeps no selection state, so the caller toggles isCheck and notifies the
 * adapter to change the image. A null list counts as zero rows.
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
 * Material order rows (name, order number, quantity, date) with a check mark from isCheck. A tap
 * reports the position and the row's quantity.
 */
public class SelectOrderAdapter extends RecyclerView.Adapter<SelectOrderAdapter.MyHolder> {
    private Context context;
    private List<DataListBean> list;

    private OnItemClickListener onItemClickListener;

    public SelectOrderAdapter(Context context, List<DataListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View itemview = LayoutInflater.from(context).inflate(R.layout.item_select_order, parent, false);
        return new MyHolder(itemview);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        final DataListBean bean = list.get(position);
        holder.tvName.setText(bean.name);
        holder.tvOrderSn.setText(bean.orderSn);
        // qty is a String, as the listener's num parameter shows, so setText shows it as it is.
        // The same value is reported on tap.
        holder.tvNum.setText(bean.qty);
        holder.tvTime.setText(bean.createDate);
        // The image is swapped rather than shown or hidden, so every row keeps space for the
        // check.
        holder.ivCheck.setImageResource(bean.isCheck ? R.mipmap.ic_check_true : R.mipmap.ic_check_false);

        // Uses the bean captured at this bind, so the quantity sent matches the row as it was last
        // drawn.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.OnItemClickListener(position, bean.qty);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void OnItemClickListener(int position, String num);
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        private ImageView ivCheck;
        private TextView tvName;
        private TextView tvOrderSn;
        private TextView tvNum;
        private TextView tvTime;

        public MyHolder(View view) {
            super(view);
            ivCheck = view.findViewById(R.id.ivCheck);
            tvName = view.findViewById(R.id.tvName);
            tvOrderSn = view.findViewById(R.id.tvOrderSn);
            tvNum = view.findViewById(R.id.tvNum);
            tvTime = view.findViewById(R.id.tvTime);
        }
    }
}
