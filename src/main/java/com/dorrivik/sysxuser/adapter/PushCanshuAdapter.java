/*
 * Builds one row per DataBean parameter, each with a title and a TagFlowLayout of its string
 * values, and tracks one chosen value per row. The selected map, keyed by adapter position, holds
 * all selection state. A tag tap writes to the map, rebinds that row so a new TagAdapter redraws
 * the highlights, then tells the listener. Because the keys are positions, replacing or reordering
 * the list leaves earlier choices attached to the same indices.
 */
package com.dorrivik.sysxuser.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.bean.DataListBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One row per parameter: its title and its values as tags. A tap marks that value for the row and
 * reports (row, value index).
 */
public class PushCanshuAdapter extends RecyclerView.Adapter<PushCanshuAdapter.MyHolder> {
    private Context context;
    private List<DataListBean.DataBean> list;
    /**
     * Maps row position to the chosen value index. A row with no entry shows no highlight.
     * Example: tapping the third tag in row 1 stores 1 → 2.
     */
    private Map<Integer, Integer> selected = new HashMap<>();

    private OnItemClickListener onItemClickListener;

    public PushCanshuAdapter(Context context, List<DataListBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View itemview = LayoutInflater.from(context).inflate(R.layout.item_push_canshu, parent, false);
        return new MyHolder(itemview);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        DataListBean.DataBean bean = list.get(position);
        holder.tvTitle.setText(bean.title);
        // Read once per bind and captured by getView. It stays current because every selection
        // change calls notifyItemChanged, which rebinds the row.
        final Integer checked = selected.get(position);
        holder.tflContent.setAdapter(new TagAdapter<String>(bean.contents) {
            @Override
            public View getView(FlowLayout parent, int valueIndex, String value) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_push_canshu_tag, parent, false);
                tv.setText(value);
                // checked is an Integer. The null test must come first, because comparing null
                // with the int valueIndex would unbox it and throw.
                boolean on = checked != null && checked == valueIndex;
                tv.setBackgroundResource(on ? R.drawable.bg_fahuofangshi_true : R.drawable.bg_fahuofangshi);
                tv.setTextColor(Color.parseColor(on ? "#EA3E23" : "#333333"));
                return tv;
            }
        });
        holder.tflContent.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int valueIndex, FlowLayout parent) {
                // Order matters: the map is updated before notifyItemChanged so that the rebind
                // reads the new choice. put overwrites any earlier value, which keeps one
                // selection per row.
                selected.put(position, valueIndex);
                notifyItemChanged(position);
                onItemClickListener.OnItemClickListener(position, valueIndex);
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void OnItemClickListener(int position, int valueIndex);
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private TagFlowLayout tflContent;

        public MyHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tvTitle);
            tflContent = view.findViewById(R.id.tflContent);
        }
    }
}
