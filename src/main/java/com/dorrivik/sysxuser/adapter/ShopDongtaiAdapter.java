/*
 * Lists DataListBean entries, each row built from item_shop_dongtai. A row shows a summary line
 * made from saleTime and saleCount and a nested vertical list of that entry's saleList, drawn by
 * DongProductAdapter. A tap on the row itself reaches the listener registered with
 * setOnItemClickListener, together with the row position. The nested adapter is rebuilt for each
 * bind and gets its own listener object.
 */
package com.dorrivik.sysxuser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.bean.DataListBean;

import java.util.List;

/**
 * 店铺动态
 */
public class ShopDongtaiAdapter extends RecyclerView.Adapter<ShopDongtaiAdapter.MyHolder> {
    private Context context;
    private List<DataListBean> list;

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void OnItemClickListener(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ShopDongtaiAdapter(Context context, List<DataListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ShopDongtaiAdapter.MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shop_dongtai, parent, false);
        return new ShopDongtaiAdapter.MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyHolder holder, final int position) {
        // Joins saleTime, a fixed text, saleCount and another fixed text by plain string
        // concatenation, so a null field appears as the text null.
        holder.tvNum.setText(list.get(position).saleTime + "卖出了" + list.get(position).saleCount + "件宝贝");

        // The layout manager and DongProductAdapter are created fresh on every bind, so a recycled
        // holder's nested list always shows the current entry's saleList rather than a previous
        // row's.
        holder.ryDongProduct.setLayoutManager(new LinearLayoutManager(context));
        final DongProductAdapter adapter = new DongProductAdapter(context, list.get(position).saleList);
        holder.ryDongProduct.setAdapter(adapter);

        adapter.setOnItemClickListener(new DongProductAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int productPosition, String type) {

            }
        });

        // Reports the bind-time row position; the listener field is read when the tap happens.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.OnItemClickListener(position);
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
     * Holds the summary text and the nested list found once per inflated row.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        private TextView tvNum;
        private RecyclerView ryDongProduct;

        public MyHolder(View view) {
            super(view);
            tvNum = view.findViewById(R.id.tvNum);
            ryDongProduct = view.findViewById(R.id.ryDongProduct);
        }
    }
}
