/*
 * Binds a list of DataListBean rows into RecyclerView items inflated from item_yaoqing, each
 * showing the bean's icon and nickname. The holder looks up its two views once when it is created.
 * Each bind fills those views and attaches a click handler that reports the row's position to the
 * listener last passed to setOnItemClickListener.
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
import com.dorrivik.sysxuser.utils.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class YaoqingAdapter extends RecyclerView.Adapter<YaoqingAdapter.MyHolder> {
    private Context context;
    private List<DataListBean> list;

    private OnItemClickListener onItemClickListener;

    public YaoqingAdapter(Context context, List<DataListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Inflating with the parent but with attachToRoot false gives the item the RecyclerView's
        // layout params and leaves attaching to RecyclerView itself.
        View itemview = LayoutInflater.from(context).inflate(R.layout.item_yaoqing, parent, false);
        return new MyHolder(itemview);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        // The icon field goes to GlideUtil.setImag along with the adapter's context and the
        // rounded image view.
        GlideUtil.setImag(context,list.get(position).icon,holder.riIcon);
        holder.tvName.setText(list.get(position).nickname);


        // A new listener is set on every bind, so a recycled holder drops the handler from its
        // previous row and reports the position it was last bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.OnItemClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so the adapter can be built before any data arrives.
        return list == null ? 0 : list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void OnItemClickListener(int position);
    }


    public class MyHolder extends RecyclerView.ViewHolder {
        RoundedImageView riIcon;
        TextView tvName;

        public MyHolder(View view) {
            super(view);
            riIcon=view.findViewById(R.id.riIcon);
            tvName=view.findViewById(R.id.tvName);
        }
    }
}
