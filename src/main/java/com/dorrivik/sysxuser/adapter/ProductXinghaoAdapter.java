/*
 * Lists an item's parameters as name/value rows built from DataListBean.pname and pvalue, using
 * the item_huishou_order_item layout. A row tap passes the view and that row's value text to an
 * optional listener. A null list gives an empty view.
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
 * Parameters of an item, one "name  value" row each (pname, pvalue).
 */
public class ProductXinghaoAdapter extends RecyclerView.Adapter<ProductXinghaoAdapter.MyHolder> {

    private Context context;
    private List<DataListBean> list;

    public ProductXinghaoAdapter(Context context, List<DataListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any layout inflated here must contain views with the ids tvName and tvValue. Otherwise
        // MyHolder's fields are null and binding throws.
        View view = LayoutInflater.from(context).inflate(R.layout.item_huishou_order_item, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        final DataListBean bean = list.get(position);
        holder.tvName.setText(bean.pname);
        holder.tvValue.setText(bean.pvalue);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the value is reported, not the name or the position. The bean was captured
                // at bind, so the value belongs to the row as last drawn.
                if (onItemClickListener != null) onItemClickListener.OnItemClickListener(v, bean.pvalue);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void OnItemClickListener(View view, String content);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private TextView tvValue;

        public MyHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tvName);
            tvValue = view.findViewById(R.id.tvValue);
        }
    }
}
