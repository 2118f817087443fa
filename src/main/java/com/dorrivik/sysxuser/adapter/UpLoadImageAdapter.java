/*
 * Shows a grid of media paths as square cells followed by one extra cell for adding more.
 * getItemCount reports one slot past the list unless the list has reached maxNum. onBindViewHolder
 * draws that slot with the add icon and every other slot through GlideUtil, marking video paths
 * with an overlay. A click on the add cell calls OnAddClick; the delete icon removes its path from
 * the held list and redraws all rows. The list is kept by reference, so removals change the
 * caller's list too.
 */
package com.dorrivik.sysxuser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.utils.AppUtil;
import com.dorrivik.sysxuser.utils.GlideUtil;
import com.dorrivik.sysxuser.utils.MediaFile;
import com.dorrivik.sysxuser.utils.ScreenUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class UpLoadImageAdapter extends RecyclerView.Adapter<UpLoadImageAdapter.ViewHolder> {

    private Context context;

    private List<String> list;

    /**
     * Upper bound on items; zero or less, the default, means the add cell is always shown.
     */
    private int maxNum;

    /**
     * Passed through AppUtil.dip2px and subtracted from the screen width before that width is
     * split into lineNum cells.
     */
    private int space = 54;

    private int lineNum = 3;

    public UpLoadImageAdapter(Context context, List<String> list) {
        this.context = context;
        change(list);
    }

    public UpLoadImageAdapter(Context context, List<String> list, int maxNum) {
        this.context = context;
        this.maxNum = maxNum;
        change(list);
    }

    public UpLoadImageAdapter(Context context, List<String> list, int maxNum, int space) {
        this.context = context;
        this.maxNum = maxNum;
        this.space = space;
        change(list);
    }

    public UpLoadImageAdapter(Context context, List<String> list, int maxNum, int space, int lineNum) {
        this.context = context;
        this.maxNum = maxNum;
        this.space = space;
        this.lineNum = lineNum;
        change(list);
    }

    /**
     * Swaps the list without notifying RecyclerView, so the caller must call a notify method
     * afterwards; null becomes an empty list so size() never fails.
     */
    public void change(List<String> list) {
        if (list == null) {
            this.list = new ArrayList<>();
        } else {
            this.list = list;
        }
    }

    @Override
    public UpLoadImageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_image_upload, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UpLoadImageAdapter.ViewHolder holder, int position) {
        holder.ivImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Only the trailing "add" cell reacts to clicks
                if (onItemClickListener != null) {
                    if (position == list.size()) {
                        onItemClickListener.OnAddClick();
                    }
                }
            }
        });
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // position is the one captured at bind time; notifyDataSetChanged rebinds every
                // row, so each listener then captures its new index.
                list.remove(position);
                notifyDataSetChanged();
            }
        });
        ViewGroup.LayoutParams params = holder.ivImage.getLayoutParams();
        // For a 1080-pixel screen, a converted space of 162 and lineNum 3, each cell is (1080 -
        // 162) / 3 = 306 pixels wide, and the height is set to match.
        params.width = (ScreenUtil.getScreenWidth(context) - AppUtil.dip2px(context, space)) / lineNum;
        params.height = params.width;
        holder.ivImage.setLayoutParams(params);
        // position equal to list.size() is the extra slot from getItemCount; both overlays are
        // hidden here because a reused holder may still show them.
        if (position == list.size()) {
            holder.ivImage.setImageResource(R.mipmap.ic_add_image);
            holder.ivDelete.setVisibility(View.GONE);
            holder.ivVideo.setVisibility(View.GONE);
        } else {
            GlideUtil.setImag(context, list.get(position), holder.ivImage);
            if (MediaFile.isVideoFileType(list.get(position))) {
                holder.ivVideo.setVisibility(View.VISIBLE);
            } else {
                holder.ivVideo.setVisibility(View.GONE);
            }
            holder.ivDelete.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // With maxNum 9, nine items give nine cells and no add cell, while four items give five.
        if (maxNum > 0) {
            if (list.size() >= maxNum) {
                return list.size();
            }
        }
        return list.size() + 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivImage)
        RoundedImageView ivImage;
        @BindView(R.id.ivDelete)
        ImageView ivDelete;
        @BindView(R.id.ivVideo)
        ImageView ivVideo;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private OnItemClickListener onItemClickListener;


    public interface OnItemClickListener {

        void OnAddClick();

        void OnDeleteClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
