/*
 * Lists DataListBean messages with a title, content, a viWeidu marker shown while isRead is "0",
 * and a tvDetail label shown only when cate has text. A tap on a row passes just its position to
 * one listener. The list is held by reference, and a null list shows no rows.
 */
package com.dorrivik.sysxuser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.bean.DataListBean;

import java.util.List;

public class XiTongAdapter extends RecyclerView.Adapter<XiTongAdapter.MyHolder> {

    private Context context;
    private List<DataListBean> list;

    public XiTongAdapter(Context context, List<DataListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public XiTongAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_xitong, parent, false);
        return new XiTongAdapter.MyHolder(view);
    }


    @Override
    public void onBindViewHolder(final XiTongAdapter.MyHolder holder, final int position) {

        // The bean is read once; isRead and cate must be non-null or the checks below throw.
        DataListBean dataListBean = list.get(position);

        holder.tvTitle.setText(dataListBean.title);
        holder.tvContent.setText(dataListBean.content);

        // Both branches set visibility because holders are reused; any isRead other than "0" hides
        // the marker.
        if(dataListBean.isRead.equals("0")){
            holder.viWeidu.setVisibility(View.VISIBLE);
        }else {
            holder.viWeidu.setVisibility(View.GONE);
        }

        // A cate of length zero hides tvDetail, leaving only title and content visible.
        if(dataListBean.cate.isEmpty()){
            holder.tvDetail.setVisibility(View.GONE);
        }else {
            holder.tvDetail.setVisibility(View.VISIBLE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is fixed when the row is bound; the listener must be set before the
                // first tap.
                onItemClickListener.OnItemClickListener(position);
            }
        });

    }

    @Override
    public int getItemCount() {

        return list == null ? 0 : list.size();
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void OnItemClickListener(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvContent;
        TextView tvDetail;
        View viWeidu;

        public MyHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvContent = itemView.findViewById(R.id.tvContent);
            tvDetail = itemView.findViewById(R.id.tv_detail);
            viWeidu = itemView.findViewById(R.id.viWeidu);

        }
    }
}
