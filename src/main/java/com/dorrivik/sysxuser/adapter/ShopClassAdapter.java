/*
 * Binds a list of DataListBean entries to a RecyclerView, one row per entry inflated from
 * item_shop_fenlei, showing an icon and a name. The host passes the Context and the list to the
 * constructor and registers a listener through setOnItemClickListener. Each bound row then reports
 * its adapter position to that listener when tapped. The list is kept by reference, so later
 * changes to it show once the caller notifies the adapter.
 */
package com.dorrivik.sysxuser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.bean.DataListBean;
import com.dorrivik.sysxuser.utils.GlideUtil;
import com.dorrivik.sysxuser.utils.StringUtil;

import java.util.List;

public class ShopClassAdapter extends RecyclerView.Adapter<ShopClassAdapter.MyHolder> {
    private Context context;
    private List<DataListBean> list;

    /**
     * Set through setOnItemClickListener and read by each row's click handler when the tap
     * happens, so it must be registered before rows are tapped.
     */
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void OnItemClickListener(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ShopClassAdapter(Context context, List<DataListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ShopClassAdapter.MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the holder view itself; parent is
        // still passed so the item layout's layout params are applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_shop_fenlei, parent, false);
        return new ShopClassAdapter.MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyHolder holder, final int position) {
        // An entry whose icon StringUtil.isEmpty reports as empty shows a bundled image; any other
        // value is loaded remotely by GlideUtil into the same view.
        if (StringUtil.isEmpty(list.get(position).icon)) {
            holder.icIcon.setImageResource(R.mipmap.ic_shop_quanbu);
        } else {
            GlideUtil.setImag(context, list.get(position).icon, holder.icIcon);
        }

        holder.tvName.setText(list.get(position).name);
        // A new listener is set on every bind, so a recycled holder reports the position it was
        // last bound with, not the one from an earlier row.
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
     * Looks up the icon and name views once per inflated row, so binding does not search the view
     * tree again.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        ImageView icIcon;
        TextView tvName;

        public MyHolder(View view) {
            super(view);
            icIcon = view.findViewById(R.id.icIcon);
            tvName = view.findViewById(R.id.tvName);
        }
    }
}
