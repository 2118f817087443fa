/*
 * Fills collection rows from DataListBean: image, title, a price formatted by StringUtil.setSpann,
 * city, and badges driven by the isbt and issp flags. Two click targets share one listener and are
 * told apart by a string argument. The caller sets isShowCheck and isCheck on the beans and
 * notifies the adapter. The adapter only reflects these flags and never changes them.
 */
package com.dorrivik.sysxuser.adapter;

import android.content.Context;
import android.graphics.Paint;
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
 * Collected items. A row tap reports "详情" and a tap on the check box "选择"; the box shows
 * only while managing (isShowCheck).
 */
public class ShouCangAdapter extends RecyclerView.Adapter<ShouCangAdapter.MyHolder> {

    private Context context;
    private List<DataListBean> list;

    public ShouCangAdapter(Context context, List<DataListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shoucang, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        DataListBean bean = list.get(position);
        holder.imCheck.setVisibility(bean.isShowCheck ? View.VISIBLE : View.GONE);
        holder.imCheck.setImageResource(bean.isCheck ? R.mipmap.ic_check_true : R.mipmap.ic_check_false);
        // Any isbt other than the string "0", including null, counts as set and shows both the
        // badge image and the old price. Only exactly "0" hides them.
        boolean butie = !"0".equals(bean.isbt);
        holder.imBu.setVisibility(butie ? View.VISIBLE : View.GONE);
        holder.tvOldPrice.setVisibility(butie ? View.VISIBLE : View.GONE);
        holder.tvOldPrice.setText("¥" + bean.price2);
        // The strike-through flag is OR-ed into the existing paint flags so that the other flags
        // survive. The flag is only ever added, which fits this view because every bind strikes
        // it.
        holder.tvOldPrice.setPaintFlags(holder.tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The opposite default from isbt: here "0" hides the label, and any other value, null
        // included, shows it.
        holder.tvShi.setVisibility("0".equals(bean.issp) ? View.GONE : View.VISIBLE);
        GlideUtil.setImag(context, bean.icon, holder.riIcon);
        holder.tvName.setText(bean.title);
        holder.tvPrice.setText(StringUtil.setSpann(bean.price));
        holder.tvSite.setText(bean.city);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) onItemClickListener.OnItemClickListener(position, "详情");
            }
        });
        // The check image has its own listener, so tapping it reports "选择" instead of the row's
        // "详情". It can only be tapped while visible.
        holder.imCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) onItemClickListener.OnItemClickListener(position, "选择");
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
         * click is one of the two literal strings set in onBindViewHolder, so callers must compare
         * against those exact values.
         */
        void OnItemClickListener(int position, String click);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        private ImageView imCheck;
        private ImageView riIcon;
        private ImageView imBu;
        private TextView tvShi;
        private TextView tvName;
        private TextView tvPrice;
        private TextView tvOldPrice;
        private TextView tvSite;

        public MyHolder(View view) {
            super(view);
            imCheck = view.findViewById(R.id.imCheck);
            riIcon = view.findViewById(R.id.riIcon);
            imBu = view.findViewById(R.id.imBu);
            tvShi = view.findViewById(R.id.tvShi);
            tvName = view.findViewById(R.id.tvName);
            tvPrice = view.findViewById(R.id.tvPrice);
            tvOldPrice = view.findViewById(R.id.tvOldPrice);
            tvSite = view.findViewById(R.id.tvSite);
        }
    }
}
