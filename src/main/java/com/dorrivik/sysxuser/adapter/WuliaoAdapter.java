/*
 * Lists DataListBean entries with an image from img, a title and a formatted amount, and reports a
 * tap on any row to one listener with its position and the action "详情". The list is held by
 * reference, and a null list shows no rows.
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
import com.dorrivik.sysxuser.utils.GlideUtil;
import com.dorrivik.sysxuser.utils.StringUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class WuliaoAdapter extends RecyclerView.Adapter<WuliaoAdapter.MyHolder> {

    private Context context;
    private List<DataListBean> list;


    public WuliaoAdapter(Context context, List<DataListBean> list) {
        this.context = context;
        this.list = list;

    }

    @Override
    public WuliaoAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_wuliao, parent, false);
        return new WuliaoAdapter.MyHolder(view);
    }

    @Override
    public void onBindViewHolder(final WuliaoAdapter.MyHolder holder, final int position) {


        // Every bind sets all three views, so a reused holder never keeps data from an earlier
        // row.
        GlideUtil.setImag(context, list.get(position).img, holder.riIcon);
        holder.tvTitle.setText(list.get(position).title);
        holder.tvPrice.setText(StringUtil.setSpann(list.get(position).amount));
        // The whole item view is the click target; position is fixed at bind time, and the
        // listener must be set before the first tap.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.OnItemClickListener(position,"详情");
            }
        });

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    private WuliaoAdapter.OnItemClickListener onItemClickListener;

    /**
     * action is always "详情" in this adapter, so a caller may treat any call as opening the row.
     */
    public interface OnItemClickListener {
        void OnItemClickListener(int position, String action);
    }

    public void setOnItemClickListener(WuliaoAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * Views are looked up once when the item is inflated.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        private RoundedImageView riIcon;
        private TextView tvTitle;
        private TextView tvPrice;

        public MyHolder(View view) {
            super(view);

            riIcon = view.findViewById(R.id.riIcon);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvPrice = view.findViewById(R.id.tvPrice);


        }
    }

}
