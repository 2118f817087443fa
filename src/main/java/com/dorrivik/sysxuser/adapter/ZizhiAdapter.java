/*
 * Shows images from a List of String values, one per item_zizhi row, with each value handed to
 * GlideUtil.setImag along with that row's rounded image view. The list holds the image values
 * directly instead of beans. The click callback carries a type string along with the position, and
 * here that string is always 详情.
 */
package com.dorrivik.sysxuser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.utils.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class ZizhiAdapter extends RecyclerView.Adapter<ZizhiAdapter.MyHolder> {
    private Context context;
    private List<String> list;

    private OnItemClickListener onItemClickListener;

    public ZizhiAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View itemview = LayoutInflater.from(context).inflate(R.layout.item_zizhi, parent, false);
        return new MyHolder(itemview);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        // The list element itself is the image value, and no bean field is involved.
        GlideUtil.setImag(context, list.get(position), holder.riIcon);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The interface takes a type argument, but this adapter only passes 详情, because
                // the whole row is its one click target.
                onItemClickListener.OnItemClickListener(position, "详情");
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero items.
        return list == null ? 0 : list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The type string lets one callback tell different tap targets apart, so a receiver compares
     * it against the literal passed at the call site.
     */
    public interface OnItemClickListener {
        void OnItemClickListener(int position, String type);
    }


    public class MyHolder extends RecyclerView.ViewHolder {
        private RoundedImageView riIcon;

        public MyHolder(View view) {
            super(view);
            riIcon = view.findViewById(R.id.riIcon);
        }
    }
}
