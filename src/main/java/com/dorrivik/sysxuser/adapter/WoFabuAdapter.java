/*
 * Lists DataListBean entries as rows with an icon, introduce text, a formatted price, a state
 * label and a tvShi marker driven by issp. Each row has two buttons, tvCancel and tvConfirm, that
 * pass the row's position and an action string, "下架" or "编辑", to one listener, which carries out
 * the change itself. The list is held by reference, and a null list shows no rows.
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

public class WoFabuAdapter extends RecyclerView.Adapter<WoFabuAdapter.MyHolder> {

    private Context context;
    private List<DataListBean> list;


    /**
     * No copy is made; the caller must notify the adapter after changing the list.
     */
    public WoFabuAdapter(Context context, List<DataListBean> list) {
        this.context = context;
        this.list = list;

    }

    @Override
    public WoFabuAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_wofabu, parent, false);
        return new WoFabuAdapter.MyHolder(view);
    }

    @Override
    public void onBindViewHolder(final WoFabuAdapter.MyHolder holder, final int position) {

        GlideUtil.setImag(context, list.get(position).icon, holder.riIcon);
        
        // issp must be non-null; "0" hides tvShi and any other value shows it, and both branches
        // are set because holders are reused.
        if(list.get(position).issp.equals("0")){
            holder.tvShi.setVisibility(View.GONE);
        }else {
            holder.tvShi.setVisibility(View.VISIBLE);

        }
        holder.tvName.setText(list.get(position).introduce);
        holder.tvPrice.setText(StringUtil.setSpann(list.get(position).price));
        // State "1" shows the delisted label and "0" clears it, as holders are reused. Any other
        // value leaves tvState's current text unchanged.
        switch (list.get(position).state){
            // state must be non-null, since a switch on a null string throws NullPointerException.
            case "0":
                holder.tvState.setText("");
                break;
            case "1":
                holder.tvState.setText("已下架");
                break;
        }


        // The listener must be set before any click, and position is fixed when the row is bound.
        holder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.OnItemClickListener(position,"下架");
            }
        });
        holder.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.OnItemClickListener(position,"编辑");
            }
        });


    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    private WoFabuAdapter.OnItemClickListener onItemClickListener;

    /**
     * action tells the caller which of the two buttons was pressed.
     */
    public interface OnItemClickListener {
        void OnItemClickListener(int position, String action);
    }

    public void setOnItemClickListener(WoFabuAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * Views are found once per inflated item and reused across binds.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        private RoundedImageView riIcon;
        private TextView tvState;
        private TextView tvShi;
        private RelativeLayout rlIcon;
        private TextView tvName;
        private TextView tvPrice;
        private TextView tvCancel;
        private TextView tvConfirm;

        public MyHolder(View view) {
            super(view);

            riIcon = view.findViewById(R.id.riIcon);
            tvState = view.findViewById(R.id.tvState);
            tvShi = view.findViewById(R.id.tvShi);
            rlIcon = view.findViewById(R.id.rlIcon);
            tvName = view.findViewById(R.id.tvName);
            tvPrice = view.findViewById(R.id.tvPrice);
            tvCancel = view.findViewById(R.id.tvCancel);
            tvConfirm = view.findViewById(R.id.tvConfirm);

        }
    }

}
