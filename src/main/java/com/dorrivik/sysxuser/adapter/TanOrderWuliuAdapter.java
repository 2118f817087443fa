/*
 * Shows a list of DataBean rows in a RecyclerView. Each row is inflated from item_tan_wuliu and
 * shows the bean's context and ftime. Only position 0 gets dark text and a green dot, and every
 * other row is grey. The list is kept by reference, so the caller must notify the adapter after
 * changing it. A tap on a row reports its position to the listener set through
 * setOnItemClickListener, if one is set.
 */
package com.dorrivik.sysxuser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.bean.DataBean;

import java.util.List;

/**
 * Tracking steps of a parcel, newest first as the courier reports them. The first step is drawn
 * highlighted.
 */
public class TanOrderWuliuAdapter extends RecyclerView.Adapter<TanOrderWuliuAdapter.MyHolder> {

    private Context context;
    /**
     * May be null; getItemCount then reports zero rows, so onBindViewHolder never reads it.
     */
    private List<DataBean> list;

    public TanOrderWuliuAdapter(Context context, List<DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tan_wuliu, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        DataBean bean = list.get(position);
        holder.tvContent.setText(bean.context);
        holder.tvTime.setText(bean.ftime);
        // Both branches set a colour, so a recycled holder that last showed row 0 turns grey again
        // when it shows another row.
        holder.tvContent.setTextColor(position == 0 ? 0xFF333333 : 0xFF999999);
        holder.viDot.setBackgroundColor(position == 0 ? 0xFF21C065 : 0xFFCCCCCC);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after binding still gets taps.
                if (onItemClickListener != null) onItemClickListener.OnItemClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void OnItemClickListener(int pos);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        private TextView tvContent;
        private TextView tvTime;
        private View viDot;

        public MyHolder(View view) {
            super(view);
            tvContent = view.findViewById(R.id.tvContent);
            tvTime = view.findViewById(R.id.tvTime);
            viDot = view.findViewById(R.id.viDot);
        }
    }
}
