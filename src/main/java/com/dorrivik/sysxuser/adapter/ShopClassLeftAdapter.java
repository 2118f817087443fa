/*
 * Binds DataListBean entries to rows from item_shop_class, showing each entry's name, a marker
 * image controlled by its isbt field, and a checked or unchecked text style taken from its isCheck
 * flag. The adapter keeps no selection state of its own: it only reads isCheck, so the caller must
 * update the entries and refresh the list for the highlight to move. Taps report the row position
 * through the listener set with setOnItemClickListener.
 */
package com.dorrivik.sysxuser.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.bean.DataListBean;

import java.util.List;

public class ShopClassLeftAdapter extends RecyclerView.Adapter<ShopClassLeftAdapter.MyHolder> {
    private Context context;
    private List<DataListBean> list;

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void OnItemClickListener(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ShopClassLeftAdapter(Context context, List<DataListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ShopClassLeftAdapter.MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shop_class, parent, false);
        return new ShopClassLeftAdapter.MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyHolder holder, final int position) {

        // isbt equal to "0" hides the marker with GONE so it takes no space; any other value shows
        // it. Both branches set visibility because holders are reused and would otherwise keep the
        // previous row's state.
        if (list.get(position).isbt.equals("0")) {
            holder.imBu.setVisibility(View.GONE);
        } else {
            holder.imBu.setVisibility(View.VISIBLE);
        }

        holder.tvName.setText(list.get(position).name);

        // Checked rows get 16sp bold text in the highlight color, unchecked rows 14sp regular text
        // in the plain color. Size, typeface and color are all set in both branches so a recycled
        // holder never mixes the two looks.
        if (list.get(position).isCheck) {
            holder.tvName.setTextSize(16);
            holder.tvName.setTypeface(Typeface.DEFAULT_BOLD);
            holder.tvName.setTextColor(Color.parseColor("#EA3E23"));
        } else {
            holder.tvName.setTextSize(14);
            holder.tvName.setTypeface(Typeface.DEFAULT);
            holder.tvName.setTextColor(Color.parseColor("#333333"));
        }

        // Reports the bind-time position only; nothing here changes isCheck, so restyling the rows
        // is left to the listener.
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
     * Holds the name and marker views found once per inflated row.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        ImageView imBu;

        public MyHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tvName);
            imBu = view.findViewById(R.id.imBu);
        }
    }
}
