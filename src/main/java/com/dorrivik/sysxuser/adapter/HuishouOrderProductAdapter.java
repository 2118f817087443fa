/*
 * Binds DataListBean.DataBean goods from a caller-owned list into item_huishou_order_product rows:
 * image, name, weight and price. MyHolder finds the four views once, and each bind copies the bean
 * fields into them. A tap passes the bound position to the listener when one is set.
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
 * Goods of a recycling order: picture, name, weight and price.
 */
public class HuishouOrderProductAdapter extends RecyclerView.Adapter<HuishouOrderProductAdapter.MyHolder> {

    private Context context;
    private List<DataListBean.DataBean> list;

    /**
     * The list is kept by reference and only read.
     */
    public HuishouOrderProductAdapter(Context context, List<DataListBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_huishou_order_product, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        DataListBean.DataBean bean = list.get(position);
        // The image is loaded with GlideUtil.setImag from the item's icon field.
        GlideUtil.setImag(context, bean.icon, holder.riIcon);
        holder.tvName.setText(bean.name);
        // Weight and price are shown as the strings in the bean, without the StringUtil.setSpann
        // formatting some other lists apply.
        holder.tvWeight.setText(bean.weight);
        holder.tvPrice.setText(bean.price);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener a tap does nothing.
                if (onItemClickListener != null) onItemClickListener.OnItemClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void OnItemClickListener(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        private ImageView riIcon;
        private TextView tvName;
        private TextView tvWeight;
        private TextView tvPrice;

        public MyHolder(View view) {
            super(view);
            riIcon = view.findViewById(R.id.riIcon);
            tvName = view.findViewById(R.id.tvName);
            tvWeight = view.findViewById(R.id.tvWeight);
            tvPrice = view.findViewById(R.id.tvPrice);
        }
    }
}
