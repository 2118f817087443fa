/*
 * Fills item_youhuiyi rows from DataListBean with the same text fields as YouhuiWeiAdapter: jian,
 * man, title, endDate and introduce. It adds a status stamp image chosen from the bean's state.
 * Unlike that adapter, the whole row is the click target, and a tap reports the position to the
 * registered listener.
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

public class YouhuiYiAdapter extends RecyclerView.Adapter<YouhuiYiAdapter.MyHolder> {
    private Context context;
    private List<DataListBean> list;

    private OnItemClickListener onItemClickListener;

    public YouhuiYiAdapter(Context context, List<DataListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View itemview = LayoutInflater.from(context).inflate(R.layout.item_youhuiyi, parent, false);
        return new MyHolder(itemview);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        // jian is shown unchanged. man is framed as 满¥…可用, so man = 50 gives 满¥50可用, and endDate
        // follows the 有效期至： label.
        holder.tvPrice.setText(list.get(position).jian);
        holder.tvMan.setText("满¥" + list.get(position).man + "可用");
        holder.tvTitle.setText(list.get(position).title);
        holder.tvYouxiao.setText("有效期至：" + list.get(position).endDate);
        holder.tvJieshao.setText(list.get(position).introduce);

        // state is compared as a string. "1" picks the yishiyong stamp and "2" picks the yiguoqi
        // stamp. Any other value clears the image.
        if (list.get(position).state.equals("1")) {
            holder.imState.setImageResource(R.mipmap.ic_youhui_yishiyong);
        } else if (list.get(position).state.equals("2")) {
            holder.imState.setImageResource(R.mipmap.ic_youhui_yiguoqi);
        } else {
            // Clearing the image is needed because holders are recycled. Without it, a row with
            // any other state would keep the stamp of whichever row last used this holder.
            holder.imState.setImageDrawable(null);
        }


        // The whole row is clickable here, and the position passed is the one from this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.OnItemClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return list == null ? 0 : list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void OnItemClickListener(int position);
    }


    public class MyHolder extends RecyclerView.ViewHolder {
        private TextView tvPrice;
        private TextView tvMan;
        private TextView tvTitle;
        private TextView tvYouxiao;
        private TextView tvJieshao;
        /**
         * imState is the only image view. The text views above are all filled on every bind.
         */
        private ImageView imState;

        public MyHolder(View view) {
            super(view);
            tvPrice = view.findViewById(R.id.tvPrice);
            tvMan = view.findViewById(R.id.tvMan);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvYouxiao = view.findViewById(R.id.tvYouxiao);
            tvJieshao = view.findViewById(R.id.tvJieshao);
            imState = view.findViewById(R.id.imState);
        }
    }
}
