/*
 * Lists DataListBean entries with an icon, introduce text, a formatted price, a tvShi marker
 * driven by issp and a state label. A tap anywhere on a row passes only its position to one
 * listener. The list is held by reference, and a null list shows no rows.
 */
package com.dorrivik.sysxuser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.bean.DataListBean;
import com.dorrivik.sysxuser.utils.GlideUtil;
import com.dorrivik.sysxuser.utils.StringUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class XiajiaAdapter extends RecyclerView.Adapter<XiajiaAdapter.MyHolder> {

    private Context context;
    private List<DataListBean> list;


    public XiajiaAdapter(Context context, List<DataListBean> list) {
        this.context = context;
        this.list = list;

    }

    @Override
    public XiajiaAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_xiajia, parent, false);
        return new XiajiaAdapter.MyHolder(view);
    }

    @Override
    public void onBindViewHolder(final XiajiaAdapter.MyHolder holder, final int position) {

        GlideUtil.setImag(context, list.get(position).icon, holder.riIcon);

        // issp must be non-null; "0" hides tvShi and any other value shows it, and both are set
        // because holders are reused.
        if(list.get(position).issp.equals("0")){
            holder.tvShi.setVisibility(View.GONE);
        }else {
            holder.tvShi.setVisibility(View.VISIBLE);

        }
        holder.tvName.setText(list.get(position).introduce);
        holder.tvPrice.setText(StringUtil.setSpann(list.get(position).price));
        // state must be non-null. "1" sets the delisted label and "2" the sold-out label; no case
        // clears tvState, so any other value leaves whatever text the holder last showed.
        switch (list.get(position).state){
            case "1":
                holder.tvState.setText("已下架");
                break;
            case "2":
                holder.tvState.setText("已售罄");
                break;
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is fixed at bind time, and the listener must be set before the first
                // tap.
                onItemClickListener.OnItemClickListener(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    private XiajiaAdapter.OnItemClickListener onItemClickListener;

    /**
     * Unlike WoFabuAdapter and WuliaoAdapter, this callback carries no action string.
     */
    public interface OnItemClickListener {
        void OnItemClickListener(int position);
    }

    public void setOnItemClickListener(XiajiaAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * Each view is found once when the item is inflated and reused on every bind.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        private RoundedImageView riIcon;
        private TextView tvShi;
        private RelativeLayout rlIcon;
        private TextView tvName;
        private TextView tvState;
        private TextView tvPrice;
        private TextView tvConfirm;

        public MyHolder(View view) {
            super(view);

            riIcon = view.findViewById(R.id.riIcon);
            tvShi = view.findViewById(R.id.tvShi);
            rlIcon = view.findViewById(R.id.rlIcon);
            tvName = view.findViewById(R.id.tvName);
            tvState = view.findViewById(R.id.tvState);
            tvPrice = view.findViewById(R.id.tvPrice);
            tvConfirm = view.findViewById(R.id.tvConfirm);


        }
    }

}
