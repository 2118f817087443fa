/*
 * Binds review entries into rows showing the reviewer's avatar, name, star rating, text and date,
 * plus a three-column grid of the review's images. Each bind builds a fresh ImageAdapter for that
 * row's images. Tapping an image opens ImagePreview at that index over the same image list.
 * Tapping the row reports its position to the listener set with setOnItemClickListener.
 */
package com.dorrivik.sysxuser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.bean.DataListBean;
import com.dorrivik.sysxuser.utils.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class ShopPingJiaAdapter extends RecyclerView.Adapter<ShopPingJiaAdapter.MyHolder> {

    private Context context;
    private List<DataListBean> list;
    private OnItemClickListener onItemClickListener;

    public ShopPingJiaAdapter(Context context, List<DataListBean> list) {
        this.context = context;
        this.list = list;

    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemview = LayoutInflater.from(context).inflate(R.layout.item_shop_pingjia, parent, false);
        return new MyHolder(itemview);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {

        GlideUtil.setHeadImag(context, list.get(position).uicon, holder.riUserIcon);
        holder.tvUserName.setText(list.get(position).uname);
        // score must be a numeric string: "4.5" becomes 4.5f, while text that does not parse makes
        // Float.parseFloat throw NumberFormatException and null throws NullPointerException.
        holder.rbUserStar.setRating(Float.parseFloat(list.get(position).score));
        holder.tvPingjiaContent.setText(list.get(position).content);
        holder.tvTime.setText(list.get(position).date);

        // A new layout manager and adapter are set on every bind because the holder may be
        // recycled from another review whose images would otherwise remain.
        holder.ryImage.setLayoutManager(new GridLayoutManager(context, 3));

        final ImageAdapter myImageAdapter = new ImageAdapter(context, list.get(position).images, 90, 3);
        holder.ryImage.setAdapter(myImageAdapter);

        myImageAdapter.setOnItemClickListener(new ImageAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int imagePosition) {

                // The preview receives the same list the grid was built from, so the tapped
                // imagePosition indexes straight into it.
                ImagePreview
                        .getInstance()
                        .setContext(context)
                        // 设置从第几张开始看（索引从0开始）
                        .setIndex(imagePosition)
                        .setImageList(list.get(position).images)
                        .start();

            }
        });

        // The position is captured at bind time and passed to the listener, which must already be
        // set before the row can be tapped.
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

    public class MyHolder extends RecyclerView.ViewHolder {

        private RoundedImageView riUserIcon;
        private TextView tvUserName;
        private RatingBar rbUserStar;
        private TextView tvTime;
        private TextView tvPingjiaContent;
        private RecyclerView ryImage;


        public MyHolder(@NonNull View itemView) {
            super(itemView);
            riUserIcon = itemView.findViewById(R.id.riUserIcon);
            tvUserName = itemView.findViewById(R.id.tvUserName);
            rbUserStar = itemView.findViewById(R.id.rbUserStar);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvPingjiaContent = itemView.findViewById(R.id.tvPingjiaContent);
            ryImage = itemView.findViewById(R.id.ryImage);

        }
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void OnItemClickListener(int position);

    }

}
