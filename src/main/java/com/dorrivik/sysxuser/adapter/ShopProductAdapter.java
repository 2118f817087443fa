/*
 * Binds product beans into grid cards. Each card shows an image chosen from icon, then video, then
 * an empty value, a price formatted by StringUtil.setSpann, the city, and an optional distance. A
 * struck-through second price with imBu appears when isbt is not "0", tvShipai appears when issp
 * is not "0", and an overlay icon follows state. At bind time the image area is sized as a square
 * from the screen width. Tapping a card reports its position to the listener set with
 * setOnItemClickListener.
 */
package com.dorrivik.sysxuser.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.bean.DataListBean;
import com.dorrivik.sysxuser.utils.AppUtil;
import com.dorrivik.sysxuser.utils.GlideUtil;
import com.dorrivik.sysxuser.utils.StringUtil;
import com.dorrivik.sysxuser.utils.StringUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class ShopProductAdapter extends RecyclerView.Adapter<ShopProductAdapter.MyHolder> {

    private Context context;
    private List<DataListBean> list;
    private OnItemClickListener onItemClickListener;

    public ShopProductAdapter(Context context, List<DataListBean> list) {
        this.context = context;
        this.list = list;

    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemview = LayoutInflater.from(context).inflate(R.layout.item_shop_product, parent, false);
        return new MyHolder(itemview);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {

        // Image source falls back in order: icon if non-empty, otherwise the video value through
        // the same loader, otherwise an empty string.
        if (!StringUtil.isEmpty(list.get(position).icon)) {
            GlideUtil.setImag(context, list.get(position).icon, holder.riIcon);
        } else if (!StringUtil.isEmpty(list.get(position).video)) {
            GlideUtil.setImag(context, list.get(position).video, holder.riIcon);
        } else {
            GlideUtil.setImag(context, "", holder.riIcon);
        }

        // isbt must not be null, since equals is called on it. Only exactly "0" hides the marker
        // and old price; any other value, including an empty string, shows both.
        if (list.get(position).isbt.equals("0")) {
            holder.imBu.setVisibility(View.GONE);
            holder.tvOldPrice.setVisibility(View.GONE);
        } else {
            holder.imBu.setVisibility(View.VISIBLE);
            holder.tvOldPrice.setVisibility(View.VISIBLE);
            holder.tvOldPrice.setText(list.get(position).price2);
            // OR-ing adds the strike-through flag while keeping whatever paint flags the text view
            // already has.
            holder.tvOldPrice.setPaintFlags(holder.tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        // issp must not be null either; only "0" hides tvShipai.
        if (list.get(position).issp.equals("0")) {
            holder.tvShipai.setVisibility(View.GONE);
        } else {
            holder.tvShipai.setVisibility(View.VISIBLE);
        }

        holder.tvPrice.setText(StringUtil.setSpann(list.get(position).price));
        holder.tvSite.setText(list.get(position).city);

        // An empty distance hides the view; otherwise the unit is appended, so "3.2" shows as
        // "3.2km".
        if (StringUtil.isEmpty(list.get(position).distance)) {
            holder.tvDistance.setVisibility(View.GONE);
        } else {
            holder.tvDistance.setVisibility(View.VISIBLE);
            holder.tvDistance.setText(list.get(position).distance + "km");
        }

        // State "1" hides the overlay, while "2" and "3" show it with different icons. Any other
        // value, including an empty state, hides it.
        if (!StringUtil.isEmpty(list.get(position).state)) {
            switch (list.get(position).state) {
                case "1":
                    holder.llShouchu.setVisibility(View.GONE);
                    break;
                case "2":

                    holder.llShouchu.setVisibility(View.VISIBLE);
                    holder.imState.setImageResource(R.mipmap.ic_yixiajia);
                    break;
                case "3":
                    holder.llShouchu.setVisibility(View.VISIBLE);
                    holder.imState.setImageResource(R.mipmap.ic_yishouqing);
                    break;
                default:
                    holder.llShouchu.setVisibility(View.GONE);
                    break;
            }
        } else {
            holder.llShouchu.setVisibility(View.GONE);
        }
        // The cast requires rlIcon's layout params to be LinearLayout.LayoutParams. The width is
        // half of the screen width minus 45dp, and the height copies it to make a square. For
        // example, a 1080 px screen where dp2px(45) returns 135 gives (1080 − 135) / 2 = 472 px
        // after integer division.
        LinearLayout.LayoutParams iconParams = (LinearLayout.LayoutParams) holder.rlIcon.getLayoutParams();
        iconParams.width = (StringUtils.getScreenWidth(context) - AppUtil.dp2px(context, 45)) / 2;
        iconParams.height = iconParams.width;
        holder.rlIcon.setLayoutParams(iconParams);

        // The position is captured at bind time, and the listener must be set before the card can
        // be tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.OnItemClickListener(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    /**
     * Looks up each card view once per inflated item so binding reuses the references.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        private ImageView imBu;
        private TextView tvShipai;
        private RelativeLayout rlIcon;
        private RoundedImageView riIcon;
        private LinearLayout llShouchu;
        private ImageView imState;
        private TextView tvPrice;
        private TextView tvOldPrice;
        private TextView tvSite;
        private LinearLayout llItem;
        private TextView tvDistance;


        public MyHolder(@NonNull View itemView) {
            super(itemView);
            imBu = itemView.findViewById(R.id.imBu);
            tvShipai = itemView.findViewById(R.id.tvShipai);
            rlIcon = itemView.findViewById(R.id.rlIcon);
            riIcon = itemView.findViewById(R.id.riIcon);
            llShouchu = itemView.findViewById(R.id.llShouchu);
            imState = itemView.findViewById(R.id.imState);
            tvPrice = itemView.findViewById(R.id.tvPrice);
            tvOldPrice = itemView.findViewById(R.id.tvOldPrice);
            tvSite = itemView.findViewById(R.id.tvSite);
            llItem = itemView.findViewById(R.id.llItem);
            tvDistance = itemView.findViewById(R.id.tvDistance);
        }
    }


    /**
     * Replaces any earlier listener; a single listener serves every card.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void OnItemClickListener(int position);

    }

}
