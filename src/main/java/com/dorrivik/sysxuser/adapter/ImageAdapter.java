/*
 * Shows a list of strings as square image cells loaded through GlideUtil.setImag. The cell side is
 * computed in onCreateViewHolder from screen width, density, spaceDp and columns, so every cell of
 * one adapter gets the same size. A tap passes the bound position to the listener, if one is set.
 */
package com.dorrivik.sysxuser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.utils.GlideUtil;
import com.dorrivik.sysxuser.utils.ScreenUtil;

import java.util.List;

/**
 * Square image thumbnails in a grid. Each cell is (screen width - spaceDp) / columns wide, where
 * spaceDp is the horizontal room the rest of the screen takes.
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.MyHolder> {

    private Context context;
    private List<String> list;
    private int spaceDp;
    private int columns;

    public ImageAdapter(Context context, List<String> list, int spaceDp, int columns) {
        this.context = context;
        this.list = list;
        this.spaceDp = spaceDp;
        this.columns = columns;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_image, parent, false);
        float density = context.getResources().getDisplayMetrics().density;
        // spaceDp is converted to pixels by density before it is subtracted from the pixel screen
        // width. For example, a 1080 px screen with density 3, spaceDp 30 and 3 columns gives
        // (1080 - 90) / 3 = 330 px. The cast truncates, so leftover pixels stay unused. columns
        // must be above zero.
        int size = (int) ((ScreenUtil.getScreenWidth(context) - spaceDp * density) / columns);
        // These params exist because inflate was given parent. They are edited in place and set
        // back so that width and height both equal size.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = size;
        lp.height = size;
        view.setLayoutParams(lp);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        GlideUtil.setImag(context, list.get(position), holder.ivImage);
        // The listener is set again on each bind so a recycled cell reports its new position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) onItemClickListener.OnItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void OnItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        private ImageView ivImage;

        public MyHolder(View view) {
            super(view);
            ivImage = view.findViewById(R.id.ivImage);
        }
    }
}
