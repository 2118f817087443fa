/*
 * Binds map search results from DataListBean into rows showing title, content and a check mark
 * that appears only when isCheck is set. Taps report the position and the title. The adapter never
 * changes isCheck itself: the caller updates the beans and notifies the adapter to move the mark.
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

import java.util.List;

/**
 * Places found on the map: name, address and a check mark on the chosen one (isCheck).
 */
public class SelectMapAdapter extends RecyclerView.Adapter<SelectMapAdapter.MyHolder> {

    private Context context;
    private List<DataListBean> list;

    public SelectMapAdapter(Context context, List<DataListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_select_map, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        DataListBean bean = list.get(position);
        holder.tvTitle.setText(bean.title);
        holder.tvContent.setText(bean.content);
        // Uses GONE rather than INVISIBLE, so unchecked rows give the mark's space to the other
        // views.
        holder.imCheck.setVisibility(bean.isCheck ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title is read from the list at tap time, not from the bean captured at bind,
                // so it reflects whatever entry is now at that index.
                if (onItemClickListener != null) onItemClickListener.OnItemClickListener(position, list.get(position).title);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        /**
         * title matches the row's tvTitle text, and position lets the caller flip isCheck on the
         * right bean.
         */
        void OnItemClickListener(int position, String title);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private TextView tvContent;
        private ImageView imCheck;

        public MyHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvContent = view.findViewById(R.id.tvContent);
            imCheck = view.findViewById(R.id.imCheck);
        }
    }
}
