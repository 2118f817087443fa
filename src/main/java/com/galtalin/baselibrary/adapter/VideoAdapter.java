/*
 * Shows a single-video picker as data rows followed by one footer row. getItemCount adds the
 * footer, and getItemViewType routes positions past the list to it. The create and bind methods
 * build and fill the matching holder. Data rows show a thumbnail only for local files, keep
 * imgBoFang visible and send delete and view taps to the listener. The footer hides its camera
 * button once exactly one entry is present, and setNotifyDataSetChangedDate swaps the list and
 * rebinds everything.
 */
package com.galtalin.baselibrary.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtalin.baselibrary.R;
import com.galtalin.baselibrary.entity.FileInfo;
import com.galtalin.baselibrary.util.GlideUtil;

import java.util.ArrayList;

//多功能的adapter
public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final static int ITEM_HEADER = 0;//头
    private final static int ITEM_CONTENT = 1;//数据项类别
    private final static int ITEM_FOOT = 2;//底部View类别
    private ArrayList<FileInfo> datas;
    /**
     * Summed into getItemCount and tested in getItemViewType: 1 reserves exactly one footer row
     * after the data, and 0 turns every position into a data row.
     */
    private int mFoot = 1;//底部默认多一个，0不加，1加加一个
    private final LayoutInflater minflater;
    private final Activity context;
    private int showSize;

    private OnItemClickListen onItemClickListen;
    private boolean mIsLocal;

    public VideoAdapter(ArrayList<FileInfo> datas, Activity context) {
        this.datas = datas;
        this.context = context;
        minflater = LayoutInflater.from(context);
    }
    public VideoAdapter(ArrayList<FileInfo> datas, Activity context, boolean isLocal) {
        this.datas = datas;
        this.context = context;
        this.mIsLocal = isLocal;

        minflater = LayoutInflater.from(context);
    }


    /**
     * 创建相对应的ViewHolder（ViewHolder继承自RecyclerView.ViewHolder）
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses the photo layouts for both cell kinds; any unknown view type returns null.
        if (viewType == ITEM_CONTENT) {
            View view = minflater.inflate(R.layout.item_photo, parent, false);
            return new ViewHolder(view);
        } else if (viewType == ITEM_FOOT) {
            View view = minflater.inflate(R.layout.item_foot_photo, parent, false);
            return new FootViewHolder(view);
        }
        return null;
    }


    /**
     * 绑定ViewHolder(ViewHolder继承自RecyclerView.ViewHolder)
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            // Only positions below datas.size() get here: with one video, position 0 is the video
            // and position 1 is the footer.
            FileInfo fileInfo = datas.get(position);
            String filePath = fileInfo.getFilePath();
            // A non-local file or an empty path loads "" rather than the path, so only local files
            // get a thumbnail from this branch.
            if(!TextUtils.isEmpty(filePath)&&fileInfo.isLocal()){
                GlideUtil.load(context,filePath, ((ViewHolder) holder).attachment);
            }else {
                GlideUtil.load(context,"" , ((ViewHolder) holder).attachment);
            }
            ViewHolder viewHolder = ((ViewHolder) holder);
            // Forced VISIBLE on every bind, unlike the photo adapter, so each data cell here shows
            // imgBoFang.
            viewHolder.imgBoFang.setVisibility(View.VISIBLE);
            // The limit is one entry; the footer branch below compares the list size against it.
            showSize = 1;
            // Each lambda keeps the position from this bind, and the listener receives that value
            // until the row is rebound.
            if (onItemClickListen != null) {
                //删除
                viewHolder.imgDelete.setOnClickListener(v -> onItemClickListen.onVideoDeteleItemClick(holder.itemView, position));
                //查看
                viewHolder.attachment.setOnClickListener(v -> onItemClickListen.onVideoLookItemClick(holder.itemView,position));
            }
        }
        if (holder instanceof FootViewHolder) {
            // With exactly 1 entry the camera button is hidden; with 0 entries it shows and
            // forwards taps to onVideoFootItemClick.
            showSize = 1;
            //达到最大数量时隐藏相机
            if (datas.size() == showSize) {
                ((FootViewHolder) holder).icXiangJi.setVisibility(View.GONE);
            } else {
                ((FootViewHolder) holder).icXiangJi.setVisibility(View.VISIBLE);
            }
            //相机
            if (onItemClickListen != null) {
                ((FootViewHolder) holder).icXiangJi.setOnClickListener(v -> onItemClickListen.onVideoFootItemClick(holder.itemView));
            }
        }
    }

    @Override
    public int getItemCount() {
        // Needs a non-null list. An empty list gives a count of 1, just the footer.
        return datas.size() + mFoot;
    }


    /**
     * 根据位置返回条目类别
     */
    @Override
    public int getItemViewType(int position) {
        // Any position from datas.size() upward counts as the footer, so on an empty list position
        // 0 is the footer.
        if (mFoot != 0 && position >= datas.size()) {
            return ITEM_FOOT;
        }
        return ITEM_CONTENT;
    }

    /**
     * Stores the new list by reference and calls notifyDataSetChanged, which rebinds every row and
     * refreshes the camera button's visibility.
     */
    public void setNotifyDataSetChangedDate(ArrayList<FileInfo> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /************子项中的ViewHolder布局********************/
    //区分选中的item  和相机这个item，再各自的holder中创建控件
    class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView attachment;
        private final ImageView imgDelete;
        private final ImageView imgBoFang;

        /**
         * Binds the three image views once per holder; item_photo must define all three ids.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            attachment = itemView.findViewById(R.id.iv_attachment);
            imgDelete = itemView.findViewById(R.id.img_delete_photo);
            imgBoFang = itemView.findViewById(R.id.img_bo_fang);

        }
    }

    class FootViewHolder extends RecyclerView.ViewHolder {
        private final ImageView icXiangJi;

        public FootViewHolder(View itemView) {
            super(itemView);
            icXiangJi = itemView.findViewById(R.id.img_xiangji);
        }
    }

    /**
     * Read during onBindViewHolder, so cells bound before this call have no tap handlers until
     * they rebind.
     */
    public void setOnItemClickListen(OnItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }

    public interface OnItemClickListen {
        void onVideoDeteleItemClick(View v, int position);//删除

        void onVideoLookItemClick(View v, int position);//查看

        void onVideoFootItemClick(View v);

    }


}
