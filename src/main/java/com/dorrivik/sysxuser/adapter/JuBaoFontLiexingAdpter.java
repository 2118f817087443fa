/*
 * Lists the titles of DataListBean rows in item_jubao_font_leixing. A tap passes the row's bound
 * position to the listener, if one is set. The adapter keeps no selection of its own, and a null
 * list shows no rows.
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
 * Report categories, one title per row; a tap opens the category's reasons.
 */
public class JuBaoFontLiexingAdpter extends RecyclerView.Adapter<JuBaoFontLiexingAdpter.MyHolder> {

    private Context context;
    private List<DataListBean> list;

    public JuBaoFontLiexingAdpter(Context context, List<DataListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_jubao_font_leixing, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        // Only the title is bound. Other bean fields are left to the listener, which looks them up
        // by position.
        holder.tvTitle.setText(list.get(position).title);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is replaced on each bind, so the reported position matches the row
                // last bound to this holder.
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

        public MyHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tvTitle);
        }
    }
}
