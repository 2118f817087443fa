/*
 * Renders a form of DataListBean rows: type "0" shows a text entry under tvEditTitle, and type "1"
 * shows a selector whose pop-up lists the bean's paraList. Every change goes out through one
 * listener as position, an option string and content: "输入" for each edit, "选择" for a pick and "详情"
 * with empty content for a row tap. The adapter never writes to the beans, so the caller must
 * store reported values or a rebind shows the old pvalue again. The list is held by reference, and
 * a null list shows no rows.
 */
package com.dorrivik.sysxuser.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.bean.DataListBean;

import java.util.List;

public class XiangxiAdapter extends RecyclerView.Adapter<XiangxiAdapter.MyHolder> {

    private Context context;
    private List<DataListBean> list;


    public XiangxiAdapter(Context context, List<DataListBean> list) {
        this.context = context;
        this.list = list;

    }

    @Override
    public XiangxiAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_xiangxi, parent, false);
        return new XiangxiAdapter.MyHolder(view);
    }

    @Override
    public void onBindViewHolder(final XiangxiAdapter.MyHolder holder, final int position) {

        // type must be non-null; a type other than "0" or "1" leaves both layouts as the reused
        // holder last had them.
        switch (list.get(position).type) {
            case "0":
                holder.llEdit.setVisibility(View.VISIBLE);
                holder.llSelect.setVisibility(View.GONE);
                holder.tvEditTitle.setText(list.get(position).title);
                break;
            case "1":
                holder.llSelect.setVisibility(View.VISIBLE);
                holder.llEdit.setVisibility(View.GONE);
                holder.tvSelectTitle.setText(list.get(position).title);
                break;
        }

        // The previous watcher holds the position of the row this holder showed before; removing
        // it first stops the setText below from reporting this row's text under that old position.
        if (holder.textWatcher != null) {
            holder.etXinghao.removeTextChangedListener(holder.textWatcher);
        }
        // The row's own value is shown again, as holders are reused. It is set before the new
        // watcher is added, so it reports nothing.
        holder.etXinghao.setText(list.get(position).pvalue);
        // Both views get pvalue whatever the type, since only one of the two layouts is visible.
        holder.tvSelect.setText(list.get(position).pvalue);
        // Kept on the holder so the next bind can remove it.
        holder.textWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires after every change, including each keystroke, with the whole current text
                // rather than only what changed.
                onItemClickListener.OnItemClickListener(position, "输入", s.toString());
            }
        };
        holder.etXinghao.addTextChangedListener(holder.textWatcher);

//==================================================弹窗开始=======================================================//
        holder.llSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies paraList into an array for the pop-up; paraList must be non-null, and an
                // empty one yields a zero-length array.
                String[] paras = new String[list.get(position).paraList.size()];
                for (int i = 0; i < list.get(position).paraList.size(); i++) {
                    paras[i] = list.get(position).paraList.get(i);
                }
                // The list pop-up is anchored to llSelect with no dimmed background behind it.
                new XPopup.Builder(context)
                        .hasShadowBg(false) // 去掉半透明背景
                        .atView(holder.llSelect)
                        .asAttachList(paras, null,
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int pos, String text) {
                                        onItemClickListener.OnItemClickListener(position, "选择", text);
                                        // Only tvSelect changes here; pvalue stays as it was until
                                        // the caller updates it.
                                        holder.tvSelect.setText(text);
                                    }
                                }, R.layout.popup_recycle, R.layout.custom_part_shadow_popup)
                        .show();

            }
        });

//===================================================弹窗结束==========================================================//
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Row taps carry an empty content string, since there is no value to report.
                onItemClickListener.OnItemClickListener(position, "详情", "");
            }
        });
    }

    @Override
    public int getItemCount() {

        return list == null ? 0 : list.size();
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void OnItemClickListener(int position, String option, String content);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public class MyHolder extends RecyclerView.ViewHolder {
        private TextView tvSelectTitle;
        private TextView tvSelect;
        private LinearLayout llSelect;
        private TextView tvEditTitle;
        private EditText etXinghao;
        private LinearLayout llEdit;
        private View viLine;
        /**
         * Null until the first bind of this holder.
         */
        private TextWatcher textWatcher;

        public MyHolder(View view) {
            super(view);

            tvSelectTitle = view.findViewById(R.id.tvSelectTitle);
            tvSelect = view.findViewById(R.id.tvSelect);
            llSelect = view.findViewById(R.id.llSelect);
            tvEditTitle = view.findViewById(R.id.tvEditTitle);
            etXinghao = view.findViewById(R.id.etXinghao);
            llEdit = view.findViewById(R.id.llEdit);
            viLine = view.findViewById(R.id.viLine);

        }
    }

}
