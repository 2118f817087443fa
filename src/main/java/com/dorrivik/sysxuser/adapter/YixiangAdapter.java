/*
 * Shows a checkable list of DataListBean rows from item_yixiang. In each row the title may have
 * single characters tinted red, and a check icon reflects the bean's isCheck flag.
 * onBindViewHolder builds the title through buildTitleText, picks one of two check images, and
 * wires a row click to the listener with the position. The adapter itself never changes isCheck,
 * so a tap shows no change until the bean is updated and the row is rebound.
 */
package com.dorrivik.sysxuser.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.bean.DataListBean;
import com.dorrivik.sysxuser.utils.StringUtil;

import java.util.List;

public class YixiangAdapter extends RecyclerView.Adapter<YixiangAdapter.MyHolder> {
    private Context context;
    private List<DataListBean> list;

    private OnItemClickListener onItemClickListener;

    public YixiangAdapter(Context context, List<DataListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View itemview = LayoutInflater.from(context).inflate(R.layout.item_yixiang, parent, false);
        return new MyHolder(itemview);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        DataListBean bean = list.get(position);
        holder.tvTitle.setText(buildTitleText(bean));
        // Both branches set an image, so a recycled holder never keeps the check state of the row
        // it showed before.
        if (bean.isCheck) {
            holder.imCheck.setImageResource(R.mipmap.ic_check_true);
        } else {
            holder.imCheck.setImageResource(R.mipmap.ic_check_false);
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.OnItemClickListener(position);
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
        void OnItemClickListener(int position);
    }


    public class MyHolder extends RecyclerView.ViewHolder {
        private ImageView imCheck;
        private TextView tvTitle;

        public MyHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tvTitle);
            imCheck = view.findViewById(R.id.imCheck);
        }
    }

    /**
     * Returns the name as plain text, or as a SpannableString with one red foreground span for
     * each valid entry in highlightIndices. For example, a four-character name with indices [0, 2,
     * 7] gets its first and third characters colored, and 7 is skipped because it is past the end.
     */
    private CharSequence buildTitleText(DataListBean bean) {
        // StringUtil.getStr is applied to name, and the length of its result is what the bounds
        // checks below use.
        String title = StringUtil.getStr(bean.name);
        // With a null or empty index list there is nothing to color, so the plain string is
        // returned and no SpannableString is built.
        if (bean.highlightIndices == null || bean.highlightIndices.isEmpty()) {
            return title;
        }

        SpannableString text = new SpannableString(title);
        // The color is resolved once per call through ContextCompat and shared by every span.
        int highlightColor = ContextCompat.getColor(context, R.color.common_red_1);
        for (Integer index : bean.highlightIndices) {
            // Null, negative and out-of-range indices are skipped because setSpan would throw for
            // positions outside the text. A duplicate index just adds a second span of the same
            // color.
            if (index == null || index < 0 || index >= title.length()) {
                continue;
            }
            // Each span covers exactly one character, from index to index + 1. EXCLUSIVE_EXCLUSIVE
            // keeps the span from growing if text is inserted at its edges.
            text.setSpan(new ForegroundColorSpan(highlightColor), index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }
}
