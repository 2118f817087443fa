/*
 * Builds one card per DataListBean for an old vehicle, numbered from 1. Each card has four
 * free-text fields and a battery-type field that is chosen from a picker instead of typed. Edits
 * and picks both go through report. report drops the event when the holder has no adapter position
 * or no listener is set, and otherwise passes the position, a fixed label and the text. The
 * picker's options are parsed with Gson from the JSON string AppConsts.DIANCHI each time the field
 * is tapped. The adapter never writes into the beans, so the listener must.
 */
package com.dorrivik.sysxuser.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.dorrivik.sysxuser.AppConsts;
import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.bean.DataListBean;
import com.dorrivik.sysxuser.bean.ResultBean;
import com.dorrivik.sysxuser.utils.StringUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * One card per old e-bike with frame number, brand, battery model, battery type and model style.
 * The battery type is picked from the list kept in AppConsts.DIANCHI. Every change reports
 * (position, field label, text); the caller stores it on the row.
 */
public class JiucheCanshuAdapter extends RecyclerView.Adapter<JiucheCanshuAdapter.MyHolder> {

    private Context context;
    private List<DataListBean> list;

    public JiucheCanshuAdapter(Context context, List<DataListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_jiuche_canshu, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        DataListBean bean = list.get(position);
        // The card number is one-based: position 0 shows the prefix followed by 1.
        holder.tvIndex.setText("旧车" + (position + 1));
        // setText on the EditTexts fires their watchers, so each bind reports the stored values
        // back through report. tvDianchi has no watcher, so its bound value is not reported.
        holder.etChejia.setText(bean.chejia);
        holder.etPinpai.setText(bean.pinpai);
        holder.etXinghao.setText(bean.xinghao);
        holder.tvDianchi.setText(bean.dianchi);
        holder.etChekuan.setText(bean.chekuan);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void OnItemClickListener(int position, String editTitle, String content);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Both the text watchers and the picker use this method, so they apply the same two guards: a
     * valid adapter position and a non-null listener.
     */
    private void report(int position, String label, String text) {
        if (position != RecyclerView.NO_POSITION && onItemClickListener != null) {
            onItemClickListener.OnItemClickListener(position, label, text);
        }
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        private TextView tvIndex;
        private EditText etChejia;
        private EditText etPinpai;
        private EditText etXinghao;
        private TextView tvDianchi;
        private EditText etChekuan;

        public MyHolder(View view) {
            super(view);
            tvIndex = view.findViewById(R.id.tvIndex);
            etChejia = view.findViewById(R.id.etChejia);
            etPinpai = view.findViewById(R.id.etPinpai);
            etXinghao = view.findViewById(R.id.etXinghao);
            tvDianchi = view.findViewById(R.id.tvDianchi);
            etChekuan = view.findViewById(R.id.etChekuan);
            watch(etChejia, "车架号");
            watch(etPinpai, "品牌名称");
            watch(etXinghao, "电池型号");
            watch(etChekuan, "车辆款型");
            // The battery field is a TextView with a click handler, so its value can only come
            // from the picker list.
            tvDianchi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pickDianchi();
                }
            });
        }

        private void pickDianchi() {
            // The picker does not open when StringUtil.isEmpty reports the stored JSON as empty.
            if (StringUtil.isEmpty(AppConsts.DIANCHI)) return;
            // The JSON is parsed again on every tap, so a change to AppConsts.DIANCHI shows up on
            // the next tap. Gson throws on malformed JSON, and nothing here catches it.
            ResultBean bean = new Gson().fromJson(AppConsts.DIANCHI, ResultBean.class);
            // If the parse produces no dataList, the picker does not open.
            if (bean == null || bean.dataList == null) return;
            final List<String> titles = new ArrayList<>();
            // titles follows dataList order, so picker index i is dataList element i.
            for (DataListBean item : bean.dataList) titles.add(item.title);
            OptionsPickerView<String> picker = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // With a single column set, only options1 matters, and it indexes titles. For
                    // example, picking the second entry gives options1 = 1 and shows
                    // titles.get(1).
                    tvDianchi.setText(titles.get(options1));
                    // tvDianchi has no watcher, so this explicit call is the only way the choice
                    // reaches the listener. The position is read at pick time, so it matches the
                    // row the holder shows now.
                    report(getAdapterPosition(), "电池类型", titles.get(options1));
                }
            }).build();
            // setPicker with one list gives a single-column picker.
            picker.setPicker(titles);
            picker.show();
        }

        private void watch(EditText editText, final String label) {
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The position is read per event because the watcher is attached once and the
                    // holder is reused across rows.
                    report(getAdapterPosition(), label, s.toString());
                }
            });
        }
    }
}
