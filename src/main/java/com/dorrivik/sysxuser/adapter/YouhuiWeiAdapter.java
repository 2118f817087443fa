/*
 * Lists DataListBean entries in item_youhuiwei rows, filling five text views from the bean's jian,
 * man, title, endDate and introduce fields. man and endDate are joined to fixed text by string
 * concatenation. Only the tvCancel view has a click handler. A tap on tvCancel, not on the rest of
 * the row, passes the row position to the registered listener.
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

public class YouhuiWeiAdapter extends RecyclerView.Adapter<YouhuiWeiAdapter.MyHolder> {
    private Context context;
    private List<DataListBean> list;

    private OnItemClickListener onItemClickListener;

    public YouhuiWeiAdapter(Context context, List<DataListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View itemview = LayoutInflater.from(context).inflate(R.layout.item_youhuiwei, parent, false);
        return new MyHolder(itemview);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        // jian is set as is, with no currency prefix, unlike man on the next line.
        holder.tvPrice.setText(list.get(position).jian);
        // For man = 100 the text becomes 满¥100可用.
        holder.tvMan.setText("满¥" + list.get(position).man + "可用");
        holder.tvTitle.setText(list.get(position).title);
        // endDate follows the fixed 有效期至： label and gets no date formatting here.
        holder.tvYouxiao.setText("有效期至：" + list.get(position).endDate);
        holder.tvJieshao.setText(list.get(position).introduce);


        // The click target is tvCancel instead of itemView, so this adapter does nothing on taps
        // elsewhere in the row.
        holder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.OnItemClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero items.
        return list == null ? 0 : list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void OnItemClickListener(int position);
    }


    /**
     * View lookups happen once per inflated row, so each bind avoids repeated findViewById calls.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        private TextView tvPrice;
        private TextView tvMan;
        private TextView tvTitle;
        private TextView tvYouxiao;
        private TextView tvJieshao;
        private TextView tvCancel;

        public MyHolder(View view) {
            super(view);
            tvPrice = view.findViewById(R.id.tvPrice);
            tvMan = view.findViewById(R.id.tvMan);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvYouxiao = view.findViewById(R.id.tvYouxiao);
            tvJieshao = view.findViewById(R.id.tvJieshao);
            tvCancel = view.findViewById(R.id.tvCancel);
        }
    }
}
