/*
 * Shows each DataListBean's icon (loaded through GlideUtil.setHeadImag), name and phone in
 * item_jingxiao_huishou rows. Only the delete text view gets a click listener. A tap elsewhere on
 * the row reports nothing. The listener receives the bound position together with an action
 * string, and the adapter removes nothing itself.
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
import com.dorrivik.sysxuser.utils.GlideUtil;

import java.util.List;

/**
 * Recyclers of a dealer. The delete button reports "删除".
 */
public class JingxiaoHuiShouAdapter extends RecyclerView.Adapter<JingxiaoHuiShouAdapter.MyHolder> {

    private Context context;
    private List<DataListBean> list;

    public JingxiaoHuiShouAdapter(Context context, List<DataListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_jingxiao_huishou, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        DataListBean bean = list.get(position);
        // The icon goes through setHeadImag rather than the setImag used by other adapters here.
        GlideUtil.setHeadImag(context, bean.icon, holder.riIcon);
        holder.tvName.setText(bean.name);
        holder.tvPhone.setText(bean.phone);
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action string sent here is always the delete label. The caller must remove
                // the bean and notify the adapter for the row to disappear.
                if (onItemClickListener != null) onItemClickListener.OnItemClickListener(position, "删除");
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
         * type lets one callback carry more than one kind of action, and this adapter sends only
         * one.
         */
        void OnItemClickListener(int position, String type);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        private ImageView riIcon;
        private TextView tvName;
        private TextView tvPhone;
        private TextView tvDelete;

        public MyHolder(View view) {
            super(view);
            riIcon = view.findViewById(R.id.riIcon);
            tvName = view.findViewById(R.id.tvName);
            tvPhone = view.findViewById(R.id.tvPhone);
            tvDelete = view.findViewById(R.id.tvDelete);
        }
    }
}
