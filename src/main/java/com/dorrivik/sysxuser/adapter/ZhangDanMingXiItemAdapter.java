/*
 * Renders DataListBean rows into item_zhang_dan_ming_xi_item, showing a title, a signed amount, an
 * order number line and a date. The sign comes from the io field: "0" is drawn with a minus and
 * any other value with a plus. Views are found once per holder and filled on each bind. A row tap
 * reports its position to the registered listener.
 */
package com.dorrivik.sysxuser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.bean.DataListBean;

import java.util.List;

public class ZhangDanMingXiItemAdapter extends RecyclerView.Adapter<ZhangDanMingXiItemAdapter.MyHolder> {
    private Context context;
    private List<DataListBean> list;

    private OnItemClickListener onItemClickListener;

    public ZhangDanMingXiItemAdapter(Context context, List<DataListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View itemview = LayoutInflater.from(context).inflate(R.layout.item_zhang_dan_ming_xi_item, parent, false);
        return new MyHolder(itemview);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        holder.tvTitle.setText(list.get(position).title);
        // io is compared as a string, so only the exact value "0" gives a minus. For amount 12.50
        // with io "0" the text is -¥ 12.50, and with io "1" it is +¥ 12.50. amount is joined as
        // is, so its number format comes from the data.
        if (list.get(position).io.equals("0")) {
            holder.tvMoeny.setText("-¥ " + list.get(position).amount);
        } else {
            holder.tvMoeny.setText("+¥ " + list.get(position).amount);
        }

        // orderSn follows the fixed 订单号： label.
        holder.tvDingdan.setText("订单号：" + list.get(position).orderSn);
        holder.tvTime.setText(list.get(position).date);


        // Only the position is passed, so the receiver has to index into the same list it gave the
        // adapter to reach the bean.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.OnItemClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list reads as zero rows.
        return list == null ? 0 : list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void OnItemClickListener(int position);
    }


    /**
     * Each view is looked up once when the item is inflated and reused for every later bind of
     * this holder.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private TextView tvMoeny;
        private TextView tvDingdan;
        private TextView tvTime;
        private TextView tvTuiType;
        private TextView tvTuiTime;
        private LinearLayout llTui;

        public MyHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvMoeny = view.findViewById(R.id.tvMoeny);
            tvDingdan = view.findViewById(R.id.tvDingdan);
            tvTime = view.findViewById(R.id.tvTime);
            tvTuiType = view.findViewById(R.id.tvTuiType);
            tvTuiTime = view.findViewById(R.id.tvTuiTime);
            llTui = view.findViewById(R.id.llTui);
        }
    }
}
