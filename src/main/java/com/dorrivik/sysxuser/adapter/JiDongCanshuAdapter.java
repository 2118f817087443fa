/*
 * Builds one editable card per DataListBean, numbered from 1, with four text fields filled from
 * pinpai, chejia, fadongjie and qita. Text watchers are attached once per holder in its
 * constructor, not on each bind. Each watcher reports the holder's current adapter position, a
 * fixed label and the new text to the listener. The adapter itself never writes into the beans.
 * Because bind calls setText, each bind also fires the watchers and reports the stored values back
 * under the same labels.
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

import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.bean.DataListBean;

import java.util.List;

/**
 * One card per old motor vehicle with brand, frame number, engine number and other parameters.
 * Every edit reports (position, field label, text); the caller stores it on the row.
 */
public class JiDongCanshuAdapter extends RecyclerView.Adapter<JiDongCanshuAdapter.MyHolder> {

    private Context context;
    private List<DataListBean> list;

    public JiDongCanshuAdapter(Context context, List<DataListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_jidong_canshu, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        DataListBean bean = list.get(position);
        // The card number is one-based: position 2 shows the fixed prefix followed by 3.
        holder.tvIndex.setText("旧车" + (position + 1));
        // Each setText here triggers that field's watcher, so binding sends the stored values to
        // the listener one field at a time.
        holder.etPinpai.setText(bean.pinpai);
        holder.etChejia.setText(bean.chejia);
        holder.etFadongji.setText(bean.fadongjie);
        holder.etQita.setText(bean.qita);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void OnItemClickListener(int position, String textType, String msg);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        private TextView tvIndex;
        private EditText etPinpai;
        private EditText etChejia;
        private EditText etFadongji;
        private EditText etQita;

        public MyHolder(View view) {
            super(view);
            tvIndex = view.findViewById(R.id.tvIndex);
            etPinpai = view.findViewById(R.id.etPinpai);
            etChejia = view.findViewById(R.id.etChejia);
            etFadongji = view.findViewById(R.id.etFadongji);
            etQita = view.findViewById(R.id.etQita);
            // The watchers outlive any single bind of this reused holder. For that reason they
            // read the position at event time through getAdapterPosition instead of capturing it,
            // so an edit lands on the row currently shown.
            watch(etPinpai, "品牌名称");
            watch(etChejia, "车架号");
            watch(etFadongji, "发动机号");
            watch(etQita, "其他参数");
        }

        /**
         * The label passed here is the key the listener receives, so the listener must match the
         * same four strings.
         */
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
                    int position = getAdapterPosition();
                    // NO_POSITION means the holder has no adapter position at this moment, for
                    // example while its row is being removed. Such edits are dropped, as they are
                    // when no listener is set.
                    if (position != RecyclerView.NO_POSITION && onItemClickListener != null) {
                        onItemClickListener.OnItemClickListener(position, label, s.toString());
                    }
                }
            });
        }
    }
}
