/*
 * Lists DataListBean.DataBean entries, the nested items of one bean, in item_dong_product rows.
 * MyHolder finds the rounded image, title and price views once. onBindViewHolder fills them and
 * sends "详情" with the position when the row is tapped. A tap is ignored while no listener is set.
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
import com.dorrivik.sysxuser.utils.StringUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * Products sold in one shop-activity entry: image, title and price. A tap reports "详情".
 */
public class DongProductAdapter extends RecyclerView.Adapter<DongProductAdapter.MyHolder> {
    private Context context;
    private List<DataListBean.DataBean> list;

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void OnItemClickListener(int position, String type);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The nested list is kept by reference, so the caller updates it and notifies the adapter.
     */
    public DongProductAdapter(Context context, List<DataListBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dong_product, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        DataListBean.DataBean bean = list.get(position);
        // The image goes into a RoundedImageView through GlideUtil.setImag.
        GlideUtil.setImag(context, bean.icon, holder.riIcon);
        holder.tvTitle.setText(bean.title);
        // The price goes through StringUtil.setSpann rather than being shown as raw text.
        holder.tvPrice.setText(StringUtil.setSpann(bean.price));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // type is always "详情" here; a tap is dropped when no listener is set.
                if (onItemClickListener != null) onItemClickListener.OnItemClickListener(position, "详情");
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return list == null ? 0 : list.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        private RoundedImageView riIcon;
        private TextView tvTitle;
        private TextView tvPrice;

        public MyHolder(View view) {
            super(view);
            riIcon = view.findViewById(R.id.riIcon);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvPrice = view.findViewById(R.id.tvPrice);
        }
    }
}
