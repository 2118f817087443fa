/*
 * Shows pickable collectors from a caller-owned list in item_huishouyuan_list rows: head image,
 * name, phone and a check image. The check image follows isCheck at each bind. A tap only reports
 * the position, so the caller flips isCheck and notifies the adapter to refresh the row. Taps are
 * ignored until a listener is set.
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
 * Recyclers to pick from, with a check mark on the picked ones (isCheck).
 */
public class HuiShouYuanListAdapter extends RecyclerView.Adapter<HuiShouYuanListAdapter.MyHolder> {

    private Context context;
    private List<DataListBean> list;

    /**
     * The list is kept by reference; picking state lives in its beans.
     */
    public HuiShouYuanListAdapter(Context context, List<DataListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_huishouyuan_list, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        DataListBean bean = list.get(position);
        // setHeadImag loads the picture, as for other person images, not setImag.
        GlideUtil.setHeadImag(context, bean.icon, holder.riIcon);
        holder.tvName.setText(bean.name);
        holder.tvPhone.setText(bean.phone);
        // Both images are set on every bind so a recycled row never keeps the previous row's mark.
        holder.imCheck.setImageResource(bean.isCheck ? R.mipmap.ic_check_true : R.mipmap.ic_check_false);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check lets the adapter be used before a listener is attached.
                if (onItemClickListener != null) onItemClickListener.OnItemClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null list, zero rows.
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
        private ImageView riIcon;
        private TextView tvName;
        private TextView tvPhone;
        private ImageView imCheck;

        public MyHolder(View view) {
            super(view);
            riIcon = view.findViewById(R.id.riIcon);
            tvName = view.findViewById(R.id.tvName);
            tvPhone = view.findViewById(R.id.tvPhone);
            imCheck = view.findViewById(R.id.imCheck);
        }
    }
}
