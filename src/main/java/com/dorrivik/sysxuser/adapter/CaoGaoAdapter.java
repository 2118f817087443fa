/*
 * Binds each draft from a caller-owned list into item_caogao: picture, description and price, plus
 * two buttons. Both buttons go through the single listener field, and the type string tells the
 * caller which one was pressed. If no listener is set, a tap does nothing. The adapter never
 * removes a draft itself, so after handling "删除" the caller must change the list and notify.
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
import com.dorrivik.sysxuser.utils.StringUtil;

import java.util.List;

/**
 * Saved drafts. The delete and edit buttons report through one listener with "删除" or "编辑".
 */
public class CaoGaoAdapter extends RecyclerView.Adapter<CaoGaoAdapter.MyHolder> {

    private Context context;
    private List<DataListBean> list;

    public CaoGaoAdapter(Context context, List<DataListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_caogao, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        DataListBean bean = list.get(position);
        GlideUtil.setImag(context, bean.icon, holder.riIcon);
        // The name view shows the introduce field, not name.
        holder.tvName.setText(bean.introduce);
        // StringUtil.setSpann formats the price before it is shown.
        holder.tvPrice.setText(StringUtil.setSpann(bean.price));
        holder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check means taps are ignored until a listener is set.
                if (onItemClickListener != null) onItemClickListener.OnItemClickListener(position, "删除");
            }
        });
        holder.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) onItemClickListener.OnItemClickListener(position, "编辑");
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Declared after the methods that read it; it stays null until setOnItemClickListener is
     * called.
     */
    private OnItemClickListener onItemClickListener;

    /**
     * type is "删除" for the cancel button and "编辑" for the confirm button.
     */
    public interface OnItemClickListener {
        void OnItemClickListener(int position, String type);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        private ImageView riIcon;
        private TextView tvName;
        private TextView tvPrice;
        private TextView tvCancel;
        private TextView tvConfirm;

        public MyHolder(View view) {
            super(view);
            riIcon = view.findViewById(R.id.riIcon);
            tvName = view.findViewById(R.id.tvName);
            tvPrice = view.findViewById(R.id.tvPrice);
            tvCancel = view.findViewById(R.id.tvCancel);
            tvConfirm = view.findViewById(R.id.tvConfirm);
        }
    }
}
