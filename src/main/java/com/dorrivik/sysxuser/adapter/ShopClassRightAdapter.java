/*
 * Builds a two-level category view. Each DataListBean becomes a row from item_shop_right_class
 * with a title and a nested three-column grid, which ShopClassRightItemAdapter fills from the
 * entry's childList. Taps in a nested grid are forwarded upward as the outer row position plus the
 * child position. The registered listener can therefore find the tapped item as
 * list.get(position).childList.get(childPosition).
 */
package com.dorrivik.sysxuser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.bean.DataListBean;

import java.util.List;

public class ShopClassRightAdapter extends RecyclerView.Adapter<ShopClassRightAdapter.MyHolder> {
    private Context context;
    private List<DataListBean> list;

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void OnItemClickListener(int position, int childPosition);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ShopClassRightAdapter(Context context, List<DataListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ShopClassRightAdapter.MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shop_right_class, parent, false);
        return new ShopClassRightAdapter.MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyHolder holder, final int position) {

        holder.tvName.setText(list.get(position).name);
        // A new 3-span GridLayoutManager and a new child adapter are created on every bind, so a
        // recycled holder's inner grid is fully replaced with the current entry's children.
        holder.ryClass.setLayoutManager(new GridLayoutManager(context, 3));
        final ShopClassRightItemAdapter adapter = new ShopClassRightItemAdapter(context, list.get(position).childList);
        holder.ryClass.setAdapter(adapter);

        // The inner listener captures this row's bind-time position. For example, tapping the
        // third child in the second row calls the outer listener with (1, 2). The outer field is
        // read at tap time, so a listener set after binding is still used.
        adapter.setOnItemClickListener(new ShopClassRightItemAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int childPosition) {
                onItemClickListener.OnItemClickListener(position, childPosition);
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
     * Holds the title and the nested grid found once per inflated row.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        RecyclerView ryClass;
        TextView tvName;

        public MyHolder(View view) {
            super(view);
            ryClass = view.findViewById(R.id.ryClass);
            tvName = view.findViewById(R.id.tvName);
        }
    }
}
