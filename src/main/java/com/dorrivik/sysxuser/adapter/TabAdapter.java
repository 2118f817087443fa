/*
 * Renders a strip of tabs from DataListBean titles, styles each tab by its isCheck flag, and
 * reports taps by position. Selection lives in the beans: the caller sets isCheck on one tab,
 * clears the others and notifies the adapter. Otherwise more than one tab can appear highlighted.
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
 * A strip of tabs; the tab whose isCheck is set is highlighted and underlined.
 */
public class TabAdapter extends RecyclerView.Adapter<TabAdapter.MyHolder> {

    private Context context;
    private List<DataListBean> list;

    public TabAdapter(Context context, List<DataListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tab, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        DataListBean bean = list.get(position);
        holder.tvTitle.setText(bean.title);
        // Both literals are full-alpha ARGB colours, and the darker one is used for the checked
        // tab. Every bind sets the colour, so recycled rows never keep an old highlight.
        holder.tvTitle.setTextColor(bean.isCheck ? 0xFF333333 : 0xFF999999);
        // INVISIBLE rather than GONE keeps the underline's space, so the row's layout does not
        // shift when the selection moves.
        holder.viLine.setVisibility(bean.isCheck ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the index is reported. The caller updates isCheck and notifies the adapter
                // for the highlight to move.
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
        void OnItemClickListener(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private View viLine;

        public MyHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tvTitle);
            viLine = view.findViewById(R.id.viLine);
        }
    }
}
