/*
 * Displays invoice records from a caller-owned list in item_fapiao_jilu rows. Each bind copies
 * title, date, amount and a status word into four views that MyHolder finds once. There is no
 * click handling.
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
 * Invoice requests: header, time, amount and whether the invoice is issued (state "1").
 */
public class FapiaoJiluAdapter extends RecyclerView.Adapter<FapiaoJiluAdapter.MyHolder> {

    private Context context;
    private List<DataListBean> list;

    public FapiaoJiluAdapter(Context context, List<DataListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_fapiao_jilu, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        DataListBean bean = list.get(position);
        holder.tvTitle.setText(bean.title);
        holder.tvTime.setText(bean.date);
        // The amount is shown after a ¥ sign with no further formatting, so 12.5 appears as ¥12.5.
        holder.tvMoney.setText("¥" + bean.amount);
        // Only state "1" means issued; any other value, null included, shows as pending, and
        // writing "1".equals avoids a null check.
        holder.tvState.setText("1".equals(bean.state) ? "已开票" : "开票中");
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return list == null ? 0 : list.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private TextView tvTime;
        private TextView tvMoney;
        private TextView tvState;

        public MyHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvTime = view.findViewById(R.id.tvTime);
            tvMoney = view.findViewById(R.id.tvMoney);
            tvState = view.findViewById(R.id.tvState);
        }
    }
}
