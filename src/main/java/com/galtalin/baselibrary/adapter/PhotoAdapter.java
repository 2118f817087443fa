/*
 * Drives a RecyclerView of picked images followed by one trailing footer cell. getItemCount adds
 * the footer slot to the list size, and getItemViewType marks any position at or past the list end
 * as the footer. onCreateViewHolder and onBindViewHolder then inflate and fill the matching
 * holder. Image cells load their file through GlideUtil and pass delete and view taps to the
 * registered listener, while the footer passes on its camera tap and hides that button at nine
 * entries. setNotifyDataSetChangedDate swaps in a new list and rebinds every row.
 */
package com.galtalin.baselibrary.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galtalin.baselibrary.R;
import com.galtalin.baselibrary.entity.FileInfo;
import com.galtalin.baselibrary.util.GlideUtil;

import java.util.ArrayList;

//多功能的adapter
public class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final static int ITEM_CONTENT = 1;//数据项类别
    private final static int ITEM_FOOT = 2;//底部View类别
    private ArrayList<FileInfo> datas;
    /**
     * Added to the list size in getItemCount and checked in getItemViewType: 1 appends a single
     * footer row after the data, and 0 makes every position a data row.
     */
    private int mFoot = 1;//底部默认多一个，0不加，1加加一个
    private final LayoutInflater mInflater;
    private final Activity context;
    private int showSize;

    private OnItemClickListen onItemClickListen;
    private boolean mIsLocal;

    public PhotoAdapter(ArrayList<FileInfo> datas, Activity context) {
        this.datas = datas;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }
    public PhotoAdapter(ArrayList<FileInfo> datas, FragmentActivity context,boolean isLocal) {
        this.datas = datas;
        this.context = context;
        this.mIsLocal=isLocal;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * 创建相对应的ViewHolder（ViewHolder继承自RecyclerView.ViewHolder）
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than these two constants falls through to return null.
        if (viewType == ITEM_CONTENT) {
            View view = mInflater.inflate(R.layout.item_photo, parent, false);
            return new ViewHolder(view);
        } else if (viewType == ITEM_FOOT) {
            View view = mInflater.inflate(R.layout.item_foot_photo, parent, false);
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
            // Reached only for positions below datas.size(), because getItemViewType sends later
            // positions to the footer: with 3 files, positions 0 to 2 bind here and 3 is the
            // footer.
            FileInfo fileInfo = datas.get(position);
            String filePath = fileInfo.getFilePath();
            ViewHolder viewHolder = ((ViewHolder) holder);
            // Set to GONE on each bind so a recycled cell never carries a visible imgBoFang.
            viewHolder.imgBoFang.setVisibility(View.GONE);
            showSize = 9;
            // A local file with a non-empty path is passed as is. Otherwise, concatenating with ""
            // hands load a String even for a null path, where it becomes the text "null".
            if(!TextUtils.isEmpty(filePath)&&fileInfo.isLocal()){
                GlideUtil.load(context,filePath, viewHolder.attachment);
            }else {
                GlideUtil.load(context,"" + filePath, viewHolder.attachment);
            }

            // The lambdas capture this bind's position, so a tap reports that value until the cell
            // is rebound. With no listener, no handler is attached.
            if (onItemClickListen != null) {
                //删除
                viewHolder.imgDelete.setOnClickListener(v -> onItemClickListen.onDeteleItemClick(holder.itemView, position));
                //查看
                viewHolder.attachment.setOnClickListener(v -> onItemClickListen.onLookItemClick(holder.itemView,position));
            }
        }
        if (holder instanceof FootViewHolder) {
            // The cap is nine. With exactly 9 files the camera button is hidden; with any other
            // count it is shown and its tap goes to onFootItemClick.
            showSize = 9;
            //达到最大数量时隐藏相机
            if (datas.size() == showSize) {
                ((FootViewHolder) holder).icXiangJi.setVisibility(View.GONE);
            } else {
                ((FootViewHolder) holder).icXiangJi.setVisibility(View.VISIBLE);
            }
            //相机
            if (onItemClickListen != null) {
                ((FootViewHolder) holder).icXiangJi.setOnClickListener(v -> onItemClickListen.onFootItemClick(holder.itemView));
            }
        }
    }

    @Override
    public int getItemCount() {
        // datas must be non-null. An empty list still yields one row, the footer alone.
        return datas.size() + mFoot;
    }


    /**
     * 根据位置返回条目类别
     */
    @Override
    public int getItemViewType(int position) {
        // For an empty list, position 0 is already >= datas.size(), so the only row is the footer.
        if (mFoot != 0 && position >= datas.size()) {
            return ITEM_FOOT;
        }
        return ITEM_CONTENT;
    }
    /**
     * Keeps the passed list by reference and calls notifyDataSetChanged, so every visible row,
     * footer included, is rebound and the camera cap is rechecked.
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
         * Looks up the three image views once so each bind reuses them; the ids must exist in
         * item_photo.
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
     * Must be set before cells bind for their taps to be wired, because onBindViewHolder reads the
     * listener at bind time.
     */
    public void setOnItemClickListen(OnItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }

    /**
     * Tap callbacks. Positions passed to the two item methods are data-row positions, never the
     * footer's.
     */
    public interface OnItemClickListen {
        void onDeteleItemClick(View v, int position);//删除

        void onLookItemClick(View v,int position);//查看

        void onFootItemClick(View v);

    }


}
