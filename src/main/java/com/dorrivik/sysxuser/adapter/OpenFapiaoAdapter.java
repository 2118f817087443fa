/*
 * Shows each DataListBean as an item_open_fapiao row with a check image from isCheck, a title, an
 * order number, a date and an amount. The adapter only reads isCheck and reports taps by bound
 * position. The mark changes once the listener flips the bean and notifies the adapter. A null
 * list shows no rows.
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
 * Orders that can be invoiced; a tap toggles the row's check mark (isCheck).
 */
public class OpenFapiaoAdapter extends RecyclerView.Adapter<OpenFapiaoAdapter.MyHolder> {

    private Context context;
    private List<DataListBean> list;

    public OpenFapiaoAdapter(Context context, List<DataListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_open_fapiao, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        DataListBean bean = list.get(position);
        // The image is set on each bind so a reused holder never keeps another row's mark.
        holder.imCheck.setImageResource(bean.isCheck ? R.mipmap.ic_check_true : R.mipmap.ic_check_false);
        holder.tvTitle.setText(bean.title);
        // The order number follows a fixed label through string concatenation, so a null orderSn
        // prints as the text null.
        holder.tvOrderSn.setText("订单号：" + bean.orderSn);
        holder.tvTime.setText(bean.date);
        // The amount is printed in its own text form after the yuan sign, with no rounding added
        // here.
        holder.tvMoney.setText("¥" + bean.amount);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured at bind time. With no listener set, the tap is
                // ignored.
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
        void OnItemClickListener(int pos);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        private ImageView imCheck;
        private TextView tvTitle;
        private TextView tvOrderSn;
        private TextView tvTime;
        private TextView tvMoney;

        public MyHolder(View view) {
            super(view);
            imCheck = view.findViewById(R.id.imCheck);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvOrderSn = view.findViewById(R.id.tvOrderSn);
            tvTime = view.findViewById(R.id.tvTime);
            tvMoney = view.findViewById(R.id.tvMoney);
        }
    }
}
