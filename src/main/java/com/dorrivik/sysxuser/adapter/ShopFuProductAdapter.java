/*
 * Binds DataListBean product entries to cards from item_shop_fu_product. Each card shows an image
 * loaded by GlideUtil, a price whose digits after the decimal point are drawn smaller, the city,
 * and optional extras. isbt toggles a marker image together with a struck-through price2. issp
 * toggles the tvShipai label, and a non-empty distance adds a distance text with a km suffix.
 * Every optional view is set visible or gone in both branches because holders are recycled between
 * products. Row taps report the position to the listener from setOnItemClickListener.
 */
package com.dorrivik.sysxuser.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.bean.DataListBean;
import com.dorrivik.sysxuser.utils.GlideUtil;
import com.dorrivik.sysxuser.utils.StringUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 副商品列表适配器
 */
public class ShopFuProductAdapter extends RecyclerView.Adapter<ShopFuProductAdapter.MyHolder> {
    private Context context;
    private List<DataListBean> list;

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void OnItemClickListener(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ShopFuProductAdapter(Context context, List<DataListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ShopFuProductAdapter.MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shop_fu_product, parent, false);
        return new ShopFuProductAdapter.MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyHolder holder, final int position) {
        GlideUtil.setImag(context, list.get(position).icon, holder.riIcon);
        // isbt equal to "0" hides both the marker and the old price. Any other value shows them
        // and fills the old price from price2.
        if (list.get(position).isbt.equals("0")) {
            holder.imBu.setVisibility(View.GONE);
            holder.tvOldPrice.setVisibility(View.GONE);
        } else {
            holder.imBu.setVisibility(View.VISIBLE);
            holder.tvOldPrice.setVisibility(View.VISIBLE);
            holder.tvOldPrice.setText(list.get(position).price2);
            // The strike-through flag is added to the TextView's existing paint flags.
            holder.tvOldPrice.setPaintFlags(holder.tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        // issp equal to "0" hides the tvShipai label; any other value shows it.
        if (list.get(position).issp.equals("0")) {
            holder.tvShipai.setVisibility(View.GONE);
        } else {
            holder.tvShipai.setVisibility(View.VISIBLE);
        }
        // A distance that StringUtil.isEmpty reports as empty hides the view; otherwise the value
        // gets a km suffix, so "3.2" is shown as 3.2km.
        if (StringUtil.isEmpty(list.get(position).distance)) {
            holder.tvDistance.setVisibility(View.GONE);
        } else {
            holder.tvDistance.setVisibility(View.VISIBLE);
            holder.tvDistance.setText(list.get(position).distance + "km");
        }

        // Shrink the decimal part of the price
        SpannableString spannableString = new SpannableString(StringUtil.getStr(list.get(position).price));
        // Worked example: for a price of "128.50" the dot is at index 3 and the length is 6, so
        // the span covers indexes 4 to 6, the digits 50. Those digits are drawn at 0.7 of the text
        // size, while 128. keeps full size. A price without a dot is shown unchanged.
        if (StringUtil.getStr(list.get(position).price).contains(".")) {
            int start = StringUtil.getStr(list.get(position).price).indexOf(".");
            int end = StringUtil.getStr(list.get(position).price).length();
            spannableString.setSpan(new RelativeSizeSpan(0.7f), start + 1, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        holder.tvPrice.setText(spannableString);

        // The city is set as it comes, with no emptiness check, unlike distance.
        holder.tvSite.setText(list.get(position).city);

        // Reports the bind-time position; the listener field is read when the tap happens.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.OnItemClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, giving zero cards.
        if (list == null) return 0;
        return list.size();
    }

    private void initView() {
    }

    /**
     * Holds every view the card binds, found once per inflated card, so rebinding a recycled card
     * needs no further lookups.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        private ImageView imBu;
        private TextView tvShipai, tvPrice, tvSite, tvOldPrice, tvDistance;
        private RoundedImageView riIcon;

        public MyHolder(View view) {
            super(view);
            imBu = view.findViewById(R.id.imBu);
            tvShipai = view.findViewById(R.id.tvShipai);
            tvPrice = view.findViewById(R.id.tvPrice);
            tvSite = view.findViewById(R.id.tvSite);
            tvOldPrice = view.findViewById(R.id.tvOldPrice);
            riIcon = view.findViewById(R.id.riIcon);
            tvDistance=view.findViewById(R.id.tvDistance);
        }
    }
}
