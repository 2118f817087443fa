/*
 * Lists DataListBean.DataBean items in item_zuji rows grouped under date headers, and a row shows
 * its date only when it differs from the row above. Each bind sets the header, an optional
 * selection check, an optional struck-through old price with its badge, and the current price
 * through StringUtil.setSpann. It also sets an optional tvShi tag, the icon, the title and the
 * city. Two click targets report through one callback: the whole row with type 详情 and the check
 * image with type 选择. Because the header check reads the previous item, the list must stay in
 * date-grouped order for each date to appear once.
 */
package com.dorrivik.sysxuser.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.bean.DataListBean;
import com.dorrivik.sysxuser.utils.GlideUtil;
import com.dorrivik.sysxuser.utils.StringUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class ZuJiAdapter extends RecyclerView.Adapter<ZuJiAdapter.MyHolder> {
    private Context context;
    private List<DataListBean.DataBean> list;

    private OnItemClickListener onItemClickListener;

    public ZuJiAdapter(Context context, List<DataListBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View itemview = LayoutInflater.from(context).inflate(R.layout.item_zuji, parent, false);
        return new MyHolder(itemview);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        // The first row always shows its date, and later rows compare date with the item before
        // them using equals. For example, dates A, A, B show headers on rows 0 and 2 only. Since
        // the result depends on the neighbor, inserting or removing a row can leave the next row's
        // header stale until that row is rebound.
        if (position == 0) {
            holder.tvDate.setVisibility(View.VISIBLE);
        } else {
            if (list.get(position).date.equals(list.get(position - 1).date)) {
                holder.tvDate.setVisibility(View.GONE);
            } else {
                holder.tvDate.setVisibility(View.VISIBLE);
            }
        }
        holder.tvDate.setText(list.get(position).date);

        // isShowCheck controls whether the check is visible and isCheck controls which image it
        // shows. Both are set on every bind, so a recycled holder doesn't carry over another row's
        // selection display.
        if (list.get(position).isShowCheck) {
            holder.imCheck.setVisibility(View.VISIBLE);
        } else {
            holder.imCheck.setVisibility(View.GONE);
        }
        if (list.get(position).isCheck) {
            holder.imCheck.setImageResource(R.mipmap.ic_check_true);
        } else {
            holder.imCheck.setImageResource(R.mipmap.ic_check_false);
        }

        // isbt equal to "0" hides both the imBu badge and the old price. Any other value shows
        // them, with price2 drawn as ¥ followed by the value.
        if (list.get(position).isbt.equals("0")) {
            holder.imBu.setVisibility(View.GONE);
            holder.tvOldPrice.setVisibility(View.GONE);
        } else {
            holder.imBu.setVisibility(View.VISIBLE);
            holder.tvOldPrice.setVisibility(View.VISIBLE);
            holder.tvOldPrice.setText("¥" + list.get(position).price2);
            // The strike flag is OR-ed onto the current paint flags so the flags already set are
            // kept.
            holder.tvOldPrice.setPaintFlags(holder.tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        holder.tvPrice.setText(StringUtil.setSpann(list.get(position).price));
        // issp is compared as a string: "0" hides tvShi and any other value shows it.
        if (list.get(position).issp.equals("0")) {
            holder.tvShi.setVisibility(View.GONE);
        } else {
            holder.tvShi.setVisibility(View.VISIBLE);
        }

        // The icon field goes to GlideUtil.setImag with the rounded image view, and city fills
        // tvSite.
        GlideUtil.setImag(context, list.get(position).icon, holder.riIcon);
        holder.tvName.setText(list.get(position).title);
        holder.tvSite.setText(list.get(position).city);


        // Both handlers are replaced on every bind, and both report the same position from this
        // bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.OnItemClickListener(position, "详情");
            }
        });
        // As a separate clickable child, imCheck takes its own taps, so tapping the check reports
        // 选择 and not the row's 详情.
        holder.imCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.OnItemClickListener(position, "选择");
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return list == null ? 0 : list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * In this adapter, type is one of the two literals passed above, 详情 or 选择.
     */
    public interface OnItemClickListener {
        void OnItemClickListener(int position, String type);
    }


    public class MyHolder extends RecyclerView.ViewHolder {
        private TextView tvDate;
        private ImageView imCheck;
        private RoundedImageView riIcon;
        private ImageView imBu;
        private TextView tvShi;
        private RelativeLayout rlIcon;
        private TextView tvName;
        private TextView tvSite;
        private TextView tvOldPrice;
        private TextView tvPrice;

        public MyHolder(View view) {
            super(view);
            tvDate = view.findViewById(R.id.tvDate);
            imCheck = view.findViewById(R.id.imCheck);
            riIcon = view.findViewById(R.id.riIcon);
            imBu = view.findViewById(R.id.imBu);
            tvShi = view.findViewById(R.id.tvShi);
            rlIcon = view.findViewById(R.id.rlIcon);
            tvName = view.findViewById(R.id.tvName);
            tvSite = view.findViewById(R.id.tvSite);
            tvOldPrice = view.findViewById(R.id.tvOldPrice);
            tvPrice = view.findViewById(R.id.tvPrice);
        }
    }
}
